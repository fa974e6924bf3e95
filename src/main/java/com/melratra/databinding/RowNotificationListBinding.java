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
 * Layout bindings for the layout row_notification_list.xml.
 */
public final class RowNotificationListBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * The item tvDescription
   */
  public final CTextView tvDescription;

  /**
   * The item tvNotificationTitle
   */
  public final CTextView tvNotificationTitle;

  /**
   * The item tvTime
   */
  public final CTextView tvTime;

  private RowNotificationListBinding(@NonNull LinearLayout rootView,
      @NonNull CTextView tvDescription, @NonNull CTextView tvNotificationTitle,
      @NonNull CTextView tvTime) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates RowNotificationListBinding by {@link #inflate(LayoutInflater, ViewGroup, boolean)} with no
   * {@code root} and {@code attachToRoot = false}.
   *
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static RowNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of RowNotificationListBinding.
   *
   * @param inflater {@code LayoutInflater} used to inflate the layout.
   * @param root a {@code ViewGroup} used as parent for the inflated View's layout parameters.
   * @param attachToRoot whether the inflated View should be added as a child of {@code root}.
   * @return The inflated instance of RowNotificationListBinding.
   * @throws NullPointerException if {@code inflater} is {@code null}.
   * @throws NullPointerException if {@code root} is {@code null} and {@code attachToRoot} is {@code true}.
   */
  @NonNull
  public static RowNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflate the base view.
    View view = inflater.inflate(R.layout.row_notification_list, root, false);
    // Inflates with false and attaches here once; a null root with true throws
    // NullPointerException.
    if (attachToRoot) {
      // Attach the base view to root.
      root.addView(view);
    }
    // Bind the views to binding object.
    return bind(view);
  }

  /**
   * Binds the views of row_notification_list.xml to new instance of RowNotificationListBinding.
   *
   * @param rootView The inflated View passed as {@code ViewBinding#getRoot() getRoot()} by the new instance.
   * @return The new instance of RowNotificationListBinding
   * @throws NullPointerException if {@code rootView} is {@code null}.
   * @throws NullPointerException when required views cannot be found.
   */
  @NonNull
  public static RowNotificationListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // All three text views are required; lookup order decides which missing id gets reported.
    missingId: {
      id = R.id.tvDescription;
      CTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      CTextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      CTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The argument order has to match the constructor: description, title, time.
      return new RowNotificationListBinding((LinearLayout) rootView, tvDescription,
          tvNotificationTitle, tvTime);
    }
    // Names the first missing view in order: tvDescription, tvNotificationTitle, tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
