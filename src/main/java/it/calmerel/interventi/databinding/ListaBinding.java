/*
 * Exposes the eleven child views of the lista layout under a ConstraintLayout root: a
 * RecyclerView, five MaterialCheckBoxes, a HorizontalScrollView, an EditText, a TextInputLayout, a
 * LinearLayoutCompat and a FloatingActionButton. inflate creates the tree from R.layout.lista and
 * passes its root to bind, which resolves the children one by one. If all are present, bind builds
 * the binding through the private constructor. Otherwise it throws NullPointerException naming the
 * first missing id, so no instance ever exists with a child absent.
 */
package it.calmerel.interventi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import it.calmerel.interventi.R;

public final class ListaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton buttonScan;

    @NonNull
    public final MaterialCheckBox filterCheck;

    @NonNull
    public final MaterialCheckBox filterCheckAccettate;

    @NonNull
    public final MaterialCheckBox filterCheckCompletate;

    @NonNull
    public final MaterialCheckBox filterCheckDaAccettare;

    /**
     * Its declared class must match the view with id filterCheckLayout. The typed assignment in
     * bind performs a cast that throws otherwise.
     */
    @NonNull
    public final HorizontalScrollView filterCheckLayout;

    @NonNull
    public final MaterialCheckBox filterCheckRifiutate;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextInputLayout searchInputLayout;

    @NonNull
    public final LinearLayoutCompat searchLayout;

    /**
     * Only bind calls this, once each of the eleven lookups has returned a non-null view.
     */
    private ListaBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton buttonScan, @NonNull MaterialCheckBox filterCheck,
            @NonNull MaterialCheckBox filterCheckAccettate,
            @NonNull MaterialCheckBox filterCheckCompletate,
            @NonNull MaterialCheckBox filterCheckDaAccettare,
            @NonNull HorizontalScrollView filterCheckLayout,
            @NonNull MaterialCheckBox filterCheckRifiutate, @NonNull RecyclerView list,
            @NonNull EditText searchInput, @NonNull TextInputLayout searchInputLayout,
            @NonNull LinearLayoutCompat searchLayout) {
        this.rootView = rootView;
        this.buttonScan = buttonScan;
        this.filterCheck = filterCheck;
        this.filterCheckAccettate = filterCheckAccettate;
        this.filterCheckCompletate = filterCheckCompletate;
        this.filterCheckDaAccettare = filterCheckDaAccettare;
        this.filterCheckLayout = filterCheckLayout;
        this.filterCheckRifiutate = filterCheckRifiutate;
        this.list = list;
        this.searchInput = searchInput;
        this.searchInputLayout = searchInputLayout;
        this.searchLayout = searchLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes yield no LayoutParams and the view
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams suited to that container.
        // attachToRoot stays false so that the returned view is the layout root itself, which bind
        // needs.
        View root = inflater.inflate(R.layout.lista, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListaBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Every successful path returns inside this block. Each failed lookup breaks out with id
        // still holding the missing view's id.
        missingId: {
            // Ids and field names differ in form: button_scan becomes buttonScan, while
            // filterCheck is unchanged. Renaming an id in the layout therefore means changing both
            // the lookup and the field.
            id = R.id.button_scan;
            FloatingActionButton buttonScan = ViewBindings.findChildViewById(rootView, id);
            if (buttonScan == null) {
                break missingId;
            }

            id = R.id.filterCheck;
            MaterialCheckBox filterCheck = ViewBindings.findChildViewById(rootView, id);
            if (filterCheck == null) {
                break missingId;
            }

            id = R.id.filterCheckAccettate;
            MaterialCheckBox filterCheckAccettate = ViewBindings.findChildViewById(rootView, id);
            if (filterCheckAccettate == null) {
                break missingId;
            }

            id = R.id.filterCheckCompletate;
            MaterialCheckBox filterCheckCompletate = ViewBindings.findChildViewById(rootView, id);
            if (filterCheckCompletate == null) {
                break missingId;
            }

            id = R.id.filterCheckDaAccettare;
            MaterialCheckBox filterCheckDaAccettare = ViewBindings.findChildViewById(rootView, id);
            if (filterCheckDaAccettare == null) {
                break missingId;
            }

            id = R.id.filterCheckLayout;
            HorizontalScrollView filterCheckLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterCheckLayout == null) {
                break missingId;
            }

            id = R.id.filterCheckRifiutate;
            MaterialCheckBox filterCheckRifiutate = ViewBindings.findChildViewById(rootView, id);
            if (filterCheckRifiutate == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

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

            // This is the last of the eleven checks, so reaching the return below means every
            // child was found.
            id = R.id.searchLayout;
            LinearLayoutCompat searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            // The root cast happens only after all children are found, so a wrong root class is
            // reported as ClassCastException rather than as a missing view.
            return new ListaBinding((ConstraintLayout) rootView, buttonScan, filterCheck, filterCheckAccettate, filterCheckCompletate, filterCheckDaAccettare, filterCheckLayout, filterCheckRifiutate, list, searchInput, searchInputLayout, searchLayout);
        }
        // id is the failing lookup's id here. For example, R.id.list when the RecyclerView is
        // absent gives a message ending in id/list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
