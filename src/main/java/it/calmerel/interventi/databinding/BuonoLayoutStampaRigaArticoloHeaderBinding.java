/*
 * Binds the buono_layout_stampa_riga_articolo_header layout, whose one required child is the
 * prezzoCell text view. Both inflate overloads create the tree and call bind. bind finds
 * prezzoCell under the root and builds the binding, or throws naming that id when it is absent.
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

public final class BuonoLayoutStampaRigaArticoloHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The only view this binding holds besides the root. bind fails if no child has the prezzoCell
   * id.
   */
  @NonNull
  public final TextView prezzoCell;

  private BuonoLayoutStampaRigaArticoloHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView prezzoCell) {
    this.rootView = rootView;
    this.prezzoCell = prezzoCell;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BuonoLayoutStampaRigaArticoloHeaderBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuonoLayoutStampaRigaArticoloHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and addView below attaches the root once. parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.buono_layout_stampa_riga_articolo_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuonoLayoutStampaRigaArticoloHeaderBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.prezzoCell;
      TextView prezzoCell = ViewBindings.findChildViewById(rootView, id);
      if (prezzoCell == null) {
        break missingId;
      }

      // The cast requires the header root to be a LinearLayoutCompat.
      return new BuonoLayoutStampaRigaArticoloHeaderBinding((LinearLayoutCompat) rootView,
          prezzoCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
