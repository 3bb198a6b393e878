/*
 * Binds the breaks list layout. bind confirms that a content container, a recycler list, a toolbar
 * and its title all exist under the root, then keeps the list and toolbar as typed fields along
 * with the ConstraintLayout root. inflate creates the layout detached from any parent and sends it
 * through the same checks, so both entry points fail the same way when the layout lacks a view.
 */
package planday.features.breakeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.breakeditor.R;

/** A view binding for {@code fragment_breaks_list.xml} resource. */
public final class FragmentBreaksListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView breaksListRecyclerView;

  @NonNull
  public final Toolbar breaksListToolbar;

  public FragmentBreaksListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView breaksListRecyclerView, @NonNull Toolbar breaksListToolbar) {
    this.rootView = rootView;
    this.breaksListRecyclerView = breaksListRecyclerView;
    this.breaksListToolbar = breaksListToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreaksListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's children rather than the root itself. It returns
      // null when the root is not a view group, and in that case this first ID is the one reported
      // as missing.
      id = R.id.breakEditorContentContainer;
      FrameLayout breakEditorContentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (breakEditorContentContainer == null) {
        break missingId;
      }

      id = R.id.breaksListRecyclerView;
      RecyclerView breaksListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (breaksListRecyclerView == null) {
        break missingId;
      }

      id = R.id.breaksListToolbar;
      Toolbar breaksListToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (breaksListToolbar == null) {
        break missingId;
      }

      id = R.id.breaksListToolbarTitle;
      TextView breaksListToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (breaksListToolbarTitle == null) {
        break missingId;
      }

      return new FragmentBreaksListBinding((ConstraintLayout) rootView, breaksListRecyclerView,
          breaksListToolbar);
    }
    // For example, if only the toolbar is absent, id still holds R.id.breaksListToolbar, and
    // getResourceName turns it into a package:type/entry name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentBreaksListBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_breaks_list, null, false));
  }
}
