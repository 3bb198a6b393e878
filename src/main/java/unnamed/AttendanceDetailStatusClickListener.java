/*
 * Click listener that passes a stored recipient list to the fragment's compose-message flow. The
 * int given at construction picks which of two calls runs: 0 passes true as the second argument,
 * and every other value passes false. The clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.ui.fragments.overview.AttendanceDetailStatusFragment;

import java.util.ArrayList;

import planday.domain.messages.entities.MessageRecipientEntity;

public final class AttendanceDetailStatusClickListener implements View.OnClickListener {
    public final ArrayList recipients;
    public final AttendanceDetailStatusFragment fragment;
    public final int classId;

    public AttendanceDetailStatusClickListener(AttendanceDetailStatusFragment attendanceDetailStatusFragment, ArrayList recipients, int classId) {
        this.classId = classId;
        this.fragment = attendanceDetailStatusFragment;
        this.recipients = recipients;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched, so any other classId, including negative ones, takes the default
        // branch and passes false.
        switch (this.classId) {
            case 0:
                ArrayList<MessageRecipientEntity> arrayList = this.recipients;
                AttendanceDetailStatusFragment attendanceDetailStatusFragment = this.fragment;
                attendanceDetailStatusFragment.goToComposeMessage(arrayList, true);
                return;
            default:
                ArrayList<MessageRecipientEntity> arrayList2 = this.recipients;
                this.fragment.goToComposeMessage(arrayList2, false);
                return;
        }
    }
}
