/*
 * A text label, always in capitals, that shows a coloured badge for either a shift state or a user
 * availability state. setState and setUserState each pick a colour resource and a string, and
 * showWithColor makes the label visible with that background. States without a badge hide the
 * label with GONE.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorvofen.ninetofiveapp.R;

public class TVShiftState extends AppCompatTextView {

    /**
     * Kept to resolve colour resources in showWithColor.
     */
    public final Context context;
    public TVShiftState(Context context) {
        super(context);
        this.context = context;
        setAllCaps(true);
    }

    public TVShiftState(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setAllCaps(true);
    }

    public TVShiftState(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setAllCaps(true);
    }

    /**
     * Every visible branch goes through here, so a label hidden earlier by NONE or the default
     * branch becomes visible again when a new state is set.
     */
    public final void showWithColor(@ColorRes int colorId){
        setVisibility(VISIBLE);
        setBackgroundColor(context.getColor(colorId));
    }

    public enum ShiftState {
        FOR_SALE, REQUESTED, APPROVED, PENDING_SWAP, PENDING_HANDOVER, NONE, PENDING_HANDOVER_TMP
    }

    /**
     * PENDING_SWAP, PENDING_HANDOVER and PENDING_HANDOVER_TMP all show orange with the
     * PendingApproval text. FOR_SALE is also orange but has its own text. A null state throws
     * NullPointerException when the switch reads it.
     */
    public void setState(ShiftState state) {
        switch (state) {
            case FOR_SALE:
                showWithColor(R.color.orange_50);
                setText(R.string.ForSale);
                break;
            case REQUESTED:
                showWithColor(R.color.red_50);
                setText(R.string.BookedShift);
                break;
            case APPROVED:
                showWithColor(R.color.green_50);
                setText(R.string.Approved);
                break;
            case PENDING_SWAP:
                showWithColor(R.color.orange_50);
                setText(R.string.PendingApproval);
                break;
            case PENDING_HANDOVER:
                showWithColor(R.color.orange_50);
                setText(R.string.PendingApproval);
                break;
            case PENDING_HANDOVER_TMP:
                showWithColor(R.color.orange_50);
                setText(R.string.PendingApproval);
                break;
            // NONE falls through to default, so it hides the label without changing its text or
            // background.
            case NONE:
            default:
                setVisibility(GONE);
                break;
        }
    }


    public enum UserState {
            AVAILABLE, UNAVAILABLE, ONVACATION
    }

    /**
     * Same pattern as setState. Each of the three declared values has a branch, so the default
     * branch only hides the label.
     */
    public void setUserState(UserState state) {
        switch (state){
            case AVAILABLE:
                showWithColor(R.color.green_50);
                setText(R.string.Available);
                break;
            case UNAVAILABLE:
                showWithColor(R.color.red_50);
                setText(R.string.Unavailable);
                break;
            case ONVACATION:
                showWithColor(R.color.turquoise_50);
                setText(R.string.Vacation);
                break;
            default:
                setVisibility(GONE);
                break;
        }
    }
}
