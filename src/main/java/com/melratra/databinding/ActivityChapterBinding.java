/*
 * Binds a layout with a LinearLayout root to the back ImageView and a RecyclerView. inflate
 * creates the tree, and bind checks both children by id, failing fast if either is absent.
 */
package com.melratra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melratra.R;

public final class ActivityChapterBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView back;
    public final RecyclerView rvChapterList;

    private ActivityChapterBinding(LinearLayout rootView, ImageView back,
            RecyclerView rvChapterList) {
        this.rootView = rootView;
        this.back = back;
        this.rvChapterList = rvChapterList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityChapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach off returns the root view itself. Attaching, when asked, is done
        // by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChapterBinding bind(View rootView) {
        int id;
        // back is checked before rvChapterList, so when both are missing the message names back
        // only.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.rvChapterList;
            RecyclerView rvChapterList = ViewBindings.findChildViewById(rootView, id);
            if (rvChapterList == null) {
                break missingId;
            }

            return new ActivityChapterBinding((LinearLayout) rootView, back, rvChapterList);
        }
        // Turns the numeric id left by the failed lookup into its resource name for the message,
        // for example a name ending in rvChapterList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
