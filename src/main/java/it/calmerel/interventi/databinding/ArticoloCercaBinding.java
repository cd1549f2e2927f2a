/*
 * Binds the articolo_cerca layout: a search screen with a text input, a radio group with three
 * search-type choices, a warehouse field, a scan button and a result list. inflate creates the
 * views and passes the root to bind, which fetches each of the ten views by ID from the root. bind
 * throws a NullPointerException naming the first ID it cannot find and casts the root to
 * ConstraintLayout. The fields hold the views themselves, so handlers, adapters and checked-state
 * logic must be set up by the caller.
 */
package it.calmerel.interventi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.calmerel.interventi.R;

public final class ArticoloCercaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton buttonScan;

  /**
   * The RecyclerView is bound without an adapter or layout manager; the code that owns this
   * binding must supply both.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextInputEditText maga;

  @NonNull
  public final TextInputLayout magaLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  /**
   * The three radio buttons and tipoGroup are bound separately, so each button can be read
   * directly or through the group's checked ID.
   */
  @NonNull
  public final MaterialRadioButton tipoCodice;

  @NonNull
  public final MaterialRadioButton tipoDescrizione;

  /**
   * Each button is found from rootView by its own ID, not through the group, so a button moved out
   * of the group in the layout would still bind.
   */
  @NonNull
  public final RadioGroup tipoGroup;

  @NonNull
  public final MaterialRadioButton tipoMatricola;

  private ArticoloCercaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton buttonScan, @NonNull RecyclerView list,
      @NonNull TextInputEditText maga, @NonNull TextInputLayout magaLayout,
      @NonNull EditText searchInput, @NonNull LinearLayoutCompat searchLayout,
      @NonNull MaterialRadioButton tipoCodice, @NonNull MaterialRadioButton tipoDescrizione,
      @NonNull RadioGroup tipoGroup, @NonNull MaterialRadioButton tipoMatricola) {
    this.rootView = rootView;
    this.buttonScan = buttonScan;
    this.list = list;
    this.maga = maga;
    this.magaLayout = magaLayout;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.tipoCodice = tipoCodice;
    this.tipoDescrizione = tipoDescrizione;
    this.tipoGroup = tipoGroup;
    this.tipoMatricola = tipoMatricola;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticoloCercaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticoloCercaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root view itself, which is what bind casts; the
    // optional attach happens in the next step.
    View root = inflater.inflate(R.layout.articolo_cerca, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticoloCercaBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that was not found
    // and the message after the block names that ID.
    missingId: {
      id = R.id.button_scan;
      FloatingActionButton buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.maga;
      TextInputEditText maga = ViewBindings.findChildViewById(rootView, id);
      if (maga == null) {
        break missingId;
      }

      id = R.id.maga_layout;
      TextInputLayout magaLayout = ViewBindings.findChildViewById(rootView, id);
      if (magaLayout == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayoutCompat searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // Radio buttons are checked in the order codice, descrizione, group, matricola; the first
      // one missing decides the message.
      id = R.id.tipoCodice;
      MaterialRadioButton tipoCodice = ViewBindings.findChildViewById(rootView, id);
      if (tipoCodice == null) {
        break missingId;
      }

      id = R.id.tipoDescrizione;
      MaterialRadioButton tipoDescrizione = ViewBindings.findChildViewById(rootView, id);
      if (tipoDescrizione == null) {
        break missingId;
      }

      id = R.id.tipoGroup;
      RadioGroup tipoGroup = ViewBindings.findChildViewById(rootView, id);
      if (tipoGroup == null) {
        break missingId;
      }

      id = R.id.tipoMatricola;
      MaterialRadioButton tipoMatricola = ViewBindings.findChildViewById(rootView, id);
      if (tipoMatricola == null) {
        break missingId;
      }

      // The cast on rootView fails with a ClassCastException if the layout root is not a
      // ConstraintLayout, after all ten lookups have succeeded.
      return new ArticoloCercaBinding((ConstraintLayout) rootView, buttonScan, list, maga,
          magaLayout, searchInput, searchLayout, tipoCodice, tipoDescrizione, tipoGroup,
          tipoMatricola);
    }
    // getResourceName turns the failing int ID into its package-qualified name, so the message
    // shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
