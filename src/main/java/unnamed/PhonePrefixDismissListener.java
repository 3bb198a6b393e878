/*
 * Applies the phone-prefix picker's choice when its dialog is dismissed. It takes the adapter's
 * selected prefix, refreshes the adapter, shows the country name or dial prefix on the label, and
 * stores the prefix id under the given key in the fragment's employee JSON. It then gives the
 * anchor view a new PhoneCountryCodeClickListener built from the same fragment, context, list,
 * flag, label and key, plus that selection.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.dorvofen.ninetofiveapp.models.ui.system.PhonePrefix;
import com.dorvofen.ninetofiveapp.ui.adapter.PhoneCountryCodeAdapter;
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment;

import java.util.List;

public final class PhonePrefixDismissListener implements DialogInterface.OnDismissListener {
    public final PhoneCountryCodeAdapter adapter;
    public final View anchorView;
    public final Context context;
    public final EmployeeDetailFragment fragment;
    /**
     * True shows the country name on the label; false shows the dial prefix.
     */
    public final boolean isCountryCode;
    public final String jsonKey;
    public final TextView label;
    public final List phonePrefixes;

    public PhonePrefixDismissListener(EmployeeDetailFragment employeeDetailFragment, PhoneCountryCodeAdapter phoneCountryCodeAdapter, TextView textView, boolean isCountryCode, String jsonKey, View view, Context context, List phonePrefixes) {
        this.fragment = employeeDetailFragment;
        this.adapter = phoneCountryCodeAdapter;
        this.label = textView;
        this.isCountryCode = isCountryCode;
        this.jsonKey = jsonKey;
        this.anchorView = view;
        this.context = context;
        this.phonePrefixes = phonePrefixes;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        PhoneCountryCodeAdapter phoneCountryCodeAdapter = this.adapter;
        // The selection is read before notifyDataSetChanged() runs, so the value used below is the one held at
        // dismiss time.
        PhonePrefix phonePrefix = phoneCountryCodeAdapter.selectedPrefix;
        phoneCountryCodeAdapter.notifyDataSetChanged();
        PhonePrefix selectedPrefix = phonePrefix;
        // The selected prefix must be non-null here, since its getters are called without a check.
        this.label.setText(this.isCountryCode ? selectedPrefix.getDisplay_country_name() : selectedPrefix.getPhone_prefix());
        // The prefix id is stored, not the text shown on the label.
        this.fragment.getEmployeeJson().put(this.jsonKey, selectedPrefix.getId());
        // Each dismiss installs a new click listener carrying the newest selection, replacing the
        // previous one on the anchor view.
        this.anchorView.setOnClickListener(new PhoneCountryCodeClickListener(this.fragment, this.context, this.phonePrefixes, selectedPrefix, this.isCountryCode, this.label, this.jsonKey));
    }
}
