/*
 * Turns fragment_attendance's inflated tree into typed fields for its date picker, times
 * container, progress bar and nested item_times block. inflate builds the tree and passes it to
 * bind. bind finds the views in a fixed order and throws with the resource name of the first
 * missing id. The nested block gets its own binding object built from the included view.
 */
package com.garrevan.genoxxasistencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevan.genoxxasistencia.R;

/**
 * Binds fragment_attendance: a LinearLayout root with the date picker, the progress bar and the
 * included item_times layout inside llTimes.
 */
public final class FragmentAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  /**
   * A nested binding rather than a plain view, so the included layout's children are reached
   * through itemTimes.
   */
  @NonNull
  public final ItemTimesBinding itemTimes;

  @NonNull
  public final LinearLayout llTimes;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentAttendanceBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker,
      @NonNull ItemTimesBinding itemTimes, @NonNull LinearLayout llTimes,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.itemTimes = itemTimes;
    this.llTimes = llTimes;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attachToParent true needs a non-null
    // parent for addView below.
    View root = inflater.inflate(R.layout.fragment_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block with id still holding its identifier. Below the
    // block, that id becomes a readable name for the exception.
    missingId: {
      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.item_times;
      View itemTimes = ViewBindings.findChildViewById(rootView, id);
      if (itemTimes == null) {
        break missingId;
      }
      // The included view's children are bound here, before llTimes and progressBar have been
      // checked.
      ItemTimesBinding binding_itemTimes = ItemTimesBinding.bind(itemTimes);

      id = R.id.llTimes;
      LinearLayout llTimes = ViewBindings.findChildViewById(rootView, id);
      if (llTimes == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new FragmentAttendanceBinding((LinearLayout) rootView, datePicker, binding_itemTimes,
          llTimes, progressBar);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
