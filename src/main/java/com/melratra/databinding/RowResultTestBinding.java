/*
 * Holds direct references to the row_result_test layout: its LinearLayout root, kept twice as
 * rootView and as llMain, plus twenty-eight views found by id inside it. Both inflate overloads
 * inflate the layout and end in bind, which can also be given a view the caller inflated. bind
 * resolves each view in a fixed order and either builds the object through the private constructor
 * or throws NullPointerException naming the first missing id. Two image fields come from two
 * distinct ids, questionImage and question_image, so the layout needs both for a binding to
 * succeed.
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

public final class RowResultTestBinding implements ViewBinding {
  /**
   * The row's top view, returned by getRoot; bind sets it and llMain from the same cast of the
   * received view.
   */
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
  public final CTextView countNumber;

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

  /**
   * Always the same object as rootView; bind takes it from the root cast rather than from a
   * lookup, so it can never be the id reported as missing.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llPdf;

  @NonNull
  public final LinearLayout option1;

  @NonNull
  public final LinearLayout option2;

  @NonNull
  public final LinearLayout option3;

  @NonNull
  public final LinearLayout option4;

  @NonNull
  public final ImageView questionImage;

  /**
   * Filled from id question_image, while questionImage above is filled from id questionImage; both
   * are ImageView, so a mix-up between them would compile and run without error.
   */
  @NonNull
  public final ImageView questionImage1;

  @NonNull
  public final WebView tvAnswer;

  @NonNull
  public final CTextView tvOptionA;

  @NonNull
  public final CTextView tvOptionB;

  @NonNull
  public final CTextView tvOptionC;

  @NonNull
  public final CTextView tvOptionD;

  @NonNull
  public final WebView tvQuestion;

  /**
   * Private, so bind is the only way to build an instance. The parameters put questionImage1
   * before questionImage, the reverse of the field order, and bind passes them in that same order;
   * changing either side alone would silently cross the two images.
   */
  private RowResultTestBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout Fborder,
      @NonNull FrameLayout Fborder2, @NonNull FrameLayout Fborder3, @NonNull FrameLayout Fborder4,
      @NonNull CTextView countNumber, @NonNull ImageView ivOption1, @NonNull ImageView ivOption2,
      @NonNull ImageView ivOption3, @NonNull ImageView ivOption4, @NonNull ImageView ivOptionA,
      @NonNull ImageView ivOptionB, @NonNull ImageView ivOptionC, @NonNull ImageView ivOptionD,
      @NonNull ImageView ivPdf, @NonNull LinearLayout llMain, @NonNull LinearLayout llOptions,
      @NonNull LinearLayout llPdf, @NonNull LinearLayout option1, @NonNull LinearLayout option2,
      @NonNull LinearLayout option3, @NonNull LinearLayout option4,
      @NonNull ImageView questionImage1, @NonNull ImageView questionImage,
      @NonNull WebView tvAnswer, @NonNull CTextView tvOptionA, @NonNull CTextView tvOptionB,
      @NonNull CTextView tvOptionC, @NonNull CTextView tvOptionD, @NonNull WebView tvQuestion) {
    this.rootView = rootView;
    this.Fborder = Fborder;
    this.Fborder2 = Fborder2;
    this.Fborder3 = Fborder3;
    this.Fborder4 = Fborder4;
    this.countNumber = countNumber;
    this.ivOption1 = ivOption1;
    this.ivOption2 = ivOption2;
    this.ivOption3 = ivOption3;
    this.ivOption4 = ivOption4;
    this.ivOptionA = ivOptionA;
    this.ivOptionB = ivOptionB;
    this.ivOptionC = ivOptionC;
    this.ivOptionD = ivOptionD;
    this.ivPdf = ivPdf;
    this.llMain = llMain;
    this.llOptions = llOptions;
    this.llPdf = llPdf;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.questionImage = questionImage;
    this.questionImage1 = questionImage1;
    this.tvAnswer = tvAnswer;
    this.tvOptionA = tvOptionA;
    this.tvOptionB = tvOptionB;
    this.tvOptionC = tvOptionC;
    this.tvOptionD = tvOptionD;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the row's top view, the one to add to or remove from a parent, since every other
    // field points at it or inside it.
    return rootView;
  }

  @NonNull
  public static RowResultTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build LayoutParams for the root, so the root's layout_
    // attributes from the XML are dropped and the result is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to LayoutInflater only so the root's layout params fit it; attaching is
   * always false there, because with true LayoutInflater would return parent, and bind would then
   * search and cast the wrong view.
   */
  @NonNull
  public static RowResultTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_result_test, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it directly and throws
    // NullPointerException on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws with the row already added to
    // parent.
    return bind(root);
  }

  /**
   * Searches below rootView for each required id in the order of the blocks below, and the first
   * null result ends the search. Example: a row that has questionImage but no question_image
   * passes the first twenty lookups, leaves id at R.id.question_image and fails with a message
   * ending in id/question_image, even if later ids are missing too. A found view of another type
   * than its local fails with ClassCastException.
   */
  @NonNull
  public static RowResultTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // The block ends in a return, so the statements after it run only after a break, and each
    // break follows a failed lookup.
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

      id = R.id.countNumber;
      CTextView countNumber = ViewBindings.findChildViewById(rootView, id);
      if (countNumber == null) {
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

      // ivOptionA to ivOptionD are filled from ids spelled with an underscore, ivOption_a to
      // ivOption_d.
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

      // This cast sits among the lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, after the first fourteen lookups pass and before the rest run; id
      // is left unchanged since nothing is looked up.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.llPdf;
      LinearLayout llPdf = ViewBindings.findChildViewById(rootView, id);
      if (llPdf == null) {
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

      // Checked before questionImage, so a row missing both is reported as missing question_image.
      id = R.id.question_image;
      ImageView questionImage1 = ViewBindings.findChildViewById(rootView, id);
      if (questionImage1 == null) {
        break missingId;
      }

      id = R.id.questionImage;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      WebView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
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

      id = R.id.tvQuestion;
      WebView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // This cast of rootView cannot fail, because the same object was already cast to
      // LinearLayout for llMain.
      return new RowResultTestBinding((LinearLayout) rootView, Fborder, Fborder2, Fborder3,
          Fborder4, countNumber, ivOption1, ivOption2, ivOption3, ivOption4, ivOptionA, ivOptionB,
          ivOptionC, ivOptionD, ivPdf, llMain, llOptions, llPdf, option1, option2, option3, option4,
          questionImage1, questionImage, tvAnswer, tvOptionA, tvOptionB, tvOptionC, tvOptionD,
          tvQuestion);
    }
    // id holds the failed lookup's value; getResourceName gives its full package:type/entry name,
    // or throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
