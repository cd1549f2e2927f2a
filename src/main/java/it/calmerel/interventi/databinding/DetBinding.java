/*
 * Binds the det layout, whose root is a NestedScrollView, to typed public fields for its buttons,
 * text inputs and their TextInputLayout or LinearLayoutCompat containers, text views, reload
 * icons, list and header. Data flows one way: inflate builds the view tree and passes the root to
 * bind. bind looks up each required id in turn, wraps the header view in an
 * IncludeChaimataHeaderBinding, and calls the private constructor only when every lookup succeeds.
 * The first id that cannot be found ends the lookups and becomes part of a NullPointerException
 * message. The binding holds no state beyond these references.
 */
package it.calmerel.interventi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.calmerel.interventi.R;

public final class DetBinding implements ViewBinding {
  /**
   * The top-level view, taken from bind's argument and cast to NestedScrollView there. getRoot
   * returns it, and it is the view to place on screen, not any of the fields below.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below holds the child found under the matching R.id in bind. They are final
   * and set once by the constructor, so replacing a view in the layout after binding leaves the
   * field pointing at the old view.
   */
  @NonNull
  public final MaterialButton buttonAddChiusura;

  @NonNull
  public final CardView buttonArticoli;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final TextInputEditText causale;

  @NonNull
  public final TextInputLayout causaleLayout;

  @NonNull
  public final TextView composizioneNull;

  @NonNull
  public final TextView countComposizione;

  @NonNull
  public final TextView countDel;

  @NonNull
  public final TextView countNew;

  @NonNull
  public final TextInputEditText dataRapportino;

  @NonNull
  public final TextInputLayout dataRapportinoLayout;

  @NonNull
  public final TextInputEditText descrizioneIntervento;

  @NonNull
  public final TextInputLayout descrizioneInterventoLayout;

  @NonNull
  public final TextInputEditText dirittoChiamata;

  /**
   * Several containers around the input fields, like this one, are LinearLayoutCompat rather than
   * TextInputLayout. The field type must match the class used in the layout, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat dirittoChiamataLayout;

  @NonNull
  public final TextInputEditText esitoIntervento;

  @NonNull
  public final TextInputLayout esitoInterventoLayout;

  /**
   * Unlike the other fields, this is a binding rather than a view. It is built in bind by passing
   * the view with id header to IncludeChaimataHeaderBinding.bind.
   */
  @NonNull
  public final IncludeChaimataHeaderBinding header;

  /**
   * Nothing in this class sets an adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextInputEditText manodopera;

  @NonNull
  public final LinearLayoutCompat manodoperaLayout;

  @NonNull
  public final TextInputEditText materiale;

  @NonNull
  public final LinearLayoutCompat materialeLayout;

  @NonNull
  public final TextInputEditText noteEsito;

  @NonNull
  public final TextInputLayout noteEsitoLayout;

  @NonNull
  public final TextInputEditText noteIntervento;

  @NonNull
  public final TextInputLayout noteInterventoLayout;

  @NonNull
  public final TextInputEditText notePagamento;

  @NonNull
  public final TextInputLayout notePagamentoLayout;

  @NonNull
  public final TextInputEditText oraFine;

  @NonNull
  public final TextInputEditText oraInizio;

  @NonNull
  public final LinearLayoutCompat oraInizioFineLayout;

  @NonNull
  public final TextView oreTot;

  @NonNull
  public final TextInputEditText pagamento;

  @NonNull
  public final TextInputLayout pagamentoLayout;

  @NonNull
  public final TextView pagamentoTitolo;

  /**
   * The four reload icons are ImageViews found by id like the other children; this class attaches
   * no listeners to them.
   */
  @NonNull
  public final ImageView reloadDirittoChiamata;

  @NonNull
  public final ImageView reloadManodopera;

  @NonNull
  public final ImageView reloadMaterial;

  @NonNull
  public final ImageView reloadSpeseViaggio;

  @NonNull
  public final TextInputEditText speseViaggio;

  @NonNull
  public final LinearLayoutCompat speseViaggioLayout;

  @NonNull
  public final TextInputEditText statoImpianto;

  @NonNull
  public final TextInputLayout statoImpiantoLayout;

  @NonNull
  public final TextInputEditText totale;

  @NonNull
  public final TextInputLayout totaleLayout;

  /**
   * Parameters are positional and many share a type, such as TextInputEditText and
   * TextInputLayout. Swapping two of them in the call at the end of bind still compiles but binds
   * the wrong views; the parameter order mirrors the field order.
   */
  private DetBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonAddChiusura, @NonNull CardView buttonArticoli,
      @NonNull MaterialButton buttonSave, @NonNull TextInputEditText causale,
      @NonNull TextInputLayout causaleLayout, @NonNull TextView composizioneNull,
      @NonNull TextView countComposizione, @NonNull TextView countDel, @NonNull TextView countNew,
      @NonNull TextInputEditText dataRapportino, @NonNull TextInputLayout dataRapportinoLayout,
      @NonNull TextInputEditText descrizioneIntervento,
      @NonNull TextInputLayout descrizioneInterventoLayout,
      @NonNull TextInputEditText dirittoChiamata,
      @NonNull LinearLayoutCompat dirittoChiamataLayout,
      @NonNull TextInputEditText esitoIntervento, @NonNull TextInputLayout esitoInterventoLayout,
      @NonNull IncludeChaimataHeaderBinding header, @NonNull RecyclerView list,
      @NonNull TextInputEditText manodopera, @NonNull LinearLayoutCompat manodoperaLayout,
      @NonNull TextInputEditText materiale, @NonNull LinearLayoutCompat materialeLayout,
      @NonNull TextInputEditText noteEsito, @NonNull TextInputLayout noteEsitoLayout,
      @NonNull TextInputEditText noteIntervento,
      @NonNull TextInputLayout noteInterventoLayout, @NonNull TextInputEditText notePagamento,
      @NonNull TextInputLayout notePagamentoLayout, @NonNull TextInputEditText oraFine,
      @NonNull TextInputEditText oraInizio, @NonNull LinearLayoutCompat oraInizioFineLayout,
      @NonNull TextView oreTot, @NonNull TextInputEditText pagamento,
      @NonNull TextInputLayout pagamentoLayout, @NonNull TextView pagamentoTitolo,
      @NonNull ImageView reloadDirittoChiamata, @NonNull ImageView reloadManodopera,
      @NonNull ImageView reloadMaterial, @NonNull ImageView reloadSpeseViaggio,
      @NonNull TextInputEditText speseViaggio,
      @NonNull LinearLayoutCompat speseViaggioLayout, @NonNull TextInputEditText statoImpianto,
      @NonNull TextInputLayout statoImpiantoLayout, @NonNull TextInputEditText totale,
      @NonNull TextInputLayout totaleLayout) {
    // Plain assignment with no checks; the non-null guarantee comes from the null checks in bind,
    // not from this constructor.
    this.rootView = rootView;
    this.buttonAddChiusura = buttonAddChiusura;
    this.buttonArticoli = buttonArticoli;
    this.buttonSave = buttonSave;
    this.causale = causale;
    this.causaleLayout = causaleLayout;
    this.composizioneNull = composizioneNull;
    this.countComposizione = countComposizione;
    this.countDel = countDel;
    this.countNew = countNew;
    this.dataRapportino = dataRapportino;
    this.dataRapportinoLayout = dataRapportinoLayout;
    this.descrizioneIntervento = descrizioneIntervento;
    this.descrizioneInterventoLayout = descrizioneInterventoLayout;
    this.dirittoChiamata = dirittoChiamata;
    this.dirittoChiamataLayout = dirittoChiamataLayout;
    this.esitoIntervento = esitoIntervento;
    this.esitoInterventoLayout = esitoInterventoLayout;
    this.header = header;
    this.list = list;
    this.manodopera = manodopera;
    this.manodoperaLayout = manodoperaLayout;
    this.materiale = materiale;
    this.materialeLayout = materialeLayout;
    this.noteEsito = noteEsito;
    this.noteEsitoLayout = noteEsitoLayout;
    this.noteIntervento = noteIntervento;
    this.noteInterventoLayout = noteInterventoLayout;
    this.notePagamento = notePagamento;
    this.notePagamentoLayout = notePagamentoLayout;
    this.oraFine = oraFine;
    this.oraInizio = oraInizio;
    this.oraInizioFineLayout = oraInizioFineLayout;
    this.oreTot = oreTot;
    this.pagamento = pagamento;
    this.pagamentoLayout = pagamentoLayout;
    this.pagamentoTitolo = pagamentoTitolo;
    this.reloadDirittoChiamata = reloadDirittoChiamata;
    this.reloadManodopera = reloadManodopera;
    this.reloadMaterial = reloadMaterial;
    this.reloadSpeseViaggio = reloadSpeseViaggio;
    this.speseViaggio = speseViaggio;
    this.speseViaggioLayout = speseViaggioLayout;
    this.statoImpianto = statoImpianto;
    this.statoImpiantoLayout = statoImpiantoLayout;
    this.totale = totale;
    this.totaleLayout = totaleLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflated root gets no layout
   * params derived from a parent and is attached nowhere.
   */
  @NonNull
  public static DetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach; the parent is passed only so the root element's
    // layout params fit it. Attaching happens on the next line.
    View root = inflater.inflate(R.layout.det, parent, false);
    // attachToParent with a null parent fails at parent.addView with a NullPointerException, so
    // true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both validates and builds, so an inflated layout lacking a required id never yields a
    // binding.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the det ids, including one inflated elsewhere, but
   * rootView itself must be a NestedScrollView for the final cast.
   */
  @NonNull
  public static DetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in the alphabetical order of the field names, and that order decides which id
    // the error reports when several are missing. For example, if both causale and totale were
    // absent, only causale would be named.
    missingId: {
      id = R.id.buttonAddChiusura;
      // findChildViewById is generic, so its result is cast to MaterialButton on assignment. A
      // view of another class under this id throws ClassCastException here rather than taking the
      // missing-id path; the same holds for every typed lookup below.
      MaterialButton buttonAddChiusura = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddChiusura == null) {
        break missingId;
      }

      id = R.id.buttonArticoli;
      CardView buttonArticoli = ViewBindings.findChildViewById(rootView, id);
      if (buttonArticoli == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.causale;
      TextInputEditText causale = ViewBindings.findChildViewById(rootView, id);
      if (causale == null) {
        break missingId;
      }

      // Worked case: if the layout had no causale_layout, the four earlier lookups succeed and id
      // is left at R.id.causale_layout. The break then skips the rest, and the code after the
      // block reports a name of the form package:id/causale_layout.
      id = R.id.causale_layout;
      TextInputLayout causaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (causaleLayout == null) {
        break missingId;
      }

      id = R.id.composizioneNull;
      TextView composizioneNull = ViewBindings.findChildViewById(rootView, id);
      if (composizioneNull == null) {
        break missingId;
      }

      id = R.id.count_composizione;
      TextView countComposizione = ViewBindings.findChildViewById(rootView, id);
      if (countComposizione == null) {
        break missingId;
      }

      id = R.id.count_del;
      TextView countDel = ViewBindings.findChildViewById(rootView, id);
      if (countDel == null) {
        break missingId;
      }

      id = R.id.count_new;
      TextView countNew = ViewBindings.findChildViewById(rootView, id);
      if (countNew == null) {
        break missingId;
      }

      id = R.id.data_rapportino;
      TextInputEditText dataRapportino = ViewBindings.findChildViewById(rootView, id);
      if (dataRapportino == null) {
        break missingId;
      }

      id = R.id.data_rapportino_layout;
      TextInputLayout dataRapportinoLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataRapportinoLayout == null) {
        break missingId;
      }

      id = R.id.descrizione_intervento;
      TextInputEditText descrizioneIntervento = ViewBindings.findChildViewById(rootView, id);
      if (descrizioneIntervento == null) {
        break missingId;
      }

      id = R.id.descrizione_intervento_layout;
      TextInputLayout descrizioneInterventoLayout = ViewBindings.findChildViewById(rootView, id);
      if (descrizioneInterventoLayout == null) {
        break missingId;
      }

      // Many ids are snake_case while the fields are camelCase, and each id-to-field pairing is
      // fixed in these lines. Renaming an id in the layout means changing the R.id constant here
      // too. A few ids, such as composizioneNull, already match their field.
      id = R.id.diritto_chiamata;
      TextInputEditText dirittoChiamata = ViewBindings.findChildViewById(rootView, id);
      if (dirittoChiamata == null) {
        break missingId;
      }

      id = R.id.diritto_chiamata_layout;
      LinearLayoutCompat dirittoChiamataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dirittoChiamataLayout == null) {
        break missingId;
      }

      id = R.id.esito_intervento;
      TextInputEditText esitoIntervento = ViewBindings.findChildViewById(rootView, id);
      if (esitoIntervento == null) {
        break missingId;
      }

      id = R.id.esito_intervento_layout;
      TextInputLayout esitoInterventoLayout = ViewBindings.findChildViewById(rootView, id);
      if (esitoInterventoLayout == null) {
        break missingId;
      }

      // The header is fetched as a plain View with no cast, because it is handed whole to
      // IncludeChaimataHeaderBinding.bind below.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Anything this nested bind throws propagates straight out of DetBinding.bind, bypassing the
      // missingId path. A failure there is not reported with a det id, and the lookups after it
      // are never made.
      IncludeChaimataHeaderBinding headerBinding = IncludeChaimataHeaderBinding.bind(header);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.manodopera;
      TextInputEditText manodopera = ViewBindings.findChildViewById(rootView, id);
      if (manodopera == null) {
        break missingId;
      }

      id = R.id.manodopera_layout;
      LinearLayoutCompat manodoperaLayout = ViewBindings.findChildViewById(rootView, id);
      if (manodoperaLayout == null) {
        break missingId;
      }

      id = R.id.materiale;
      TextInputEditText materiale = ViewBindings.findChildViewById(rootView, id);
      if (materiale == null) {
        break missingId;
      }

      id = R.id.materiale_layout;
      LinearLayoutCompat materialeLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialeLayout == null) {
        break missingId;
      }

      id = R.id.note_esito;
      TextInputEditText noteEsito = ViewBindings.findChildViewById(rootView, id);
      if (noteEsito == null) {
        break missingId;
      }

      id = R.id.note_esito_layout;
      TextInputLayout noteEsitoLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteEsitoLayout == null) {
        break missingId;
      }

      id = R.id.note_intervento;
      TextInputEditText noteIntervento = ViewBindings.findChildViewById(rootView, id);
      if (noteIntervento == null) {
        break missingId;
      }

      id = R.id.note_intervento_layout;
      TextInputLayout noteInterventoLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteInterventoLayout == null) {
        break missingId;
      }

      id = R.id.note_pagamento;
      TextInputEditText notePagamento = ViewBindings.findChildViewById(rootView, id);
      if (notePagamento == null) {
        break missingId;
      }

      id = R.id.note_pagamento_layout;
      TextInputLayout notePagamentoLayout = ViewBindings.findChildViewById(rootView, id);
      if (notePagamentoLayout == null) {
        break missingId;
      }

      // oraFine is looked up before oraInizio only because of the alphabetical order. The two are
      // independent fields, and the order matters only for which one an error names.
      id = R.id.ora_fine;
      TextInputEditText oraFine = ViewBindings.findChildViewById(rootView, id);
      if (oraFine == null) {
        break missingId;
      }

      id = R.id.ora_inizio;
      TextInputEditText oraInizio = ViewBindings.findChildViewById(rootView, id);
      if (oraInizio == null) {
        break missingId;
      }

      id = R.id.ora_inizio_fine_layout;
      LinearLayoutCompat oraInizioFineLayout = ViewBindings.findChildViewById(rootView, id);
      if (oraInizioFineLayout == null) {
        break missingId;
      }

      id = R.id.ore_tot;
      TextView oreTot = ViewBindings.findChildViewById(rootView, id);
      if (oreTot == null) {
        break missingId;
      }

      id = R.id.pagamento;
      TextInputEditText pagamento = ViewBindings.findChildViewById(rootView, id);
      if (pagamento == null) {
        break missingId;
      }

      id = R.id.pagamento_layout;
      TextInputLayout pagamentoLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagamentoLayout == null) {
        break missingId;
      }

      id = R.id.pagamentoTitolo;
      TextView pagamentoTitolo = ViewBindings.findChildViewById(rootView, id);
      if (pagamentoTitolo == null) {
        break missingId;
      }

      id = R.id.reload_diritto_chiamata;
      ImageView reloadDirittoChiamata = ViewBindings.findChildViewById(rootView, id);
      if (reloadDirittoChiamata == null) {
        break missingId;
      }

      id = R.id.reload_manodopera;
      ImageView reloadManodopera = ViewBindings.findChildViewById(rootView, id);
      if (reloadManodopera == null) {
        break missingId;
      }

      id = R.id.reload_material;
      ImageView reloadMaterial = ViewBindings.findChildViewById(rootView, id);
      if (reloadMaterial == null) {
        break missingId;
      }

      id = R.id.reload_spese_viaggio;
      ImageView reloadSpeseViaggio = ViewBindings.findChildViewById(rootView, id);
      if (reloadSpeseViaggio == null) {
        break missingId;
      }

      id = R.id.spese_viaggio;
      TextInputEditText speseViaggio = ViewBindings.findChildViewById(rootView, id);
      if (speseViaggio == null) {
        break missingId;
      }

      id = R.id.spese_viaggio_layout;
      LinearLayoutCompat speseViaggioLayout = ViewBindings.findChildViewById(rootView, id);
      if (speseViaggioLayout == null) {
        break missingId;
      }

      // A TextInputEditText and its TextInputLayout are separate fields, so each needs its own id
      // in the layout, here statoImpianto and statoImpiantoLayout.
      id = R.id.statoImpianto;
      TextInputEditText statoImpianto = ViewBindings.findChildViewById(rootView, id);
      if (statoImpianto == null) {
        break missingId;
      }

      id = R.id.statoImpiantoLayout;
      TextInputLayout statoImpiantoLayout = ViewBindings.findChildViewById(rootView, id);
      if (statoImpiantoLayout == null) {
        break missingId;
      }

      id = R.id.totale;
      TextInputEditText totale = ViewBindings.findChildViewById(rootView, id);
      if (totale == null) {
        break missingId;
      }

      // This is the last check. Once it passes, every local is non-null and the block returns, so
      // control reaches the code after the block only through a break.
      id = R.id.totale_layout;
      TextInputLayout totaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (totaleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView. It runs only
      // after all lookups succeed, so a missing id is reported before a wrong root type.
      return new DetBinding((NestedScrollView) rootView, buttonAddChiusura, buttonArticoli,
          buttonSave, causale, causaleLayout, composizioneNull, countComposizione, countDel,
          countNew, dataRapportino, dataRapportinoLayout, descrizioneIntervento,
          descrizioneInterventoLayout, dirittoChiamata, dirittoChiamataLayout, esitoIntervento,
          esitoInterventoLayout, headerBinding, list, manodopera, manodoperaLayout, materiale,
          materialeLayout, noteEsito, noteEsitoLayout, noteIntervento, noteInterventoLayout,
          notePagamento, notePagamentoLayout, oraFine, oraInizio, oraInizioFineLayout, oreTot,
          pagamento, pagamentoLayout, pagamentoTitolo, reloadDirittoChiamata, reloadManodopera,
          reloadMaterial, reloadSpeseViaggio, speseViaggio, speseViaggioLayout, statoImpianto,
          statoImpiantoLayout, totale, totaleLayout);
    }
    // id still holds the constant of the failed lookup, and getResourceName turns it into a name
    // of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and that name with concat, for example Missing required
    // view with ID: package:id/causale_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
