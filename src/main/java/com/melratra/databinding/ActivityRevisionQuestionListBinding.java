/*
 * Inflates the revision question layout and binds the twenty-nine named children beneath its
 * LinearLayout root: bordering frames, navigation and count texts, question and option images,
 * option rows, option labels and one WebView. inflate always routes into bind. bind looks every id
 * up in a fixed sequence and returns the binding only if all are found. Otherwise it throws a
 * NullPointerException naming the first id in that sequence that is absent. Every public field is
 * therefore non-null for the binding's lifetime, and callers reach the views directly through
 * these fields instead of searching by id.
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

public final class ActivityRevisionQuestionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fborder through Fborder4 are four FrameLayouts and are the first four ids bind requires, so a
   * layout without them fails before any other view is searched for.
   */
  @NonNull
  public final FrameLayout Fborder;

  @NonNull
  public final FrameLayout Fborder2;

  @NonNull
  public final FrameLayout Fborder3;

  @NonNull
  public final FrameLayout Fborder4;

  /**
   * btnNext and btnPrevious are typed CTextView rather than Button, so click handling is set on
   * this project's text control.
   */
  @NonNull
  public final CTextView btnNext;

  @NonNull
  public final CTextView btnPrevious;

  @NonNull
  public final CTextView countRQuestion;

  /**
   * ivOption1 to ivOption4 are a set of four images distinct from ivROptionA to ivROptionD further
   * down; bind requires both sets.
   */
  @NonNull
  public final ImageView ivOption1;

  @NonNull
  public final ImageView ivOption2;

  @NonNull
  public final ImageView ivOption3;

  @NonNull
  public final ImageView ivOption4;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * Bound from ids spelled ivROption_a to ivROption_d, so the underscore and lowercase letter in
   * the layout become an uppercase suffix here; searching the XML for ivROptionA will not find it.
   */
  @NonNull
  public final ImageView ivROptionA;

  @NonNull
  public final ImageView ivROptionB;

  @NonNull
  public final ImageView ivROptionC;

  @NonNull
  public final ImageView ivROptionD;

  /**
   * llMain and llOptions are LinearLayouts looked up by id below the root; rootView itself is not
   * one of them.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llOptions;

  /**
   * option1 to option4 are LinearLayout containers, separate from the image and label fields,
   * which are looked up on their own rather than through these rows.
   */
  @NonNull
  public final LinearLayout option1;

  @NonNull
  public final LinearLayout option2;

  @NonNull
  public final LinearLayout option3;

  @NonNull
  public final LinearLayout option4;

  @NonNull
  public final CTextView totalRQuestions;

  /**
   * Bound from ids tvROptionA to tvROptionD, which, unlike the image ids, have no underscore.
   */
  @NonNull
  public final CTextView tvROptionA;

  @NonNull
  public final CTextView tvROptionB;

  @NonNull
  public final CTextView tvROptionC;

  @NonNull
  public final CTextView tvROptionD;

  /**
   * A WebView despite the tv prefix, so it takes loaded content, not setText. If the layout's
   * element here became a text view, bind would fail with ClassCastException at its assignment.
   */
  @NonNull
  public final WebView tvRQuestion;

  /**
   * Takes thirty views and stores each unchanged. Neighbouring parameters often share a type, so
   * swapping two of them in bind's call would still compile while binding the wrong views.
   */
  private ActivityRevisionQuestionListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout Fborder, @NonNull FrameLayout Fborder2, @NonNull FrameLayout Fborder3,
      @NonNull FrameLayout Fborder4, @NonNull CTextView btnNext, @NonNull CTextView btnPrevious,
      @NonNull CTextView countRQuestion, @NonNull ImageView ivOption1,
      @NonNull ImageView ivOption2, @NonNull ImageView ivOption3, @NonNull ImageView ivOption4,
      @NonNull ImageView ivPdf, @NonNull ImageView ivQuestion, @NonNull ImageView ivROptionA,
      @NonNull ImageView ivROptionB, @NonNull ImageView ivROptionC, @NonNull ImageView ivROptionD,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llOptions, @NonNull LinearLayout option1,
      @NonNull LinearLayout option2, @NonNull LinearLayout option3, @NonNull LinearLayout option4,
      @NonNull CTextView totalRQuestions, @NonNull CTextView tvROptionA,
      @NonNull CTextView tvROptionB, @NonNull CTextView tvROptionC, @NonNull CTextView tvROptionD,
      @NonNull WebView tvRQuestion) {
    this.rootView = rootView;
    this.Fborder = Fborder;
    this.Fborder2 = Fborder2;
    this.Fborder3 = Fborder3;
    this.Fborder4 = Fborder4;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.countRQuestion = countRQuestion;
    this.ivOption1 = ivOption1;
    this.ivOption2 = ivOption2;
    this.ivOption3 = ivOption3;
    this.ivOption4 = ivOption4;
    this.ivPdf = ivPdf;
    this.ivQuestion = ivQuestion;
    this.ivROptionA = ivROptionA;
    this.ivROptionB = ivROptionB;
    this.ivROptionC = ivROptionC;
    this.ivROptionD = ivROptionD;
    this.llMain = llMain;
    this.llOptions = llOptions;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.totalRQuestions = totalRQuestions;
    this.tvROptionA = tvROptionA;
    this.tvROptionB = tvROptionB;
    this.tvROptionC = tvROptionC;
    this.tvROptionD = tvROptionD;
    this.tvRQuestion = tvRQuestion;
  }

  /**
   * Returns the LinearLayout the binding was built from, typed narrower than the View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are dropped and the caller must
   * attach the root itself.
   */
  @NonNull
  public static ActivityRevisionQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevisionQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // which bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_revision_question_list, parent, false);
    // Attaching after inflation gives the same result as letting the inflater attach, while the
    // returned root stays the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevisionQuestionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow the field order above. For example, if only option3 were absent, the
    // twenty-one lookups before it succeed, id is left at R.id.option3, the break exits, and the
    // message names option3 even if later views were also absent.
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

      id = R.id.btnPrevious;
      CTextView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.countRQuestion;
      CTextView countRQuestion = ViewBindings.findChildViewById(rootView, id);
      if (countRQuestion == null) {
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

      // From here through ivROption_d the ids carry an underscore suffix that the local names
      // drop.
      id = R.id.ivROption_a;
      ImageView ivROptionA = ViewBindings.findChildViewById(rootView, id);
      if (ivROptionA == null) {
        break missingId;
      }

      id = R.id.ivROption_b;
      ImageView ivROptionB = ViewBindings.findChildViewById(rootView, id);
      if (ivROptionB == null) {
        break missingId;
      }

      id = R.id.ivROption_c;
      ImageView ivROptionC = ViewBindings.findChildViewById(rootView, id);
      if (ivROptionC == null) {
        break missingId;
      }

      id = R.id.ivROption_d;
      ImageView ivROptionD = ViewBindings.findChildViewById(rootView, id);
      if (ivROptionD == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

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

      id = R.id.totalRQuestions;
      CTextView totalRQuestions = ViewBindings.findChildViewById(rootView, id);
      if (totalRQuestions == null) {
        break missingId;
      }

      id = R.id.tvROptionA;
      CTextView tvROptionA = ViewBindings.findChildViewById(rootView, id);
      if (tvROptionA == null) {
        break missingId;
      }

      id = R.id.tvROptionB;
      CTextView tvROptionB = ViewBindings.findChildViewById(rootView, id);
      if (tvROptionB == null) {
        break missingId;
      }

      id = R.id.tvROptionC;
      CTextView tvROptionC = ViewBindings.findChildViewById(rootView, id);
      if (tvROptionC == null) {
        break missingId;
      }

      id = R.id.tvROptionD;
      CTextView tvROptionD = ViewBindings.findChildViewById(rootView, id);
      if (tvROptionD == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-nine children were found.
      id = R.id.tvRQuestion;
      WebView tvRQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvRQuestion == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown even though every child was found.
      return new ActivityRevisionQuestionListBinding((LinearLayout) rootView, Fborder, Fborder2,
          Fborder3, Fborder4, btnNext, btnPrevious, countRQuestion, ivOption1, ivOption2, ivOption3,
          ivOption4, ivPdf, ivQuestion, ivROptionA, ivROptionB, ivROptionC, ivROptionD, llMain,
          llOptions, option1, option2, option3, option4, totalRQuestions, tvROptionA, tvROptionB,
          tvROptionC, tvROptionD, tvRQuestion);
    }
    // Runs only after a break, so id is always the failed lookup, and getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
