/*
 * Gives typed access to the fifteen views of the inserimento layout, including four EditTexts each
 * paired with its TextInputLayout, a RecyclerView, a RadioGroup and three MaterialRadioButtons.
 * inflate creates the layout and hands its root to bind, which resolves the IDs in a fixed order.
 * bind constructs the binding only when every view was found; otherwise it throws a
 * NullPointerException naming the first absent ID. Since the private constructor is reached only
 * from bind, every public field is non-null and fixed to one view tree.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;

import it.calmerel.interventi.R;

public final class InserimentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCerca;

  @NonNull
  public final RecyclerView list;

  /**
   * Each search EditText and its TextInputLayout are bound from separate IDs, such as
   * R.id.search_cliente and R.id.search_cliente_layout, so both must exist in the layout.
   */
  @NonNull
  public final EditText searchCliente;

  @NonNull
  public final TextInputLayout searchClienteLayout;

  @NonNull
  public final EditText searchCodiceImpianto;

  @NonNull
  public final TextInputLayout searchCodiceImpiantoLayout;

  @NonNull
  public final EditText searchCommessa;

  @NonNull
  public final TextInputLayout searchCommessaLayout;

  @NonNull
  public final EditText searchIndirizzo;

  @NonNull
  public final TextInputLayout searchIndirizzoLayout;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  /**
   * tipo1, tipo2 and tipo3 are each looked up by their own ID, separately from tipoGroup, so bind
   * fails if any single button is absent.
   */
  @NonNull
  public final MaterialRadioButton tipo1;

  @NonNull
  public final MaterialRadioButton tipo2;

  @NonNull
  public final MaterialRadioButton tipo3;

  @NonNull
  public final RadioGroup tipoGroup;

  /**
   * Private, so bind is the only way to build an instance, and it passes only non-null views.
   */
  private InserimentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCerca, @NonNull RecyclerView list,
      @NonNull EditText searchCliente, @NonNull TextInputLayout searchClienteLayout,
      @NonNull EditText searchCodiceImpianto,
      @NonNull TextInputLayout searchCodiceImpiantoLayout, @NonNull EditText searchCommessa,
      @NonNull TextInputLayout searchCommessaLayout, @NonNull EditText searchIndirizzo,
      @NonNull TextInputLayout searchIndirizzoLayout, @NonNull LinearLayoutCompat searchLayout,
      @NonNull MaterialRadioButton tipo1, @NonNull MaterialRadioButton tipo2,
      @NonNull MaterialRadioButton tipo3, @NonNull RadioGroup tipoGroup) {
    this.rootView = rootView;
    this.buttonCerca = buttonCerca;
    this.list = list;
    this.searchCliente = searchCliente;
    this.searchClienteLayout = searchClienteLayout;
    this.searchCodiceImpianto = searchCodiceImpianto;
    this.searchCodiceImpiantoLayout = searchCodiceImpiantoLayout;
    this.searchCommessa = searchCommessa;
    this.searchCommessaLayout = searchCommessaLayout;
    this.searchIndirizzo = searchIndirizzo;
    this.searchIndirizzoLayout = searchIndirizzoLayout;
    this.searchLayout = searchLayout;
    this.tipo1 = tipo1;
    this.tipo2 = tipo2;
    this.tipo3 = tipo3;
    this.tipoGroup = tipoGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InserimentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InserimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned View is the layout root rather than
    // parent, which bind needs. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.inserimento, parent, false);
    // parent is used without a null check, so attachToParent true with a null parent fails with a
    // NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InserimentoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    // A lookup that returns null breaks to the code after this block, with id still holding that
    // lookup's ID. Because the order is fixed, a layout lacking both R.id.list and R.id.tipoGroup
    // reports R.id.list, and no later lookup runs.
    missingId: {
      id = R.id.button_cerca;
      MaterialButton buttonCerca = ViewBindings.findChildViewById(rootView, id);
      if (buttonCerca == null) {
        break missingId;
      }

      // The RecyclerView is only located here; the binding sets no adapter or layout manager.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search_cliente;
      EditText searchCliente = ViewBindings.findChildViewById(rootView, id);
      if (searchCliente == null) {
        break missingId;
      }

      id = R.id.search_cliente_layout;
      TextInputLayout searchClienteLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchClienteLayout == null) {
        break missingId;
      }

      id = R.id.search_codice_impianto;
      EditText searchCodiceImpianto = ViewBindings.findChildViewById(rootView, id);
      if (searchCodiceImpianto == null) {
        break missingId;
      }

      id = R.id.search_codice_impianto_layout;
      TextInputLayout searchCodiceImpiantoLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchCodiceImpiantoLayout == null) {
        break missingId;
      }

      id = R.id.search_commessa;
      EditText searchCommessa = ViewBindings.findChildViewById(rootView, id);
      if (searchCommessa == null) {
        break missingId;
      }

      id = R.id.search_commessa_layout;
      TextInputLayout searchCommessaLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchCommessaLayout == null) {
        break missingId;
      }

      id = R.id.search_indirizzo;
      EditText searchIndirizzo = ViewBindings.findChildViewById(rootView, id);
      if (searchIndirizzo == null) {
        break missingId;
      }

      id = R.id.search_indirizzo_layout;
      TextInputLayout searchIndirizzoLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchIndirizzoLayout == null) {
        break missingId;
      }

      // searchLayout uses a camelCase ID, unlike the snake_case search_* IDs above.
      id = R.id.searchLayout;
      LinearLayoutCompat searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tipo1;
      MaterialRadioButton tipo1 = ViewBindings.findChildViewById(rootView, id);
      if (tipo1 == null) {
        break missingId;
      }

      id = R.id.tipo2;
      MaterialRadioButton tipo2 = ViewBindings.findChildViewById(rootView, id);
      if (tipo2 == null) {
        break missingId;
      }

      id = R.id.tipo3;
      MaterialRadioButton tipo3 = ViewBindings.findChildViewById(rootView, id);
      if (tipo3 == null) {
        break missingId;
      }

      id = R.id.tipoGroup;
      RadioGroup tipoGroup = ViewBindings.findChildViewById(rootView, id);
      if (tipoGroup == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new InserimentoBinding((ConstraintLayout) rootView, buttonCerca, list, searchCliente,
          searchClienteLayout, searchCodiceImpianto, searchCodiceImpiantoLayout, searchCommessa,
          searchCommessaLayout, searchIndirizzo, searchIndirizzoLayout, searchLayout, tipo1, tipo2,
          tipo3, tipoGroup);
    }
    // Converts the int ID into its resource name so the message names the view, for example one
    // ending in id/search_commessa_layout if that was the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
