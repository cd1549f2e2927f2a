/*
 * Binds the view_bottom_message layout: a LinearLayoutCompat root holding title and description
 * labels, a close image, a button, a search field with its layout, and a RecyclerView. Both
 * inflate overloads hand the inflated root to bind. bind resolves the seven children by id in
 * order and builds the object only when all of them exist; otherwise it throws with the first
 * missing id. Each field is final and set once by the private constructor.
 */
package it.calmerel.interventi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import it.calmerel.interventi.R;

public final class ViewBottomMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView labelDecription;

  @NonNull
  public final TextView labelTitle;

  /**
   * The binding only holds the RecyclerView; no adapter or layout manager is set here, so that
   * remains the caller's job.
   */
  @NonNull
  public final RecyclerView listActions;

  /**
   * Typed as plain EditText, so any EditText subclass placed under search_input in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextInputLayout searchInputLayout;

  private ViewBottomMessageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton button1, @NonNull ImageView close, @NonNull TextView labelDecription,
      @NonNull TextView labelTitle, @NonNull RecyclerView listActions,
      @NonNull EditText searchInput, @NonNull TextInputLayout searchInputLayout) {
    this.rootView = rootView;
    this.button1 = button1;
    this.close = close;
    this.labelDecription = labelDecription;
    this.labelTitle = labelTitle;
    this.listActions = listActions;
    this.searchInput = searchInput;
    this.searchInputLayout = searchInputLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params during inflation. Attaching is done separately so bind
    // gets the LinearLayoutCompat root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.labelDecription;
      TextView labelDecription = ViewBindings.findChildViewById(rootView, id);
      if (labelDecription == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.listActions;
      RecyclerView listActions = ViewBindings.findChildViewById(rootView, id);
      if (listActions == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent. search_input is checked
      // before search_input_layout, so if both are gone the error names search_input.
      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_input_layout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      // The root cast requires view_bottom_message's top element to be a LinearLayoutCompat, or
      // ClassCastException is thrown after all seven lookups passed.
      return new ViewBottomMessageBinding((LinearLayoutCompat) rootView, button1, close,
          labelDecription, labelTitle, listActions, searchInput, searchInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
