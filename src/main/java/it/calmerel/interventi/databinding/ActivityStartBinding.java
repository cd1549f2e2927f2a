/*
 * Binds the activity_start layout to typed fields, with the same two views as the main activity
 * layout: a fragment container and a toolbar wrapped in a ToolbarBinding. inflate creates the
 * views and passes the root to bind. bind fails with a NullPointerException that names the first
 * ID it cannot find, and it needs the root to be a ConstraintLayout.
 */
package it.calmerel.interventi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calmerel.interventi.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ActivityStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostContainer, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.navHostContainer = navHostContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching here returns the layout root itself and still applies
    // the parent's layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return, so control reaches the throw with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wraps the toolbar view so its children are reached through its own binding; a view missing
      // inside it is reported by that bind.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityStartBinding((ConstraintLayout) rootView, navHostContainer,
          binding_toolbarLayout);
    }
    // getResourceName converts the int ID into its full resource name for the message, and throws
    // if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
