/*
 * View binding for a channel row whose root view is a RelativeLayout. bind checks that three
 * children exist, the divider, icon and label, but keeps only the divider in a field. inflate uses
 * no parent, so layout attributes on the root tag are not applied.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

import unnamed.CoroutineErrors;

public final class ItemComposeChannelRowBinding implements ViewBinding {
    public final View divider;
    public final RelativeLayout root;

    public ItemComposeChannelRowBinding(RelativeLayout relativeLayout, View view) {
        this.root = relativeLayout;
        this.divider = view;

    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ItemComposeChannelRowBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.item_compose_channel_row, null, false));
    }

    public static ItemComposeChannelRowBinding bind(View view) {
        // id always holds the ID currently being checked, so the failure message names the first
        // child that is missing. For example, if the divider is found but the icon is not, id is
        // still the icon ID when the loop falls through to fail.
        int id = R.id.divider_compose_channel;
        View childAt = ViewBindings.findChildViewById(view, R.id.divider_compose_channel);
        if (childAt != null) {
            id = R.id.iv_compose_channel_icon;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_compose_channel_icon)) != null) {
                id = R.id.tv_compose_channel_label;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_compose_channel_label)) != null) {
                    // The icon and label are only checked for presence; the binding holds just the
                    // root and the divider. A root that is not a RelativeLayout throws
                    // ClassCastException here.
                    return new ItemComposeChannelRowBinding((RelativeLayout) view, childAt);
                }
            }
        }
        CoroutineErrors.fail(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
