/*
 * Binds the fragment_success_account layout, whose root is a LinearLayout with a single required
 * button, btnGoLogin. The inflate overloads and bind follow the same inflate-then-lookup path,
 * ending in either a binding or a NullPointerException.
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
import com.garrevan.genoxxasistencia.R;

public final class FragmentSuccessAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGoLogin;

  private FragmentSuccessAccountBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGoLogin) {
    this.rootView = rootView;
    this.btnGoLogin = btnGoLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout's root itself; addView below attaches it only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_success_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, the only possible failure is btnGoLogin.
    missingId: {
      id = R.id.btnGoLogin;
      MaterialButton btnGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLogin == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentSuccessAccountBinding((LinearLayout) rootView, btnGoLogin);
    }
    // Resolves the missing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
