/*
 * Wraps a single-line list header whose layout root is kept as a plain View. bind only rejects
 * null, and inflate creates the layout without a parent before passing it to bind.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ninetofiveapp.R;

public final class ListItemHeaderSinglelineBinding implements ViewBinding {
   @NonNull
   public final View root;

   public ListItemHeaderSinglelineBinding(@NonNull View root) {
      this.root = root;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

   @NonNull
   public static ListItemHeaderSinglelineBinding bind(@NonNull View rootView) {
      // There are no child ids and no cast, so a null root is the only input bind refuses. A root
      // of any View type is accepted.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      return new ListItemHeaderSinglelineBinding(rootView);
    }

    @NonNull
    public static ListItemHeaderSinglelineBinding inflate(@NonNull LayoutInflater inflater) {
      View root = inflater.inflate(R.layout.list_item_header_singleline, null, false);
      return bind(root);
    }
 }
