/*
 * Binds the articolo layout, an item form with a save button, read-only code, description, lot and
 * existing-quantity texts, and editable quantity and extra-description fields. inflate creates the
 * views and passes the root to bind. bind looks up ten children in a fixed order and stops at the
 * first missing one, throwing a NullPointerException with its resource name. The root is cast to
 * LinearLayoutCompat, so the layout's top view must be of that type.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.calmerel.interventi.R;

public final class ArticoloBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final TextView codice;

  @NonNull
  public final TextInputEditText descSupp;

  @NonNull
  public final TextInputLayout descSuppLayout;

  @NonNull
  public final TextView descrizione;

  @NonNull
  public final TextView lottoMatricola;

  @NonNull
  public final TextInputEditText qta;

  /**
   * Holds the existing-quantity value; qtaEsistenteLayout below is the container around it and is
   * bound separately.
   */
  @NonNull
  public final TextView qtaEsistente;

  /**
   * Also a LinearLayoutCompat, like the root, but found by its own ID as a child, not taken from
   * the root.
   */
  @NonNull
  public final LinearLayoutCompat qtaEsistenteLayout;

  @NonNull
  public final TextInputLayout qtaLayout;

  private ArticoloBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonSave, @NonNull TextView codice,
      @NonNull TextInputEditText descSupp, @NonNull TextInputLayout descSuppLayout,
      @NonNull TextView descrizione, @NonNull TextView lottoMatricola,
      @NonNull TextInputEditText qta, @NonNull TextView qtaEsistente,
      @NonNull LinearLayoutCompat qtaEsistenteLayout, @NonNull TextInputLayout qtaLayout) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.codice = codice;
    this.descSupp = descSupp;
    this.descSuppLayout = descSuppLayout;
    this.descrizione = descrizione;
    this.lottoMatricola = lottoMatricola;
    this.qta = qta;
    this.qtaEsistente = qtaEsistente;
    this.qtaEsistenteLayout = qtaEsistenteLayout;
    this.qtaLayout = qtaLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticoloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticoloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.articolo, parent, false);
    if (attachToParent) {
      // A caller that asks to attach must pass a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticoloBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed. For example, if both codice and qta are missing, the loop
    // stops at codice because it comes first, and only codice's name appears in the message.
    missingId: {
      id = R.id.buttonSave;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.codice;
      TextView codice = ViewBindings.findChildViewById(rootView, id);
      if (codice == null) {
        break missingId;
      }

      id = R.id.desc_supp;
      TextInputEditText descSupp = ViewBindings.findChildViewById(rootView, id);
      if (descSupp == null) {
        break missingId;
      }

      // Both the text field and its TextInputLayout wrapper need IDs in the layout; removing
      // either one makes bind throw.
      id = R.id.desc_supp_layout;
      TextInputLayout descSuppLayout = ViewBindings.findChildViewById(rootView, id);
      if (descSuppLayout == null) {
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

      id = R.id.qta;
      TextInputEditText qta = ViewBindings.findChildViewById(rootView, id);
      if (qta == null) {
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

      id = R.id.qta_layout;
      TextInputLayout qtaLayout = ViewBindings.findChildViewById(rootView, id);
      if (qtaLayout == null) {
        break missingId;
      }

      // Every lookup succeeded if control reaches here; the cast throws a ClassCastException if
      // the inflated root is not a LinearLayoutCompat.
      return new ArticoloBinding((LinearLayoutCompat) rootView, buttonSave, codice, descSupp,
          descSuppLayout, descrizione, lottoMatricola, qta, qtaEsistente, qtaEsistenteLayout,
          qtaLayout);
    }
    // Reached only through a break, with id holding the ID that was last assigned and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
