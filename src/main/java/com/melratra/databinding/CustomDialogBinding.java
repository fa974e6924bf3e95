package com.melratra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melratra.R;
import com.melratra.controls.CButton;
import com.melratra.controls.CTextView;

/**
 * Layout bindings for the layout custom_dialog.xml.
 */
public final class CustomDialogBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot so callers see the layout root as the
   * ViewBinding contract defines it.
   */
  private final LinearLayout rootView;

  /**
   * The item btnNegative
   */
  public final CButton btnNegative;

  /**
   * The item btnNeutral
   */
  public final CButton btnNeutral;

  /**
   * The item btnPositive
   */
  public final CButton btnPositive;

  /**
   * The item tvMessage
   */
  public final CTextView tvMessage;

  /**
   * The item tvTitle
   */
  public final CTextView tvTitle;

  private CustomDialogBinding(@NonNull LinearLayout rootView, @NonNull CButton btnNegative,
      @NonNull CButton btnNeutral, @NonNull CButton btnPositive, @NonNull CTextView tvMessage,
      @NonNull CTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnNeutral = btnNeutral;
    this.btnPositive = btnPositive;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates CustomDialogBinding by {@link #inflate(LayoutInflater, ViewGroup, boolean)} with no
   * {@code root} and {@code attachToRoot = false}.
   *
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of CustomDialogBinding.
   *
   * @param inflater {@code LayoutInflater} used to inflate the layout.
   * @param root a {@code ViewGroup} used as parent for the inflated View's layout parameters.
   * @param attachToRoot whether the inflated View should be added as a child of {@code root}.
   * @return The inflated instance of CustomDialogBinding.
   * @throws NullPointerException if {@code inflater} is {@code null}.
   * @throws NullPointerException if {@code root} is {@code null} and {@code attachToRoot} is {@code true}.
   */
  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflate the base view.
    View view = inflater.inflate(R.layout.custom_dialog, root, false);
    // Inflation above always passes false so the view gets root's layout params without being
    // attached; attaching here once keeps the view from being added twice.
    if (attachToRoot) {
      // Attach the base view to root.
      root.addView(view);
    }
    // Bind the views to binding object.
    return bind(view);
  }

  /**
   * Binds the views of custom_dialog.xml to new instance of CustomDialogBinding.
   *
   * @param rootView The inflated View passed as {@code ViewBinding#getRoot() getRoot()} by the new instance.
   * @return The new instance of CustomDialogBinding
   * @throws NullPointerException if {@code rootView} is {@code null}.
   * @throws NullPointerException when required views cannot be found.
   */
  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path below, with
    // id still naming the view that was missing.
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the first of
      // them, btnNegative.
      id = R.id.btnNegative;
      CButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnNeutral;
      CButton btnNeutral = ViewBindings.findChildViewById(rootView, id);
      if (btnNeutral == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      CButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes custom_dialog.xml has a LinearLayout root; any other root type fails here
      // with ClassCastException, not with the NullPointerException below.
      return new CustomDialogBinding((LinearLayout) rootView, btnNegative, btnNeutral, btnPositive,
          tvMessage, tvTitle);
    }
    // Runs only after a break; id was set just before the failed lookup, so the resource name
    // matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
