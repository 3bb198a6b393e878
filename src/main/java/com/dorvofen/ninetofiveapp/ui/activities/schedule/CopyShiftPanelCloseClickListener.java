/*
 * Closes the copy/move shift panel on click. It passes the fragment, adapter, lists and
 * RecyclerView captured by the ShowCopyShiftPanelTask that attached it to the activity's
 * finishCopyMode.
 */
package com.dorvofen.ninetofiveapp.ui.activities.schedule;

import android.view.View;

class CopyShiftPanelCloseClickListener implements View.OnClickListener {
    public final ShowCopyShiftPanelTask parent;

    public CopyShiftPanelCloseClickListener(ShowCopyShiftPanelTask parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        this.parent.activity.finishCopyMode(this.parent.fragment, this.parent.adapter, this.parent.subHeaders, this.parent.headers, this.parent.recyclerView);
    }
}
