/*
 * Wraps an inflated row_test_question_list layout and keeps eighteen of its descendant views in
 * final fields. These are four FrameLayouts, a CTextView button, eight ImageViews, four
 * RelativeLayouts and a CTextView question. Callers reach them through an instance built by bind,
 * either directly or through the inflate methods. bind finds each view once and stops at the first
 * one that is absent. Every field is therefore non-null on any instance a caller receives.
 */
package com.melratra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melratra.R;
import com.melratra.controls.CTextView;

public final class RowTestQuestionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout Fborder;

  @NonNull
  public final FrameLayout Fborder2;

  @NonNull
  public final FrameLayout Fborder3;

  @NonNull
  public final FrameLayout Fborder4;

  @NonNull
  public final CTextView btnNext;

  @NonNull
  public final ImageView ivOption1;

  @NonNull
  public final ImageView ivOption2;

  @NonNull
  public final ImageView ivOption3;

  @NonNull
  public final ImageView ivOption4;

  /**
   * This field is bound from the id ivOption_a, not ivOptionA, so a missing-view message for it
   * names ivOption_a. The same holds for ivOptionB to ivOptionD, which come from ivOption_b to
   * ivOption_d.
   */
  @NonNull
  public final ImageView ivOptionA;

  @NonNull
  public final ImageView ivOptionB;

  @NonNull
  public final ImageView ivOptionC;

  @NonNull
  public final ImageView ivOptionD;

  @NonNull
  public final RelativeLayout option1;

  @NonNull
  public final RelativeLayout option2;

  @NonNull
  public final RelativeLayout option3;

  @NonNull
  public final RelativeLayout option4;

  @NonNull
  public final CTextView tvQuestion;

  /**
   * The constructor is private, so bind is the only way to obtain an instance. It is called only
   * after all eighteen lookups have returned a view.
   */
  private RowTestQuestionListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout Fborder, @NonNull FrameLayout Fborder2, @NonNull FrameLayout Fborder3,
      @NonNull FrameLayout Fborder4, @NonNull CTextView btnNext, @NonNull ImageView ivOption1,
      @NonNull ImageView ivOption2, @NonNull ImageView ivOption3, @NonNull ImageView ivOption4,
      @NonNull ImageView ivOptionA, @NonNull ImageView ivOptionB, @NonNull ImageView ivOptionC,
      @NonNull ImageView ivOptionD, @NonNull RelativeLayout option1,
      @NonNull RelativeLayout option2, @NonNull RelativeLayout option3,
      @NonNull RelativeLayout option4, @NonNull CTextView tvQuestion) {
    this.rootView = rootView;
    this.Fborder = Fborder;
    this.Fborder2 = Fborder2;
    this.Fborder3 = Fborder3;
    this.Fborder4 = Fborder4;
    this.btnNext = btnNext;
    this.ivOption1 = ivOption1;
    this.ivOption2 = ivOption2;
    this.ivOption3 = ivOption3;
    this.ivOption4 = ivOption4;
    this.ivOptionA = ivOptionA;
    this.ivOptionB = ivOptionB;
    this.ivOptionC = ivOptionC;
    this.ivOptionD = ivOptionD;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTestQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTestQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout parameters. Attachment happens in the next step
    // and dereferences the parent, so a null parent with attachToParent true cannot succeed.
    View root = inflater.inflate(R.layout.row_test_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTestQuestionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The eighteen lookups run in declaration order, and the first failure skips the rest. For
    // example, if option3 is absent, the fifteen views before it are found, the sixteenth search
    // returns null, and option4 and tvQuestion are never searched. The error then names option3
    // even if later views are missing too.
    missingId: {
      id = R.id.Fborder;
      FrameLayout Fborder = ViewBindings.findChildViewById(rootView, id);
      if (Fborder == null) {
        break missingId;
      }

      id = R.id.Fborder2;
      FrameLayout Fborder2 = ViewBindings.findChildViewById(rootView, id);
      if (Fborder2 == null) {
        break missingId;
      }

      id = R.id.Fborder3;
      FrameLayout Fborder3 = ViewBindings.findChildViewById(rootView, id);
      if (Fborder3 == null) {
        break missingId;
      }

      id = R.id.Fborder4;
      FrameLayout Fborder4 = ViewBindings.findChildViewById(rootView, id);
      if (Fborder4 == null) {
        break missingId;
      }

      id = R.id.btnNext;
      CTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivOption1;
      ImageView ivOption1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOption1 == null) {
        break missingId;
      }

      id = R.id.ivOption2;
      ImageView ivOption2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOption2 == null) {
        break missingId;
      }

      id = R.id.ivOption3;
      ImageView ivOption3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOption3 == null) {
        break missingId;
      }

      id = R.id.ivOption4;
      ImageView ivOption4 = ViewBindings.findChildViewById(rootView, id);
      if (ivOption4 == null) {
        break missingId;
      }

      id = R.id.ivOption_a;
      ImageView ivOptionA = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionA == null) {
        break missingId;
      }

      id = R.id.ivOption_b;
      ImageView ivOptionB = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionB == null) {
        break missingId;
      }

      id = R.id.ivOption_c;
      ImageView ivOptionC = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionC == null) {
        break missingId;
      }

      id = R.id.ivOption_d;
      ImageView ivOptionD = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionD == null) {
        break missingId;
      }

      id = R.id.option1;
      RelativeLayout option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      RelativeLayout option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      RelativeLayout option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option4;
      RelativeLayout option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      CTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Arguments are positional and several neighbours share a type, such as the four
      // FrameLayouts or the eight ImageViews. Swapping two of them would still compile but would
      // store views in the wrong fields, so this order must match the constructor's parameter
      // order.
      return new RowTestQuestionListBinding((LinearLayout) rootView, Fborder, Fborder2, Fborder3,
          Fborder4, btnNext, ivOption1, ivOption2, ivOption3, ivOption4, ivOptionA, ivOptionB,
          ivOptionC, ivOptionD, option1, option2, option3, option4, tvQuestion);
    }
    // getResourceName turns the numeric id into the resource's full name, which includes its entry
    // name, so the message points at a layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
