/*
 * Wraps the time_sheet layout so callers reach its root and twelve child views through typed final
 * fields instead of repeated lookups. Either inflate overload ends in bind, or a caller passes an
 * already inflated view to bind directly. bind looks up each required child by id in a fixed order
 * and builds the object only when every lookup succeeds. The first id not found aborts with an
 * exception that names it.
 */
package it.calmerel.interventi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.calmerel.interventi.R;

public final class TimeSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final MaterialButton buttonSaveClose;

  @NonNull
  public final TextView cndescan;

  @NonNull
  public final TextInputLayout dataTimbraturaLayout;

  @NonNull
  public final LinearLayoutCompat oraInizioFineLayout;

  @NonNull
  public final TextView oreTot;

  @NonNull
  public final TextInputLayout oreViaggioLayout;

  @NonNull
  public final TextInputEditText tvDataTimbratura;

  @NonNull
  public final TextInputEditText tvNote;

  @NonNull
  public final TextInputEditText tvOraFine;

  @NonNull
  public final TextInputEditText tvOraInizio;

  @NonNull
  public final TextInputEditText tvOreViaggio;

  private TimeSheetBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton buttonSave,
      @NonNull MaterialButton buttonSaveClose, @NonNull TextView cndescan,
      @NonNull TextInputLayout dataTimbraturaLayout,
      @NonNull LinearLayoutCompat oraInizioFineLayout, @NonNull TextView oreTot,
      @NonNull TextInputLayout oreViaggioLayout, @NonNull TextInputEditText tvDataTimbratura,
      @NonNull TextInputEditText tvNote, @NonNull TextInputEditText tvOraFine,
      @NonNull TextInputEditText tvOraInizio, @NonNull TextInputEditText tvOreViaggio) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.buttonSaveClose = buttonSaveClose;
    this.cndescan = cndescan;
    this.dataTimbraturaLayout = dataTimbraturaLayout;
    this.oraInizioFineLayout = oraInizioFineLayout;
    this.oreTot = oreTot;
    this.oreViaggioLayout = oreViaggioLayout;
    this.tvDataTimbratura = tvDataTimbratura;
    this.tvNote = tvNote;
    this.tvOraFine = tvOraFine;
    this.tvOraInizio = tvOraInizio;
    this.tvOreViaggio = tvOreViaggio;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when parent is given, so parent only supplies layout
    // params. Adding the view by hand below means bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.time_sheet, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSheetBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after an early break it still names the view that was not
    // found.
    int id;
    // The labeled block works as a forward jump: a failed lookup breaks to the error path, success
    // returns from inside, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.buttonSave;
      // findChildViewById returns null when no view under rootView has the id. A view of another
      // type fails the cast at this assignment instead.
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.buttonSaveClose;
      MaterialButton buttonSaveClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveClose == null) {
        break missingId;
      }

      id = R.id.cndescan;
      TextView cndescan = ViewBindings.findChildViewById(rootView, id);
      if (cndescan == null) {
        break missingId;
      }

      id = R.id.data_timbraturaLayout;
      TextInputLayout dataTimbraturaLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataTimbraturaLayout == null) {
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

      id = R.id.ore_viaggio_layout;
      TextInputLayout oreViaggioLayout = ViewBindings.findChildViewById(rootView, id);
      if (oreViaggioLayout == null) {
        break missingId;
      }

      id = R.id.tv_data_timbratura;
      TextInputEditText tvDataTimbratura = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTimbratura == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextInputEditText tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_ora_fine;
      TextInputEditText tvOraFine = ViewBindings.findChildViewById(rootView, id);
      if (tvOraFine == null) {
        break missingId;
      }

      id = R.id.tv_ora_inizio;
      TextInputEditText tvOraInizio = ViewBindings.findChildViewById(rootView, id);
      if (tvOraInizio == null) {
        break missingId;
      }

      id = R.id.tv_ore_viaggio;
      TextInputEditText tvOreViaggio = ViewBindings.findChildViewById(rootView, id);
      if (tvOreViaggio == null) {
        break missingId;
      }

      // The cast requires time_sheet's top element to be a NestedScrollView; any other type throws
      // ClassCastException even when all twelve children were found.
      return new TimeSheetBinding((NestedScrollView) rootView, buttonSave, buttonSaveClose,
          cndescan, dataTimbraturaLayout, oraInizioFineLayout, oreTot, oreViaggioLayout,
          tvDataTimbratura, tvNote, tvOraFine, tvOraInizio, tvOreViaggio);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so a missing note field is reported ending in id/tv_note.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; callers that want to recover must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
