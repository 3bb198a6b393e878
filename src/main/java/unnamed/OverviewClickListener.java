/*
 * Forwards a click on an absence item to the fragment's listener, together with the absence bound
 * at construction. Every kind value ends in the same lookup and call.
 */
package unnamed;

import android.view.View;

import planday.features.absence.model.AbsenceModelViewData;
import planday.features.absence.view.OverviewFragmentListener;
import planday.features.absence.view.fragment.OverviewFragmentLegacy;

public final class OverviewClickListener implements View.OnClickListener {

    public final int kind;
    public final OverviewFragmentLegacy fragment;

    public final AbsenceModelViewData absence;

    public OverviewClickListener(OverviewFragmentLegacy overviewFragmentLegacy, AbsenceModelViewData absenceModelViewData, int kind) {
        this.kind = kind;
        this.fragment = overviewFragmentLegacy;
        this.absence = absenceModelViewData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OverviewFragmentLegacy overviewFragmentLegacy = this.fragment;
                // The listener is fetched on each click, so one set or cleared after this object
                // was built is still honoured.
                OverviewFragmentListener overviewFragmentListener = overviewFragmentLegacy.getListener();
                // A null listener makes the click do nothing rather than throw.
                if (overviewFragmentListener == null) {
                    return;
                }
                overviewFragmentListener.onAbsenceSelected(this.absence);
                return;
            // Any kind other than 0 runs the same lookup and null check as case 0 and passes the
            // same absence.
            default:
                OverviewFragmentListener overviewFragmentListener2 = this.fragment.getListener();
                if (overviewFragmentListener2 == null) {
                    return;
                }
                overviewFragmentListener2.onAbsenceSelected(this.absence);
                return;
        }
    }
}
