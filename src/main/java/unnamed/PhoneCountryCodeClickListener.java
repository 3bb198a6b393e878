/*
 * On each click, builds and shows a new cancelable dialog listing phone country prefixes in a
 * fast-scrolling RecyclerView, with the current prefix preselected and scrolled into view. The
 * dismiss listener receives the same adapter, label, flag, tag, clicked view, context and list, so
 * whatever the user does in the dialog is handled on dismissal.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.models.ui.system.PhonePrefix;
import com.dorvofen.ninetofiveapp.ui.adapter.PhoneCountryCodeAdapter;
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment;
import com.dorvofen.ui.custom.FastScrollerViewProvider;

import java.util.List;

public final class PhoneCountryCodeClickListener implements View.OnClickListener {
    public final List countries;
    public final EmployeeDetailFragment fragment;
    public final String tag;
    public final PhonePrefix selectedPrefix;
    public final Context context;
    public final boolean flag;
    public final TextView label;

    @Override
    public void onClick(View view) {
        // A new Dialog and adapter are made on every click, so nothing carries over between
        // openings except the static hidePhoneCode.
        Dialog dialog = new Dialog(this.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.recycler_view_phone_country_code);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view);
        recyclerView.setTag("PHONE_COUNTRY_CODE_TAG");
        FastScroller fastScroller = (FastScroller) dialog.findViewById(R.id.fastScroller);
        fastScroller.setViewProvider(new FastScrollerViewProvider());
        PhoneCountryCodeAdapter adapter = new PhoneCountryCodeAdapter();
        adapter.prefixes = this.countries;
        adapter.selectedPrefix = this.selectedPrefix;
        adapter.dialog = dialog;
        // hidePhoneCode is assigned through the class, so it is shared by every
        // PhoneCountryCodeAdapter, not only this one, and the most recent click's flag wins.
        PhoneCountryCodeAdapter.hidePhoneCode = this.flag;
        recyclerView.setAdapter(adapter);
        fastScroller.setRecyclerView(recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        // The pending scroll is set before the layout manager is attached and takes effect on its
        // next layout; indexOf returns -1 when selectedPrefix is not in the list, and 50 is a
        // pixel offset from the top.
        linearLayoutManager.scrollToPositionWithOffset(this.countries.indexOf(adapter.selectedPrefix), 50);
        recyclerView.setLayoutManager(linearLayoutManager);
        dialog.setCancelable(true);
        dialog.setOnDismissListener(new PhonePrefixDismissListener(this.fragment, adapter, this.label, this.flag, this.tag, view, this.context, this.countries));
        dialog.show();
    }

    public PhoneCountryCodeClickListener(EmployeeDetailFragment employeeDetailFragment, Context context, List countries, PhonePrefix phonePrefix, boolean flag, TextView textView, String tag) {
        this.fragment = employeeDetailFragment;
        this.context = context;
        this.countries = countries;
        this.selectedPrefix = phonePrefix;
        this.flag = flag;
        this.label = textView;
        this.tag = tag;
    }
}
