/*
 * Validates the send-SMS-or-message dialog layout, which needs two image views, two text views and
 * two relative layouts under a LinearLayoutCompat root. inflate creates the tree with no parent
 * and passes it to bind, which stops at the first absent id. The children it finds are only tested
 * for presence and not kept, so callers reach them through getRoot.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class DialogSendSmsAndMessageBinding implements ViewBinding {

    public final LinearLayoutCompat rootLayout;

    public DialogSendSmsAndMessageBinding(LinearLayoutCompat rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static DialogSendSmsAndMessageBinding bind(@NonNull View view) {
        // i is updated before each lookup so the throw below reports the first absent id; if only
        // view_send_sms were gone, the five earlier checks pass and the message names
        // view_send_sms.
        int i = R.id.iv_send_message;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_send_message)) != null) {
            i = R.id.iv_send_sms;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_send_sms)) != null) {
                i = R.id.tv_send_message;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_send_message)) != null) {
                    i = R.id.tv_send_sms;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_send_sms)) != null) {
                        i = R.id.view_send_message;
                        if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.view_send_message)) != null) {
                            i = R.id.view_send_sms;
                            if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.view_send_sms)) != null) {
                                // The root cast happens only once all six children are found; a
                                // root of another type then raises ClassCastException instead of
                                // the missing-view message.
                                return new DialogSendSmsAndMessageBinding((LinearLayoutCompat) view);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogSendSmsAndMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_send_sms_and_message, null, false));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
