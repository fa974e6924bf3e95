/*
 * Inflates the question-list PDF layout and binds the back image and a PDFViewPager from the
 * es.voghdev pdfviewpager library, keeping the LinearLayout root for getRoot. Both inflate
 * overloads lead to bind. bind verifies both children by id before building the binding, and
 * reports the first missing one through a NullPointerException carrying its resource name.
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

public final class ActivityQuestionListPdfViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as the library's PDFViewPager, so this layout needs that library on the classpath for
   * inflation and binding to work.
   */
  @NonNull
  public final PDFViewPager pdfViewPager;

  private ActivityQuestionListPdfViewerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull PDFViewPager pdfViewPager) {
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
  public static ActivityQuestionListPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionListPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the addView below performs attachment.
    View root = inflater.inflate(R.layout.activity_question_list_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionListPdfViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // back is checked before pdfViewPager, so a layout missing both reports back.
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

      // Both children are non-null at this point. rootView must still be a LinearLayout for the
      // cast to pass.
      return new ActivityQuestionListPdfViewerBinding((LinearLayout) rootView, back, pdfViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
