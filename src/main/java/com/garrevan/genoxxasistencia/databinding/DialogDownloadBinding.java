/*
 * Binds the dialog_download layout, a LinearLayout whose one required child is a ProgressBar.
 * Callers inflate through either overload or pass an existing root to bind, which rejects a root
 * lacking the progress bar before any instance exists.
 */
package com.garrevan.genoxxasistencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevan.genoxxasistencia.R;

public final class DialogDownloadBinding implements ViewBinding {
    public final ProgressBar progressBar;
    private final LinearLayout rootView;

    private DialogDownloadBinding(LinearLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogDownloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached so bind gets the layout root. A non-null parent is needed when
     * attachToParent is true.
     */
    public static DialogDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing progressBar throws a NullPointerException naming the resource. A root that is not
     * a LinearLayout throws ClassCastException at the cast below.
     */
    public static DialogDownloadBinding bind(View rootView) {
        int id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new DialogDownloadBinding((LinearLayout) rootView, progressBar);
    }
}
