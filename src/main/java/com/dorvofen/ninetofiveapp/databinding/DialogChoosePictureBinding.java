/*
 * Binds dialog_choose_picture. bind checks, in order, two ImageViews, two TextViews and two
 * RelativeLayouts (take-photo and upload-photo). Only after all six resolve does it return a
 * binding that holds the LinearLayoutCompat root. inflate produces a detached tree from the layout
 * and hands it to bind. None of the six children are fields, so any work on them must go through
 * the root view.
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

public final class DialogChoosePictureBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public DialogChoosePictureBinding(LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogChoosePictureBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_choose_picture, null, false));
    }

    @NonNull
    public static DialogChoosePictureBinding bind(@NonNull View rootView) {
        // The last id assigned before a null lookup is the one reported, so a missing
        // view_upload_photo is named even though the five earlier views were found.
        int id = R.id.iv_send_message;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_send_message);
        if (imageView != null) {
            id = R.id.iv_send_sms;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_send_sms);
            if (imageView2 != null) {
                id = R.id.tv_send_message;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_send_message);
                if (textView != null) {
                    id = R.id.tv_send_sms;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_send_sms);
                    if (textView2 != null) {
                        id = R.id.view_take_photo;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.view_take_photo);
                        if (relativeLayout != null) {
                            id = R.id.view_upload_photo;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.view_upload_photo);
                            if (relativeLayout2 != null) {
                                // The constructor receives only the root; each checked child goes
                                // out of scope here.
                                return new DialogChoosePictureBinding((LinearLayoutCompat) rootView);
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the nested ifs whenever any lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
