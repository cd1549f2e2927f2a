/*
 * Holds direct references to the views of the home layout so callers reach them without repeated
 * lookups. Either inflate overload builds the layout and passes its root to bind. bind looks up
 * each of the fourteen required children by ID in a fixed order and calls the private constructor
 * only when all are found; otherwise it throws a NullPointerException naming the first absent ID.
 * Because bind is the only caller of the constructor, every public field of an instance is
 * non-null. The fields are final, so one binding stays tied to one view tree.
 */
package it.calmerel.interventi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.calmerel.interventi.R;

public final class HomeBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. bind casts the view it receives
   * to ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.button_chiamte. Renaming that ID in the layout means editing the lookup in bind
   * as well.
   */
  @NonNull
  public final CardView buttonChiamte;

  @NonNull
  public final CardView buttonManutenzioni;

  @NonNull
  public final FloatingActionButton buttonScan;

  @NonNull
  public final CardView buttonStorico;

  @NonNull
  public final MaterialButton buttonSync;

  @NonNull
  public final CardView buttonTimeSheet;

  /**
   * The six count fields are plain TextViews, each bound to its own snake_case ID such as
   * R.id.count_chiamate_da_fare.
   */
  @NonNull
  public final TextView countChiamateDaAccettare;

  @NonNull
  public final TextView countChiamateDaFare;

  @NonNull
  public final TextView countChiamateFatte;

  @NonNull
  public final TextView countManutenzioniDaAccettare;

  @NonNull
  public final TextView countManutenzioniDaFare;

  @NonNull
  public final TextView countManutenzioniFatte;

  @NonNull
  public final TextView timeSheetWithData;

  @NonNull
  public final TextView username;

  private HomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView buttonChiamte,
      @NonNull CardView buttonManutenzioni, @NonNull FloatingActionButton buttonScan,
      @NonNull CardView buttonStorico, @NonNull MaterialButton buttonSync,
      @NonNull CardView buttonTimeSheet, @NonNull TextView countChiamateDaAccettare,
      @NonNull TextView countChiamateDaFare, @NonNull TextView countChiamateFatte,
      @NonNull TextView countManutenzioniDaAccettare, @NonNull TextView countManutenzioniDaFare,
      @NonNull TextView countManutenzioniFatte, @NonNull TextView timeSheetWithData,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.buttonChiamte = buttonChiamte;
    this.buttonManutenzioni = buttonManutenzioni;
    this.buttonScan = buttonScan;
    this.buttonStorico = buttonStorico;
    this.buttonSync = buttonSync;
    this.buttonTimeSheet = buttonTimeSheet;
    this.countChiamateDaAccettare = countChiamateDaAccettare;
    this.countChiamateDaFare = countChiamateDaFare;
    this.countChiamateFatte = countChiamateFatte;
    this.countManutenzioniDaAccettare = countManutenzioniDaAccettare;
    this.countManutenzioniDaFare = countManutenzioniDaFare;
    this.countManutenzioniFatte = countManutenzioniFatte;
    this.timeSheetWithData = timeSheetWithData;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout root itself. With true,
    // LayoutInflater would return the parent and bind would search the wrong tree. Passing parent
    // still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.home, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out past the return, leaving id set to the ID that was not found.
    // Because the order is fixed, if both buttonManutenzioni and username are absent, only
    // R.id.buttonManutenzioni is reported.
    missingId: {
      id = R.id.button_chiamte;
      CardView buttonChiamte = ViewBindings.findChildViewById(rootView, id);
      if (buttonChiamte == null) {
        break missingId;
      }

      id = R.id.buttonManutenzioni;
      CardView buttonManutenzioni = ViewBindings.findChildViewById(rootView, id);
      if (buttonManutenzioni == null) {
        break missingId;
      }

      id = R.id.button_scan;
      FloatingActionButton buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.buttonStorico;
      CardView buttonStorico = ViewBindings.findChildViewById(rootView, id);
      if (buttonStorico == null) {
        break missingId;
      }

      id = R.id.button_sync;
      MaterialButton buttonSync = ViewBindings.findChildViewById(rootView, id);
      if (buttonSync == null) {
        break missingId;
      }

      id = R.id.buttonTimeSheet;
      CardView buttonTimeSheet = ViewBindings.findChildViewById(rootView, id);
      if (buttonTimeSheet == null) {
        break missingId;
      }

      id = R.id.count_chiamate_da_accettare;
      TextView countChiamateDaAccettare = ViewBindings.findChildViewById(rootView, id);
      if (countChiamateDaAccettare == null) {
        break missingId;
      }

      id = R.id.count_chiamate_da_fare;
      TextView countChiamateDaFare = ViewBindings.findChildViewById(rootView, id);
      if (countChiamateDaFare == null) {
        break missingId;
      }

      id = R.id.count_chiamate_fatte;
      TextView countChiamateFatte = ViewBindings.findChildViewById(rootView, id);
      if (countChiamateFatte == null) {
        break missingId;
      }

      id = R.id.count_manutenzioni_da_accettare;
      TextView countManutenzioniDaAccettare = ViewBindings.findChildViewById(rootView, id);
      if (countManutenzioniDaAccettare == null) {
        break missingId;
      }

      id = R.id.count_manutenzioni_da_fare;
      TextView countManutenzioniDaFare = ViewBindings.findChildViewById(rootView, id);
      if (countManutenzioniDaFare == null) {
        break missingId;
      }

      id = R.id.count_manutenzioni_fatte;
      TextView countManutenzioniFatte = ViewBindings.findChildViewById(rootView, id);
      if (countManutenzioniFatte == null) {
        break missingId;
      }

      id = R.id.timeSheetWithData;
      TextView timeSheetWithData = ViewBindings.findChildViewById(rootView, id);
      if (timeSheetWithData == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new HomeBinding((ConstraintLayout) rootView, buttonChiamte, buttonManutenzioni,
          buttonScan, buttonStorico, buttonSync, buttonTimeSheet, countChiamateDaAccettare,
          countChiamateDaFare, countChiamateFatte, countManutenzioniDaAccettare,
          countManutenzioniDaFare, countManutenzioniFatte, timeSheetWithData, username);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // is readable. For example, it ends in id/button_scan when that view was the first one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
