/*
 * Binds the fragment_signature layout: two buttons, a LinearLayout, a title TextView and a
 * SignatureView from the app's own core package, under a ConstraintLayout root. inflate creates
 * the tree and defers to bind, which resolves the five IDs in order. bind either returns a
 * complete binding or throws a NullPointerException naming the first ID it could not find.
 */
package com.garrevan.genoxxasistencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garrevan.genoxxasistencia.R;
import com.garrevan.genoxxasistencia.core.SignatureView;

public final class FragmentSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final MaterialButton btnListo;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; every argument has passed bind's null check.
   */
  private FragmentSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClear, @NonNull MaterialButton btnListo,
      @NonNull LinearLayout llButtons, @NonNull SignatureView signatureView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnListo = btnListo;
    this.llButtons = llButtons;
    this.signatureView = signatureView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off here so the result is the layout root. Attaching, when requested,
    // happens separately through addView.
    View root = inflater.inflate(R.layout.fragment_signature, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five sequential lookups. The first null result breaks out, with id set to that view's ID,
    // and the lookups after it are skipped.
    missingId: {
      id = R.id.btnClear;
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnListo;
      MaterialButton btnListo = ViewBindings.findChildViewById(rootView, id);
      if (btnListo == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.signatureView;
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new FragmentSignatureBinding((ConstraintLayout) rootView, btnClear, btnListo,
          llButtons, signatureView, tvTitle);
    }
    // For example, if signatureView is absent, the message ends with that view's resource name,
    // and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
