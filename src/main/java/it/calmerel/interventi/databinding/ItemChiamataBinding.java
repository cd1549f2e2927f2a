/*
 * Gives typed access to the views of an inflated item_chiamata card: text fields, eight action
 * controls, and the layouts that group the call/map and history rows. inflate builds the tree and
 * passes the root to bind; bind can also be called directly on an existing view. bind resolves all
 * eighteen children before it builds the instance, so a successful result always has every field
 * filled. The exception thrown on a missing view names the first identifier not found.
 */
package it.calmerel.interventi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import it.calmerel.interventi.R;

public final class ItemChiamataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView anagrafica;

  @NonNull
  public final MaterialButton buttonAccetta;

  /**
   * Three controls (buttonAltro, buttonCall, buttonMap) are AppCompatImageView and five are
   * MaterialButton, so button-specific methods apply only to those five fields.
   */
  @NonNull
  public final AppCompatImageView buttonAltro;

  @NonNull
  public final AppCompatImageView buttonCall;

  @NonNull
  public final MaterialButton buttonChudi;

  @NonNull
  public final AppCompatImageView buttonMap;

  @NonNull
  public final MaterialButton buttonRifiuta;

  @NonNull
  public final MaterialButton buttonRilascia;

  @NonNull
  public final MaterialButton buttonStampa;

  @NonNull
  public final TextView dataAppuntamento;

  @NonNull
  public final TextView impiantoList;

  /**
   * A container for a group of children; its visibility covers everything inside it, separately
   * from the individual fields.
   */
  @NonNull
  public final LinearLayoutCompat layoutChiamaMappa;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView statoLabel;

  @NonNull
  public final LinearLayoutCompat storicoAnagraficaLayout;

  @NonNull
  public final TextView storicoImpianto;

  @NonNull
  public final TextView storicoInterventi;

  @NonNull
  public final TextView tipologia;

  /**
   * Private, so bind is the only place that can supply the eighteen looked-up views.
   */
  private ItemChiamataBinding(@NonNull CardView rootView, @NonNull TextView anagrafica,
      @NonNull MaterialButton buttonAccetta, @NonNull AppCompatImageView buttonAltro,
      @NonNull AppCompatImageView buttonCall, @NonNull MaterialButton buttonChudi,
      @NonNull AppCompatImageView buttonMap, @NonNull MaterialButton buttonRifiuta,
      @NonNull MaterialButton buttonRilascia, @NonNull MaterialButton buttonStampa,
      @NonNull TextView dataAppuntamento, @NonNull TextView impiantoList,
      @NonNull LinearLayoutCompat layoutChiamaMappa, @NonNull TextView note,
      @NonNull TextView statoLabel, @NonNull LinearLayoutCompat storicoAnagraficaLayout,
      @NonNull TextView storicoImpianto, @NonNull TextView storicoInterventi,
      @NonNull TextView tipologia) {
    this.rootView = rootView;
    this.anagrafica = anagrafica;
    this.buttonAccetta = buttonAccetta;
    this.buttonAltro = buttonAltro;
    this.buttonCall = buttonCall;
    this.buttonChudi = buttonChudi;
    this.buttonMap = buttonMap;
    this.buttonRifiuta = buttonRifiuta;
    this.buttonRilascia = buttonRilascia;
    this.buttonStampa = buttonStampa;
    this.dataAppuntamento = dataAppuntamento;
    this.impiantoList = impiantoList;
    this.layoutChiamaMappa = layoutChiamaMappa;
    this.note = note;
    this.statoLabel = statoLabel;
    this.storicoAnagraficaLayout = storicoAnagraficaLayout;
    this.storicoImpianto = storicoImpianto;
    this.storicoInterventi = storicoInterventi;
    this.tipologia = tipologia;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChiamataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChiamataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated card is returned; when attachToParent is set,
    // addView needs a non-null parent or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_chiamata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChiamataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike a cast of the root up front, nothing here checks the root type until the
      // constructor call at the end.
      id = R.id.anagrafica;
      TextView anagrafica = ViewBindings.findChildViewById(rootView, id);
      if (anagrafica == null) {
        break missingId;
      }

      id = R.id.button_accetta;
      // findChildViewById returns the found view already typed for the variable; if the layout
      // puts a different view class under this id, a ClassCastException comes from this assignment
      // instead of the null check.
      MaterialButton buttonAccetta = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccetta == null) {
        break missingId;
      }

      id = R.id.button_altro;
      AppCompatImageView buttonAltro = ViewBindings.findChildViewById(rootView, id);
      if (buttonAltro == null) {
        break missingId;
      }

      id = R.id.button_call;
      AppCompatImageView buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      // Identifiers mix forms such as button_accetta and buttonChudi; each R.id name has to match
      // the layout exactly, or it will not compile.
      id = R.id.buttonChudi;
      MaterialButton buttonChudi = ViewBindings.findChildViewById(rootView, id);
      if (buttonChudi == null) {
        break missingId;
      }

      id = R.id.button_map;
      AppCompatImageView buttonMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonMap == null) {
        break missingId;
      }

      id = R.id.buttonRifiuta;
      MaterialButton buttonRifiuta = ViewBindings.findChildViewById(rootView, id);
      if (buttonRifiuta == null) {
        break missingId;
      }

      id = R.id.buttonRilascia;
      MaterialButton buttonRilascia = ViewBindings.findChildViewById(rootView, id);
      if (buttonRilascia == null) {
        break missingId;
      }

      id = R.id.buttonStampa;
      MaterialButton buttonStampa = ViewBindings.findChildViewById(rootView, id);
      if (buttonStampa == null) {
        break missingId;
      }

      id = R.id.dataAppuntamento;
      TextView dataAppuntamento = ViewBindings.findChildViewById(rootView, id);
      if (dataAppuntamento == null) {
        break missingId;
      }

      id = R.id.impiantoList;
      TextView impiantoList = ViewBindings.findChildViewById(rootView, id);
      if (impiantoList == null) {
        break missingId;
      }

      id = R.id.layoutChiamaMappa;
      LinearLayoutCompat layoutChiamaMappa = ViewBindings.findChildViewById(rootView, id);
      if (layoutChiamaMappa == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.statoLabel;
      TextView statoLabel = ViewBindings.findChildViewById(rootView, id);
      if (statoLabel == null) {
        break missingId;
      }

      id = R.id.storico_anagrafica_layout;
      LinearLayoutCompat storicoAnagraficaLayout = ViewBindings.findChildViewById(rootView, id);
      if (storicoAnagraficaLayout == null) {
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

      id = R.id.tipologia;
      TextView tipologia = ViewBindings.findChildViewById(rootView, id);
      if (tipologia == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // root that is not a CardView.
      return new ItemChiamataBinding((CardView) rootView, anagrafica, buttonAccetta, buttonAltro,
          buttonCall, buttonChudi, buttonMap, buttonRifiuta, buttonRilascia, buttonStampa,
          dataAppuntamento, impiantoList, layoutChiamaMappa, note, statoLabel,
          storicoAnagraficaLayout, storicoImpianto, storicoInterventi, tipologia);
    }
    // Reached only by a break; getResourceName gives the package:id/entry form, for example a
    // message ending in id/statoLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
