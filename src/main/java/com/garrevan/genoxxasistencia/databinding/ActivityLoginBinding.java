/*
 * Holds typed references to the twelve required views of the activity_login layout, whose root is
 * a ScrollView. Callers either inflate through one of the two overloads or pass an existing root
 * to bind. bind looks up all twelve views in a fixed order and builds the object only when every
 * one is present, so no public field is ever null on a returned instance. A layout missing any of
 * these ids fails at binding time with a message naming the first absent view, not later at first
 * use.
 */
package com.garrevan.genoxxasistencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.garrevan.genoxxasistencia.R;

public final class ActivityLoginBinding implements ViewBinding {
    public final MaterialButton btnLogin;
    public final ImageButton btnSetting;
    public final CheckBox cbRecordar;
    public final TextInputEditText etPassword;
    public final TextInputEditText etUsuario;
    public final ImageView ivLogo;
    public final LinearLayout linearLayout;
    public final LinearLayout llButtons;
    /**
     * Exposed only through getRoot. bind casts the passed root to ScrollView only after all twelve
     * lookups succeed, so a layout with a different root type fails with ClassCastException rather
     * than the missing-view error.
     */
    private final ScrollView rootView;
    public final TextView tvActiveUser;
    public final TextView tvForgotPassword;
    public final TextView tvTitle;
    public final TextView tvVersion;

    /**
     * Argument order matters here. The two TextInputEditText views, the two LinearLayouts and the
     * four TextViews share types, so swapping any of them still compiles but binds the wrong view
     * to a field.
     */
    private ActivityLoginBinding(ScrollView rootView, MaterialButton btnLogin, ImageButton btnSetting, CheckBox cbRecordar, TextInputEditText etPassword, TextInputEditText etUsuario, ImageView ivLogo, LinearLayout linearLayout, LinearLayout llButtons, TextView tvActiveUser, TextView tvForgotPassword, TextView tvTitle, TextView tvVersion) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnSetting = btnSetting;
        this.cbRecordar = cbRecordar;
        this.etPassword = etPassword;
        this.etUsuario = etUsuario;
        this.ivLogo = ivLogo;
        this.linearLayout = linearLayout;
        this.llButtons = llButtons;
        this.tvActiveUser = tvActiveUser;
        this.tvForgotPassword = tvForgotPassword;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no parent-derived layout
     * parameters.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false so that bind sees the inflated root itself, not the parent. The
     * parent only supplies layout parameters unless attachToParent is true, and then it must be
     * non-null because addView is called on it.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only if the previous one succeeded, so the first missing view ends the
     * search and later ids are never tried. Example: if btnLogin, btn_setting and cbRecordar are
     * found but etPassword is not, control leaves the nesting with id equal to R.id.etPassword,
     * and the exception names that view.
     */
    public static ActivityLoginBinding bind(View rootView) {
        // id always holds the view being looked up, so the error names the missing one
        int id = R.id.btnLogin;
        MaterialButton btnLogin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (btnLogin != null) {
            id = R.id.btn_setting;
            ImageButton btnSetting = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSetting != null) {
                id = R.id.cbRecordar;
                CheckBox cbRecordar = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                if (cbRecordar != null) {
                    id = R.id.etPassword;
                    TextInputEditText etPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                    if (etPassword != null) {
                        id = R.id.etUsuario;
                        TextInputEditText etUsuario = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                        if (etUsuario != null) {
                            id = R.id.iv_logo;
                            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivLogo != null) {
                                id = R.id.linearLayout;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (linearLayout != null) {
                                    id = R.id.llButtons;
                                    LinearLayout llButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (llButtons != null) {
                                        id = R.id.tvActiveUser;
                                        TextView tvActiveUser = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvActiveUser != null) {
                                            id = R.id.tvForgotPassword;
                                            TextView tvForgotPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvForgotPassword != null) {
                                                id = R.id.tvTitle;
                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvTitle != null) {
                                                    id = R.id.tvVersion;
                                                    TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvVersion != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null views.
                                                        return new ActivityLoginBinding((ScrollView) rootView, btnLogin, btnSetting, cbRecordar, etPassword, etUsuario, ivLogo, linearLayout, llButtons, tvActiveUser, tvForgotPassword, tvTitle, tvVersion);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. Every missing view is reported as a NullPointerException, so that is the type a
        // caller must catch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
