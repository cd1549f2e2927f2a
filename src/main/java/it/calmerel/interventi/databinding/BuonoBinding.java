/*
 * Binds the buono layout, whose one named child is a nested view wrapped in
 * BuonoLayoutStampaBinding. inflate creates the views and passes the root to bind. bind finds that
 * child by ID and hands it to the nested binding, so access goes through buonoLayout's own fields.
 */
package it.calmerel.interventi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calmerel.interventi.R;

public final class BuonoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding, not a view; its root is the view with ID buono_layout.
   */
  @NonNull
  public final BuonoLayoutStampaBinding buonoLayout;

  private BuonoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BuonoLayoutStampaBinding buonoLayout) {
    this.rootView = rootView;
    this.buonoLayout = buonoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuonoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuonoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.buono, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuonoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buono_layout;
      View buonoLayout = ViewBindings.findChildViewById(rootView, id);
      if (buonoLayout == null) {
        break missingId;
      }
      // The nested bind checks its own required views and throws for any it cannot find; such a
      // failure names a view inside buono_layout, not buono_layout itself.
      BuonoLayoutStampaBinding binding_buonoLayout = BuonoLayoutStampaBinding.bind(buonoLayout);

      return new BuonoBinding((ConstraintLayout) rootView, binding_buonoLayout);
    }
    // Reached only when buono_layout itself is missing, since that is the only lookup in the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
