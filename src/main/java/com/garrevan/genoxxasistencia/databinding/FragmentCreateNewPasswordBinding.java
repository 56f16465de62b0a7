/*
 * Turns an inflated fragment_create_new_password tree into fields for its save button and two
 * password inputs. inflate builds the tree and passes it to bind, which checks the three ids in
 * turn and throws on the first missing one with its resource name. A successfully returned object
 * therefore holds all three views plus the LinearLayout root.
 */
package com.garrevan.genoxxasistencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.garrevan.genoxxasistencia.R;

/**
 * Binds fragment_create_new_password: a LinearLayout root with the new and confirmation password
 * fields and the save button, all required.
 */
public final class FragmentCreateNewPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGrabar;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * Reached only from bind, once all three views have been found.
   */
  private FragmentCreateNewPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGrabar, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etPassword) {
    this.rootView = rootView;
    this.btnGrabar = btnGrabar;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that neither gives a parent nor attaches, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching; addView below does the attaching, and it
    // fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_create_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The button is looked up first, then the confirmation field, then the new password. The first
    // failure ends the block with id set to that view's identifier.
    missingId: {
      id = R.id.btnGrabar;
      MaterialButton btnGrabar = ViewBindings.findChildViewById(rootView, id);
      if (btnGrabar == null) {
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

      // The cast needs the root view to be a LinearLayout; another root type throws
      // ClassCastException.
      return new FragmentCreateNewPasswordBinding((LinearLayout) rootView, btnGrabar,
          etConfirmPassword, etPassword);
    }
    // Runs only after a break, when id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
