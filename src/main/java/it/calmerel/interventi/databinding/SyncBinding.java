/*
 * Wraps the sync layout's ConstraintLayout root and its single required child, a RecyclerView.
 * inflate builds the tree, and bind checks for the list before constructing the binding.
 */
package it.calmerel.interventi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calmerel.interventi.R;

public final class SyncBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    private SyncBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SyncBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the sync root that bind casts. The
        // optional attach follows.
        View root = inflater.inflate(R.layout.sync, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SyncBinding bind(@NonNull View rootView) {
        // With one child there is no chain of lookups, so the failure is handled inline instead of
        // by breaking out of a labeled block.
        int id = R.id.list;
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast runs only after list is found, so a wrong root class surfaces as
        // ClassCastException.
        return new SyncBinding((ConstraintLayout) rootView, list);
    }
}
