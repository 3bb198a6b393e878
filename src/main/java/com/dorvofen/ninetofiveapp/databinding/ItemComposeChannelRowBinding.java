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

/**
 * Row binding: the icon and label must be present, but only the root and divider are kept.
 */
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
        // id always holds the view checked most recently, so the failure message names the first
        // one missing.
        int id = R.id.divider_compose_channel;
        View childAt = ViewBindings.a(R.id.divider_compose_channel, view);
        if (childAt != null) {
            id = R.id.iv_compose_channel_icon;
            if (((ImageView) ViewBindings.a(R.id.iv_compose_channel_icon, view)) != null) {
                id = R.id.tv_compose_channel_label;
                if (((TextView) ViewBindings.a(R.id.tv_compose_channel_label, view)) != null) {
                    return new ItemComposeChannelRowBinding((RelativeLayout) view, childAt);
                }
            }
        }
        CoroutineErrors.fail(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
