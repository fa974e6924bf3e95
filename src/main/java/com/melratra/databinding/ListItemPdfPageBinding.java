package com.melratra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melratra.R;

/**
 * Layout bindings for the layout list_item_pdf_page.xml.
 */
public final class ListItemPdfPageBinding implements ViewBinding {

  private final FrameLayout rootView;

  /**
   * The root FrameLayout of the item
   */
  public final FrameLayout containerView;

  /**
   * The item pageView
   */
  public final ImageView pageView;

  /**
   * The item progressBar
   */
  public final PdfViewPageLoadingLayoutBinding progressBar;

  private ListItemPdfPageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerView, @NonNull ImageView pageView,
      @NonNull PdfViewPageLoadingLayoutBinding progressBar) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.pageView = pageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates ListItemPdfPageBinding by {@link #inflate(LayoutInflater, ViewGroup, boolean)} with no
   * {@code root} and {@code attachToRoot = false}.
   *
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static ListItemPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of ListItemPdfPageBinding.
   *
   * @param inflater {@code LayoutInflater} used to inflate the layout.
   * @param root a {@code ViewGroup} used as parent for the inflated View's layout parameters.
   * @param attachToRoot whether the inflated View should be added as a child of {@code root}.
   * @return The inflated instance of ListItemPdfPageBinding.
   * @throws NullPointerException if {@code inflater} is {@code null}.
   * @throws NullPointerException if {@code root} is {@code null} and {@code attachToRoot} is {@code true}.
   */
  @NonNull
  public static ListItemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflate the base view.
    View view = inflater.inflate(R.layout.list_item_pdf_page, root, false);
    if (attachToRoot) {
      // Attach the base view to root.
      root.addView(view);
    }
    // Bind the views to binding object.
    return bind(view);
  }

  /**
   * Binds the views of list_item_pdf_page.xml to new instance of ListItemPdfPageBinding.
   *
   * @param rootView The inflated View passed as {@code ViewBinding#getRoot() getRoot()} by the new instance.
   * @return The new instance of ListItemPdfPageBinding
   * @throws NullPointerException if {@code rootView} is {@code null}.
   * @throws NullPointerException when required views cannot be found.
   */
  @NonNull
  public static ListItemPdfPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // containerView is the root itself, not a child lookup, so it can never be missing and needs
      // no id or null check.
      FrameLayout containerView = (FrameLayout) rootView;

      id = R.id.pageView;
      ImageView pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // progressBar is an included layout, found as a plain View and then wrapped in its own
      // binding.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException if the included layout lacks
      // pdf_view_page_loading_progress.
      PdfViewPageLoadingLayoutBinding binding_progressBar = PdfViewPageLoadingLayoutBinding.bind(progressBar);

      // rootView and containerView point to the same FrameLayout object.
      return new ListItemPdfPageBinding((FrameLayout) rootView, containerView, pageView,
          binding_progressBar);
    }
    // Only pageView and progressBar can land here; the container never fails its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
