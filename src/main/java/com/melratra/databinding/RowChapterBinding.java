package com.melratra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melratra.R;
import com.melratra.controls.CTextView;

/**
 * Layout bindings for the layout row_chapter.xml.
 */
public final class RowChapterBinding implements ViewBinding {

  /**
   * Row layout root; bind casts the view it is given to LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * The item tvChapter
   */
  public final CTextView tvChapter;

  private RowChapterBinding(@NonNull LinearLayout rootView, @NonNull CTextView tvChapter) {
    this.rootView = rootView;
    this.tvChapter = tvChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates RowChapterBinding by {@link #inflate(LayoutInflater, ViewGroup, boolean)} with no
   * {@code root} and {@code attachToRoot = false}.
   *
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static RowChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of RowChapterBinding.
   *
   * @param inflater {@code LayoutInflater} used to inflate the layout.
   * @param root a {@code ViewGroup} used as parent for the inflated View's layout parameters.
   * @param attachToRoot whether the inflated View should be added as a child of {@code root}.
   * @return The inflated instance of RowChapterBinding.
   * @throws NullPointerException if {@code inflater} is {@code null}.
   * @throws NullPointerException if {@code root} is {@code null} and {@code attachToRoot} is {@code true}.
   */
  @NonNull
  public static RowChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflate the base view.
    View view = inflater.inflate(R.layout.row_chapter, root, false);
    // Inflated with false, then added only when attachToRoot is true; a null root with true throws
    // NullPointerException.
    if (attachToRoot) {
      // Attach the base view to root.
      root.addView(view);
    }
    // Bind the views to binding object.
    return bind(view);
  }

  /**
   * Binds the views of row_chapter.xml to new instance of RowChapterBinding.
   *
   * @param rootView The inflated View passed as {@code ViewBinding#getRoot() getRoot()} by the new instance.
   * @return The new instance of RowChapterBinding
   * @throws NullPointerException if {@code rootView} is {@code null}.
   * @throws NullPointerException when required views cannot be found.
   */
  @NonNull
  public static RowChapterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The block has one required view; a failed lookup breaks out with id set to tvChapter.
    missingId: {
      id = R.id.tvChapter;
      CTextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      // The cast assumes row_chapter.xml has a LinearLayout root.
      return new RowChapterBinding((LinearLayout) rootView, tvChapter);
    }
    // Reached only when tvChapter is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
