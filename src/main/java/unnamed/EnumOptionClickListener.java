/*
 * Handles a choice in an options dialog for one enum-backed field of the employee form. It writes
 * the chosen value into the fragment's employee JSON under the field key and shows the matching
 * label. It then copies linked values into other fields found by view tag and recolors the field's
 * title. The dialog's which index selects the same position in the schema's enum and values arrays
 * and in each dependent list.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment;
import com.dorvofen.openid.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EnumOptionClickListener implements DialogInterface.OnClickListener {
    public final EmployeeDetailFragment fragment;
    public final JsonNode schema;
    public final String key;
    public final TextView valueView;
    public final HashMap dependentValues;
    public final LinearLayout container;

    public EnumOptionClickListener(EmployeeDetailFragment employeeDetailFragment, JsonNode jsonNode, String key, TextView textView, HashMap dependentValues, LinearLayout linearLayout) {
        this.fragment = employeeDetailFragment;
        this.schema = jsonNode;
        this.key = key;
        this.valueView = textView;
        this.dependentValues = dependentValues;
        this.container = linearLayout;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        String[] fieldKeys = EmployeeDetailFragment.DATE_FORMATS;
        EmployeeDetailFragment fragment = this.fragment;
        JsonNode schema = this.schema;
        // findPath searches the whole schema, which must contain a textual type. Otherwise
        // textValue yields null and the comparison throws.
        boolean isString = schema.findPath("type").textValue().equalsIgnoreCase("string");
        String key = this.key;
        if (isString) {
            // String-typed fields store the enum's JSON node itself; other types store that node's
            // integer value.
            fragment.getEmployeeJson().put(key, schema.findPath("enum").get(which));
        } else {
            fragment.getEmployeeJson().put(key, schema.findPath("enum").get(which).asInt());
        }
        // The label shown comes from the values array at the same index as the stored enum entry.
        String label = schema.findPath("values").get(which).asText();
        valueView.setText(label);
        HashMap dependentValues = this.dependentValues;
        // Update every dependent field shown in the form with the value tied to the chosen option
        for (String tag : (Set<String>) dependentValues.keySet()) {
            // Each dependent list needs an entry at index which; a shorter list throws
            // IndexOutOfBoundsException.
            Map option = (Map) ((List) dependentValues.get(tag)).get(which);
            // Tags with no matching view are skipped entirely, so neither the view nor the JSON is
            // updated for them.
            if (fragment.rootView.findViewWithTag(tag) != null) {
                // When an option map has several entries, each write overwrites the previous one,
                // so the view and the JSON keep the last entry iterated.
                for (String optionKey : (Set<String>) option.keySet()) {
                    ((TextView) fragment.rootView.findViewWithTag(tag)).setText((CharSequence) option.get(optionKey));
                    fragment.getEmployeeJson().put(tag, (String) option.get(optionKey));
                }
            }
        }
        ((TextView) ((LinearLayout) this.container.getParent()).getChildAt(0))
                .setTextColor(fragment.getResources().getColor(R.color.blue_50));
    }
}
