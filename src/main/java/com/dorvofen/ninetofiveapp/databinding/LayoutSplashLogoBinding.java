/*
 * Wraps the splash logo layout, which needs no child views. bind only rejects null and casts the
 * root to RelativeLayout, and inflate creates the layout without a parent before calling bind.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ninetofiveapp.R;

public final class LayoutSplashLogoBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout root;

   public LayoutSplashLogoBinding(@NonNull RelativeLayout root) {
      this.root = root;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

   @NonNull
   public static LayoutSplashLogoBinding bind(@NonNull View rootView) {
      // A null root fails here with the message rootView. A non-null root that is not a
      // RelativeLayout fails instead at the cast below with ClassCastException.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      RelativeLayout Root = (RelativeLayout) rootView;

      return new LayoutSplashLogoBinding(Root);
    }

    @NonNull
    public static LayoutSplashLogoBinding inflate(@NonNull LayoutInflater inflater) {
      View root = inflater.inflate(R.layout.layout_splash_logo, null, false);
      return bind(root);
    }
 }
