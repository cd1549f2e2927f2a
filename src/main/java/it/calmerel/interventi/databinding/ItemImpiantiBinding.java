/*
 * Binds the item_impianti card, whose six text views are reached through public final fields.
 * inflate creates the card and hands it to bind, or a caller can use bind on a view it already
 * has. bind checks children in field order and returns only when all six are found; otherwise it
 * throws with the name of the first missing id. The root is cast to CardView only after the
 * lookups succeed.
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

public final class ItemImpiantiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descimp;

  @NonNull
  public final TextView impianto;

  @NonNull
  public final TextView indirizzo;

  @NonNull
  public final TextView indirizzo2;

  @NonNull
  public final TextView storicoImpianto;

  @NonNull
  public final TextView storicoInterventi;

  /**
   * Private; only bind calls it, after each argument has been confirmed non-null.
   */
  private ItemImpiantiBinding(@NonNull CardView rootView, @NonNull TextView descimp,
      @NonNull TextView impianto, @NonNull TextView indirizzo, @NonNull TextView indirizzo2,
      @NonNull TextView storicoImpianto, @NonNull TextView storicoInterventi) {
    this.rootView = rootView;
    this.descimp = descimp;
    this.impianto = impianto;
    this.indirizzo = indirizzo;
    this.indirizzo2 = indirizzo2;
    this.storicoImpianto = storicoImpianto;
    this.storicoInterventi = storicoInterventi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImpiantiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImpiantiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card, not the parent; attaching goes through
    // addView and fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_impianti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImpiantiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descimp;
      TextView descimp = ViewBindings.findChildViewById(rootView, id);
      if (descimp == null) {
        break missingId;
      }

      id = R.id.impianto;
      TextView impianto = ViewBindings.findChildViewById(rootView, id);
      if (impianto == null) {
        break missingId;
      }

      id = R.id.indirizzo;
      TextView indirizzo = ViewBindings.findChildViewById(rootView, id);
      if (indirizzo == null) {
        break missingId;
      }

      id = R.id.indirizzo2;
      TextView indirizzo2 = ViewBindings.findChildViewById(rootView, id);
      if (indirizzo2 == null) {
        break missingId;
      }

      id = R.id.storicoImpianto;
      TextView storicoImpianto = ViewBindings.findChildViewById(rootView, id);
      if (storicoImpianto == null) {
        break missingId;
      }

      id = R.id.storicoInterventi;
      TextView storicoInterventi = ViewBindings.findChildViewById(rootView, id);
      if (storicoInterventi == null) {
        break missingId;
      }

      // Reached only when all six children exist; a root that is not a CardView then throws
      // ClassCastException.
      return new ItemImpiantiBinding((CardView) rootView, descimp, impianto, indirizzo, indirizzo2,
          storicoImpianto, storicoInterventi);
    }
    // getResourceName maps the failing id to package:id/entry, so a missing indirizzo2 yields a
    // message ending in id/indirizzo2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
