/*
 * Removes a tapped token from both an employee's JSON array and the flow layout that shows it. The
 * array position is the token's current place among the layout's children, not the stored index,
 * so the JSON array and the layout's children must stay in the same order, one to one.
 */
package unnamed;

import android.view.View;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.dorvofen.ninetofiveapp.ui.customs.BPTokenView;
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment;
import com.dorvofen.ui.custom.edittext.HorizontalFlowLayout;

public final class BPTokenRemoveClickListener implements View.OnClickListener {
    public final EmployeeDetailFragment employee;
    public final String jsonPath;
    public final int index;
    public final HorizontalFlowLayout flowLayout;
    public final BPTokenView token;

    public BPTokenRemoveClickListener(EmployeeDetailFragment employeeDetailFragment, String jsonPath, int index, HorizontalFlowLayout horizontalFlowLayout, BPTokenView bPTokenView) {
        this.employee = employeeDetailFragment;
        this.jsonPath = jsonPath;
        this.index = index;
        this.flowLayout = horizontalFlowLayout;
        this.token = bPTokenView;
    }

    /**
     * The node at jsonPath must be an ArrayNode; if the path is absent, Jackson's findPath returns
     * a MissingNode and the cast throws ClassCastException.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((ArrayNode) this.employee.getEmployeeJson().findPath(this.jsonPath)).remove(this.flowLayout.indexOfChild(this.token));
        // Must run after the JSON removal, because once the view is detached indexOfChild returns
        // -1 and the array slot could no longer be found.
        this.flowLayout.removeView(this.token);
    }
}
