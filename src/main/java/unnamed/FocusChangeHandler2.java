package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.ViewUtils;
import com.dorvofen.ninetofiveapp.ui.fragments.people.BPEditRoleFragment;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;

/**
 * The type of target depends on kind. If they don't match, the first focus change throws
 * ClassCastException (the ProducerScope kind is FocusChangeSender; kind 1 runs KeepFocusListener).
 */
public final class FocusChangeHandler2 implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeHandler2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        switch (kind) {
            case 0:
                final BPEditRoleFragment bpEditRoleFragment = (BPEditRoleFragment) this.target;
                if (!hasFocus) {
                    PlandayUtils.hideKeyboard(bpEditRoleFragment.getActivity(), view);
                    break;
                }
                PlandayUtils.toggleKeyboard(bpEditRoleFragment.getActivity());
                break;
            case 1:
                new KeepFocusListener((EditText) this.target).onFocusChange(view, hasFocus);
                break;
            case 2:
                final EditText[] array = (EditText[]) this.target;
                // Returns as soon as any field in the group still has focus. The keyboard is hidden
                // for the view only when none of them do.
                for (int length = array.length, i = 0; i < length; ++i) {
                    if (array[i].hasFocus()) {
                        return;
                    }
                }
                ViewUtils.hideKeyboard(view, false);
                break;
        }
    }
}
