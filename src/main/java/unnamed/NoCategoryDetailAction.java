package unnamed;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.PositionDetailFragment;

import io.reactivex.functions.Action;

/**
 * Completion action of the position detail's category lookup when it finds nothing: shows the
 * NoCategory text.
 */
public final class NoCategoryDetailAction implements Action {
    public final PositionDetailFragment target;

    public NoCategoryDetailAction(PositionDetailFragment target) {
        this.target = target;
    }

    public final void run() {
                PositionDetailFragment positionDetailFragment = this.target;
                positionDetailFragment.categoryItem.setDetail(positionDetailFragment.getString(com.dorvofen.openid.R.string.NoCategory));
    }
}
