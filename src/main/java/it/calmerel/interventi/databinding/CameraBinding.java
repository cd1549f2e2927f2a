/*
 * Binds the camera layout, exposing a CodeScannerView, an EditText, a MaterialButton and a
 * LinearLayoutCompat container. Both inflate overloads create the view tree and call bind. bind
 * looks up the four views under the root and builds the binding only when all of them are present.
 * A missing view ends in a NullPointerException naming the first absent id. The binding sets no
 * listeners and starts nothing on the scanner.
 */
package it.calmerel.interventi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.button.MaterialButton;

import it.calmerel.interventi.R;

public final class CameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat buttonsContainer;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * Holds the view only. This class does not configure or start the scanner, so scanning depends
   * on code that uses this field.
   */
  @NonNull
  public final CodeScannerView scannerView;

  /**
   * Private and reached only from bind once all four lookups succeeded. It copies the references
   * without checks.
   */
  private CameraBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat buttonsContainer, @NonNull EditText codeInput,
      @NonNull MaterialButton confirmButton, @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.codeInput = codeInput;
    this.confirmButton = confirmButton;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, addView below does the attaching,
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; a missing one breaks out with its id.
    int id;
    // Lookups run in the order buttons_container, code_input, confirm_button, scannerView. The
    // first one that returns null ends the block with id set to that id.
    missingId: {
      id = R.id.buttons_container;
      LinearLayoutCompat buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.code_input;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.scannerView;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat, or this cast throws ClassCastException after
      // all four children were found.
      return new CameraBinding((LinearLayoutCompat) rootView, buttonsContainer, codeInput,
          confirmButton, scannerView);
    }
    // Builds the error text from the failing id's resource name, for example one ending in
    // id/scannerView when the scanner view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
