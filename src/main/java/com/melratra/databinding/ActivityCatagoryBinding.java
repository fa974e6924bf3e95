/*
 * Binds a layout with a LinearLayout root to typed fields for one ImageView and four CardViews.
 * Both inflate overloads build the tree and pass it to bind, which finds each child by id in a
 * fixed order and throws on the first one that is absent.
 */
package com.melratra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melratra.R;

public final class ActivityCatagoryBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView back;
    public final CardView cvMcqTest;
    public final CardView cvStudy;
    public final CardView cvTest;
    public final CardView cvVideoLecture;

    private ActivityCatagoryBinding(LinearLayout rootView, ImageView back,
            CardView cvMcqTest, CardView cvStudy, CardView cvTest,
            CardView cvVideoLecture) {
        this.rootView = rootView;
        this.back = back;
        this.cvMcqTest = cvMcqTest;
        this.cvStudy = cvStudy;
        this.cvTest = cvTest;
        this.cvVideoLecture = cvVideoLecture;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCatagoryBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    public static ActivityCatagoryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, so the inflated root, not the parent, is returned.
        // Attaching is done by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_catagory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCatagoryBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks to the error path with id still holding the id just tried, so
        // only the first missing view is named. If back exists but cvMcqTest does not, the message
        // names cvMcqTest.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.cvMcqTest;
            CardView cvMcqTest = ViewBindings.findChildViewById(rootView, id);
            if (cvMcqTest == null) {
                break missingId;
            }

            id = R.id.cvStudy;
            CardView cvStudy = ViewBindings.findChildViewById(rootView, id);
            if (cvStudy == null) {
                break missingId;
            }

            id = R.id.cvTest;
            CardView cvTest = ViewBindings.findChildViewById(rootView, id);
            if (cvTest == null) {
                break missingId;
            }

            id = R.id.cvVideoLecture;
            CardView cvVideoLecture = ViewBindings.findChildViewById(rootView, id);
            if (cvVideoLecture == null) {
                break missingId;
            }

            // Assumes the root is a LinearLayout; any other root type throws ClassCastException.
            return new ActivityCatagoryBinding((LinearLayout) rootView, back, cvMcqTest, cvStudy,
                    cvTest, cvVideoLecture);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
