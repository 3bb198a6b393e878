package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.holder.RandStadEmployeeItemHolder;

/**
 * Both branches call acceptAssignment, so the kind never changes the outcome.
 */
public final class RandStadHolderClickListener implements View.OnClickListener{
    // Selects which click behaviour runs.
    public final int kind;
    public final RandStadEmployeeItemHolder holder;

    public RandStadHolderClickListener(RandStadEmployeeItemHolder randStadEmployeeItemHolder, int kind) {
        this.kind = kind;
        this.holder = randStadEmployeeItemHolder;
    }

    @Override
    public final void onClick(View view) {
        RandStadEmployeeItemHolder randStadEmployeeItemHolder = this.holder;
        switch (this.kind) {
            case 0:
                // Only acceptAssignment has an effect.
                randStadEmployeeItemHolder.acceptAssignment();
                return;
            default:
                randStadEmployeeItemHolder.acceptAssignment();
                return;
        }
    }
}
