/*
 * Updates a button's state description each time its checked state changes, marking it expanded
 * when checked and collapsed when not.
 */
package unnamed;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialSplitButton;

// To keep track of a11y state in the split button.
public final class SplitButtonCheckedListener implements MaterialButton.OnCheckedChangeListener {
    public final MaterialSplitButton splitButton;

    public SplitButtonCheckedListener(MaterialSplitButton splitButton) {
        this.splitButton = splitButton;
    }

    @Override
    public final void onCheckedChanged(MaterialButton materialButton, boolean isChecked) {
        int i = MaterialSplitButton.H;
        // The strings come from the split button's resources, but the description is set on the
        // button passed to the callback.
        String description = this.splitButton.getResources().getString(isChecked ? R.string.mtrl_button_expanded_content_description : R.string.mtrl_button_collapsed_content_description);
        materialButton.setStateDescription(description);
    }
}
