/*
 * Turns an inflated fragment_home tree into typed fields: a ScrollView root, two cards, two
 * images, a progress bar, seven text views and the nested item_times block. inflate creates the
 * tree and passes it to bind. bind checks thirteen ids in a fixed order and throws on the first
 * absent one with its resource name. The included block is bound into its own ItemTimesBinding as
 * soon as its view is found, so screen code reaches the block's views through itemTimes.
 */
package com.garrevan.genoxxasistencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevan.genoxxasistencia.R;

/**
 * Binds fragment_home: a ScrollView root, the two cards (mark button and turn), and the included
 * item_times layout (id item_times), bound through ItemTimesBinding.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root is a ScrollView, and getRoot returns that type so callers get the scroll container
   * without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cvClickTime;

  @NonNull
  public final CardView cvTurnos;

  /**
   * A nested binding rather than a view; its children are fields of ItemTimesBinding, not of this
   * class.
   */
  @NonNull
  public final ItemTimesBinding itemTimes;

  @NonNull
  public final ImageView ivIconBtn;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBussines;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvDateNow;

  @NonNull
  public final TextView tvLabelBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeNow;

  @NonNull
  public final TextView tvTurno;

  /**
   * Arguments follow the same alphabetical order as the fields and as the lookups in bind. Several
   * arguments share a type, so swapping two text views would still compile and wire the wrong
   * view.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull CardView cvClickTime,
      @NonNull CardView cvTurnos, @NonNull ItemTimesBinding itemTimes,
      @NonNull ImageView ivIconBtn, @NonNull ImageView ivPhoto, @NonNull ProgressBar progressBar,
      @NonNull TextView tvBussines, @NonNull TextView tvChangePassword,
      @NonNull TextView tvDateNow, @NonNull TextView tvLabelBottom, @NonNull TextView tvName,
      @NonNull TextView tvTimeNow, @NonNull TextView tvTurno) {
    this.rootView = rootView;
    this.cvClickTime = cvClickTime;
    this.cvTurnos = cvTurnos;
    this.itemTimes = itemTimes;
    this.ivIconBtn = ivIconBtn;
    this.ivPhoto = ivPhoto;
    this.progressBar = progressBar;
    this.tvBussines = tvBussines;
    this.tvChangePassword = tvChangePassword;
    this.tvDateNow = tvDateNow;
    this.tvLabelBottom = tvLabelBottom;
    this.tvName = tvName;
    this.tvTimeNow = tvTimeNow;
    this.tvTurno = tvTurno;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view. Later
    // views are not searched once one fails.
    missingId: {
      id = R.id.cvClickTime;
      CardView cvClickTime = ViewBindings.findChildViewById(rootView, id);
      if (cvClickTime == null) {
        break missingId;
      }

      id = R.id.cvTurnos;
      CardView cvTurnos = ViewBindings.findChildViewById(rootView, id);
      if (cvTurnos == null) {
        break missingId;
      }

      id = R.id.item_times;
      View itemTimes = ViewBindings.findChildViewById(rootView, id);
      if (itemTimes == null) {
        break missingId;
      }
      // Binding the included view happens mid-sequence, before the image and text views after it
      // have been checked.
      ItemTimesBinding binding_itemTimes = ItemTimesBinding.bind(itemTimes);

      id = R.id.ivIconBtn;
      ImageView ivIconBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBtn == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvBussines;
      TextView tvBussines = ViewBindings.findChildViewById(rootView, id);
      if (tvBussines == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvDateNow;
      TextView tvDateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNow == null) {
        break missingId;
      }

      id = R.id.tvLabelBottom;
      TextView tvLabelBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBottom == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTimeNow;
      TextView tvTimeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNow == null) {
        break missingId;
      }

      id = R.id.tvTurno;
      TextView tvTurno = ViewBindings.findChildViewById(rootView, id);
      if (tvTurno == null) {
        break missingId;
      }

      // Requires the root to be a ScrollView; another root type throws ClassCastException.
      return new FragmentHomeBinding((ScrollView) rootView, cvClickTime, cvTurnos,
          binding_itemTimes, ivIconBtn, ivPhoto, progressBar, tvBussines, tvChangePassword,
          tvDateNow, tvLabelBottom, tvName, tvTimeNow, tvTurno);
    }
    // Converts the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
