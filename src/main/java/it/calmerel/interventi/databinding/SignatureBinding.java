/*
 * Binds the eight child views of the signature layout: a SignaturePad, a TextInputEditText, a
 * TextView, two MaterialButtons and three containers (a LinearLayoutCompat, a FrameLayout and a
 * ConstraintLayout). Its root is a LinearLayoutCompat, unlike the ConstraintLayout or CardView
 * roots of the other bindings here. inflate builds the tree and delegates to bind. bind checks all
 * eight children in order and throws on the first missing one instead of returning a partial
 * binding.
 */
package it.calmerel.interventi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import it.calmerel.interventi.R;

public final class SignatureBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Same class as the root, but a distinct child found by the id buttons_container rather than
     * the root itself.
     */
    @NonNull
    public final LinearLayoutCompat buttonsContainer;

    @NonNull
    public final MaterialButton clearButton;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * The view with id signature_pad must be a SignaturePad or a subclass. Otherwise the typed
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SignaturePad signaturePad;

    @NonNull
    public final ConstraintLayout signaturePadContainer;

    @NonNull
    public final TextView signaturePadDescription;

    @NonNull
    public final TextInputEditText tvNomeFirma;

    /**
     * Only bind calls this, after all eight lookups have succeeded.
     */
    private SignatureBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat buttonsContainer, @NonNull MaterialButton clearButton,
            @NonNull MaterialButton confirmButton, @NonNull FrameLayout frameLayout,
            @NonNull SignaturePad signaturePad, @NonNull ConstraintLayout signaturePadContainer,
            @NonNull TextView signaturePadDescription, @NonNull TextInputEditText tvNomeFirma) {
        this.rootView = rootView;
        this.buttonsContainer = buttonsContainer;
        this.clearButton = clearButton;
        this.confirmButton = confirmButton;
        this.frameLayout = frameLayout;
        this.signaturePad = signaturePad;
        this.signaturePadContainer = signaturePadContainer;
        this.signaturePadDescription = signaturePadDescription;
        this.tvNomeFirma = tvNomeFirma;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static SignatureBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root is returned detached, without parent-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the inflater returns the signature
        // root itself, which bind then casts.
        View root = inflater.inflate(R.layout.signature, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignatureBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Success returns from inside the block. Each break jumps past the return to the throw,
        // carrying the last id assigned.
        missingId: {
            // With both clear_button and tvNomeFirma missing, only clear_button would be reported,
            // because it is checked first.
            id = R.id.buttons_container;
            LinearLayoutCompat buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = R.id.clear_button;
            MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.signature_pad;
            SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
            if (signaturePad == null) {
                break missingId;
            }

            id = R.id.signature_pad_container;
            ConstraintLayout signaturePadContainer = ViewBindings.findChildViewById(rootView, id);
            if (signaturePadContainer == null) {
                break missingId;
            }

            id = R.id.signature_pad_description;
            TextView signaturePadDescription = ViewBindings.findChildViewById(rootView, id);
            if (signaturePadDescription == null) {
                break missingId;
            }

            id = R.id.tvNomeFirma;
            TextInputEditText tvNomeFirma = ViewBindings.findChildViewById(rootView, id);
            if (tvNomeFirma == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a LinearLayoutCompat fails with
            // ClassCastException, not with the missing-view error.
            return new SignatureBinding((LinearLayoutCompat) rootView, buttonsContainer, clearButton, confirmButton, frameLayout, signaturePad, signaturePadContainer, signaturePadDescription, tvNomeFirma);
        }
        // For an absent signature_pad, this yields a name ending in id/signature_pad.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
