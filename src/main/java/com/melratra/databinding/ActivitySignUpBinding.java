/*
 * Binds the activity_sign_up layout, rooted at a NestedScrollView, to nine required views: name
 * and email fields, two password fields, two image views, a sign-up button and a login text view.
 * Either inflate overload creates the tree and calls bind. bind looks up each view by id in a
 * fixed order and returns a binding only when all are found; otherwise it throws, naming the first
 * id it could not find. The fields are final, so a binding always points at the views of the one
 * tree it was built from.
 */
package com.melratra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melratra.R;
import com.melratra.controls.CButton;
import com.melratra.controls.CEditText;
import com.melratra.controls.CTextView;

/**
 * The constructor is private, so instances come only from bind or from the inflate overloads that
 * call it.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CButton btnSignUp;

  @NonNull
  public final AppCompatImageView confirmPasswordVisible;

  /**
   * Both password fields are typed AppCompatEditText, while the name and email fields are
   * CEditText. The lookup in bind is generic, so the layout must declare matching view classes or
   * the assignment fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etConfirmPassword;

  @NonNull
  public final CEditText etEmail;

  @NonNull
  public final CEditText etFirstName;

  @NonNull
  public final CEditText etLastName;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView passwordVisible;

  @NonNull
  public final CTextView tvLogin;

  /**
   * Only stores references. bind has already checked each one for null.
   */
  private ActivitySignUpBinding(@NonNull NestedScrollView rootView, @NonNull CButton btnSignUp,
      @NonNull AppCompatImageView confirmPasswordVisible,
      @NonNull AppCompatEditText etConfirmPassword, @NonNull CEditText etEmail,
      @NonNull CEditText etFirstName, @NonNull CEditText etLastName,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatImageView passwordVisible,
      @NonNull CTextView tvLogin) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.confirmPasswordVisible = confirmPasswordVisible;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.passwordVisible = passwordVisible;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block with id still set to the missing view's id.
    missingId: {
      id = R.id.btnSignUp;
      CButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.confirmPasswordVisible;
      AppCompatImageView confirmPasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordVisible == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      AppCompatEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etEmail;
      CEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      CEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      CEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.passwordVisible;
      AppCompatImageView passwordVisible = ViewBindings.findChildViewById(rootView, id);
      if (passwordVisible == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      CTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only when all nine views exist. rootView must be a NestedScrollView for the cast
      // to succeed.
      return new ActivitySignUpBinding((NestedScrollView) rootView, btnSignUp, confirmPasswordVisible,
          etConfirmPassword, etEmail, etFirstName, etLastName, etPassword, passwordVisible,
          tvLogin);
    }
    // Lookups stop at the first gap. For example, if btnSignUp and confirmPasswordVisible are
    // found but etConfirmPassword is not, the message names etConfirmPassword and the later views
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
