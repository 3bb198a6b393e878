/*
 * Shows the change history of one shift in a pull-to-refresh list. onCreate takes the shift from
 * the SELECTED_ITEM argument, and onCreateView builds the toolbar, refresh layout and RecyclerView
 * once and posts ShiftHistoryLoadRunnable. loadHistory fetches the history off the main thread and
 * hands it to FragmentListConsumer type 1, which fills ShiftHistoryAdapter and stops the spinner.
 * ShiftHistoryRefreshHandler serves both as the swipe listener and as the error consumer of that
 * fetch.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.biz.ScheduleService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftHistory;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;
import com.dorvofen.ninetofiveapp.ui.fragments.base.PlandayFragment;
import com.dorvofen.ui.custom.CustomOutline;
import com.dorvofen.ui.custom.recyclerview.DividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import planday.util.logger.TLog;

import unnamed.ShiftHistoryBackClickListener;
import unnamed.ShiftHistoryLoadRunnable;
import unnamed.ShiftHistoryRefreshHandler;

public class ShiftHistoryFragment extends PlandayFragment {

    /**
     * Placeholder with id 0 until onCreate replaces it from the arguments; without arguments it
     * stays in place.
     */
    public ShiftItem shiftItem =  new ShiftItem(0L);
    public View contentView;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Written by FragmentListConsumer together with the adapter's items.
     */
    public List historyItems;
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    public ShiftHistoryAdapter adapter;

    public ShiftHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The serialized item under SELECTED_ITEM is passed through cloneShift on the
            // placeholder, and the result becomes shiftItem.
            shiftItem = shiftItem.cloneShift((ShiftItem) getArguments().getSerializable("SELECTED_ITEM"));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is kept and returned as it is when the view is requested again, so the
        // listeners, the adapter and the first load are set up only once per fragment instance.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_shift_history, container, false);

            Toolbar mToolbar = contentView.findViewById(R.id.toolbar_shift_history);
            mToolbar.setNavigationIcon(R.drawable.ic_back_blue);
            mToolbar.setNavigationOnClickListener(new ShiftHistoryBackClickListener(this));

            mToolbar.setOutlineProvider(new CustomOutline());
            swipeRefresh = contentView.findViewById(R.id.swipeRefresh_shift_history);
            swipeRefresh.setColorSchemeResources(R.color.blue_50);
            swipeRefresh.setOnRefreshListener(new ShiftHistoryRefreshHandler(this));

            recyclerView = contentView.findViewById(R.id.recycler_view_shift_history);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));

            adapter = new ShiftHistoryAdapter(getContext());
            recyclerView.setAdapter(adapter);
            // Posting defers the first load until after the current main-thread work.
            swipeRefresh.post(new ShiftHistoryLoadRunnable(this));
        }

        return contentView;
    }

    public final void loadHistory(long organisationId, long shiftID) {

        ScheduleService scheduleService = ServiceFactory.getInstance(ScheduleService.class);

        // The work subscribes on the io scheduler and delivers on the main thread, so the consumer
        // can touch views.
        Disposable loadShiftHistoryDisposable = scheduleService.getShiftHistoryWithRX(organisationId,
                shiftID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FragmentListConsumer(this, 1), new ShiftHistoryRefreshHandler(this));

        addDisposable(loadShiftHistoryDisposable);
    }


    /**
     * Adapter over a raw list whose elements are ShiftHistory; items stays null until the first
     * load, and getItemCount treats that as empty.
     */
    public class ShiftHistoryAdapter extends RecyclerView.Adapter<ShiftHistoryAdapter.ViewHolder> {

        public List items;
        public LayoutInflater inflater;

        ShiftHistoryAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }


        @Override
        public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View vh = inflater.inflate(R.layout.item_shift_history, parent, false);
            ViewHolder holder = new ViewHolder(vh);
            holder.employeeName = vh.findViewById(R.id.tv_employee_username_item);
            holder.dateTime = vh.findViewById(R.id.datetime);
            holder.historyText = vh.findViewById(R.id.tv_history);
            return holder;
        }


        @Override
        public final void onBindViewHolder(ViewHolder holder, int position) {
            ShiftHistory historyItem = items == null ? null : (ShiftHistory)items.get(position);
            if (historyItem != null) {
                String modifiedName = "";
                if (historyItem.getModified_by() != null) {
                    modifiedName = historyItem.getModified_by().getName();
                }
                holder.employeeName.setText(modifiedName);

                // Changes are joined with newlines, so ["Start moved", "Break added"] becomes two
                // lines. While the builder is still empty, each change replaces it, so leading
                // empty strings drop out: ["", "Break added"] gives only "Break added".
                List<String> changes = historyItem.getChanges();
                StringBuilder builderChanges = new StringBuilder("");
                if (changes != null && !changes.isEmpty()) {
                    for (String change : changes) {
                        if (builderChanges.toString().equalsIgnoreCase("")) {
                            builderChanges = new StringBuilder(change);
                        } else {
                            builderChanges.append("\n").append(change);
                        }
                    }
                }

                holder.historyText.setText(builderChanges.toString());

                if (historyItem.getModified_at() != null) {
                    String dateString = "";
                    // The timestamp is parsed as UTC with two fraction digits and printed in the
                    // device's default time zone as dd/MM/yy, HH.mm, so 14:05 UTC shows as 15.05
                    // on a UTC+1 device. On a parse failure a warning is logged and the date text
                    // is cleared.
                    SimpleDateFormat sdf = new SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SS'Z'", Locale.getDefault());
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    try {
                        Date date = sdf.parse(historyItem.getModified_at());
                        SimpleDateFormat dr = new SimpleDateFormat(
                                "dd/MM/yy, HH.mm", Locale.getDefault());
                        dateString = dr.format(date);

                    } catch (ParseException pe) {
                        TLog.printWarning("Invalid time format for history");
                        pe.printStackTrace();
                    }
                    holder.dateTime.setText(dateString);
                }
            }
        }

        @Override
        public final int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        /**
         * The views are looked up once in onCreateViewHolder and stored in these fields.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView employeeName, dateTime, historyText;

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
