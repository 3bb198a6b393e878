/*
 * View binding whose root view is a LinearLayoutCompat, with no child views looked up. inflate
 * uses no parent, so layout attributes on the root tag are not applied. bind wraps a given view.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ninetofiveapp.R;

import unnamed.CoroutineErrors;

public final class DialogComposeChannelsBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public DialogComposeChannelsBinding(LinearLayoutCompat linearLayoutCompat) {
        this.rootView = linearLayoutCompat;

    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static DialogComposeChannelsBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.dialog_compose_channels, null, false));
    }

    /**
     * A non-null view that is not a LinearLayoutCompat throws ClassCastException at the cast.
     */
    public static DialogComposeChannelsBinding bind(View view) {
        if (view != null) {
            return new DialogComposeChannelsBinding((LinearLayoutCompat) view);
        }
        // Null input is passed to CoroutineErrors.fail. The method returns null only if that call
        // returns normally.
        CoroutineErrors.fail("rootView");
        return null;
    }
}
