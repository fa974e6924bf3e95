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

/**
 * Layout bindings for the layout row_note_list.xml.
 */
public final class RowNoteListBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * The item ivPdf
   */
  public final ImageView ivPdf;

  /**
   * The item tvNoteTitle
   */
  public final CTextView tvNoteTitle;

  private RowNoteListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPdf,
      @NonNull CTextView tvNoteTitle) {
    this.rootView = rootView;
    this.ivPdf = ivPdf;
    this.tvNoteTitle = tvNoteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates RowNoteListBinding by {@link #inflate(LayoutInflater, ViewGroup, boolean)} with no
   * {@code root} and {@code attachToRoot = false}.
   *
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static RowNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of RowNoteListBinding.
   *
   * @param inflater {@code LayoutInflater} used to inflate the layout.
   * @param root a {@code ViewGroup} used as parent for the inflated View's layout parameters.
   * @param attachToRoot whether the inflated View should be added as a child of {@code root}.
   * @return The inflated instance of RowNoteListBinding.
   * @throws NullPointerException if {@code inflater} is {@code null}.
   * @throws NullPointerException if {@code root} is {@code null} and {@code attachToRoot} is {@code true}.
   */
  @NonNull
  public static RowNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflate the base view.
    View view = inflater.inflate(R.layout.row_note_list, root, false);
    // Attaches only after inflating with false; root must be non-null when attachToRoot is true.
    if (attachToRoot) {
      // Attach the base view to root.
      root.addView(view);
    }
    // Bind the views to binding object.
    return bind(view);
  }

  /**
   * Binds the views of row_note_list.xml to new instance of RowNoteListBinding.
   *
   * @param rootView The inflated View passed as {@code ViewBinding#getRoot() getRoot()} by the new instance.
   * @return The new instance of RowNoteListBinding
   * @throws NullPointerException if {@code rootView} is {@code null}.
   * @throws NullPointerException when required views cannot be found.
   */
  @NonNull
  public static RowNoteListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Both views are required; the block exits at the first null with id naming that view.
    missingId: {
      id = R.id.ivPdf;
      // Found by id only; the lookup does not check that the view is an ImageView.
      ImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      id = R.id.tvNoteTitle;
      CTextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      // The cast assumes row_note_list.xml has a LinearLayout root.
      return new RowNoteListBinding((LinearLayout) rootView, ivPdf, tvNoteTitle);
    }
    // id is either ivPdf or tvNoteTitle, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
