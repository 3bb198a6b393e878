/*
 * Wraps the search_layout view tree, whose root is a FrameLayout. inflate creates the tree without
 * a parent. bind then confirms that two RelativeLayout containers, a back ImageButton and an
 * EditText exist under the root before it builds the binding, and a missing one raises a
 * NullPointerException naming its resource.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public SearchLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.search_layout, null, false));
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // search_editor must be a RelativeLayout. Any other view class under this ID makes the cast
      // throw ClassCastException rather than the missing-view error.
      id = R.id.search_editor;
      RelativeLayout searchEditor = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.search_editor);
      if (searchEditor == null) {
        break missingId;
      }

      // findChildViewById looks only inside the root's children, so search_layout must be a
      // descendant and not the FrameLayout itself.
      id = R.id.search_layout;
      RelativeLayout searchLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.search_layout);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_layout_btn_back;
      ImageButton searchLayoutBtnBack = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.search_layout_btn_back);
      if (searchLayoutBtnBack == null) {
        break missingId;
      }

      id = R.id.search_layout_edt_search;
      EditText searchLayoutEdtSearch = (EditText) ViewBindings.findChildViewById(rootView, R.id.search_layout_edt_search);
      if (searchLayoutEdtSearch == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's top-level element is some
      // other type.
      return new SearchLayoutBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
