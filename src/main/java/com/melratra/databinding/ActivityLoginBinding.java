/*
 * Binds a layout with a LinearLayoutCompat root to six typed views: three CTextViews, two
 * CEditTexts and an AppCompatImageView. inflate creates the tree without letting the inflater
 * attach it and passes it to bind, which resolves each child by id in the order the fields are
 * declared. The first lookup that returns null ends the search and becomes a NullPointerException
 * naming that id; otherwise a binding with all fields non-null is returned.
 */
package com.melratra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melratra.R;
import com.melratra.controls.CEditText;
import com.melratra.controls.CTextView;

public final class ActivityLoginBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final CTextView btnLogin;
    public final CEditText etEmail;
    public final CEditText etPassword;
    public final AppCompatImageView passwordVisible;
    public final CTextView tvForgotPsw;
    public final CTextView tvSignUp;

    private ActivityLoginBinding(LinearLayoutCompat rootView, CTextView btnLogin, CEditText etEmail,
            CEditText etPassword, AppCompatImageView passwordVisible, CTextView tvForgotPsw,
            CTextView tvSignUp) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.passwordVisible = passwordVisible;
        this.tvForgotPsw = tvForgotPsw;
        this.tvSignUp = tvSignUp;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so inflation applies no parent layout parameters to the root and leaves
        // it detached.
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, so this returns the root itself. Attaching is
        // done by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View rootView) {
        int id;
        // Six lookups run from btnLogin to tvSignUp. If, say, etEmail and tvSignUp are both
        // absent, the break after etEmail fires first and only etEmail is reported.
        missingId: {
            id = R.id.btnLogin;
            CTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.etEmail;
            CEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.etPassword;
            CEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.passwordVisible;
            AppCompatImageView passwordVisible = ViewBindings.findChildViewById(rootView, id);
            if (passwordVisible == null) {
                break missingId;
            }

            id = R.id.tvForgotPsw;
            CTextView tvForgotPsw = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPsw == null) {
                break missingId;
            }

            id = R.id.tvSignUp;
            CTextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
            if (tvSignUp == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a LinearLayoutCompat.
            return new ActivityLoginBinding((LinearLayoutCompat) rootView, btnLogin, etEmail,
                    etPassword, passwordVisible, tvForgotPsw, tvSignUp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
