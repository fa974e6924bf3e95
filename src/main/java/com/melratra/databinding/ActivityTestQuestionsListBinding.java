/*
 * Ties the activity_test_questions_list layout to 28 typed child fields plus its LinearLayout
 * root. Either inflate overload builds the tree from that layout and delegates to bind. bind looks
 * up each child id in turn, goes on only while each is found, and hands all of them to the private
 * constructor in one call. A missing id ends the lookup and becomes a NullPointerException naming
 * that resource, so no partly filled binding is ever built. The fields are final and set once, so
 * a new view tree needs a new binding.
 */
package com.melratra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melratra.R;
import com.melratra.controls.CTextView;

/**
 * Holds references only; it owns no state beyond the views, and its getters and fields stay valid
 * only as long as the inflated tree they came from is in use.
 */
public final class ActivityTestQuestionsListBinding implements ViewBinding {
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
  public final CTextView btnPrevious;

  @NonNull
  public final CTextView countQuestion;

  @NonNull
  public final ImageView ivOption1;

  @NonNull
  public final ImageView ivOption2;

  @NonNull
  public final ImageView ivOption3;

  @NonNull
  public final ImageView ivOption4;

  @NonNull
  public final ImageView ivOptionA;

  @NonNull
  public final ImageView ivOptionB;

  @NonNull
  public final ImageView ivOptionC;

  @NonNull
  public final ImageView ivOptionD;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout option1;

  @NonNull
  public final LinearLayout option2;

  @NonNull
  public final LinearLayout option3;

  @NonNull
  public final LinearLayout option4;

  @NonNull
  public final CTextView totalQuestions;

  @NonNull
  public final CTextView tvOptionA;

  @NonNull
  public final CTextView tvOptionB;

  @NonNull
  public final CTextView tvOptionC;

  @NonNull
  public final CTextView tvOptionD;

  /**
   * Typed as WebView although named like the CTextView fields tvOptionA to tvOptionD, so code
   * using it must call WebView methods, not text setters.
   */
  @NonNull
  public final WebView tvQuestion;

  /**
   * Parameters come in the same order in which bind finds the views. The constructor stores them
   * without checks, relying on bind to have proved each one non-null.
   */
  private ActivityTestQuestionsListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout Fborder, @NonNull FrameLayout Fborder2, @NonNull FrameLayout Fborder3,
      @NonNull FrameLayout Fborder4, @NonNull CTextView btnNext, @NonNull CTextView btnPrevious,
      @NonNull CTextView countQuestion, @NonNull ImageView ivOption1, @NonNull ImageView ivOption2,
      @NonNull ImageView ivOption3, @NonNull ImageView ivOption4, @NonNull ImageView ivOptionA,
      @NonNull ImageView ivOptionB, @NonNull ImageView ivOptionC, @NonNull ImageView ivOptionD,
      @NonNull ImageView ivPdf, @NonNull ImageView ivQuestion, @NonNull LinearLayout llOptions,
      @NonNull LinearLayout option1, @NonNull LinearLayout option2, @NonNull LinearLayout option3,
      @NonNull LinearLayout option4, @NonNull CTextView totalQuestions, @NonNull CTextView tvOptionA,
      @NonNull CTextView tvOptionB, @NonNull CTextView tvOptionC, @NonNull CTextView tvOptionD,
      @NonNull WebView tvQuestion) {
    this.rootView = rootView;
    this.Fborder = Fborder;
    this.Fborder2 = Fborder2;
    this.Fborder3 = Fborder3;
    this.Fborder4 = Fborder4;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.countQuestion = countQuestion;
    this.ivOption1 = ivOption1;
    this.ivOption2 = ivOption2;
    this.ivOption3 = ivOption3;
    this.ivOption4 = ivOption4;
    this.ivOptionA = ivOptionA;
    this.ivOptionB = ivOptionB;
    this.ivOptionC = ivOptionC;
    this.ivOptionD = ivOptionD;
    this.ivPdf = ivPdf;
    this.ivQuestion = ivQuestion;
    this.llOptions = llOptions;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.totalQuestions = totalQuestions;
    this.tvOptionA = tvOptionA;
    this.tvOptionB = tvOptionB;
    this.tvOptionC = tvOptionC;
    this.tvOptionD = tvOptionD;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument, the same object inflate produced.
    return rootView;
  }

  @NonNull
  public static ActivityTestQuestionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root gets no layout params from
    // any parent and is not added anywhere; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own top view; when attachToParent is
    // true, addView joins it to parent afterwards. bind therefore always receives the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_test_questions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestQuestionsListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set.
    int id;
    // Checks the 28 ids in field order, from Fborder to tvQuestion. Only the first missing one is
    // reported: a layout lacking both btnNext and tvQuestion fails naming btnNext, and tvQuestion
    // is never checked.
    missingId: {
      // The four FrameLayouts Fborder to Fborder4 are looked up one by one, and each must exist
      // for the binding to be built.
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

      id = R.id.btnPrevious;
      CTextView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.countQuestion;
      CTextView countQuestion = ViewBindings.findChildViewById(rootView, id);
      if (countQuestion == null) {
        break missingId;
      }

      // ivOption1 to ivOption4 and ivOption_a to ivOption_d are eight separate required lookups. A
      // layout carrying only one set of four fails at the first id of the other set.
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

      // The ids here use an underscore, ivOption_a to ivOption_d, while the fields are ivOptionA
      // to ivOptionD. Searching the layout for the field name therefore finds nothing.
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

      id = R.id.ivPdf;
      ImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      // llOptions and option1 to option4 are all bound as LinearLayout, so the views under these
      // ids must be LinearLayouts or subclasses.
      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.option1;
      LinearLayout option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      LinearLayout option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      LinearLayout option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option4;
      LinearLayout option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      // totalQuestions and countQuestion are both CTextView, a project control type; the binding
      // only stores them and sets no text.
      id = R.id.totalQuestions;
      CTextView totalQuestions = ViewBindings.findChildViewById(rootView, id);
      if (totalQuestions == null) {
        break missingId;
      }

      id = R.id.tvOptionA;
      CTextView tvOptionA = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionA == null) {
        break missingId;
      }

      id = R.id.tvOptionB;
      CTextView tvOptionB = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionB == null) {
        break missingId;
      }

      id = R.id.tvOptionC;
      CTextView tvOptionC = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionC == null) {
        break missingId;
      }

      id = R.id.tvOptionD;
      CTextView tvOptionD = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionD == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every local above is non-null, which matches the
      // NonNull annotations on the fields.
      id = R.id.tvQuestion;
      WebView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // All 28 views are found by this point, but the cast can still fail with ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityTestQuestionsListBinding((LinearLayout) rootView, Fborder, Fborder2,
          Fborder3, Fborder4, btnNext, btnPrevious, countQuestion, ivOption1, ivOption2, ivOption3,
          ivOption4, ivOptionA, ivOptionB, ivOptionC, ivOptionD, ivPdf, ivQuestion, llOptions,
          option1, option2, option3, option4, totalQuestions, tvOptionA, tvOptionB, tvOptionC,
          tvOptionD, tvQuestion);
    }
    // Reached only through break, with id still holding the first missing id. getResourceName
    // turns it into the package:type/name form, so the message names the resource rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes callers of inflate and bind fail at once when the
    // layout and these fields disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
