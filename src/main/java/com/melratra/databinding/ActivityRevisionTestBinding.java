/*
 * Gives typed access to the views of the activity_revision_test layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind; bind can also be
 * called on a root that is already inflated. bind looks up twenty-two required child views by id
 * in a fixed order and hands them all to the private constructor. Every field is final and
 * non-null, so callers read views straight off the instance.
 */
package com.melratra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melratra.R;
import com.melratra.controls.CTextView;

/**
 * The constructor is private, so instances come only from bind, and each binding is tied to the
 * one root it was built from.
 */
public final class ActivityRevisionTestBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of another
   * type fails with ClassCastException once all lookups succeed.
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
  public final ImageView Option1;

  @NonNull
  public final ImageView Option2;

  @NonNull
  public final ImageView Option3;

  @NonNull
  public final CTextView OptionA;

  @NonNull
  public final CTextView OptionB;

  @NonNull
  public final CTextView OptionC;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CTextView btnSubmit;

  @NonNull
  public final ImageView ivOptionB;

  @NonNull
  public final ImageView ivOptionC;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout lloption1;

  @NonNull
  public final LinearLayout lloption2;

  @NonNull
  public final LinearLayout lloption3;

  @NonNull
  public final LinearLayout option;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final CTextView tvSelectChapter;

  /**
   * Only stores references. All null checks happen in bind before this runs.
   */
  private ActivityRevisionTestBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout Fborder,
      @NonNull FrameLayout Fborder2, @NonNull FrameLayout Fborder3, @NonNull ImageView Option1,
      @NonNull ImageView Option2, @NonNull ImageView Option3, @NonNull CTextView OptionA,
      @NonNull CTextView OptionB, @NonNull CTextView OptionC, @NonNull ImageView back,
      @NonNull CTextView btnSubmit, @NonNull ImageView ivOptionB, @NonNull ImageView ivOptionC,
      @NonNull ImageView ivPdf, @NonNull ListView listView, @NonNull LinearLayout llOptions,
      @NonNull LinearLayout lloption1, @NonNull LinearLayout lloption2,
      @NonNull LinearLayout lloption3, @NonNull LinearLayout option,
      @NonNull RelativeLayout rlSelect, @NonNull CTextView tvSelectChapter) {
    this.rootView = rootView;
    this.Fborder = Fborder;
    this.Fborder2 = Fborder2;
    this.Fborder3 = Fborder3;
    this.Option1 = Option1;
    this.Option2 = Option2;
    this.Option3 = Option3;
    this.OptionA = OptionA;
    this.OptionB = OptionB;
    this.OptionC = OptionC;
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.ivOptionB = ivOptionB;
    this.ivOptionC = ivOptionC;
    this.ivPdf = ivPdf;
    this.listView = listView;
    this.llOptions = llOptions;
    this.lloption1 = lloption1;
    this.lloption2 = lloption2;
    this.lloption3 = lloption3;
    this.option = option;
    this.rlSelect = rlSelect;
    this.tvSelectChapter = tvSelectChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the inflater gives the root no layout params from a parent.
   */
  @NonNull
  public static ActivityRevisionTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevisionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent, while the attach decision is left to the next step.
    View root = inflater.inflate(R.layout.activity_revision_test, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    // Attaching happens before bind, so a lookup failure leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every child is found. The first missing view stops the search and
   * becomes an exception, so no partly filled binding is ever returned.
   */
  @NonNull
  @SuppressWarnings("NullableProblems")
  public static ActivityRevisionTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still holding the id that failed.
    missingId: {
      // id is set before each lookup so the error path can name the exact view that was missing.
      // For example, if Fborder and Fborder2 are found but Fborder3 is not, id is R.id.Fborder3
      // when the block exits.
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

      id = R.id.Option1;
      ImageView Option1 = ViewBindings.findChildViewById(rootView, id);
      if (Option1 == null) {
        break missingId;
      }

      id = R.id.Option2;
      ImageView Option2 = ViewBindings.findChildViewById(rootView, id);
      if (Option2 == null) {
        break missingId;
      }

      id = R.id.Option3;
      ImageView Option3 = ViewBindings.findChildViewById(rootView, id);
      if (Option3 == null) {
        break missingId;
      }

      id = R.id.OptionA;
      CTextView OptionA = ViewBindings.findChildViewById(rootView, id);
      if (OptionA == null) {
        break missingId;
      }

      id = R.id.OptionB;
      CTextView OptionB = ViewBindings.findChildViewById(rootView, id);
      if (OptionB == null) {
        break missingId;
      }

      id = R.id.OptionC;
      CTextView OptionC = ViewBindings.findChildViewById(rootView, id);
      if (OptionC == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      CTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The layout id is ivOption_b while the field is ivOptionB. The next lookup maps ivOption_c
      // to ivOptionC the same way.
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

      id = R.id.ivPdf;
      ImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      // The layout id is list_view, but the field is named listView.
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.lloption1;
      LinearLayout lloption1 = ViewBindings.findChildViewById(rootView, id);
      if (lloption1 == null) {
        break missingId;
      }

      id = R.id.lloption2;
      LinearLayout lloption2 = ViewBindings.findChildViewById(rootView, id);
      if (lloption2 == null) {
        break missingId;
      }

      id = R.id.lloption3;
      LinearLayout lloption3 = ViewBindings.findChildViewById(rootView, id);
      if (lloption3 == null) {
        break missingId;
      }

      id = R.id.option;
      LinearLayout option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.rlSelect;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.tvSelectChapter;
      CTextView tvSelectChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectChapter == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed.
      return new ActivityRevisionTestBinding((LinearLayout) rootView, Fborder, Fborder2, Fborder3,
          Option1, Option2, Option3, OptionA, OptionB, OptionC, back, btnSubmit, ivOptionB, ivOptionC,
          ivPdf, listView, llOptions, lloption1, lloption2, lloption3, option, rlSelect,
          tvSelectChapter);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view cannot produce a binding, which keeps the non-null
    // contract of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
