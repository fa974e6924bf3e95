/*
 * Binds a layout whose root is a LinearLayoutCompat to a CTextView named btnSubmit and a CEditText
 * named etEmail. The inflate overloads create the tree, and bind resolves both children by id,
 * throwing NullPointerException naming the first one it cannot find.
 */
package com.melratra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melratra.R;
import com.melratra.controls.CEditText;
import com.melratra.controls.CTextView;

public final class ActivityForgotPasswordBinding implements ViewBinding {
    /**
     * getRoot returns this with the LinearLayoutCompat type rather than plain View.
     */
    private final LinearLayoutCompat rootView;

    public final CTextView btnSubmit;
    public final CEditText etEmail;

    private ActivityForgotPasswordBinding(LinearLayoutCompat rootView, CTextView btnSubmit,
            CEditText etEmail) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etEmail = etEmail;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is this layout's root. A parent,
        // if given, still supplies the layout parameters.
        View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityForgotPasswordBinding bind(View rootView) {
        int id;
        // btnSubmit is looked up before etEmail. The id of whichever lookup fails first is left in
        // id for the error path.
        missingId: {
            id = R.id.btnSubmit;
            CTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.etEmail;
            CEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            return new ActivityForgotPasswordBinding((LinearLayoutCompat) rootView, btnSubmit,
                    etEmail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
