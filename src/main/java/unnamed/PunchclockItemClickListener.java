/*
 * Forwards a click on a punch clock approval row to the row's click listener: classId 0 asks it to
 * show the approve dialog, and any other value asks it to open the edit details, both with the
 * row's punchclock.
 */
package unnamed;

import android.view.View;

import planday.features.punchclockapproval.list.view.PunchclockApprovalItem;

public final class PunchclockItemClickListener implements View.OnClickListener {
    // Selects between approving and editing the punch clock entry.
    public final int classId;
    public final PunchclockApprovalItem element;

    public PunchclockItemClickListener(PunchclockApprovalItem element, int ignored, int classId) {
        this.classId = classId;
        this.element = element;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                // The listener and punchclock are read from the item at click time, not captured
                // when this listener is built.
                PunchclockApprovalItem punchclockApprovalItem = this.element;
                punchclockApprovalItem.clickListener.showApproveDialog(punchclockApprovalItem.contentViewData.punchclock);
                return;
            default:
                PunchclockApprovalItem punchclockApprovalItem2 = this.element;
                punchclockApprovalItem2.clickListener.openEditDetails(punchclockApprovalItem2.contentViewData.punchclock);
                return;
        }
    }
}
