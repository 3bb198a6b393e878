package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.holder.RandStadEmployeeItemHolder;

/**
 * Both branches read stableFlag2 and call acceptAssignment, so the kind never changes the outcome.
 */
public final class RandStadHolderClickListener implements View.OnClickListener{
    // Selects which click behaviour runs.
    public final int kind;
    public final RandStadEmployeeItemHolder holder;

    public RandStadHolderClickListener(RandStadEmployeeItemHolder randStadEmployeeItemHolder, int i) {
        this.kind = i;
        this.holder = randStadEmployeeItemHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        RandStadEmployeeItemHolder randStadEmployeeItemHolder = this.holder;
        switch (i) {
            case 0:
                // The static read's value is discarded. Only acceptAssignment has an effect.
                int i2 = RandStadEmployeeItemHolder.stableFlag2;
                randStadEmployeeItemHolder.acceptAssignment();
                return;
            default:
                int i3 = RandStadEmployeeItemHolder.stableFlag2;
                randStadEmployeeItemHolder.acceptAssignment();
                return;
        }
    }
}
