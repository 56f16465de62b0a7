/*
 * Wraps the activity_active_account layout so callers reach its one required child, a
 * FragmentContainerView, through a typed field instead of repeated lookups. Both inflate overloads
 * end in bind, which checks that the child exists before building the object, so both fields are
 * non-null on every instance.
 */
package com.garrevan.genoxxasistencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevan.genoxxasistencia.R;

public final class ActivityActiveAccountBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FragmentContainerView navControllerViewTag;

    /**
     * Private, so instances only come from bind, after the child view has been found.
     */
    private ActivityActiveAccountBinding(ConstraintLayout rootView, FragmentContainerView navControllerViewTag) {
        this.rootView = rootView;
        this.navControllerViewTag = navControllerViewTag;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityActiveAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false so that bind receives the layout's own
     * root. The parent is still passed so its layout parameters apply. It is added to only when
     * requested, which needs a non-null parent.
     */
    public static ActivityActiveAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_active_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityActiveAccountBinding bind(View rootView) {
        int id = R.id.nav_controller_view_tag;
        FragmentContainerView navControllerViewTag = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (navControllerViewTag == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new ActivityActiveAccountBinding((ConstraintLayout) rootView, navControllerViewTag);
    }
}
