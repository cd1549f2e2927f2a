/*
 * Holds typed, non-null references to the six TextViews of the item_sync layout, whose root is a
 * CardView. inflate builds the view tree and hands its root to bind, and callers that already have
 * a view call bind directly. bind looks up each child by id and either returns a fully populated
 * instance or throws, naming the first id it could not find.
 */
package it.calmerel.interventi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calmerel.interventi.R;

public final class ItemSyncBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView dataAppuntamento;

    @NonNull
    public final TextView errore;

    @NonNull
    public final TextView impianto;

    @NonNull
    public final TextView indirizzo;

    @NonNull
    public final TextView statoLabel;

    @NonNull
    public final TextView tipologia;

    /**
     * Only bind calls this, after confirming that each view is non-null.
     */
    private ItemSyncBinding(@NonNull CardView rootView, @NonNull TextView dataAppuntamento,
            @NonNull TextView errore, @NonNull TextView impianto, @NonNull TextView indirizzo,
            @NonNull TextView statoLabel, @NonNull TextView tipologia) {
        this.rootView = rootView;
        this.dataAppuntamento = dataAppuntamento;
        this.errore = errore;
        this.impianto = impianto;
        this.indirizzo = indirizzo;
        this.statoLabel = statoLabel;
        this.tipologia = tipologia;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSyncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSyncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lets the inflater build matching LayoutParams. Attaching happens separately
        // so that bind always gets the card itself, not the parent.
        View root = inflater.inflate(R.layout.item_sync, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSyncBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A successful run returns from inside this block. Any failed lookup breaks out of it,
        // leaving id set to the view that was missing.
        missingId: {
            // Lookups run in this fixed order, so if both errore and tipologia were absent, the
            // message would name only errore.
            id = R.id.dataAppuntamento;
            TextView dataAppuntamento = ViewBindings.findChildViewById(rootView, id);
            if (dataAppuntamento == null) {
                break missingId;
            }

            id = R.id.errore;
            TextView errore = ViewBindings.findChildViewById(rootView, id);
            if (errore == null) {
                break missingId;
            }

            id = R.id.impianto;
            TextView impianto = ViewBindings.findChildViewById(rootView, id);
            if (impianto == null) {
                break missingId;
            }

            id = R.id.indirizzo;
            TextView indirizzo = ViewBindings.findChildViewById(rootView, id);
            if (indirizzo == null) {
                break missingId;
            }

            id = R.id.statoLabel;
            TextView statoLabel = ViewBindings.findChildViewById(rootView, id);
            if (statoLabel == null) {
                break missingId;
            }

            id = R.id.tipologia;
            TextView tipologia = ViewBindings.findChildViewById(rootView, id);
            if (tipologia == null) {
                break missingId;
            }

            return new ItemSyncBinding((CardView) rootView, dataAppuntamento, errore, impianto,
                    indirizzo, statoLabel, tipologia);
        }
        // Converts the numeric id into a name of the form package:id/entry, for example ending in
        // id/errore, so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
