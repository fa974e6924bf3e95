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
import com.melratra.controls.CTextView;

/**
 * Layout bindings for the layout row_plan.xml.
 */
public final class RowPlanBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * The item tvAmount
   */
  public final CTextView tvAmount;

  /**
   * The item tvMonth
   */
  public final CTextView tvMonth;

  /**
   * The item tvName
   */
  public final CTextView tvName;

  private RowPlanBinding(@NonNull LinearLayout rootView, @NonNull CTextView tvAmount,
      @NonNull CTextView tvMonth, @NonNull CTextView tvName) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates RowPlanBinding by {@link #inflate(LayoutInflater, ViewGroup, boolean)} with no
   * {@code root} and {@code attachToRoot = false}.
   *
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static RowPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of RowPlanBinding.
   *
   * @param inflater {@code LayoutInflater} used to inflate the layout.
   * @param root a {@code ViewGroup} used as parent for the inflated View's layout parameters.
   * @param attachToRoot whether the inflated View should be added as a child of {@code root}.
   * @return The inflated instance of RowPlanBinding.
   * @throws NullPointerException if {@code inflater} is {@code null}.
   * @throws NullPointerException if {@code root} is {@code null} and {@code attachToRoot} is {@code true}.
   */
  @NonNull
  public static RowPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflate the base view.
    View view = inflater.inflate(R.layout.row_plan, root, false);
    // Attaches only after inflating with false, so layout params come from root with no double
    // add.
    if (attachToRoot) {
      // Attach the base view to root.
      root.addView(view);
    }
    // Bind the views to binding object.
    return bind(view);
  }

  /**
   * Binds the views of row_plan.xml to new instance of RowPlanBinding.
   *
   * @param rootView The inflated View passed as {@code ViewBinding#getRoot() getRoot()} by the new instance.
   * @return The new instance of RowPlanBinding
   * @throws NullPointerException if {@code rootView} is {@code null}.
   * @throws NullPointerException when required views cannot be found.
   */
  @NonNull
  public static RowPlanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // All three text views are required; the first null breaks out with id set to that view.
    missingId: {
      id = R.id.tvAmount;
      CTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      CTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvName;
      CTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The argument order follows the constructor: amount, month, name. All three are the same
      // type, so a swap would compile without error.
      return new RowPlanBinding((LinearLayout) rootView, tvAmount, tvMonth, tvName);
    }
    // Names the first missing view in order: tvAmount, tvMonth, tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
