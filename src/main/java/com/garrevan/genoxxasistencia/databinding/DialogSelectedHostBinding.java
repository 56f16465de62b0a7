/*
 * Turns an inflated dialog_selected_host tree into one object whose fields point at the host text
 * field, the radio group and its two buttons. inflate creates the tree and passes it to bind. bind
 * looks up the ids in a fixed order and stops at the first one it cannot find, throwing with that
 * id's resource name. getRoot returns the top LinearLayout.
 */
package com.garrevan.genoxxasistencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.garrevan.genoxxasistencia.R;

/**
 * Binds dialog_selected_host: a LinearLayout root with the SERVER/DEV radio group and the host
 * URL field, all required.
 */
public final class DialogSelectedHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etNameHost;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbDev;

  @NonNull
  public final RadioButton rbHost;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private DialogSelectedHostBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etNameHost, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbDev, @NonNull RadioButton rbHost) {
    this.rootView = rootView;
    this.etNameHost = etNameHost;
    this.radioGroup = radioGroup;
    this.rbDev = rbDev;
    this.rbHost = rbHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectedHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the parent only supplies layout
    // params. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_selected_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedHostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view not found.
    // When several are missing, the earliest in this order is reported.
    missingId: {
      id = R.id.etNameHost;
      TextInputEditText etNameHost = ViewBindings.findChildViewById(rootView, id);
      if (etNameHost == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbDev;
      RadioButton rbDev = ViewBindings.findChildViewById(rootView, id);
      if (rbDev == null) {
        break missingId;
      }

      id = R.id.rbHost;
      RadioButton rbHost = ViewBindings.findChildViewById(rootView, id);
      if (rbHost == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogSelectedHostBinding((LinearLayout) rootView, etNameHost, radioGroup, rbDev,
          rbHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
