/*
 * Maps the fragment_verify_account layout onto typed fields: one button, three TextInputEditText
 * fields, three TextInputLayout fields, a LinearLayout and two TextViews. The inflate overloads
 * build the tree and pass its root to bind. bind checks the ten IDs in the order they appear and
 * builds the binding only if all are present. Each edit field and each TextInputLayout is looked
 * up on its own by ID, so bind does not check how they are nested.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garrevan.genoxxasistencia.R;

public final class FragmentVerifyAccountBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, matching the cast applied in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinuar;

  @NonNull
  public final TextInputEditText etCodigo;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout ilCodigo;

  @NonNull
  public final TextInputLayout ilConfirmPassword;

  @NonNull
  public final TextInputLayout ilPassword;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, with eleven non-null parameters filled only by bind after every lookup has succeeded.
   */
  private FragmentVerifyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinuar, @NonNull TextInputEditText etCodigo,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etPassword,
      @NonNull TextInputLayout ilCodigo, @NonNull TextInputLayout ilConfirmPassword,
      @NonNull TextInputLayout ilPassword, @NonNull LinearLayout llTitle, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.etCodigo = etCodigo;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.ilCodigo = ilCodigo;
    this.ilConfirmPassword = ilConfirmPassword;
    this.ilPassword = ilPassword;
    this.llTitle = llTitle;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off, returning an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the layout root, which bind needs;
    // the parent, if any, only contributes layout parameters at this point.
    View root = inflater.inflate(R.layout.fragment_verify_account, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it names exactly the view that
    // failed, and no later lookups run.
    missingId: {
      id = R.id.btnContinuar;
      MaterialButton btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.etCodigo;
      TextInputEditText etCodigo = ViewBindings.findChildViewById(rootView, id);
      if (etCodigo == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ilCodigo;
      TextInputLayout ilCodigo = ViewBindings.findChildViewById(rootView, id);
      if (ilCodigo == null) {
        break missingId;
      }

      id = R.id.ilConfirmPassword;
      TextInputLayout ilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ilPassword;
      TextInputLayout ilPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilPassword == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all ten lookups return non-null. If the root is not a ConstraintLayout,
      // the cast throws ClassCastException.
      return new FragmentVerifyAccountBinding((ConstraintLayout) rootView, btnContinuar, etCodigo,
          etConfirmPassword, etPassword, ilCodigo, ilConfirmPassword, ilPassword, llTitle, tvInfo,
          tvTitle);
    }
    // Reports one missing view at most. For example, if etPassword and ilPassword are both absent,
    // the message names etPassword, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
