/*
 * Binds the activity_standards layout, rooted at a LinearLayout, to two ImageViews for log-out and
 * notification and a RecyclerView for the standards list. Inflation runs through the
 * three-argument inflate, which then calls bind. bind checks the three ids in order and either
 * returns a fully populated binding or throws NullPointerException naming the first missing id.
 */
package com.melratra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melratra.R;

public final class ActivityStandardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogOut;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final RecyclerView rvStandardList;

  private ActivityStandardsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogOut,
      @NonNull ImageView ivNotification, @NonNull RecyclerView rvStandardList) {
    this.rootView = rootView;
    this.ivLogOut = ivLogOut;
    this.ivNotification = ivNotification;
    this.rvStandardList = rvStandardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the root joins parent only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_standards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // names that lookup.
    missingId: {
      id = R.id.ivLogOut;
      ImageView ivLogOut = ViewBindings.findChildViewById(rootView, id);
      if (ivLogOut == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.rvStandardList;
      RecyclerView rvStandardList = ViewBindings.findChildViewById(rootView, id);
      if (rvStandardList == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root must be a LinearLayout.
      return new ActivityStandardsBinding((LinearLayout) rootView, ivLogOut, ivNotification,
          rvStandardList);
    }
    // getResourceName throws Resources.NotFoundException if id is not a resource these resources
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
