/*
 * Binds the item_html card, a CardView that wraps one descrizione text view. inflate builds the
 * view tree and forwards its root to bind. bind finds the single child or throws with its resource
 * name.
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

public final class ItemHtmlBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descrizione;

  /**
   * Private; bind supplies both references after the lookup succeeds.
   */
  private ItemHtmlBinding(@NonNull CardView rootView, @NonNull TextView descrizione) {
    this.rootView = rootView;
    this.descrizione = descrizione;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated card without LayoutParams from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached and added by addView only on request; that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHtmlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Stored in id before the search so the failure path below can name it.
      id = R.id.descrizione;
      TextView descrizione = ViewBindings.findChildViewById(rootView, id);
      if (descrizione == null) {
        break missingId;
      }

      // The CardView cast comes after the lookup, so a missing descrizione is reported before a
      // wrong root type.
      return new ItemHtmlBinding((CardView) rootView, descrizione);
    }
    // Runs only after the break; getResourceName gives the package:id/descrizione form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
