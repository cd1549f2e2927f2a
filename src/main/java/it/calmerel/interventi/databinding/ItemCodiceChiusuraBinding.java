/*
 * Binds the item_codice_chiusura layout, whose root is a TextInputLayout holding a single
 * TextInputEditText. inflate creates the tree and calls bind, and bind finds the edit text and
 * builds the instance. Here the root view doubles as the layout field, so the input field and its
 * container come from only two objects.
 */
package it.calmerel.interventi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.calmerel.interventi.R;

public final class ItemCodiceChiusuraBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText codChiusura;

  @NonNull
  public final TextInputLayout codChiusuraLayout;

  /**
   * The two layout arguments are the same object, because bind passes the root for both.
   */
  private ItemCodiceChiusuraBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText codChiusura, @NonNull TextInputLayout codChiusuraLayout) {
    this.rootView = rootView;
    this.codChiusura = codChiusura;
    this.codChiusuraLayout = codChiusuraLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodiceChiusuraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodiceChiusuraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the TextInputLayout itself; a true
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_codice_chiusura, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodiceChiusuraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup that can fail, so a missing view is always reported as codChiusura.
      id = R.id.codChiusura;
      TextInputEditText codChiusura = ViewBindings.findChildViewById(rootView, id);
      if (codChiusura == null) {
        break missingId;
      }

      // The root itself serves as the layout, with no search, and a root of another type throws
      // ClassCastException here.
      TextInputLayout codChiusuraLayout = (TextInputLayout) rootView;

      return new ItemCodiceChiusuraBinding((TextInputLayout) rootView, codChiusura,
          codChiusuraLayout);
    }
    // getResourceName turns the stored id into a package:id/codChiusura string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
