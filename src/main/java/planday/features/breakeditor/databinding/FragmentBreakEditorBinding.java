/*
 * Wraps the break editor layout so callers get its list and toolbar as typed fields instead of
 * repeated lookups. Either inflate builds the layout with no parent and passes it to bind, or a
 * caller hands an existing view straight to bind. bind checks each required child in turn and
 * builds an instance only when all of them are present. getRoot returns the ConstraintLayout root
 * so it can be placed on a screen.
 */
package planday.features.breakeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.features.breakeditor.R;

/** A view binding for {@code fragment_break_editor.xml} resource. */
public final class FragmentBreakEditorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView breakEditorRecyclerView;

  @NonNull
  public final Toolbar breakEditorToolbar;

  public FragmentBreakEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView breakEditorRecyclerView, @NonNull Toolbar breakEditorToolbar) {
    this.rootView = rootView;
    this.breakEditorRecyclerView = breakEditorRecyclerView;
    this.breakEditorToolbar = breakEditorToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreakEditorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id naming the first missing view. The checks run in source order and stop at the first null.
    missingId: {
      id = R.id.breakEditorRecyclerView;
      RecyclerView breakEditorRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (breakEditorRecyclerView == null) {
        break missingId;
      }

      id = R.id.breakEditorToolbar;
      Toolbar breakEditorToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (breakEditorToolbar == null) {
        break missingId;
      }

      // bind also fails here if the title view is absent, so the layout must contain it for any
      // instance to be built.
      id = R.id.breakEditorToolbarTitle;
      TextView breakEditorToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (breakEditorToolbarTitle == null) {
        break missingId;
      }

      return new FragmentBreakEditorBinding((ConstraintLayout) rootView, breakEditorRecyclerView,
          breakEditorToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentBreakEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_break_editor, null, false));
  }
}
