/*
 * Wraps an inflated row_video_list layout and keeps its CTextView chapter label and its ImageView
 * in final fields. The inflate methods inflate the layout and pass the root to bind. bind finds
 * both children once, so holders reusing this object do not search the view tree again. If either
 * child is absent, bind throws instead of returning a partly filled object.
 */
package com.melratra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melratra.R;
import com.melratra.controls.CTextView;

public final class RowVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CTextView tvVideoChapterName;

  @NonNull
  public final ImageView videoImage;

  private RowVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull CTextView tvVideoChapterName, @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.tvVideoChapterName = tvVideoChapterName;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout parameters. Adding the root to the
    // parent is done by hand below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If tvVideoChapterName is missing, id still holds its id when the block ends, so videoImage
    // is never searched and the error names the chapter label.
    missingId: {
      id = R.id.tvVideoChapterName;
      CTextView tvVideoChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoChapterName == null) {
        break missingId;
      }

      id = R.id.videoImage;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after both children were found.
      return new RowVideoListBinding((LinearLayout) rootView, tvVideoChapterName, videoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
