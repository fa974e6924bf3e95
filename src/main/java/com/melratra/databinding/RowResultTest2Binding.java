/*
 * Holds direct references to the root LinearLayout of the row_result_test2 layout and to
 * twenty-seven views inside it, each found by id. Both inflate overloads inflate that layout and
 * end in bind, and bind can also be called on a view the caller inflated. bind looks the views up
 * in a fixed order and either builds the object through the private constructor or throws
 * NullPointerException naming the first id it could not find, so a returned binding never has a
 * null field. Every field is final, so a binding keeps pointing at the same views for its whole
 * life.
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

public final class RowResultTest2Binding implements ViewBinding {
  /**
   * The row's top view, handed back by getRoot; it is the object bind received, cast to
   * LinearLayout only after every lookup has passed.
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
  public final ImageView ivPdf2;

  @NonNull
  public final LinearLayout llOptions2;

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
   * Private, so bind is the only way to build an instance; it stores its arguments without checks
   * and relies on bind never reaching this call with a null view.
   */
  private RowResultTest2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout Fborder,
      @NonNull FrameLayout Fborder2, @NonNull FrameLayout Fborder3, @NonNull FrameLayout Fborder4,
      @NonNull CTextView countNumber, @NonNull ImageView ivOption1, @NonNull ImageView ivOption2,
      @NonNull ImageView ivOption3, @NonNull ImageView ivOption4, @NonNull ImageView ivOptionA,
      @NonNull ImageView ivOptionB, @NonNull ImageView ivOptionC, @NonNull ImageView ivOptionD,
      @NonNull ImageView ivPdf2, @NonNull LinearLayout llOptions2, @NonNull LinearLayout llPdf,
      @NonNull LinearLayout option1, @NonNull LinearLayout option2, @NonNull LinearLayout option3,
      @NonNull LinearLayout option4, @NonNull ImageView questionImage, @NonNull WebView tvAnswer,
      @NonNull CTextView tvOptionA, @NonNull CTextView tvOptionB, @NonNull CTextView tvOptionC,
      @NonNull CTextView tvOptionD, @NonNull WebView tvQuestion) {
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
    this.ivPdf2 = ivPdf2;
    this.llOptions2 = llOptions2;
    this.llPdf = llPdf;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.questionImage = questionImage;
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
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no parent type to build LayoutParams for and
   * the root's layout_ attributes from the XML are dropped; the result is not attached anywhere.
   */
  @NonNull
  public static RowResultTest2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater only so the root's layout params are built for it, and always
   * passes false for attaching: with true, LayoutInflater would return parent instead of the row,
   * and bind would then search and cast the wrong view. Attaching, when asked for, is done right
   * after by addView.
   */
  @NonNull
  public static RowResultTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_result_test2, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the row
    // already added to parent.
    return bind(root);
  }

  /**
   * Searches below rootView for each required id in the order of the blocks below; the first
   * lookup that returns null ends the search, so only that one id is reported even if later ones
   * are also missing. Example: a row lacking ivOption3 passes the first eight lookups, leaves id
   * at R.id.ivOption3 and fails with a message ending in id/ivOption3. A found view whose type
   * differs from the declared local fails with ClassCastException instead.
   */
  @NonNull
  public static RowResultTest2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // The block ends in a return, so the statements after it are reached only through a break, and
    // each break follows a failed lookup.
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

      // The fields ivOptionA to ivOptionD are filled from ids spelled with an underscore,
      // ivOption_a to ivOption_d, so a search of the layout XML must use that spelling.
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

      id = R.id.ivPdf2;
      ImageView ivPdf2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf2 == null) {
        break missingId;
      }

      id = R.id.llOptions2;
      LinearLayout llOptions2 = ViewBindings.findChildViewById(rootView, id);
      if (llOptions2 == null) {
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

      // The cast of rootView happens only here, after every lookup, so a root of another type
      // throws ClassCastException rather than a missing-view error, and only once all ids were
      // found.
      return new RowResultTest2Binding((LinearLayout) rootView, Fborder, Fborder2, Fborder3,
          Fborder4, countNumber, ivOption1, ivOption2, ivOption3, ivOption4, ivOptionA, ivOptionB,
          ivOptionC, ivOptionD, ivPdf2, llOptions2, llPdf, option1, option2, option3, option4,
          questionImage, tvAnswer, tvOptionA, tvOptionB, tvOptionC, tvOptionD, tvQuestion);
    }
    // id still holds the value of the failed lookup; getResourceName turns it into the full
    // package:type/entry name, and throws Resources.NotFoundException instead if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
