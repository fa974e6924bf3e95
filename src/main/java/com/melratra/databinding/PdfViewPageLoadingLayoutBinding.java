package com.melratra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melratra.R;

/**
 * Layout bindings for the layout pdf_view_page_loading_layout.xml.
 */
public final class PdfViewPageLoadingLayoutBinding implements ViewBinding {

  /**
   * This layout is also bound as an include from ListItemPdfPageBinding, so its root must stay a
   * FrameLayout.
   */
  private final FrameLayout rootView;

  /**
   * The item pdf_view_page_loading_progress
   */
  public final ProgressBar pdfViewPageLoadingProgress;

  private PdfViewPageLoadingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar pdfViewPageLoadingProgress) {
    this.rootView = rootView;
    this.pdfViewPageLoadingProgress = pdfViewPageLoadingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates PdfViewPageLoadingLayoutBinding by {@link #inflate(LayoutInflater, ViewGroup, boolean)} with no
   * {@code root} and {@code attachToRoot = false}.
   *
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static PdfViewPageLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of PdfViewPageLoadingLayoutBinding.
   *
   * @param inflater {@code LayoutInflater} used to inflate the layout.
   * @param root a {@code ViewGroup} used as parent for the inflated View's layout parameters.
   * @param attachToRoot whether the inflated View should be added as a child of {@code root}.
   * @return The inflated instance of PdfViewPageLoadingLayoutBinding.
   * @throws NullPointerException if {@code inflater} is {@code null}.
   * @throws NullPointerException if {@code root} is {@code null} and {@code attachToRoot} is {@code true}.
   */
  @NonNull
  public static PdfViewPageLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflate the base view.
    View view = inflater.inflate(R.layout.pdf_view_page_loading_layout, root, false);
    // The view is never attached during inflation; attaching happens only here, and root must be
    // non-null when attachToRoot is true.
    if (attachToRoot) {
      // Attach the base view to root.
      root.addView(view);
    }
    // Bind the views to binding object.
    return bind(view);
  }

  /**
   * Binds the views of pdf_view_page_loading_layout.xml to new instance of PdfViewPageLoadingLayoutBinding.
   *
   * @param rootView The inflated View passed as {@code ViewBinding#getRoot() getRoot()} by the new instance.
   * @return The new instance of PdfViewPageLoadingLayoutBinding
   * @throws NullPointerException if {@code rootView} is {@code null}.
   * @throws NullPointerException when required views cannot be found.
   */
  @NonNull
  public static PdfViewPageLoadingLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This id has to exist inside the included copy as well, or the parent binding fails too.
      id = R.id.pdf_view_page_loading_progress;
      ProgressBar pdfViewPageLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewPageLoadingProgress == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root stops being a FrameLayout.
      return new PdfViewPageLoadingLayoutBinding((FrameLayout) rootView,
          pdfViewPageLoadingProgress);
    }
    // Only pdf_view_page_loading_progress can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
