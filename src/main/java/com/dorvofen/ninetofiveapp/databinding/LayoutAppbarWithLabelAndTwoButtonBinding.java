/*
 * Binds the app-bar layout, whose root is itself a Toolbar. bind requires a search container, an
 * inner container, two image buttons and a label, and wraps the root only when all are found.
 * inflate supplies a detached tree to bind, which throws with the first missing ID.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class LayoutAppbarWithLabelAndTwoButtonBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  public LayoutAppbarWithLabelAndTwoButtonBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppbarWithLabelAndTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_appbar_with_label_and_two_button, null, false));
  }

  @NonNull
  public static LayoutAppbarWithLabelAndTwoButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_container;
      View searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }
      // The search container's nested binding is created and dropped, so its checks on that
      // subtree run before the remaining lookups.
      SearchLayoutBinding.bind(searchContainer);

      // The root is cast rather than looked up because findChildViewById searches below the root,
      // not the root itself. A root that is not a Toolbar fails here with ClassCastException, but
      // only after search_container was found.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_container;
      RelativeLayout toolbarContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.topbar_btn_top_left;
      ImageButton topbarBtnTopLeft = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (topbarBtnTopLeft == null) {
        break missingId;
      }

      id = R.id.topbar_btn_top_right;
      ImageButton topbarBtnTopRight = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (topbarBtnTopRight == null) {
        break missingId;
      }

      id = R.id.topbar_label;
      TextView topbarLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topbarLabel == null) {
        break missingId;
      }

      return new LayoutAppbarWithLabelAndTwoButtonBinding(toolbar);
    }
    // This path is reached only through a break, with id still set to the failed lookup; for
    // example, it names topbar_label when that is the only missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
