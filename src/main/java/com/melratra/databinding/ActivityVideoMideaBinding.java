/*
 * Binds the activity_video_midea layout, whose root is a ConstraintLayout, to a FrameLayout
 * fullscreenContainer and a YouTubePlayerView from the android-youtube-player library. inflate
 * builds the tree from that layout and always delegates to bind. bind looks up
 * fullscreen_container first, then ytVideo, and constructs the binding only when both are found. A
 * missing one ends the lookup with a NullPointerException naming that resource id.
 */
package com.melratra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melratra.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityVideoMideaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fullscreenContainer;

  @NonNull
  public final YouTubePlayerView ytVideo;

  private ActivityVideoMideaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fullscreenContainer, @NonNull YouTubePlayerView ytVideo) {
    this.rootView = rootView;
    this.fullscreenContainer = fullscreenContainer;
    this.ytVideo = ytVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The type is ConstraintLayout, not LinearLayout as in the other bindings, because bind casts
    // the layout root to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityVideoMideaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMideaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater fit layout params to parent while keeping root
    // as the layout's top view; addView attaches it only on request.
    View root = inflater.inflate(R.layout.activity_video_midea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMideaBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set.
    int id;
    missingId: {
      // The id is fullscreen_container with an underscore, while the field is fullscreenContainer,
      // so a search for the field name in the layout finds nothing.
      id = R.id.fullscreen_container;
      FrameLayout fullscreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContainer == null) {
        break missingId;
      }

      id = R.id.ytVideo;
      YouTubePlayerView ytVideo = ViewBindings.findChildViewById(rootView, id);
      if (ytVideo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a layout with any other root type throws
      // ClassCastException here.
      return new ActivityVideoMideaBinding((ConstraintLayout) rootView, fullscreenContainer,
          ytVideo);
    }
    // id still holds the first id not found, and getResourceName gives its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
