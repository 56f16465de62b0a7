/*
 * Gives typed access to the seven named children of the fragment_resgister_account layout and its
 * ConstraintLayout root. Data flows one way: either inflate overload inflates the layout, bind
 * looks up each ID in turn, and the constructor stores the results. If any lookup fails, no
 * instance is built and a NullPointerException names the missing resource. Nothing is cached
 * between calls, so each inflate or bind produces a fresh, independent set of references.
 */
package com.garrevan.genoxxasistencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.garrevan.genoxxasistencia.R;

public final class FragmentResgisterAccountBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, which matches the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnContinuar;

  @NonNull
  public final TextInputEditText etNroDocument;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AutoCompleteTextView spTypeDocument;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views already checked for null; bind is the only caller.
   */
  private FragmentResgisterAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull MaterialButton btnContinuar,
      @NonNull TextInputEditText etNroDocument, @NonNull LinearLayout llTitle,
      @NonNull AutoCompleteTextView spTypeDocument, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinuar = btnContinuar;
    this.etNroDocument = etNroDocument;
    this.llTitle = llTitle;
    this.spTypeDocument = spTypeDocument;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResgisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResgisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned View is the layout root that bind expects; with
    // attachment on, the parent would be returned instead and the lookups would run against it.
    View root = inflater.inflate(R.layout.fragment_resgister_account, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResgisterAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that was being searched for.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinuar;
      MaterialButton btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.etNroDocument;
      TextInputEditText etNroDocument = ViewBindings.findChildViewById(rootView, id);
      if (etNroDocument == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.spTypeDocument;
      AutoCompleteTextView spTypeDocument = ViewBindings.findChildViewById(rootView, id);
      if (spTypeDocument == null) {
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

      // The constructor runs only after all seven lookups return non-null views. A root that is
      // not a ConstraintLayout throws ClassCastException.
      return new FragmentResgisterAccountBinding((ConstraintLayout) rootView, btnBack, btnContinuar,
          etNroDocument, llTitle, spTypeDocument, tvInfo, tvTitle);
    }
    // The reported name is that of the first absent view in lookup order. For example, if both
    // etNroDocument and tvInfo are missing, the message names only etNroDocument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
