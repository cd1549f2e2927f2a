/*
 * Binds the backup layout, which has a preview image and a text input inside a LinearLayoutCompat.
 * inflate creates the views from the layout and hands the root to bind. bind looks up three views
 * by ID in a fixed order, throws a NullPointerException naming the first one missing, and casts
 * the root to ConstraintLayout.
 */
package it.calmerel.interventi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calmerel.interventi.R;

public final class BackupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The image view has no content set here; whatever it shows is assigned by the code that uses
   * the binding.
   */
  @NonNull
  public final ImageView anteprima;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  private BackupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView anteprima,
      @NonNull EditText searchInput, @NonNull LinearLayoutCompat searchLayout) {
    this.rootView = rootView;
    this.anteprima = anteprima;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only for layout params and not attaching returns the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.backup, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for failed lookups: any break lands just past its
    // end, and id keeps the value set before the failing lookup.
    missingId: {
      id = R.id.anteprima;
      ImageView anteprima = ViewBindings.findChildViewById(rootView, id);
      if (anteprima == null) {
        break missingId;
      }

      // Lookup order is anteprima, search_input, searchLayout; with both the image and the input
      // missing, only anteprima is reported.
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

      // The ConstraintLayout cast runs only after all three lookups succeed, so a wrong root type
      // shows up as a ClassCastException, not a missing-ID error.
      return new BackupBinding((ConstraintLayout) rootView, anteprima, searchInput, searchLayout);
    }
    // Converts the failing ID to its resource name for the exception text; an ID not known to the
    // resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
