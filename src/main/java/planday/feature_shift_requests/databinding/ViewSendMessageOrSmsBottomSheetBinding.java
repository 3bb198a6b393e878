/*
 * Binds the send message or SMS bottom sheet layout, keeping references to its ConstraintLayout
 * root and its two option layouts. bind looks up six children in a fixed order, the two layouts
 * and then an image and a text for each option, and the first one missing raises an error that
 * names its resource.
 */
package planday.feature_shift_requests.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import planday.feature_shift_requests.R;

public final class ViewSendMessageOrSmsBottomSheetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View messageLayout;

    @NonNull
    public final View smsLayout;

    public ViewSendMessageOrSmsBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull View messageLayout, @NonNull View smsLayout) {
        this.rootView = rootView;
        this.messageLayout = messageLayout;
        this.smsLayout = smsLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSendMessageOrSmsBottomSheetBinding bind(@NonNull View view) {
        // As in the other bindings, id always holds the id of the lookup in progress, so the error
        // at the end names the view that was not found.
        int id = R.id.viewSendMessageOrSmsBottomSheetMessageLayout;
        View messageLayout = ViewBindings.findChildViewById(view, id);
        if (messageLayout != null) {
            id = R.id.viewSendMessageOrSmsBottomSheetSmsLayout;
            View smsLayout = ViewBindings.findChildViewById(view, id);
            if (smsLayout != null) {
                // The root must be a ConstraintLayout or this cast throws ClassCastException
                // before any further check runs.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = R.id.viewSendMessageOrSmsSendMessageImage;
                // The image and text children are only checked for presence and are not kept in
                // fields, yet a missing one still makes bind fail.
                if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.viewSendMessageOrSmsSendMessageText;
                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.viewSendMessageOrSmsSendSmsImage;
                        if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.viewSendMessageOrSmsSendSmsText;
                            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                return new ViewSendMessageOrSmsBottomSheetBinding(constraintLayout, messageLayout, smsLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewSendMessageOrSmsBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return bind(layoutInflater.inflate(R.layout.view_send_message_or_sms_bottom_sheet, null, false));
    }
}
