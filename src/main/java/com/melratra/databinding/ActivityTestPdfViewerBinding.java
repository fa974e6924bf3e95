/*
 * Ties the views of the activity_test_pdf_viewer layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind finds the back ImageView and the PDFViewPager by id, and
 * only then calls the private constructor. Since the constructor is private and the fields final,
 * each instance comes from bind with both views present.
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

import es.voghdev.pdfviewpager.library.PDFViewPager;

public final class ActivityTestPdfViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PDFViewPager pdfViewPager;

  private ActivityTestPdfViewerBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull PDFViewPager pdfViewPager) {
    this.rootView = rootView;
    this.back = back;
    this.pdfViewPager = pdfViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params suited to it.
    // Attaching is done by hand with addView, so root stays the layout's own view rather than
    // becoming the parent.
    View root = inflater.inflate(R.layout.activity_test_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestPdfViewerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.pdfViewPager;
      PDFViewPager pdfViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewPager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even after both lookups succeed.
      return new ActivityTestPdfViewerBinding((LinearLayout) rootView, back, pdfViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
