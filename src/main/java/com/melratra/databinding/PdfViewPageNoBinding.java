package com.melratra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melratra.R;

/**
 * Layout bindings for the layout pdf_view_page_no.xml.
 */
public final class PdfViewPageNoBinding implements ViewBinding {

  /**
   * The whole layout is a single TextView, so the root and pageNo are the same view.
   */
  private final TextView rootView;

  /**
   * The root TextView of the layout
   */
  public final TextView pageNo;

  private PdfViewPageNoBinding(@NonNull TextView rootView, @NonNull TextView pageNo) {
    this.rootView = rootView;
    this.pageNo = pageNo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates PdfViewPageNoBinding by {@link #inflate(LayoutInflater, ViewGroup, boolean)} with no
   * {@code root} and {@code attachToRoot = false}.
   *
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static PdfViewPageNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of PdfViewPageNoBinding.
   *
   * @param inflater {@code LayoutInflater} used to inflate the layout.
   * @param root a {@code ViewGroup} used as parent for the inflated View's layout parameters.
   * @param attachToRoot whether the inflated View should be added as a child of {@code root}.
   * @return The inflated instance of PdfViewPageNoBinding.
   * @throws NullPointerException if {@code inflater} is {@code null}.
   * @throws NullPointerException if {@code root} is {@code null} and {@code attachToRoot} is {@code true}.
   */
  @NonNull
  public static PdfViewPageNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflate the base view.
    View view = inflater.inflate(R.layout.pdf_view_page_no, root, false);
    // Inflation passes false and attaches here once, so root must be non-null when attachToRoot is
    // true.
    if (attachToRoot) {
      // Attach the base view to root.
      root.addView(view);
    }
    // Bind the views to binding object.
    return bind(view);
  }

  /**
   * Binds the views of pdf_view_page_no.xml to new instance of PdfViewPageNoBinding.
   *
   * @param rootView The inflated View passed as {@code ViewBinding#getRoot() getRoot()} by the new instance.
   * @return The new instance of PdfViewPageNoBinding
   * @throws NullPointerException if {@code rootView} is {@code null}.
   */
  @NonNull
  public static PdfViewPageNoBinding bind(@NonNull View rootView) {
    // The layout has no child lookups, so this explicit check is the only null guard; elsewhere a
    // null root fails inside findChildViewById.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pageNo is the root cast to TextView, not a child; a root of another type throws
    // ClassCastException.
    TextView pageNo = (TextView) rootView;

    // Both constructor arguments point to the same object.
    return new PdfViewPageNoBinding((TextView) rootView, pageNo);
  }
}
