/*
 * Builds the list of shift type ids from the launch bundle, for the Observable returned by
 * ManageTemplateActivity.getTemplateShiftTypeIds.
 */
package com.dorvofen.ninetofiveapp.ui.activities.schedule;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

import planday.repositories.mobile_schedule.network.model.ScheduleShiftType;

class TemplateShiftTypeIdsCallable implements Callable {
    public final ManageTemplateActivity activity;

    public TemplateShiftTypeIdsCallable(ManageTemplateActivity manageTemplateActivity) {
        this.activity = manageTemplateActivity;
    }

    @Override
    public final Object call() {
        Bundle bundle = this.activity.requireBundle();
        ArrayList arrayList = new ArrayList();
        // A missing key yields an empty list, while a missing bundle makes requireBundle throw,
        // which fromCallable reports to the subscriber.
        if (bundle.getSerializable("KEY_TEMPLATE_SHIFT_TYPE_IDS") != null) {
            Iterator it = ((ArrayList) bundle.getSerializable("KEY_TEMPLATE_SHIFT_TYPE_IDS")).iterator();
            while (it.hasNext()) {
                // Every stored element must be a ScheduleShiftType, or the cast throws; ids keep
                // the stored order, and duplicates are kept.
                arrayList.add(Long.valueOf(((ScheduleShiftType) it.next()).getId()));
            }
        }
        return arrayList;
    }
}
