/*
 * Binds a layout with a LinearLayout root to typed fields for the back ImageView and three
 * CTextViews. inflate builds the view tree without attaching it and hands it to bind, which
 * resolves every child by id and throws if any is missing, so a returned binding always has
 * non-null fields.
 */
package com.melratra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melratra.R;
import com.melratra.controls.CTextView;

public final class ActivityChapter1Binding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView back;
    public final CTextView tvPastPapersWithMs;
    public final CTextView tvRevisionTest;
    public final CTextView tvTopics;

    private ActivityChapter1Binding(LinearLayout rootView, ImageView back,
            CTextView tvPastPapersWithMs, CTextView tvRevisionTest, CTextView tvTopics) {
        this.rootView = rootView;
        this.back = back;
        this.tvPastPapersWithMs = tvPastPapersWithMs;
        this.tvRevisionTest = tvRevisionTest;
        this.tvTopics = tvTopics;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityChapter1Binding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attaching off.
        return inflate(inflater, null, false);
    }

    public static ActivityChapter1Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate returning the layout root itself. When attachToParent is
        // true, the root is added to parent afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_chapter1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChapter1Binding bind(View rootView) {
        int id;
        // Lookups run in field order, and id is set before each one so that a break leaves it
        // naming the view that failed. The resource name of that id becomes the exception message.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.tvPastPapersWithMs;
            CTextView tvPastPapersWithMs = ViewBindings.findChildViewById(rootView, id);
            if (tvPastPapersWithMs == null) {
                break missingId;
            }

            id = R.id.tvRevisionTest;
            CTextView tvRevisionTest = ViewBindings.findChildViewById(rootView, id);
            if (tvRevisionTest == null) {
                break missingId;
            }

            id = R.id.tvTopics;
            CTextView tvTopics = ViewBindings.findChildViewById(rootView, id);
            if (tvTopics == null) {
                break missingId;
            }

            // The root is cast to LinearLayout to match the declared type of getRoot.
            return new ActivityChapter1Binding((LinearLayout) rootView, back, tvPastPapersWithMs,
                    tvRevisionTest, tvTopics);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
