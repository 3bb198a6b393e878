/*
 * Supplies one of four values for a ReviewRequestFragment, chosen by kind. Kind 0 packs three of
 * the fragment's delegated arguments into a Koin ParametersHolder. Kinds 1 and 2, and every other
 * value, build an AlertDialog through ReviewRequestFragment.createErrorDialog, each with its own
 * title, body and confirm strings. The dialog cases need the fragment to have a Context and return
 * null when it does not.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.android.planday.calendarpicker.models.SelectTimeResult;
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import org.koin.core.parameter.ParametersHolderKt;

import planday.features.absence.view.fragment.ReviewRequestFragment;

public final class ReviewRequestSupplier implements Function0 {
    public final int kind;
    public final ReviewRequestFragment fragment;

    public ReviewRequestSupplier(ReviewRequestFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AlertDialog alertDialog = null;
        switch (this.kind) {
            case 0:
                ReviewRequestFragment reviewRequestFragment = this.fragment;
                // Indexes 1, 2 and 3 select the accountId, selectedTime and
                // wasNavigatedToFromLegacyViews entries, so they must match those properties'
                // positions in $$delegatedProperties.
                KProperty[] kPropertyArr = ReviewRequestFragment.$$delegatedProperties;
                // The account id is read through Number and boxed again as Long, so any numeric
                // value stored there becomes a Long parameter. The three parameters keep this
                // order for whatever resolves them.
                return ParametersHolderKt.parametersOf(
                        Long.valueOf(((Number) reviewRequestFragment.accountId.getValue(reviewRequestFragment, kPropertyArr[1])).longValue()),
                        (SelectTimeResult) reviewRequestFragment.selectedTime.getValue(reviewRequestFragment, kPropertyArr[2]),
                        reviewRequestFragment.wasNavigatedToFromLegacyViews.getValue(reviewRequestFragment, kPropertyArr[3]));
            case 1: {
                ReviewRequestFragment.Companion companion = ReviewRequestFragment.Companion;
                Context context = this.fragment.getContext();
                // getContext returns null when the fragment is not attached; then no dialog is
                // built and the caller gets null.
                if (context != null) {
                    return ReviewRequestFragment.createErrorDialog(context, com.dorvofen.absence.R.string.GenericErrorTitle, com.dorvofen.absence.R.string.GenericErrorBody, com.dorvofen.absence.R.string.GenericErrorConfirm);
                }
                return null;
            }
            case 2: {
                ReviewRequestFragment.Companion companion = ReviewRequestFragment.Companion;
                Context context = this.fragment.getContext();
                if (context != null) {
                    return ReviewRequestFragment.createErrorDialog(context, com.dorvofen.absence.R.string.AbsenceRequestSendFailHeader, com.dorvofen.absence.R.string.AbsenceRequestSendFailBody, com.dorvofen.absence.R.string.AbsenceRequestSendFailConfirmation);
                }
                return null;
            }
        }
        // Any kind other than 0, 1 or 2, e.g. 3, gets the negative-balance warning dialog, again
        // only when a Context exists.
        ReviewRequestFragment.Companion companion2 = ReviewRequestFragment.Companion;
        Context context = this.fragment.getContext();
        if (context != null) {
            alertDialog = ReviewRequestFragment.createErrorDialog(
                    context,
                    com.dorvofen.absence.R.string.AbsenceNegativeBalanceWarningHeader,
                    com.dorvofen.absence.R.string.AbsenceNegativeBalanceWarningBody,
                    com.dorvofen.absence.R.string.AbsenceNegativeBalanceWarningConfirm
            );
        }
        return alertDialog;
    }
}
