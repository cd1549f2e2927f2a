/*
 * Binds the two TextViews, chiave and valore, of the item_altro layout, whose root is a
 * LinearLayoutCompat. inflate builds the layout and hands the root to bind, which looks up both
 * views in order. bind constructs the binding only when both are found; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package it.calmerel.interventi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calmerel.interventi.R;

public final class ItemAltroBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView chiave;

  @NonNull
  public final TextView valore;

  private ItemAltroBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView chiave,
      @NonNull TextView valore) {
    this.rootView = rootView;
    this.chiave = chiave;
    this.valore = valore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAltroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAltroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root. Attaching happens next only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_altro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAltroBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.chiave;
      TextView chiave = ViewBindings.findChildViewById(rootView, id);
      if (chiave == null) {
        break missingId;
      }

      // Reached only when chiave was found, so if both views are absent, only R.id.chiave is
      // reported.
      id = R.id.valore;
      TextView valore = ViewBindings.findChildViewById(rootView, id);
      if (valore == null) {
        break missingId;
      }

      return new ItemAltroBinding((LinearLayoutCompat) rootView, chiave, valore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
