package com.dorvofen.ninetofiveapp.ui.adapter;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.models.ui.system.PhonePrefix;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;

import java.util.List;

import unnamed.ToStringHelper;

/**
 * Lists phone prefixes, each row showing a country name, a phone code and a check box for the
 * selected prefix. A row tap parses the prefix id from the row's id text view and finds the
 * matching prefix in the list. It stores that prefix in selectedPrefix and dismisses the dialog if
 * it is showing. getSectionTitle supplies a country name's first letter for fast scrolling.
 */
public class PhoneCountryCodeAdapter extends RecyclerView.Adapter<PhoneCountryCodeAdapter.ViewHolder> implements SectionTitleProvider {

    public List<PhonePrefix> prefixes;
    public PhonePrefix selectedPrefix;
    /**
     * Static, so it applies to every instance. It is read only when a holder is built, so changing
     * it later does not affect existing rows.
     */
    public static boolean hidePhoneCode = false;
    public Dialog dialog;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = ToStringHelper.inflateLayout(parent, R.layout.row_item_phone_country, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView countryNameText;
        public final TextView phoneCodeText;
        public final TextView countryIdText;
        public final AppCompatCheckBox checkBox;
        public ViewHolder(final View itemView) {
            super(itemView);
            countryNameText = (TextView)itemView.findViewById(R.id.tv_display_country_name);
            phoneCodeText = (TextView)itemView.findViewById(R.id.tv_phone_country_code);
            checkBox = (AppCompatCheckBox)itemView.findViewById(R.id.cb_country_code);
            // Not clickable, so the box does not toggle on its own; only the row's listener checks
            // it.
            checkBox.setClickable(false);
            if (hidePhoneCode){
                checkBox.setVisibility(View.GONE);
                phoneCodeText.setVisibility(View.GONE);
            }
            countryIdText = (TextView) itemView.findViewById(R.id.tv_country_id);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Highlights the tapped row with the blue_50 color.
                    view.setBackgroundColor(view.getResources().getColor(R.color.blue_50));

                    TextView tv_country_id = (TextView) itemView.findViewById(R.id.tv_country_id);
                    AppCompatCheckBox cb_country_code = (AppCompatCheckBox)itemView.findViewById(R.id.cb_country_code);
                    cb_country_code.setChecked(true);

                    // The id comes from the text that binding wrote with
                    // String.valueOf(prefix.getId()), so this text view is what links a row to its
                    // prefix; it must hold a number or parseLong throws.
                    long prefixId = Long.parseLong(tv_country_id.getText() + "");
                    // With no list, selectedPrefix keeps its old value; the first prefix with a
                    // matching id wins.
                    if (prefixes != null && prefixes.size() > 0) {
                        for (PhonePrefix prefix : prefixes) {
                            if (prefix.getId() == prefixId) {
                                selectedPrefix = prefix;
                                break;
                            }
                        }
                    }
                    if(dialog != null && dialog.isShowing())
                        dialog.dismiss();

                }
            });
        }
    }

    @Override
    public String getSectionTitle(int position) {
        // Example: "Norway" gives "N"; a name that fails isNonEmptyText gives an empty title.
        String title = "";

        if(PlandayUtils.isNonEmptyText(prefixes.get(position).getDisplay_country_name())){
            title = prefixes.get(position).getDisplay_country_name().substring(0,1);
        }

        return title;
    }

    @Override
    public void onBindViewHolder(PhoneCountryCodeAdapter.ViewHolder holder, int position) {
        // A position past the end of the list, or an empty list, leaves the row's views as they
        // were.
        if(prefixes != null && prefixes.size() > 0 && prefixes.size() > position){
            PhonePrefix prefix = prefixes.get(position);
            if(prefix != null){
                TextView tv_display_country_name = holder.countryNameText;
                TextView tv_phone_country_code = holder.phoneCodeText;
                TextView tv_country_id = holder.countryIdText;
                AppCompatCheckBox cb_country_code = holder.checkBox;

                tv_display_country_name.setText(prefix.getDisplay_country_name());
                tv_phone_country_code.setText(prefix.getPhone_prefix());
                tv_country_id.setText(String.valueOf(prefix.getId()));

                // Compared by id rather than by reference, so a selectedPrefix taken from another
                // list instance still matches.
                if(selectedPrefix != null && selectedPrefix.getId() == prefix.getId()){
                    cb_country_code.setChecked(true);
                }else {
                    cb_country_code.setChecked(false);
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return prefixes != null ? prefixes.size() : 0;
    }
}
