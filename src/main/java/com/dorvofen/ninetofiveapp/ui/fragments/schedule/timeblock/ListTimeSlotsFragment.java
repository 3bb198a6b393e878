/*
 * A screen that lists the time slots passed in its arguments, where the user can drag rows to
 * reorder them and swipe a row to reveal a delete area. A delete removes the slot from BasicInfo,
 * saves it and drops it from the list. After onCreateView the fragment's timeSlots list and the
 * adapter's list are the same object, so reorders and deletes both land in the list that
 * closeWithResult sends to the target listener. onCreate must run before onCreateView, because it
 * fills the list and reads BasicInfo.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.timeblock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.dorvofen.biz.enums.TimeFormat;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.ui.schedule.TimeSlot;
import com.dorvofen.ninetofiveapp.ui.customs.listener.TargetFragmentListener;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.dragvsdrophelper.ItemTouchHelperAdapter;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.dragvsdrophelper.ItemTouchHelperViewHolder;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.dragvsdrophelper.OnStartDragListener;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.dragvsdrophelper.SimpleItemTouchHelperCallback;
import com.dorvofen.ui.custom.CustomOutline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import planday.domain.analytics.entities.AnalyticsEventEntity;
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase;

import unnamed.TimeSlotsBackKeyListener;
import unnamed.LayoutHelpers;
import unnamed.TimeSlotPickerClickListener;

public class ListTimeSlotsFragment extends Fragment implements OnStartDragListener {
    public TimeSlotListAdapter adapter;
    public BasicInfo basicInfo;
    public Context context;
    public RelativeLayout emptyContainer;
    public boolean fromTemplate = false;
    public boolean is12HourFormat;
    /**
     * Koin's inject returns a kotlin Lazy, so callers cast this field and call getValue, which
     * resolves the use case on first access.
     */
    public final Object analyticsUseCase = KoinJavaComponent.inject(LogFirebaseAnalyticsEventUseCase.class);
    /**
     * Both target fields are read only by closeWithResult and are set outside this class.
     */
    public TargetFragmentListener targetListener;
    public int targetRequestCode;
    /**
     * This is the single list the screen edits. It is final and never null, and onCreateView hands
     * this same object to the adapter.
     */
    public final ArrayList<TimeSlot> timeSlots = new ArrayList<>();

    /**
     * Rows get swipe support from RecyclerSwipeAdapter and drag reordering through
     * ItemTouchHelperAdapter. The adapter's timeSlots stays null until onCreateView assigns it,
     * and getItemCount treats null as an empty list.
     */
    public class TimeSlotListAdapter extends RecyclerSwipeAdapter<TimeSlotListAdapter.TimeSlotHolder> implements ItemTouchHelperAdapter {
        public List<TimeSlot> timeSlots;

        /**
         * Each holder caches its row's views. It acts as the click target for the row and as the
         * drag-state callback target for the touch helper.
         */
        public class TimeSlotHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemTouchHelperViewHolder {
            public final AppCompatRadioButton radioButton;
            public final TextView shiftTimeText;
            public final SwipeLayout swipeLayout;
            public boolean expanded;
            public final ImageView dragHandle;

            public TimeSlotHolder(View view) {
                super(view);
                this.swipeLayout = (SwipeLayout) view.findViewById(R.id.swipe);
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_item_container);
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.bottom_wrapper);
                this.shiftTimeText = (TextView) view.findViewById(R.id.tv_shift_time);
                this.radioButton = (AppCompatRadioButton) view.findViewById(R.id.radio_time_slot);
                this.dragHandle = (ImageView) view.findViewById(R.id.iv_dragger);
                // Both the row body and the revealed bottom wrapper report to onClick, but only
                // the wrapper's click has an effect.
                relativeLayout.setOnClickListener(this);
                linearLayout.setOnClickListener(this);
            }

            @Override
            public final void onClick(View view) {
                if (view.getId() == R.id.bottom_wrapper) {
                    int adapterPosition = getAdapterPosition();
                    // The position is NO_POSITION (-1) while the row is being removed or is not
                    // laid out, and indexing the list with it would throw.
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    ((LogFirebaseAnalyticsEventUseCase) ((Lazy) TimeSlotListAdapter.this.getOwner().analyticsUseCase).getValue()).logEvent(AnalyticsEventEntity.CreateShift.TimeBlockDeleted.Companion.getEvent());
                    // The slot is looked up and deleted from BasicInfo, then saved, while
                    // adapterPosition still indexes the unchanged list.
                    TimeSlotListAdapter.this.getOwner().basicInfo.deleteTimeSlot(TimeSlotListAdapter.this.timeSlots.get(adapterPosition));
                    TimeSlotListAdapter.this.getOwner().basicInfo.save();
                    // The swipe is closed before the data changes, so the reused row does not
                    // reappear open.
                    this.swipeLayout.close(true, true);
                    List<TimeSlot> list = TimeSlotListAdapter.this.timeSlots;
                    if (list != null) {
                        // The slot is removed by value from the adapter's list and the fragment's
                        // list. For example, deleting row 1 of [A, B, C] leaves [A, C], and the
                        // full rebind then shows two rows.
                        TimeSlot timeSlot = list.get(adapterPosition);
                        TimeSlotListAdapter.this.timeSlots.remove(timeSlot);
                        TimeSlotListAdapter.this.getOwner().timeSlots.remove(timeSlot);
                        TimeSlotListAdapter.this.notifyDataSetChanged();
                        // Only a delete that empties the list reveals the empty view here, and
                        // nothing in this adapter hides it again.
                        if (TimeSlotListAdapter.this.timeSlots.isEmpty() && TimeSlotListAdapter.this.getOwner().emptyContainer != null) {
                            TimeSlotListAdapter.this.getOwner().emptyContainer.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public final void onItemClear() {
                this.itemView.findViewById(R.id.slot_item_layout).setBackground(ListTimeSlotsFragment.this.context.getDrawable(R.drawable.bottom_divider_line));
                ((TextView) this.itemView.findViewById(R.id.tv_shift_time)).setTextColor(Color.parseColor("#38444F"));
            }

            @Override
            public final void onItemSelected() {
                // While a row is being dragged, it gets the gray background and white text.
                this.itemView.findViewById(R.id.slot_item_layout).setBackground(ListTimeSlotsFragment.this.context.getDrawable(R.drawable.bottom_divider_line_gray));
                ((TextView) this.itemView.findViewById(R.id.tv_shift_time)).setTextColor(Color.WHITE);
            }

            @Override
            public final void toggleSwipe() {
                // The expanded flag starts false on a new holder, so the first toggle opens the
                // swipe and the next one closes it.
                if (!this.expanded) {
                    this.swipeLayout.open(true, true);
                    this.expanded = true;
                    return;
                }
                this.swipeLayout.close(true, true);
                this.expanded = false;
            }
        }

        @Override
        public final void onItemMove(int fromPosition, int toPosition) {
            // This swaps two entries instead of shifting the ones between them, so it matches a
            // move only for adjacent positions. For example, moving 0 to 1 on [A, B, C] gives [B,
            // A, C], but moving 0 to 2 gives [C, B, A].
            Collections.swap(this.timeSlots, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        }

        @Override
        public final TimeSlotHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new TimeSlotHolder(LayoutHelpers.inflate(viewGroup, R.layout.time_slot_list_item, viewGroup, false));
        }

        final ListTimeSlotsFragment getOwner() {
            return ListTimeSlotsFragment.this;
        }

        /**
         * Every row's swipe layout is R.id.swipe (the holder finds it there).
         */
        public int getSwipeLayoutResourceId(int position) {
            return R.id.swipe;
        }

        @Override
        public final int getItemCount() {
            // A null list means onCreateView has not yet assigned it, so the count is 0.
            List<TimeSlot> list = this.timeSlots;
            return list == null ? 0 : list.size();
        }

        /**
         * Binds from the fragment's list, which is the adapter's list after onCreateView. The drag
         * handle is shown and the radio button is gone.
         */
        @Override
        public final void onBindViewHolder(TimeSlotHolder timeSlotHolder, int i) {
            TimeSlot timeSlot = ListTimeSlotsFragment.this.timeSlots.get(i);
            timeSlotHolder.dragHandle.setVisibility(View.VISIBLE);
            timeSlotHolder.shiftTimeText.setText(timeSlot.getShiftTime(ListTimeSlotsFragment.this.is12HourFormat));
            timeSlotHolder.radioButton.setVisibility(View.GONE);
            SwipeLayout swipeLayout = timeSlotHolder.swipeLayout;
            swipeLayout.setSwipeEnabled(true);
            swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
            // The bottom wrapper is the view revealed when the row is dragged from its right edge.
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, swipeLayout.findViewById(R.id.bottom_wrapper));
            // The library's item manager tracks each position's swipe state, so a reused holder
            // shows the state of the position it now binds.
            mItemManger.bindView(timeSlotHolder.itemView, i);
        }
    }

    /**
     * Sends the current list, including reorders and deletes, to the target with
     * Activity.RESULT_OK. Without a target listener the result is not delivered.
     */
    public final void closeWithResult() {
        Intent intent = new Intent();
        // The ArrayList goes into the intent as a Serializable under the same key that onCreate
        // reads.
        intent.putExtra("list_time_slots", this.timeSlots);
        if (this.targetListener != null) {
            this.targetListener.onTargetFragmentResult(this.targetRequestCode, Activity.RESULT_OK, intent);
        }
        // The back stack is popped even when no target listener received the result.
        getFragmentManager().popBackStack();
    }

    @Override
    public final void onAttach(Context context) {
        // The context is kept for the holders' drawable lookups and onCreateView's color lookups.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            // The argument list is copied into the final field, so when arguments exist they must
            // carry list_time_slots. Passing a null list to addAll throws.
            this.timeSlots.addAll((List) getArguments().getSerializable("list_time_slots"));
            this.fromTemplate = getArguments().getBoolean("from_template");
        }
        this.basicInfo = BasicInfo.getInstance();
        // This default can be overridden later, because onCreateView forces 24-hour text for
        // template lists.
        this.is12HourFormat = this.basicInfo.getTimeFormat() == TimeFormat.TWELVE;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.time_slots_list_fragment, viewGroup, false);
        if (this.fromTemplate) {
            rootView.setBackgroundColor(this.context.getColor(R.color.grey_80));
            // Template lists always show 24-hour times, whatever format BasicInfo holds.
            this.is12HourFormat = false;
        }
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar_selector);
        toolbar.setOutlineProvider(new CustomOutline(0.3f));
        ImageButton imageButton = (ImageButton) rootView.findViewById(R.id.btn_add_time_slot);
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setBackgroundColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_back_blue);
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setVisible(true, false);
        }
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(R.string.EditShift_ToggleTimeBlocks);
        // The navigation button and the add button share one listener class, told apart by index 0
        // and 1.
        toolbar.setNavigationOnClickListener(new TimeSlotPickerClickListener(this, 0));
        if (this.fromTemplate) {
            ((TextView) toolbar.findViewById(R.id.toolbar_title)).setTextColor(Color.WHITE);
            toolbar.setBackgroundColor(this.context.getColor(R.color.grey_80));
        }
        imageButton.setOnClickListener(new TimeSlotPickerClickListener(this, 1));
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.adapter = new TimeSlotListAdapter();
        // From this assignment on, the adapter and the fragment share one list object.
        this.adapter.timeSlots = this.timeSlots;
        this.adapter.notifyDataSetChanged();
        recyclerView.setAdapter(this.adapter);
        SimpleItemTouchHelperCallback simpleItemTouchHelperCallback = new SimpleItemTouchHelperCallback(this.adapter);
        // The touch-helper callback wraps the adapter, so a drag is reported to onItemMove and to
        // the holders' selected and clear callbacks.
        new ItemTouchHelper(simpleItemTouchHelperCallback).attachToRecyclerView(recyclerView);
        this.emptyContainer = (RelativeLayout) rootView.findViewById(R.id.empty_container);
        // The empty-state view is set here from the list as it was when the view was built, and
        // shown again when a delete empties the list.
        if (this.timeSlots == null || this.timeSlots.isEmpty()) {
            this.emptyContainer.setVisibility(View.VISIBLE);
        } else {
            this.emptyContainer.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Focus is requested so the root view receives key events. The key listener is attached
        // again on each resume.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(new TimeSlotsBackKeyListener(this));
        }
    }
}
