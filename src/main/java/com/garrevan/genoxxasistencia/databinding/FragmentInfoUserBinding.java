/*
 * Binds the views of the fragment_info_user layout to typed, non-null fields so callers need no
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds nine child IDs in a fixed order and hands them, with the root, to the private constructor.
 * bind can also be called alone on a view inflated elsewhere. An instance only holds references
 * and never searches the tree again, so a child swapped in after binding is not seen.
 */
package com.garrevan.genoxxasistencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garrevan.genoxxasistencia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentInfoUserBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type is narrowed to ConstraintLayout, so
   * bind must get a ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNot;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar pbPhoto;

  @NonNull
  public final TextView tvBussines;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, after each lookup has been checked for null.
   */
  private FragmentInfoUserBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNot,
      @NonNull MaterialButton btnYes, @NonNull CircleImageView ivPhoto,
      @NonNull LinearLayout llTitle, @NonNull ProgressBar pbPhoto, @NonNull TextView tvBussines,
      @NonNull TextView tvEmail, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNot = btnNot;
    this.btnYes = btnYes;
    this.ivPhoto = ivPhoto;
    this.llTitle = llTitle;
    this.pbPhoto = pbPhoto;
    this.tvBussines = tvBussines;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attachToParent is true, so the call returns the
    // layout's own root rather than the parent. The parent, when given, still supplies layout
    // parameters, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_info_user, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so breaking out of this block leaves id
    // naming the first view not found.
    missingId: {
      id = R.id.btnNot;
      MaterialButton btnNot = ViewBindings.findChildViewById(rootView, id);
      if (btnNot == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CircleImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pbPhoto;
      ProgressBar pbPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pbPhoto == null) {
        break missingId;
      }

      id = R.id.tvBussines;
      TextView tvBussines = ViewBindings.findChildViewById(rootView, id);
      if (tvBussines == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentInfoUserBinding((ConstraintLayout) rootView, btnNot, btnYes, ivPhoto,
          llTitle, pbPhoto, tvBussines, tvEmail, tvName, tvTitle);
    }
    // Turns the numeric ID into its resource name for the message. For example, if both btnYes and
    // tvEmail are absent, only btnYes is reported, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
