/*
 * Binds the buono_layout_stampa_riga_articolo layout. The inflate overloads build the tree and
 * pass it to bind, which finds the descrizione, prezzo and qta text views and stores them with the
 * root. If any of the three is missing, bind throws, naming the first absent id, instead of
 * returning a binding.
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

import it.calmerel.interventi.R;

public final class BuonoLayoutStampaRigaArticoloBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView descrizione;

  @NonNull
  public final TextView prezzo;

  @NonNull
  public final TextView qta;

  /**
   * Private and called only from bind after all three views were found. It stores the references
   * unchanged.
   */
  private BuonoLayoutStampaRigaArticoloBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView descrizione, @NonNull TextView prezzo, @NonNull TextView qta) {
    this.rootView = rootView;
    this.descrizione = descrizione;
    this.prezzo = prezzo;
    this.qta = qta;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BuonoLayoutStampaRigaArticoloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuonoLayoutStampaRigaArticoloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached by addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.buono_layout_stampa_riga_articolo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuonoLayoutStampaRigaArticoloBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; a missing one breaks out with its id.
    int id;
    // Checks run in the order descrizione, prezzo, qta, so a row missing both prezzo and qta
    // reports prezzo.
    missingId: {
      id = R.id.descrizione;
      TextView descrizione = ViewBindings.findChildViewById(rootView, id);
      if (descrizione == null) {
        break missingId;
      }

      id = R.id.prezzo;
      TextView prezzo = ViewBindings.findChildViewById(rootView, id);
      if (prezzo == null) {
        break missingId;
      }

      id = R.id.qta;
      TextView qta = ViewBindings.findChildViewById(rootView, id);
      if (qta == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type fails this cast with
      // ClassCastException even when all three children were found.
      return new BuonoLayoutStampaRigaArticoloBinding((LinearLayoutCompat) rootView, descrizione,
          prezzo, qta);
    }
    // Turns the failing id into its resource name for the message, for example one ending in
    // id/qta when only qta is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
