/*
 * Binds the dialog_loading layout, a LinearLayout with one required TextView. Both inflate
 * overloads delegate to bind, which verifies that the text view exists and casts the root, so a
 * returned binding always holds two non-null views.
 */
package com.garrevan.genoxxasistencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevan.genoxxasistencia.R;

public final class DialogLoadingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvLoad;

    private DialogLoadingBinding(LinearLayout rootView, TextView tvLoad) {
        this.rootView = rootView;
        this.tvLoad = tvLoad;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so bind sees the layout root. The parent, when given, supplies layout
     * parameters and must be non-null if attachToParent is true.
     */
    public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup searches under rootView for tvLoad. Its absence is reported as a
     * NullPointerException carrying the full resource name, not as a null field.
     */
    public static DialogLoadingBinding bind(View rootView) {
        int id = R.id.tvLoad;
        TextView tvLoad = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvLoad == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new DialogLoadingBinding((LinearLayout) rootView, tvLoad);
    }
}
