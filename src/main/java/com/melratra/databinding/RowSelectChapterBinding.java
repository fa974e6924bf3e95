/*
 * Wraps the row_select_chapter layout: a LinearLayout root holding one required CheckBox found by
 * id chapCheck. Both inflate overloads end in bind, which returns a binding only when that
 * CheckBox is found and otherwise throws NullPointerException naming the id.
 */
package com.melratra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melratra.R;

public final class RowSelectChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chapCheck;

  private RowSelectChapterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chapCheck) {
    this.rootView = rootView;
    this.chapCheck = chapCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params, and attaching is left to addView so that root
    // stays the row itself; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.row_select_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view with id chapCheck below rootView satisfies the lookup; if its type is not CheckBox,
   * or the root is not a LinearLayout, ClassCastException is thrown instead.
   */
  @NonNull
  public static RowSelectChapterBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.chapCheck;
      CheckBox chapCheck = ViewBindings.findChildViewById(rootView, id);
      if (chapCheck == null) {
        break missingId;
      }

      return new RowSelectChapterBinding((LinearLayout) rootView, chapCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
