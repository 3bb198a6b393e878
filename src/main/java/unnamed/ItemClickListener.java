/*
 * Click listener for a department row that hands the row's department to one of two callbacks
 * stored on the item, chosen by kind.
 */
package unnamed;

import android.view.View;

import planday.feature.people.selectdepartments.view.SelectDepartmentItem;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Kinds 0 and 1 both run primaryAction; every other value runs secondaryAction.
     */
    public final int kind;
    public final SelectDepartmentItem item;

    public ItemClickListener(SelectDepartmentItem selectDepartmentItem, int kind) {
        this.kind = kind;
        this.item = selectDepartmentItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SelectDepartmentItem item = this.item;
                // Reads department from the item when the click happens and passes it as the
                // callback's only argument.
                item.primaryAction.invoke(item.department);
                return;
            }
            case 1: {
                SelectDepartmentItem item = this.item;
                item.primaryAction.invoke(item.department);
                return;
            }
            default: {
                SelectDepartmentItem item = this.item;
                item.secondaryAction.invoke(item.department);
                return;
            }
        }
    }
}
