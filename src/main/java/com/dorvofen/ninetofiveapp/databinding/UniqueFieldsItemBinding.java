/*
 * Wraps the unique_fields_item layout, whose root is itself the TextView, so bind does no child
 * lookups and only checks and casts the root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ninetofiveapp.R;

public final class UniqueFieldsItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public UniqueFieldsItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UniqueFieldsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.unique_fields_item, null, false));
  }

  @NonNull
  public static UniqueFieldsItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check gives a null argument an
    // exception whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UniqueFieldsItemBinding((TextView) rootView);
  }
}
