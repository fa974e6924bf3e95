/*
 * Wraps the row_standards layout: a LinearLayout root holding one required CTextView found by id
 * tvStandard. Both inflate overloads end in bind, which returns a binding only when that view is
 * found and otherwise throws NullPointerException naming the id.
 */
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

public final class RowStandardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CTextView tvStandard;

  private RowStandardsBinding(@NonNull LinearLayout rootView, @NonNull CTextView tvStandard) {
    this.rootView = rootView;
    this.tvStandard = tvStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStandardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStandardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params, and attaching is left to addView so that root
    // stays the row itself; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.row_standards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view with id tvStandard below rootView satisfies the lookup; if its type is not CTextView,
   * or the root is not a LinearLayout, ClassCastException is thrown instead.
   */
  @NonNull
  public static RowStandardsBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.tvStandard;
      CTextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      return new RowStandardsBinding((LinearLayout) rootView, tvStandard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
