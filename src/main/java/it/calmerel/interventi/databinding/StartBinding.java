/*
 * Resolves the four child views of the start layout under a ConstraintLayout root: a
 * MaterialButton, two TextInputEditTexts and an ImageView. inflate builds the tree and hands its
 * root to bind. bind resolves each child and throws NullPointerException with the resource name of
 * the first one missing.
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

public final class StartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonNext;

    @NonNull
    public final TextInputEditText inputEmail;

    @NonNull
    public final TextInputEditText inputPassword;

    @NonNull
    public final ImageView logo;

    /**
     * Only bind calls this, with all four views already found.
     */
    private StartBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonNext,
            @NonNull TextInputEditText inputEmail, @NonNull TextInputEditText inputPassword,
            @NonNull ImageView logo) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.inputEmail = inputEmail;
        this.inputPassword = inputPassword;
        this.logo = logo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout root, which bind
        // requires. Attaching, if asked for, follows.
        View root = inflater.inflate(R.layout.start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StartBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // The return inside is the success path. A break leaves id pointing at the view that was
        // not found.
        missingId: {
            // Checked first, so if button_next and logo were both absent, only button_next would
            // be named.
            id = R.id.button_next;
            MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.input_email;
            TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
            if (inputEmail == null) {
                break missingId;
            }

            id = R.id.input_password;
            TextInputEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
            if (inputPassword == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            return new StartBinding((ConstraintLayout) rootView, buttonNext, inputEmail, inputPassword, logo);
        }
        // A missing input_password, for example, gives a name ending in id/input_password.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
