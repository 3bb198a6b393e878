/*
 * Gives typed access to the views of the admin confirm dialog layout, a message field, two switch
 * rows with their labels, a title and OK and Cancel buttons. inflate builds the layout without a
 * parent and passes its root to bind. bind looks up each required child by id in a fixed order and
 * stops at the first one that is absent, throwing NullPointerException with that view's resource
 * name. A successful bind fills every public final field once, and getRoot hands back the
 * ConstraintLayout that was bound.
 */
package planday.feature_shift_requests.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import planday.feature_shift_requests.R;

public final class DialogAdminConfirmSwapOrHandoverBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextInputEditText addMessage;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button okButton;
    @NonNull
    public final TextView sendAsMessage;
    @NonNull
    public final TextView sendAsSms;
    @NonNull
    public final SwitchMaterial switchMessage;
    @NonNull
    public final SwitchMaterial switchSms;
    @NonNull
    public final TextView title;

    public DialogAdminConfirmSwapOrHandoverBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextInputEditText addMessage, @NonNull final Button cancelButton, @NonNull final Button okButton, @NonNull final TextView sendAsMessage, @NonNull final TextView sendAsSms, @NonNull final SwitchMaterial switchMessage, @NonNull final SwitchMaterial switchSms, @NonNull final TextView title) {
        this.rootView = rootView;
        this.addMessage = addMessage;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.sendAsMessage = sendAsMessage;
        this.sendAsSms = sendAsSms;
        this.switchMessage = switchMessage;
        this.switchSms = switchSms;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogAdminConfirmSwapOrHandoverBinding bind(@NonNull final View rootView) {
        // id is overwritten before every lookup, so when the chain breaks it still holds the id of
        // the view that was not found. For example, if the OK button lookup returns null, id
        // equals R.id.dialogAdminConfirmOk and the exception names that resource.
        int id = R.id.dialogAdminConfirmAddMessage;
        TextInputEditText addMessage = ViewBindings.findChildViewById(rootView, id);
        if (addMessage != null) {
            id = R.id.dialogAdminConfirmCancel;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton != null) {
                // The cast runs only after the message field and Cancel button are found; a root
                // that is not a ConstraintLayout fails here with ClassCastException rather than
                // the NullPointerException below.
                final ConstraintLayout root = (ConstraintLayout)rootView;
                id = R.id.dialogAdminConfirmOk;
                Button okButton = ViewBindings.findChildViewById(rootView, id);
                if (okButton != null) {
                    id = R.id.dialogAdminConfirmSendAsMessage;
                    TextView sendAsMessage = ViewBindings.findChildViewById(rootView, id);
                    if (sendAsMessage != null) {
                        id = R.id.dialogAdminConfirmSendAsSms;
                        TextView sendAsSms = ViewBindings.findChildViewById(rootView, id);
                        if (sendAsSms != null) {
                            id = R.id.dialogAdminConfirmSwitchMessage;
                            SwitchMaterial switchMessage = ViewBindings.findChildViewById(rootView, id);
                            if (switchMessage != null) {
                                id = R.id.dialogAdminConfirmSwitchSms;
                                SwitchMaterial switchSms = ViewBindings.findChildViewById(rootView, id);
                                if (switchSms != null) {
                                    id = R.id.dialogAdminConfirmTitle;
                                    TextView title = ViewBindings.findChildViewById(rootView, id);
                                    if (title != null) {
                                        return new DialogAdminConfirmSwapOrHandoverBinding(root, addMessage, cancelButton, okButton, sendAsMessage, sendAsSms, switchMessage, switchSms, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the remembered id
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogAdminConfirmSwapOrHandoverBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false leaves the root unattached, so the
        // caller must place getRoot() into a window or dialog itself.
        return bind(inflater.inflate(R.layout.dialog_admin_confirm_swap_or_handover, null, false));
    }
}
