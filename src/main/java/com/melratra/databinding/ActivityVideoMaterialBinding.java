/*
 * Binds the activity_video_material layout to a back ImageView and the RecyclerView rvVideoList,
 * with a LinearLayout root. Both inflate overloads build the tree from that layout and hand its
 * root to bind. bind checks back first, then rvVideoList, and builds the binding through the
 * private constructor only when both are found. The first missing view becomes a
 * NullPointerException carrying its resource name, so a half-filled binding cannot be returned.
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

public final class ActivityVideoMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rvVideoList;

  private ActivityVideoMaterialBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView rvVideoList) {
    this.rootView = rootView;
    this.back = back;
    this.rvVideoList = rvVideoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false keeps root as the inflated view, and addView
    // attaches it when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_video_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMaterialBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set.
    int id;
    // If back is missing, rvVideoList is never looked up, and the error names back alone.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rvVideoList;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; another root type throws
      // ClassCastException.
      return new ActivityVideoMaterialBinding((LinearLayout) rootView, back, rvVideoList);
    }
    // getResourceName expands the failing id into package:type/name form, so the exception text
    // names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
