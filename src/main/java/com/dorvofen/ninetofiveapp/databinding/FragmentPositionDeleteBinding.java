/*
 * Binds the delete-position layout, rooted in a LinearLayout, by requiring a hint text and an
 * options list. bind throws, naming the first of the two that is missing. The binding keeps only
 * the root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class FragmentPositionDeleteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Stores only the root. The hint text and options list verified in bind are not kept.
   */
  public FragmentPositionDeleteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositionDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates fragment_position_delete with no parent, so the caller attaches the returned root.
    return bind(inflater.inflate(R.layout.fragment_position_delete, null, false));
  }

  @NonNull
  public static FragmentPositionDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // delete_hint is checked before delete_option. If both are missing, the message names
      // delete_hint.
      id = R.id.delete_hint;
      TextView deleteHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteHint == null) {
        break missingId;
      }

      id = R.id.delete_option;
      // delete_option must be a RecyclerView. Another class at that id throws ClassCastException.
      RecyclerView deleteOption = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (deleteOption == null) {
        break missingId;
      }

      // The cast throws if the layout's root is not a LinearLayout.
      return new FragmentPositionDeleteBinding((LinearLayout) rootView);
    }
    // Resolves whichever of the two ids failed into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
