/*
 * Binds the four TextViews of the include_chaimata_header layout, whose root is a
 * LinearLayoutCompat. inflate builds the layout and hands its root to bind, which looks up
 * impianto, indirizzo, note and tipo in that order. bind builds the instance only if all four are
 * present; otherwise it throws a NullPointerException naming the first absent ID.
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

public final class IncludeChaimataHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView impianto;

  @NonNull
  public final TextView indirizzo;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView tipo;

  private IncludeChaimataHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView impianto, @NonNull TextView indirizzo, @NonNull TextView note,
      @NonNull TextView tipo) {
    this.rootView = rootView;
    this.impianto = impianto;
    this.indirizzo = indirizzo;
    this.note = note;
    this.tipo = tipo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChaimataHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChaimataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the header root rather than the parent. Attaching
    // happens only below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_chaimata_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChaimataHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    // If indirizzo is absent, the break leaves id equal to R.id.indirizzo and the lookups for note
    // and tipo never run.
    missingId: {
      id = R.id.impianto;
      TextView impianto = ViewBindings.findChildViewById(rootView, id);
      if (impianto == null) {
        break missingId;
      }

      id = R.id.indirizzo;
      TextView indirizzo = ViewBindings.findChildViewById(rootView, id);
      if (indirizzo == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.tipo;
      TextView tipo = ViewBindings.findChildViewById(rootView, id);
      if (tipo == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new IncludeChaimataHeaderBinding((LinearLayoutCompat) rootView, impianto, indirizzo,
          note, tipo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
