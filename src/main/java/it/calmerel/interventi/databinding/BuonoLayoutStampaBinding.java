/*
 * Inflates or wraps the buono_layout_stampa layout and exposes its required views as final typed
 * fields, so callers need no lookups of their own. Both inflate overloads create the view tree and
 * hand it to bind. bind looks up every id and passes the results to the private constructor, which
 * only stores them. A binding therefore exists only when every listed view was found; otherwise
 * bind throws, naming the first missing id. The fields are set once and never reassigned, so an
 * instance keeps the same view references for its whole life.
 */
package it.calmerel.interventi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caverock.androidsvg.SVGImageView;

import it.calmerel.interventi.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through getRoot
 * alone. Instances can only be built through the static inflate and bind methods.
 */
public final class BuonoLayoutStampaBinding implements ViewBinding {
  /**
   * Root of the view tree. getRoot returns it, and rootPrint holds the same object; both are cast
   * from the view given to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView aziendaIndirizzo;

  @NonNull
  public final TextView buonoDiLavoro;

  @NonNull
  public final TextView codiceOperatore;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView datetimehm;

  @NonNull
  public final TextView descrizioneIntervento;

  @NonNull
  public final TextView dirittoChiamata;

  @NonNull
  public final LinearLayout dirittoChiamataLayout;

  @NonNull
  public final TextView esito;

  @NonNull
  public final LinearLayoutCompat esitoLayout;

  /**
   * Assigned from a typed lookup in bind, so a view under R.id.firma that is not an SVGImageView
   * fails there with a ClassCastException.
   */
  @NonNull
  public final SVGImageView firma;

  @NonNull
  public final FrameLayout firmaArea;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final TextView indirizzo;

  @NonNull
  public final LinearLayout infoLayoutContainer;

  /**
   * This class sets no adapter or layout manager on this list or on listCodiciChiusura, so
   * whatever they show comes from code that uses the binding.
   */
  @NonNull
  public final RecyclerView listArticoli;

  @NonNull
  public final RecyclerView listCodiciChiusura;

  @NonNull
  public final LinearLayout logoLayoutContainer;

  @NonNull
  public final TextView manodopera;

  @NonNull
  public final LinearLayout manodoperaLayout;

  @NonNull
  public final TextView materiale;

  @NonNull
  public final LinearLayout materialeLayout;

  @NonNull
  public final TextView nomeIncaricato;

  @NonNull
  public final TextView nomeOperatore;

  @NonNull
  public final TextView noteIntervento;

  @NonNull
  public final LinearLayoutCompat noteInterventoLayout;

  @NonNull
  public final LinearLayout numberLayoutContainer;

  @NonNull
  public final TextView numeroBuono;

  @NonNull
  public final TextView pagamento;

  @NonNull
  public final LinearLayout pagamentoLayout;

  @NonNull
  public final TextView riferimentoImpianto;

  /**
   * Not found by id: bind casts the root itself, so this field and rootView are always the same
   * object.
   */
  @NonNull
  public final LinearLayoutCompat rootPrint;

  /**
   * Checked like every other field, so the layout must still contain a view with this id or bind
   * fails.
   */
  @NonNull
  public final FrameLayout serveSoloSeLascioQuiCampoDescrizioneInterventoSotto;

  @NonNull
  public final TextView speseViaggio;

  @NonNull
  public final LinearLayout speseViaggioLayout;

  @NonNull
  public final LinearLayoutCompat tipoPagamentoLayout;

  @NonNull
  public final TextView totale;

  /**
   * Private so that instances come only from bind, which has already rejected every null lookup.
   * The constructor itself does no checks and only copies the references.
   */
  private BuonoLayoutStampaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView aziendaIndirizzo, @NonNull TextView buonoDiLavoro,
      @NonNull TextView codiceOperatore, @NonNull TextView datetime, @NonNull TextView datetimehm,
      @NonNull TextView descrizioneIntervento, @NonNull TextView dirittoChiamata,
      @NonNull LinearLayout dirittoChiamataLayout, @NonNull TextView esito,
      @NonNull LinearLayoutCompat esitoLayout, @NonNull SVGImageView firma,
      @NonNull FrameLayout firmaArea, @NonNull AppCompatImageView imageLogo,
      @NonNull TextView indirizzo, @NonNull LinearLayout infoLayoutContainer,
      @NonNull RecyclerView listArticoli, @NonNull RecyclerView listCodiciChiusura,
      @NonNull LinearLayout logoLayoutContainer, @NonNull TextView manodopera,
      @NonNull LinearLayout manodoperaLayout, @NonNull TextView materiale,
      @NonNull LinearLayout materialeLayout, @NonNull TextView nomeIncaricato,
      @NonNull TextView nomeOperatore, @NonNull TextView noteIntervento,
      @NonNull LinearLayoutCompat noteInterventoLayout, @NonNull LinearLayout numberLayoutContainer,
      @NonNull TextView numeroBuono, @NonNull TextView pagamento,
      @NonNull LinearLayout pagamentoLayout, @NonNull TextView riferimentoImpianto,
      @NonNull LinearLayoutCompat rootPrint,
      @NonNull FrameLayout serveSoloSeLascioQuiCampoDescrizioneInterventoSotto,
      @NonNull TextView speseViaggio, @NonNull LinearLayout speseViaggioLayout,
      @NonNull LinearLayoutCompat tipoPagamentoLayout, @NonNull TextView totale) {
    this.rootView = rootView;
    this.aziendaIndirizzo = aziendaIndirizzo;
    this.buonoDiLavoro = buonoDiLavoro;
    this.codiceOperatore = codiceOperatore;
    this.datetime = datetime;
    this.datetimehm = datetimehm;
    this.descrizioneIntervento = descrizioneIntervento;
    this.dirittoChiamata = dirittoChiamata;
    this.dirittoChiamataLayout = dirittoChiamataLayout;
    this.esito = esito;
    this.esitoLayout = esitoLayout;
    this.firma = firma;
    this.firmaArea = firmaArea;
    this.imageLogo = imageLogo;
    this.indirizzo = indirizzo;
    this.infoLayoutContainer = infoLayoutContainer;
    this.listArticoli = listArticoli;
    this.listCodiciChiusura = listCodiciChiusura;
    this.logoLayoutContainer = logoLayoutContainer;
    this.manodopera = manodopera;
    this.manodoperaLayout = manodoperaLayout;
    this.materiale = materiale;
    this.materialeLayout = materialeLayout;
    this.nomeIncaricato = nomeIncaricato;
    this.nomeOperatore = nomeOperatore;
    this.noteIntervento = noteIntervento;
    this.noteInterventoLayout = noteInterventoLayout;
    this.numberLayoutContainer = numberLayoutContainer;
    this.numeroBuono = numeroBuono;
    this.pagamento = pagamento;
    this.pagamentoLayout = pagamentoLayout;
    this.riferimentoImpianto = riferimentoImpianto;
    // rootPrint and rootView receive the same object here, so changes made through either one are
    // seen through the other.
    this.rootPrint = rootPrint;
    this.serveSoloSeLascioQuiCampoDescrizioneInterventoSotto = serveSoloSeLascioQuiCampoDescrizioneInterventoSotto;
    this.speseViaggio = speseViaggio;
    this.speseViaggioLayout = speseViaggioLayout;
    this.tipoPagamentoLayout = tipoPagamentoLayout;
    this.totale = totale;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers holding this class
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Where the root is
   * added is left to the caller.
   */
  @NonNull
  public static BuonoLayoutStampaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to the inflater only so the root gets layout params generated by
   * that parent. Attachment happens here through addView, never through the inflater.
   */
  @NonNull
  public static BuonoLayoutStampaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the view is added exactly once,
    // by the step below.
    View root = inflater.inflate(R.layout.buono_layout_stampa, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing a required id fails in bind only after the root was added to parent, when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Wraps an existing view tree inflated from buono_layout_stampa. rootView must be a
   * LinearLayoutCompat containing each required id; otherwise an exception is thrown and no
   * binding is returned.
   */
  @NonNull
  public static BuonoLayoutStampaBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; a missing one breaks out with its id.
    int id;
    // Each failed lookup leaves the labeled block with id still holding the id that was not found.
    // Only the success path returns from inside the block.
    missingId: {
      id = R.id.azienda_indirizzo;
      TextView aziendaIndirizzo = ViewBindings.findChildViewById(rootView, id);
      // Only the first missing view is reported, because once one lookup fails the later ids are
      // not checked. A layout lacking both azienda_indirizzo and totale reports only
      // azienda_indirizzo.
      if (aziendaIndirizzo == null) {
        break missingId;
      }

      id = R.id.buono_di_lavoro;
      TextView buonoDiLavoro = ViewBindings.findChildViewById(rootView, id);
      if (buonoDiLavoro == null) {
        break missingId;
      }

      id = R.id.codiceOperatore;
      TextView codiceOperatore = ViewBindings.findChildViewById(rootView, id);
      if (codiceOperatore == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.datetimehm;
      TextView datetimehm = ViewBindings.findChildViewById(rootView, id);
      if (datetimehm == null) {
        break missingId;
      }

      id = R.id.descrizione_intervento;
      TextView descrizioneIntervento = ViewBindings.findChildViewById(rootView, id);
      if (descrizioneIntervento == null) {
        break missingId;
      }

      id = R.id.diritto_chiamata;
      TextView dirittoChiamata = ViewBindings.findChildViewById(rootView, id);
      if (dirittoChiamata == null) {
        break missingId;
      }

      id = R.id.diritto_chiamata_layout;
      LinearLayout dirittoChiamataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dirittoChiamataLayout == null) {
        break missingId;
      }

      id = R.id.esito;
      TextView esito = ViewBindings.findChildViewById(rootView, id);
      if (esito == null) {
        break missingId;
      }

      id = R.id.esito_layout;
      LinearLayoutCompat esitoLayout = ViewBindings.findChildViewById(rootView, id);
      if (esitoLayout == null) {
        break missingId;
      }

      id = R.id.firma;
      SVGImageView firma = ViewBindings.findChildViewById(rootView, id);
      if (firma == null) {
        break missingId;
      }

      id = R.id.firmaArea;
      FrameLayout firmaArea = ViewBindings.findChildViewById(rootView, id);
      if (firmaArea == null) {
        break missingId;
      }

      id = R.id.image_logo;
      AppCompatImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.indirizzo;
      TextView indirizzo = ViewBindings.findChildViewById(rootView, id);
      if (indirizzo == null) {
        break missingId;
      }

      id = R.id.info_layout_container;
      LinearLayout infoLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutContainer == null) {
        break missingId;
      }

      id = R.id.listArticoli;
      RecyclerView listArticoli = ViewBindings.findChildViewById(rootView, id);
      if (listArticoli == null) {
        break missingId;
      }

      id = R.id.listCodiciChiusura;
      RecyclerView listCodiciChiusura = ViewBindings.findChildViewById(rootView, id);
      if (listCodiciChiusura == null) {
        break missingId;
      }

      id = R.id.logo_layout_container;
      LinearLayout logoLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoLayoutContainer == null) {
        break missingId;
      }

      id = R.id.manodopera;
      TextView manodopera = ViewBindings.findChildViewById(rootView, id);
      if (manodopera == null) {
        break missingId;
      }

      id = R.id.manodopera_layout;
      LinearLayout manodoperaLayout = ViewBindings.findChildViewById(rootView, id);
      if (manodoperaLayout == null) {
        break missingId;
      }

      id = R.id.materiale;
      TextView materiale = ViewBindings.findChildViewById(rootView, id);
      if (materiale == null) {
        break missingId;
      }

      id = R.id.materiale_layout;
      LinearLayout materialeLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialeLayout == null) {
        break missingId;
      }

      id = R.id.nomeIncaricato;
      TextView nomeIncaricato = ViewBindings.findChildViewById(rootView, id);
      if (nomeIncaricato == null) {
        break missingId;
      }

      id = R.id.nomeOperatore;
      TextView nomeOperatore = ViewBindings.findChildViewById(rootView, id);
      if (nomeOperatore == null) {
        break missingId;
      }

      id = R.id.note_intervento;
      TextView noteIntervento = ViewBindings.findChildViewById(rootView, id);
      if (noteIntervento == null) {
        break missingId;
      }

      id = R.id.note_intervento_layout;
      LinearLayoutCompat noteInterventoLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteInterventoLayout == null) {
        break missingId;
      }

      id = R.id.number_layout_container;
      LinearLayout numberLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberLayoutContainer == null) {
        break missingId;
      }

      id = R.id.numeroBuono;
      TextView numeroBuono = ViewBindings.findChildViewById(rootView, id);
      if (numeroBuono == null) {
        break missingId;
      }

      id = R.id.pagamento;
      TextView pagamento = ViewBindings.findChildViewById(rootView, id);
      if (pagamento == null) {
        break missingId;
      }

      id = R.id.pagamento_layout;
      LinearLayout pagamentoLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagamentoLayout == null) {
        break missingId;
      }

      id = R.id.riferimentoImpianto;
      TextView riferimentoImpianto = ViewBindings.findChildViewById(rootView, id);
      if (riferimentoImpianto == null) {
        break missingId;
      }

      // The cast happens between the riferimentoImpianto lookup and the remaining ones. A root
      // that is not a LinearLayoutCompat throws ClassCastException here, after the earlier ids
      // were found and before the later ones are looked up.
      LinearLayoutCompat rootPrint = (LinearLayoutCompat) rootView;

      // Checked like the others, so removing this FrameLayout from the layout makes every bind
      // call fail.
      id = R.id.serve_solo_se_lascio_qui_campo_descrizione_intervento_sotto;
      FrameLayout serveSoloSeLascioQuiCampoDescrizioneInterventoSotto = ViewBindings.findChildViewById(rootView, id);
      if (serveSoloSeLascioQuiCampoDescrizioneInterventoSotto == null) {
        break missingId;
      }

      id = R.id.spese_viaggio;
      TextView speseViaggio = ViewBindings.findChildViewById(rootView, id);
      if (speseViaggio == null) {
        break missingId;
      }

      id = R.id.spese_viaggio_layout;
      LinearLayout speseViaggioLayout = ViewBindings.findChildViewById(rootView, id);
      if (speseViaggioLayout == null) {
        break missingId;
      }

      id = R.id.tipo_pagamento_layout;
      LinearLayoutCompat tipoPagamentoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipoPagamentoLayout == null) {
        break missingId;
      }

      id = R.id.totale;
      TextView totale = ViewBindings.findChildViewById(rootView, id);
      if (totale == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again here for the
      // rootView argument.
      return new BuonoLayoutStampaBinding((LinearLayoutCompat) rootView, aziendaIndirizzo,
          buonoDiLavoro, codiceOperatore, datetime, datetimehm, descrizioneIntervento,
          dirittoChiamata, dirittoChiamataLayout, esito, esitoLayout, firma, firmaArea, imageLogo,
          indirizzo, infoLayoutContainer, listArticoli, listCodiciChiusura, logoLayoutContainer,
          manodopera, manodoperaLayout, materiale, materialeLayout, nomeIncaricato, nomeOperatore,
          noteIntervento, noteInterventoLayout, numberLayoutContainer, numeroBuono, pagamento,
          pagamentoLayout, riferimentoImpianto, rootPrint, serveSoloSeLascioQuiCampoDescrizioneInterventoSotto,
          speseViaggio, speseViaggioLayout, tipoPagamentoLayout, totale);
    }
    // id still holds the failed lookup's id. getResourceName turns it into package:type/entry
    // form, so a missing datetime view gives a name ending in id/datetime. It throws
    // Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure throws, carrying the resource name, rather than returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
