/*
 * Binds the item_storico card, which has four text views (data, label1, label2, note) under a
 * CardView root. inflate creates the tree and passes the root to bind, and bind resolves each
 * child once so callers use the fields directly. If any child is missing, bind throws a
 * NullPointerException that names the first identifier it could not find.
 */
package it.calmerel.interventi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calmerel.interventi.R;

public final class ItemStoricoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView note;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private ItemStoricoBinding(@NonNull CardView rootView, @NonNull TextView data,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView note) {
    this.rootView = rootView;
    this.data = data;
    this.label1 = label1;
    this.label2 = label2;
    this.note = note;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoricoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the card has no LayoutParams from its layout_ attributes until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoricoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the card is returned; addView follows only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_storico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoricoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // The CardView cast happens last, after the four lookups have all succeeded.
      return new ItemStoricoBinding((CardView) rootView, data, label1, label2, note);
    }
    // Reached only through a break; getResourceName produces the package:id/entry text, such as
    // one ending in id/label2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
