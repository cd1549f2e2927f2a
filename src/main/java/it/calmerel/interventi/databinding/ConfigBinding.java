/*
 * Binds the config layout to typed fields. inflate builds the view tree and hands its root to
 * bind, which looks up the button, the two text inputs and the image by id and passes them to the
 * private constructor. The resulting object keeps the root for getRoot and exposes the four views
 * as public final fields. A layout lacking any of these ids makes bind throw instead of returning
 * a partly filled binding.
 */
package it.calmerel.interventi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import it.calmerel.interventi.R;

public final class ConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final TextInputEditText inputApi;

  @NonNull
  public final TextInputEditText inputTenant;

  @NonNull
  public final ImageView logo;

  private ConfigBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonNext,
      @NonNull TextInputEditText inputApi, @NonNull TextInputEditText inputTenant,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.inputApi = inputApi;
    this.inputTenant = inputTenant;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it, and attaching
    // is left to the next step. A caller asking for attachToParent must therefore supply a
    // non-null parent, or parent.addView throws.
    View root = inflater.inflate(R.layout.config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.input_api;
      TextInputEditText inputApi = ViewBindings.findChildViewById(rootView, id);
      if (inputApi == null) {
        break missingId;
      }

      id = R.id.input_tenant;
      TextInputEditText inputTenant = ViewBindings.findChildViewById(rootView, id);
      if (inputTenant == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new ConfigBinding((ConstraintLayout) rootView, buttonNext, inputApi, inputTenant,
          logo);
    }
    // This point is reached only through a break, so id holds the first lookup that came back
    // null, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
