/*
 * Wraps the buono_layout_stampa_riga layout, whose root is itself a TextView, so there is no child
 * to search for. bind casts the view and stores it in both rootView and testo, which always refer
 * to the same object.
 */
package it.calmerel.interventi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.calmerel.interventi.R;

public final class BuonoLayoutStampaRigaBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView testo;

  private BuonoLayoutStampaRigaBinding(@NonNull TextView rootView, @NonNull TextView testo) {
    this.rootView = rootView;
    this.testo = testo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuonoLayoutStampaRigaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuonoLayoutStampaRigaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buono_layout_stampa_riga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuonoLayoutStampaRigaBinding bind(@NonNull View rootView) {
    // Checked explicitly because a cast of null succeeds, so without this check the binding would
    // hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView testo = (TextView) rootView;

    // testo and rootView are the same object, so setting text through either changes the single
    // view.
    return new BuonoLayoutStampaRigaBinding((TextView) rootView, testo);
  }
}
