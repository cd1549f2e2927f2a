/*
 * Gives typed access to the views of an inflated item_articolo card: four detail text views, three
 * quantity text views, and the linear layouts that contain the price and quantity rows. An
 * instance comes either from inflate, which builds the view tree and hands the root to bind, or
 * from bind on a view the caller already has. bind looks up each child once, so later code reads
 * the public fields instead of searching the tree again. Every reference is final and set once in
 * the private constructor.
 */
package it.calmerel.interventi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calmerel.interventi.R;

public final class ItemArticoloBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final TextView codice;

  @NonNull
  public final TextView descrizione;

  @NonNull
  public final TextView lottoMatricola;

  @NonNull
  public final TextView prezzo;

  @NonNull
  public final LinearLayoutCompat prezzoLayout;

  @NonNull
  public final TextView qtaAdd;

  @NonNull
  public final LinearLayoutCompat qtaAggiuntiLayout;

  @NonNull
  public final TextView qtaDel;

  @NonNull
  public final LinearLayoutCompat qtaEliminatiLayout;

  @NonNull
  public final TextView qtaEsistente;

  @NonNull
  public final LinearLayoutCompat qtaEsistenteLayout;

  /**
   * Private, so every instance comes through bind, which passes a non-null view for each argument.
   */
  private ItemArticoloBinding(@NonNull CardView rootView, @NonNull CardView cardLayout,
      @NonNull TextView codice, @NonNull TextView descrizione, @NonNull TextView lottoMatricola,
      @NonNull TextView prezzo, @NonNull LinearLayoutCompat prezzoLayout,
      @NonNull TextView qtaAdd, @NonNull LinearLayoutCompat qtaAggiuntiLayout,
      @NonNull TextView qtaDel, @NonNull LinearLayoutCompat qtaEliminatiLayout,
      @NonNull TextView qtaEsistente, @NonNull LinearLayoutCompat qtaEsistenteLayout) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.codice = codice;
    this.descrizione = descrizione;
    this.lottoMatricola = lottoMatricola;
    this.prezzo = prezzo;
    this.prezzoLayout = prezzoLayout;
    this.qtaAdd = qtaAdd;
    this.qtaAggiuntiLayout = qtaAggiuntiLayout;
    this.qtaDel = qtaDel;
    this.qtaEliminatiLayout = qtaEliminatiLayout;
    this.qtaEsistente = qtaEsistente;
    this.qtaEsistenteLayout = qtaEsistenteLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticoloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticoloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams are built for it, but attachToRoot is always false, so
    // inflate returns the card itself rather than the parent; attaching is a separate addView.
    View root = inflater.inflate(R.layout.item_articolo, parent, false);
    // When attachToParent is true the parent must be non-null, or this addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticoloBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even when children are also missing.
      CardView cardLayout = (CardView) rootView;

      id = R.id.codice;
      TextView codice = ViewBindings.findChildViewById(rootView, id);
      if (codice == null) {
        break missingId;
      }

      id = R.id.descrizione;
      TextView descrizione = ViewBindings.findChildViewById(rootView, id);
      if (descrizione == null) {
        break missingId;
      }

      id = R.id.lotto_matricola;
      TextView lottoMatricola = ViewBindings.findChildViewById(rootView, id);
      if (lottoMatricola == null) {
        break missingId;
      }

      id = R.id.prezzo;
      TextView prezzo = ViewBindings.findChildViewById(rootView, id);
      if (prezzo == null) {
        break missingId;
      }

      id = R.id.prezzoLayout;
      LinearLayoutCompat prezzoLayout = ViewBindings.findChildViewById(rootView, id);
      if (prezzoLayout == null) {
        break missingId;
      }

      id = R.id.qtaAdd;
      TextView qtaAdd = ViewBindings.findChildViewById(rootView, id);
      if (qtaAdd == null) {
        break missingId;
      }

      id = R.id.qtaAggiuntiLayout;
      LinearLayoutCompat qtaAggiuntiLayout = ViewBindings.findChildViewById(rootView, id);
      if (qtaAggiuntiLayout == null) {
        break missingId;
      }

      id = R.id.qtaDel;
      TextView qtaDel = ViewBindings.findChildViewById(rootView, id);
      if (qtaDel == null) {
        break missingId;
      }

      id = R.id.qtaEliminatiLayout;
      LinearLayoutCompat qtaEliminatiLayout = ViewBindings.findChildViewById(rootView, id);
      if (qtaEliminatiLayout == null) {
        break missingId;
      }

      id = R.id.qtaEsistente;
      TextView qtaEsistente = ViewBindings.findChildViewById(rootView, id);
      if (qtaEsistente == null) {
        break missingId;
      }

      id = R.id.qtaEsistenteLayout;
      LinearLayoutCompat qtaEsistenteLayout = ViewBindings.findChildViewById(rootView, id);
      if (qtaEsistenteLayout == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and cardLayout end up as the same
      // object.
      return new ItemArticoloBinding((CardView) rootView, cardLayout, codice, descrizione,
          lottoMatricola, prezzo, prezzoLayout, qtaAdd, qtaAggiuntiLayout, qtaDel,
          qtaEliminatiLayout, qtaEsistente, qtaEsistenteLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so a missing prezzo view gives a message ending in id/prezzo.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
