package unnamed;

import android.content.DialogInterface;

import planday.features.absence.view.fragment.OverviewFragmentLegacy;
import planday.features.absence.viewmodel.OverviewViewModelLegacy;

/**
 * A dialog button listener that confirms deleting the captured request id through the fragment's
 * view model (onDeleteRequest, as the fragment's own confirm dialog does).
 */
public final class OverviewItemClickListener implements DialogInterface.OnClickListener {

   public final OverviewFragmentLegacy fragment;
   public final long itemId;

   public OverviewItemClickListener(OverviewFragmentLegacy overviewFragmentLegacy, long itemId) {
	   this.fragment = overviewFragmentLegacy;
	   this.itemId = itemId;
   }
	   
	/**
	 * The button index is ignored, so any button wired to this listener confirms. getViewModel
	 * must return an OverviewViewModelLegacy, or the cast throws.
	 */
	@Override
    public final void onClick(DialogInterface dialogInterface, int which) {
	    OverviewFragmentLegacy.Companion companion = OverviewFragmentLegacy.Companion;
	    ((OverviewViewModelLegacy) fragment.getViewModel()).onDeleteRequest(this.itemId);
	}
}
