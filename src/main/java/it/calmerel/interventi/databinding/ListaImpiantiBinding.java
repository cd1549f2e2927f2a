/*
 * Exposes the six child views of the lista_impianti layout under a ConstraintLayout root: a
 * MaterialButton, a FloatingActionButton, a RecyclerView, two EditTexts and a LinearLayoutCompat.
 * inflate builds the tree and passes its root to bind. bind resolves the children in a fixed order
 * and either constructs the binding or throws NullPointerException naming the first missing id.
 */
package it.calmerel.interventi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.calmerel.interventi.R;

public final class ListaImpiantiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonCerca;

    @NonNull
    public final FloatingActionButton buttonScan;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final EditText searchCodiceImpianto;

    @NonNull
    public final EditText searchIndirizzo;

    @NonNull
    public final LinearLayoutCompat searchLayout;

    /**
     * Reached only from bind, so every argument has already been checked for null.
     */
    private ListaImpiantiBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonCerca, @NonNull FloatingActionButton buttonScan,
            @NonNull RecyclerView list, @NonNull EditText searchCodiceImpianto,
            @NonNull EditText searchIndirizzo, @NonNull LinearLayoutCompat searchLayout) {
        this.rootView = rootView;
        this.buttonCerca = buttonCerca;
        this.buttonScan = buttonScan;
        this.list = list;
        this.searchCodiceImpianto = searchCodiceImpianto;
        this.searchIndirizzo = searchIndirizzo;
        this.searchLayout = searchLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListaImpiantiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so no parent LayoutParams are applied to the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListaImpiantiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's LayoutParams here. Attaching is deferred to the next
        // step so that bind gets the inflated root and not the parent.
        View root = inflater.inflate(R.layout.lista_impianti, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListaImpiantiBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Returning inside the block is the success path. A break skips to the throw, with id
        // naming the view that was not found.
        missingId: {
            // Order decides what is reported: with both button_cerca and searchLayout missing,
            // only button_cerca appears in the message.
            id = R.id.button_cerca;
            MaterialButton buttonCerca = ViewBindings.findChildViewById(rootView, id);
            if (buttonCerca == null) {
                break missingId;
            }

            id = R.id.button_scan;
            FloatingActionButton buttonScan = ViewBindings.findChildViewById(rootView, id);
            if (buttonScan == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.search_codice_impianto;
            EditText searchCodiceImpianto = ViewBindings.findChildViewById(rootView, id);
            if (searchCodiceImpianto == null) {
                break missingId;
            }

            id = R.id.search_indirizzo;
            EditText searchIndirizzo = ViewBindings.findChildViewById(rootView, id);
            if (searchIndirizzo == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            LinearLayoutCompat searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            return new ListaImpiantiBinding((ConstraintLayout) rootView, buttonCerca, buttonScan, list, searchCodiceImpianto, searchIndirizzo, searchLayout);
        }
        // For a missing search_indirizzo, the name ends in id/search_indirizzo and follows the
        // fixed prefix in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
