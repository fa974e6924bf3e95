/*
 * Inflates the PDF viewer layout and binds the five children the screen needs under its
 * LinearLayout root, including a PdfRendererView and a CTextView from this project's controls
 * package. Views come from inflate, which routes into bind, or from bind given an existing root.
 * bind looks the five ids up one after another and stops at the first missing one. That id's
 * resource name goes into a NullPointerException, so a binding never exists with any field unset.
 */
package com.melratra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melratra.R;
import com.melratra.controls.CTextView;
import com.melratra.controls.pdfviewer.PdfRendererView;

public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * mainLayout is a FrameLayout bound from R.id.mainLayout; the other four views are looked up
   * separately rather than through it.
   */
  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final PdfRendererView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CTextView tvTitle;

  /**
   * Only bind calls this, after all five lookups succeed.
   */
  private ActivityPdfViewerBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout mainLayout, @NonNull PdfRendererView pdfView,
      @NonNull ProgressBar progressBar, @NonNull CTextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.mainLayout = mainLayout;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent so the root's layout attributes resolve against it, but
    // attachToRoot stays false so that the flag, not the inflater, controls attachment.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order of lookups is back, mainLayout, pdfView, progressBar, tvTitle. For example, if only
    // progressBar and tvTitle were absent, three lookups would succeed and the message would name
    // progressBar.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The generic lookup is cast to PdfRendererView at this assignment, so a view with this id
      // but a different class fails here with ClassCastException, not with the missing-view
      // message.
      id = R.id.pdfView;
      PdfRendererView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a LinearLayout.
      return new ActivityPdfViewerBinding((LinearLayout) rootView, back, mainLayout, pdfView,
          progressBar, tvTitle);
    }
    // Reached only by a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
