/*
 * Runs a follow-up step when a groupie adapter finishes an asynchronous update, choosing the step
 * by kind. The held fragment must match the type its kind expects, because each branch casts it
 * directly. Kind 0 acts on a message screen's list, and the other kinds clear a loading flag on a
 * view model.
 */
package unnamed;

import com.dorvofen.ui.base.fragment.BaseFragmentLegacy;
import com.xwray.groupie.OnAsyncUpdateListener;

import planday.features.employeegroupselector.view.EmployeeGroupSelectorFragment;
import planday.features.messages.composemessage.ComposeMessageFragment;
import planday.features.messages.view.AbstractMessageItemFragment;
import planday.features.punchclockapproval.list.view.PunchclockApprovalFragment;

public final class FragmentAsyncUpdateListener
        implements OnAsyncUpdateListener {
    public final int kind;

    /**
     * The field is typed as the shared base class so one listener class can serve all three
     * screens.
     */
    public final BaseFragmentLegacy fragment;

    public FragmentAsyncUpdateListener(
            BaseFragmentLegacy fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onUpdateComplete() {
        final BaseFragmentLegacy fragment = this.fragment;
        switch (kind) {
            case 0: {
                // Kind 0 requires a ComposeMessageFragment and calls n0(0) on its binding's
                // recyclerView. Any other fragment type throws ClassCastException.
                final AbstractMessageItemFragment messagesFragment =
                        (ComposeMessageFragment) fragment;
                messagesFragment.getBinding9().recyclerView.n0(0);
                break;
            }

            case 1: {
                final EmployeeGroupSelectorFragment selectorFragment =
                        (EmployeeGroupSelectorFragment) fragment;
                // Kind 1 passes false to the view model's loadingState through i.
                selectorFragment.getViewModel().loadingState.i(Boolean.FALSE);
                break;
            }

            default: {
                final PunchclockApprovalFragment punchclockFragment =
                        (PunchclockApprovalFragment) fragment;
                // Any kind other than 0 or 1 lands here and passes false to loadingState through
                // k.
                punchclockFragment.getViewModel().loadingState.k(Boolean.FALSE);
                break;
            }
        }
    }
}
