/*
 * Binds the item_times layout, whose LinearLayout root holds twelve required children in four
 * parallel groups: Entrada, EntradaColacion, Salida and SalidaColacion. Each group has one
 * ImageView (iv), one LinearLayout (ll) and one TextView (tvTime). Inflating builds the tree, bind
 * resolves all twelve IDs in a fixed order, and the constructor stores them. A missing ID stops
 * bind with a NullPointerException naming that resource.
 */
package com.garrevan.genoxxasistencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevan.genoxxasistencia.R;

public final class ItemTimesBinding implements ViewBinding {
  /**
   * Narrowed to LinearLayout, which the cast in bind and the return type of getRoot both depend
   * on.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ImageView fields come first and share suffixes with the LinearLayout and TextView
   * fields below, so one suffix picks out one group of three views.
   */
  @NonNull
  public final ImageView ivEntrada;

  @NonNull
  public final ImageView ivEntradaColacion;

  @NonNull
  public final ImageView ivSalida;

  @NonNull
  public final ImageView ivSalidaColacion;

  /**
   * Each LinearLayout here is held separately from its ImageView and TextView, and bind looks all
   * of them up by ID without checking how they are nested.
   */
  @NonNull
  public final LinearLayout llEntrada;

  @NonNull
  public final LinearLayout llEntradaColacion;

  @NonNull
  public final LinearLayout llSalida;

  @NonNull
  public final LinearLayout llSalidaColacion;

  @NonNull
  public final TextView tvTimeEntrada;

  @NonNull
  public final TextView tvTimeEntradaColacion;

  @NonNull
  public final TextView tvTimeSalida;

  @NonNull
  public final TextView tvTimeSalidaColacion;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private ItemTimesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEntrada,
      @NonNull ImageView ivEntradaColacion, @NonNull ImageView ivSalida,
      @NonNull ImageView ivSalidaColacion, @NonNull LinearLayout llEntrada,
      @NonNull LinearLayout llEntradaColacion, @NonNull LinearLayout llSalida,
      @NonNull LinearLayout llSalidaColacion, @NonNull TextView tvTimeEntrada,
      @NonNull TextView tvTimeEntradaColacion, @NonNull TextView tvTimeSalida,
      @NonNull TextView tvTimeSalidaColacion) {
    this.rootView = rootView;
    this.ivEntrada = ivEntrada;
    this.ivEntradaColacion = ivEntradaColacion;
    this.ivSalida = ivSalida;
    this.ivSalidaColacion = ivSalidaColacion;
    this.llEntrada = llEntrada;
    this.llEntradaColacion = llEntradaColacion;
    this.llSalida = llSalida;
    this.llSalidaColacion = llSalidaColacion;
    this.tvTimeEntrada = tvTimeEntrada;
    this.tvTimeEntradaColacion = tvTimeEntradaColacion;
    this.tvTimeSalida = tvTimeSalida;
    this.tvTimeSalidaColacion = tvTimeSalidaColacion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so bind receives the layout's LinearLayout root rather than a
    // parent container; any parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.item_times, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twelve lookups run in field order: the four iv views, then the four ll views, then the
    // four tvTime views. The first null stops the sequence with id holding that view's ID.
    missingId: {
      id = R.id.ivEntrada;
      ImageView ivEntrada = ViewBindings.findChildViewById(rootView, id);
      if (ivEntrada == null) {
        break missingId;
      }

      id = R.id.ivEntradaColacion;
      ImageView ivEntradaColacion = ViewBindings.findChildViewById(rootView, id);
      if (ivEntradaColacion == null) {
        break missingId;
      }

      id = R.id.ivSalida;
      ImageView ivSalida = ViewBindings.findChildViewById(rootView, id);
      if (ivSalida == null) {
        break missingId;
      }

      id = R.id.ivSalidaColacion;
      ImageView ivSalidaColacion = ViewBindings.findChildViewById(rootView, id);
      if (ivSalidaColacion == null) {
        break missingId;
      }

      id = R.id.llEntrada;
      LinearLayout llEntrada = ViewBindings.findChildViewById(rootView, id);
      if (llEntrada == null) {
        break missingId;
      }

      id = R.id.llEntradaColacion;
      LinearLayout llEntradaColacion = ViewBindings.findChildViewById(rootView, id);
      if (llEntradaColacion == null) {
        break missingId;
      }

      id = R.id.llSalida;
      LinearLayout llSalida = ViewBindings.findChildViewById(rootView, id);
      if (llSalida == null) {
        break missingId;
      }

      id = R.id.llSalidaColacion;
      LinearLayout llSalidaColacion = ViewBindings.findChildViewById(rootView, id);
      if (llSalidaColacion == null) {
        break missingId;
      }

      id = R.id.tvTimeEntrada;
      TextView tvTimeEntrada = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEntrada == null) {
        break missingId;
      }

      id = R.id.tvTimeEntradaColacion;
      TextView tvTimeEntradaColacion = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEntradaColacion == null) {
        break missingId;
      }

      id = R.id.tvTimeSalida;
      TextView tvTimeSalida = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSalida == null) {
        break missingId;
      }

      id = R.id.tvTimeSalidaColacion;
      TextView tvTimeSalidaColacion = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSalidaColacion == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new ItemTimesBinding((LinearLayout) rootView, ivEntrada, ivEntradaColacion, ivSalida,
          ivSalidaColacion, llEntrada, llEntradaColacion, llSalida, llSalidaColacion, tvTimeEntrada,
          tvTimeEntradaColacion, tvTimeSalida, tvTimeSalidaColacion);
    }
    // Names only the first view missing in lookup order. For example, if llSalida and
    // tvTimeEntrada are both absent, llSalida is reported, because the ll lookups precede the
    // tvTime lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
