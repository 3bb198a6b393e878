package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Accessibility action of a side sheet: moves the sheet held in owner to the state in value and
 * reports the action as handled (RoleFragmentCallback's AccessibilityViewCommand role in a class of
 * its own).
 */
public final class SideSheetStateCommand implements AccessibilityViewCommand {
    public final Object owner;
    public final int value;

    public SideSheetStateCommand(Object owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Hands value to the behavior held in owner and reports true in every case.
        SideSheetBehavior behavior = (SideSheetBehavior) this.owner;
        behavior.setState(value);
        return true;
    }
}
