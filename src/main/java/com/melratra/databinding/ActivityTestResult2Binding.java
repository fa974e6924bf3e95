/*
 * Binds the activity_test_result2 layout to a back ImageView, a home ImageButton and the
 * RecyclerView rvResult2, with a LinearLayout root. inflate builds the tree and always ends in
 * bind. bind checks the three ids in the order back, btnHome, rvResult2 and constructs the binding
 * only when all are present. A missing id stops the checks and is rethrown as a
 * NullPointerException naming that resource. Each call gives a new binding holding final
 * references to the views of that tree.
 */
package com.melratra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melratra.R;

public final class ActivityTestResult2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageButton btnHome;

  @NonNull
  public final RecyclerView rvResult2;

  private ActivityTestResult2Binding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageButton btnHome, @NonNull RecyclerView rvResult2) {
    this.rootView = rootView;
    this.back = back;
    this.btnHome = btnHome;
    this.rvResult2 = rvResult2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the LinearLayout passed to bind, which is the view to hand to setContentView or
    // to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityTestResult2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; false keeps root as the layout's top view, and
    // addView attaches it when the caller asks.
    View root = inflater.inflate(R.layout.activity_test_result2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestResult2Binding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id set.
    int id;
    // If btnHome is absent, the message names btnHome even when rvResult2 is missing too, because
    // the checks stop at the first failure.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnHome;
      ImageButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.rvResult2;
      RecyclerView rvResult2 = ViewBindings.findChildViewById(rootView, id);
      if (rvResult2 == null) {
        break missingId;
      }

      // The cast to LinearLayout is the precondition on the layout root; a different root type
      // throws ClassCastException here.
      return new ActivityTestResult2Binding((LinearLayout) rootView, back, btnHome, rvResult2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
