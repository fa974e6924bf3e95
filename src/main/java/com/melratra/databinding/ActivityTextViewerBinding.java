/*
 * Binds the activity_text_viewer layout to a back ImageView and a WebView under a LinearLayout
 * root. inflate builds the tree from that layout and passes its top view to bind. bind looks up
 * back and then webView, and constructs the binding only when both exist. A missing one is
 * reported by name through a NullPointerException, so callers never receive a binding with an
 * absent view.
 */
package com.melratra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melratra.R;

public final class ActivityTextViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final WebView webView;

  private ActivityTextViewerBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned root as the layout's own view; parent is used only for layout
    // params until addView attaches it on request.
    View root = inflater.inflate(R.layout.activity_text_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextViewerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both children exist here; the cast still needs the layout root to be a LinearLayout, or it
      // throws ClassCastException.
      return new ActivityTextViewerBinding((LinearLayout) rootView, back, webView);
    }
    // Only the first missing id reaches here; getResourceName gives its package:type/name form for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
