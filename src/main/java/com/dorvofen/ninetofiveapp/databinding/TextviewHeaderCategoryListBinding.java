/*
 * Binds a layout whose root is itself a TextView, so there are no children to look up: bind only
 * checks for null and casts. inflate builds a detached tree and hands it to bind.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ninetofiveapp.R;

public final class TextviewHeaderCategoryListBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public TextviewHeaderCategoryListBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewHeaderCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.textview_header_category_list, null, false));
  }

  @NonNull
  public static TextviewHeaderCategoryListBinding bind(@NonNull View rootView) {
    // The parameter is marked NonNull, but this check still turns a null argument into a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a TextView fails this cast with ClassCastException.
    return new TextviewHeaderCategoryListBinding((TextView) rootView);
  }
}
