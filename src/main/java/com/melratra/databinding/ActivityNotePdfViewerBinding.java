/*
 * Binds a layout with a LinearLayout root to the back ImageView and a PDFViewPager. inflate builds
 * the tree, and bind resolves both children by id, throwing if either is missing, so callers
 * always receive non-null fields.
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

import es.voghdev.pdfviewpager.library.PDFViewPager;

public final class ActivityNotePdfViewerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView back;
    public final PDFViewPager pdfViewPager;

    private ActivityNotePdfViewerBinding(LinearLayout rootView, ImageView back,
            PDFViewPager pdfViewPager) {
        this.rootView = rootView;
        this.back = back;
        this.pdfViewPager = pdfViewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityNotePdfViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNotePdfViewerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflated root is what gets bound. Attaching, if requested,
        // happens by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_note_pdf_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNotePdfViewerBinding bind(View rootView) {
        int id;
        // Each break jumps past the return to the error path; id then holds the id of the lookup
        // that failed.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.pdfViewPager;
            PDFViewPager pdfViewPager = ViewBindings.findChildViewById(rootView, id);
            if (pdfViewPager == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new ActivityNotePdfViewerBinding((LinearLayout) rootView, back, pdfViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
