/*
 * Opens a list dialog of an enum field's allowed values on the employee detail screen. The field's
 * JSON node gives the labels, and the pick is passed to EnumOptionClickListener. That listener
 * gets the same fragment, field node, key, value display, result map and root layout this listener
 * was built with.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import com.dorvofen.ninetofiveapp.models.network.schedule.BreakRuleAdjustment;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.BreaksInShiftFragment;
import com.dorvofen.openid.R;
import com.dorvofen.ui.utils.CalendarUtils;
import com.fasterxml.jackson.databind.JsonNode;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows the option list of an enum employee field (FieldClickListener's mode 2 in a class of its
 * own).
 */
public final class EmployeeFieldOptionsClickListener implements View.OnClickListener {
    /**
     * Fields hold the constructor arguments as given; the Object-typed ones are cast back to
     * JsonNode, Context and HashMap in onClick, so other types there throw ClassCastException.
     */
    public final EmployeeDetailFragment fragment;
    public final Object model;
    public final String key;
    public final TextView timeView;
    public final Object context;
    public final View view;
    public final Object extra;

    /**
     * As in FieldClickListener's mode 2: context is the dialog Context, timeView shows the value,
     * extra is the result map and view is the root layout.
     */
    public EmployeeFieldOptionsClickListener(EmployeeDetailFragment fragment, JsonNode fieldNode,
                       Context dialogContext, String selectedValue, TextView valueDisplay,
                       HashMap resultMap, LinearLayout rootLayout) {
        // Nothing is copied: the result map and views are the caller's own instances, shared with
        // EnumOptionClickListener.
        this.fragment = fragment;
        this.model = fieldNode;
        this.context = dialogContext;
        this.key = selectedValue;
        this.timeView = valueDisplay;
        this.extra = resultMap;
        this.view = rootLayout;
    }

    @Override
    public final void onClick(View view) {
                // The parameter view is the clicked view and hides the field of the same name, so
                // the root layout is read through this.view.
                JsonNode fieldNode = (JsonNode) model;
                Context dialogContext = (Context) context;
                HashMap resultMap = (HashMap) extra;
                LinearLayout rootLayout = (LinearLayout) this.view;
                String[] dateFormats = EmployeeDetailFragment.DATE_FORMATS;
                // Focus moves to the clicked view before the dialog opens.
                view.requestFocus();
                ArrayList<String> items = new ArrayList<>();
                // findPath returns the first node named values anywhere under the field node, or a
                // missing node of size 0. With no such node the list stays empty. A values array
                // ["Full", "Part"] yields the rows Full and Part in that order.
                for (int i = 0; i < fieldNode.findPath("values").size(); i++) {
                    items.add(fieldNode.findPath("values").get(i).asText());
                }
                // The dialog is built on the FontBold style wrapped around the given context.
                Context themed = new ContextThemeWrapper(dialogContext, R.style.FontBold);
                new AlertDialog.Builder(themed)
                        .setItems(items.toArray(new CharSequence[items.size()]),
                                new EnumOptionClickListener(this.fragment, fieldNode, key, timeView, resultMap, rootLayout))
                        .create()
                        .show();
    }
}
