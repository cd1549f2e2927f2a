/*
 * Binds the view_dialog layout, a ConstraintLayout root with fourteen children. These are three
 * buttons, a close image, title, subtitle and description texts, an input field and its layout, a
 * linear progress indicator, a terms checkbox with its container and text, and an inner
 * LinearLayoutCompat. Both inflate overloads end in bind, which resolves every child by id in a
 * fixed order and returns a binding only when all fourteen exist. The first absent id stops the
 * lookups and is reported in a NullPointerException. All references are final, so one binding
 * stays tied to one inflated view tree.
 */
package it.calmerel.interventi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.calmerel.interventi.R;

public final class ViewDialogBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button1bis;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final TextInputEditText dialogInput;

  @NonNull
  public final TextInputLayout dialogInputLayout;

  @NonNull
  public final LinearLayoutCompat dialogLayout;

  @NonNull
  public final LinearProgressIndicator dialogProgress;

  @NonNull
  public final TextView dialogSubTitle;

  @NonNull
  public final MaterialCheckBox dialogTerms;

  @NonNull
  public final LinearLayoutCompat dialogTermsContainer;

  @NonNull
  public final TextView dialogTermsText;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Called only from bind once all fourteen lookups succeeded. Argument order must match bind's
   * call exactly, because several parameters share a type: swapping button1 and button2 would
   * still compile but wire the wrong views.
   */
  private ViewDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button1bis, @NonNull MaterialButton button2, @NonNull ImageView close,
      @NonNull TextView dialogDescription, @NonNull TextInputEditText dialogInput,
      @NonNull TextInputLayout dialogInputLayout, @NonNull LinearLayoutCompat dialogLayout,
      @NonNull LinearProgressIndicator dialogProgress, @NonNull TextView dialogSubTitle,
      @NonNull MaterialCheckBox dialogTerms,
      @NonNull LinearLayoutCompat dialogTermsContainer, @NonNull TextView dialogTermsText,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button1bis = button1bis;
    this.button2 = button2;
    this.close = close;
    this.dialogDescription = dialogDescription;
    this.dialogInput = dialogInput;
    this.dialogInputLayout = dialogInputLayout;
    this.dialogLayout = dialogLayout;
    this.dialogProgress = dialogProgress;
    this.dialogSubTitle = dialogSubTitle;
    this.dialogTerms = dialogTerms;
    this.dialogTermsContainer = dialogTermsContainer;
    this.dialogTermsText = dialogTermsText;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the root is added to parent by hand, so parent
    // must then be non-null. Either way bind still receives the ConstraintLayout root instead of
    // the parent.
    View root = inflater.inflate(R.layout.view_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogBinding bind(@NonNull View rootView) {
    // Each step writes the id under test before its lookup, so a break leaves the failing id in
    // place for the message.
    int id;
    missingId: {
      // Lookups run in the order listed here; if button1 is not found, none of the later thirteen
      // ids are searched.
      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button1bis;
      MaterialButton button1bis = ViewBindings.findChildViewById(rootView, id);
      if (button1bis == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // close and button1 are also looked up by ViewBottomMessageBinding, but each binding
      // searches only under its own root, so the shared ids do not clash.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_description;
      TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      // dialog_input and dialog_input_layout are separate required views, so both must be present
      // even if a caller uses only one.
      id = R.id.dialog_input;
      TextInputEditText dialogInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogInput == null) {
        break missingId;
      }

      id = R.id.dialog_input_layout;
      TextInputLayout dialogInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputLayout == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      LinearLayoutCompat dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.dialog_progress;
      LinearProgressIndicator dialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgress == null) {
        break missingId;
      }

      id = R.id.dialog_sub_title;
      TextView dialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubTitle == null) {
        break missingId;
      }

      id = R.id.dialog_terms;
      // If the view under dialog_terms is not a MaterialCheckBox, this assignment throws
      // ClassCastException rather than yielding null.
      MaterialCheckBox dialogTerms = ViewBindings.findChildViewById(rootView, id);
      if (dialogTerms == null) {
        break missingId;
      }

      id = R.id.dialog_terms_container;
      LinearLayoutCompat dialogTermsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogTermsContainer == null) {
        break missingId;
      }

      id = R.id.dialog_terms_text;
      TextView dialogTermsText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTermsText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass. The ConstraintLayout cast is the last
      // assumption and throws ClassCastException if view_dialog's root is of another type.
      return new ViewDialogBinding((ConstraintLayout) rootView, button1, button1bis, button2,
          close, dialogDescription, dialogInput, dialogInputLayout, dialogLayout, dialogProgress,
          dialogSubTitle, dialogTerms, dialogTermsContainer, dialogTermsText, dialogTitle);
    }
    // Uses rootView's Resources to turn the failing int id back into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
