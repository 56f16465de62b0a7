/*
 * Binds the activity_main layout, a ConstraintLayout holding a BottomNavigationView and a
 * FragmentContainerView. Both views are required: bind looks up the navigation view first, then
 * the container, and constructs the object only when both exist. The inflate overloads add nothing
 * beyond inflation and optional attaching before delegating to bind.
 */
package com.garrevan.genoxxasistencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garrevan.genoxxasistencia.R;

public final class ActivityMainBinding implements ViewBinding {
    public final BottomNavigationView bottomNavigationView;
    public final FragmentContainerView navMainController;
    private final ConstraintLayout rootView;

    private ActivityMainBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigationView, FragmentContainerView navMainController) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.navMainController = navMainController;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches on its own, so bind always receives the layout root. The parent is
     * added to only when attachToParent is true, which then requires a non-null parent.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before each lookup, so if the navigation view is missing the message names
     * bottomNavigationView, and if only the container is missing it names nav_main_controller. The
     * cast to ConstraintLayout happens only after both are found.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.bottomNavigationView;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
        if (bottomNavigationView != null) {
            id = R.id.nav_main_controller;
            FragmentContainerView navMainController = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (navMainController != null) {
                return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView, navMainController);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
