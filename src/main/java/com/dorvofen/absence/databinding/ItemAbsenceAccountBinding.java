/*
 * Binds item_absence_account, the layout for one account row: inflate creates a detached row and
 * bind requires five ids under a ConstraintLayout root. The three texts and the arrow image become
 * fields; the guideline is checked but not kept. The first missing id ends binding with a
 * NullPointerException carrying its resource name, so a row built from a damaged layout fails at
 * once instead of later.
 */
package com.dorvofen.absence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.absence.R;

public final class ItemAbsenceAccountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView accountBalanceTv;

    @NonNull
    public final TextView accountNameTv;

    @NonNull
    public final TextView accountValidityTv;

    @NonNull
    public final ImageView selectAccountArrow;

    /**
     * Views are stored as given in field order; nothing is checked, so callers other than bind
     * must pass non-null views.
     */
    public ItemAbsenceAccountBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView accountBalanceTv, @NonNull TextView accountNameTv, @NonNull TextView accountValidityTv, @NonNull ImageView selectAccountArrow) {
        this.rootLayout = rootLayout;
        this.accountBalanceTv = accountBalanceTv;
        this.accountNameTv = accountNameTv;
        this.accountValidityTv = accountValidityTv;
        this.selectAccountArrow = selectAccountArrow;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemAbsenceAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means layout params from the row's root element are not
        // applied; a caller that needs them can inflate against the list's parent itself and pass
        // the result to bind.
        return bind(inflater.inflate(R.layout.item_absence_account, null, false));
    }

    @NonNull
    public static ItemAbsenceAccountBinding bind(@NonNull View rootView) {
        int id;
        // On the first null lookup the break leaves id naming that view; for example, a missing
        // accountValidityTv gives a message ending in ':id/accountValidityTv'.
        missingId: {
            id = R.id.accountBalanceTv;
            TextView accountBalanceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountBalanceTv == null) {
                break missingId;
            }

            id = R.id.accountNameTv;
            TextView accountNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountNameTv == null) {
                break missingId;
            }

            id = R.id.accountValidityTv;
            TextView accountValidityTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountValidityTv == null) {
                break missingId;
            }

            // The guideline is required only so the layout keeps it; it is not passed to the
            // constructor.
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.selectAccountArrow;
            ImageView selectAccountArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectAccountArrow == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout; any other root type throws ClassCastException.
            return new ItemAbsenceAccountBinding((ConstraintLayout) rootView, accountBalanceTv, accountNameTv, accountValidityTv, selectAccountArrow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
