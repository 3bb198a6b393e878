/*
 * Lets the user pick several departments from a searchable, alphabetically indexed list and hands
 * the picks back to a target. onCreate takes the host activity; onCreateView reads preselected
 * departments from the arguments, wires the list, fast scroller, refresh and search views, then
 * starts loadDepartments, which fetches off the main thread. Typing in the search box runs
 * DepartmentNameFilter, which replaces the adapter's filteredDepartments; tapping a row toggles it
 * in the adapter's selectedDepartments. The top-left button sends that selection through
 * targetListener and then goes back.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.biz.DepartmentService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.ui.activities.people.BPEmployeeDetailsActivity;
import com.dorvofen.ninetofiveapp.ui.customs.listener.TargetFragmentListener;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;
import com.dorvofen.ui.custom.fastscrollindex.layout.FastScroller;
import com.dorvofen.ui.custom.fastscrollindex.layout.StickyIndex;
import com.dorvofen.ui.custom.fastscrollindex.layout.TextGetter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import planday.util.logger.TLog;

import unnamed.AddDepartmentCallbacks;
import unnamed.ConcatUtils;
import unnamed.RxFunctionAdapter;
import unnamed.ToStringHelper;

/**
 * onCreate has to run before onCreateView, because the search animations are loaded with the
 * activity it stores.
 */
public class AddDepartmentFragment extends BaseRxFragment implements View.OnClickListener {
    /**
     * Echoed back to targetListener with the result so the receiver can match it to its request.
     */
    public int requestCode;
    /**
     * When null, returnSelectedDepartments sends nothing.
     */
    public TargetFragmentListener targetListener;
    /**
     * Replaced by the argument list in onCreateView; it becomes null there if the bundle lacks the
     * key, and the adapter then keeps its own empty list.
     */
    public ArrayList selectedDepartments = new ArrayList();
    public BPEmployeeDetailsActivity activity;
    public DepartmentAdapter departmentAdapter;
    public Animation showAnimation;
    public Animation hideAnimation;
    public SwipeRefreshLayout refreshLayout;
    public StickyIndex stickyIndex;
    public EditText searchEdit;
    public RelativeLayout searchLayout;
    public View searchOverlay;
    public RelativeLayout searchEmpty;
    /**
     * Drives the search: every text change, including the clears done in onClick, re-runs the
     * adapter's filter.
     */
    public final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // Typing hides the overlay that opening search shows.
            AddDepartmentFragment.this.searchOverlay.setVisibility(View.GONE);
            DepartmentAdapter d = AddDepartmentFragment.this.departmentAdapter;
            // The query is trimmed and lower-cased before matching. Each keystroke reuses the
            // adapter's Filter instance.
            d.getFilter().filter(s.toString().toLowerCase().trim());
        }

        @Override
        public final void afterTextChanged(Editable s) {
        }
    };

    /**
     * Binds one department row; the whole row is the click target.
     */
    public class DepartmentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleView;
        public final TextView subtitleView;
        public final ImageView checkmarkView;

        public DepartmentHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_title);
            this.subtitleView = itemView.findViewById(R.id.tv_subtitle);
            this.checkmarkView = itemView.findViewById(R.id.checkmark_selected);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            DepartmentAdapter departmentAdapter = AddDepartmentFragment.this.departmentAdapter;
            // getAdapterPosition returns -1 when the holder no longer maps to a row, for example
            // while a layout is pending.
            int adapterPosition = getAdapterPosition();
            List departments = departmentAdapter.filteredDepartments;
            Department department;
            if (departments != null && departments.size() >= adapterPosition && adapterPosition != -1) {
                department = (Department) departmentAdapter.filteredDepartments.get(adapterPosition);
            } else {
                department = null;
            }
            // A missing department or a stale position is logged with that position and ignored,
            // leaving the selection as it was.
            if (department == null || adapterPosition == -1) {
                TLog.printWarning(ConcatUtils.concatInt(adapterPosition, "Unable to handle check at pos:"));
                return;
            }
            // contains and remove rely on Department.equals, so two equal departments count as one
            // selection.
            if (departmentAdapter.selectedDepartments.contains(department)) {
                departmentAdapter.selectedDepartments.remove(department);
            } else {
                departmentAdapter.selectedDepartments.add(department);
            }
            // Only this row is rebound, which is enough to flip its checkmark.
            departmentAdapter.notifyItemChanged(adapterPosition);
        }
    }

    /**
     * Shows filteredDepartments, keeps allDepartments as the unfiltered source for searching, and
     * marks rows found in selectedDepartments.
     */
    public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentHolder> implements TextGetter, Filterable {
        public List filteredDepartments = new ArrayList();
        /**
         * The filter searches this list, and an empty query shows this very list.
         */
        public List allDepartments = new ArrayList();
        public ArrayList selectedDepartments = new ArrayList();
        /**
         * Created on first use and then reused for every query.
         */
        private Filter filter;

        @Override
        public final String getTextFromAdapter(int position) {
            if (position <= -1 || position >= this.filteredDepartments.size()) {
                return "";
            }

            String name = ((Department) this.filteredDepartments.get(position)).getName();
            if (name == null || name.trim().isEmpty()) {
                return "";
            }
            return String.valueOf(name.trim().charAt(0)).toUpperCase();
        }

        @Override
        public final int getItemCount() {
            // Counts filtered rows, so an active search shortens the list.
            return this.filteredDepartments.size();
        }

        @Override
        public final DepartmentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DepartmentHolder(ToStringHelper.inflateLayout(parent, R.layout.item_department, parent, false));
        }

        @Override
        public final void onBindViewHolder(DepartmentHolder h, int position) {
            // A null entry is logged and the holder keeps whatever it showed before.
            Department d = (Department) this.filteredDepartments.get(position);
            if (d == null) {
                TLog.printWarning(ConcatUtils.concatInt(position, "Department null at position:"));
                return;
            }
            h.titleView.setText(d.getName() == null ? "" : d.getName().trim());

            // The employee count both picks the plural form and fills it, so 1 selects the
            // singular form formatted with 1.
            h.subtitleView.setText(AddDepartmentFragment.this.getResources()
                    .getQuantityString(R.plurals.employee, d.getEmployee_count(), new Object[] { Integer.valueOf(d.getEmployee_count()) }));

            // A null selection list hides every checkmark instead of failing.
            h.checkmarkView.setVisibility((this.selectedDepartments != null && this.selectedDepartments.contains(d))
                    ? View.VISIBLE : View.GONE);
        }

        @Override
        public final Filter getFilter() {
            if (this.filter == null) {
                this.filter = new DepartmentNameFilter(this);
            }
            return this.filter;
        }

        /**
         * Gives the filter, which holds only the adapter, a way to reach the fragment's
         * searchEmpty view.
         */
        public final AddDepartmentFragment getFragment() {
            return AddDepartmentFragment.this;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the fragment is hosted by any other activity.
        this.activity = (BPEmployeeDetailsActivity) getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_add_employee, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Expects a serializable ArrayList of departments under this key; a missing key yields
            // null.
            this.selectedDepartments = (ArrayList) bundle.getSerializable("KEY_SELECTED_DEPARTMENTS");
        }

        TextView titleView = rootView.findViewById(R.id.topbar_label);

        ImageButton backBtn = rootView.findViewById(R.id.topbar_btn_top_left);
        backBtn.setContentDescription(getString(R.string.Back));

        ImageButton searchBtn = rootView.findViewById(R.id.topbar_btn_top_right);
        searchBtn.setContentDescription(getString(R.string.Search));

        titleView.setText(R.string.AddDepartment_plural);
        backBtn.setImageResource(R.drawable.ic_back_blue);
        backBtn.setOnClickListener(this);
        searchBtn.setImageResource(R.drawable.ic_search_icon);
        searchBtn.setOnClickListener(this);

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        FastScroller fastScroller = rootView.findViewById(R.id.fast_scroller);
        this.stickyIndex = rootView.findViewById(R.id.sticky_index_container);

        // Orientation 1 is vertical, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        this.departmentAdapter = new DepartmentAdapter();
        // With a selection passed in, the adapter shares that same list, so toggles also change
        // the fragment's field; otherwise the adapter's own empty list stays.
        if (this.selectedDepartments != null) {
            this.departmentAdapter.selectedDepartments = this.selectedDepartments;
        }
        recyclerView.setAdapter(this.departmentAdapter);

        // The sticky index follows the list's scrolling, and the fast scroller is linked both to
        // the list and to the index view.
        this.stickyIndex.setOnScrollListener(recyclerView);

        StickyIndex stickyLayout = this.stickyIndex;
        stickyLayout.addFastScroller(fastScroller);

        fastScroller.setRecyclerView(recyclerView);
        fastScroller.setStickyIndex(this.stickyIndex.getStickyIndex());

        this.refreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        this.refreshLayout.setColorSchemeResources(R.color.blue_50);
        // The same AddDepartmentCallbacks class also serves as the error handler in
        // loadDepartments.
        this.refreshLayout.setOnRefreshListener(new AddDepartmentCallbacks(this));

        this.showAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.enter_right);
        this.hideAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.exit_right);
        this.searchLayout = rootView.findViewById(R.id.search_layout);
        this.searchEdit = rootView.findViewById(R.id.search_layout_edt_search);
        this.searchEdit.addTextChangedListener(this.searchWatcher);

        ImageButton btn = rootView.findViewById(R.id.search_layout_btn_back);
        btn.setOnClickListener(this);

        this.searchOverlay = rootView.findViewById(R.id.search_overlay);
        this.searchEmpty = rootView.findViewById(R.id.search_empty);
        // Called last so refreshLayout exists and its spinner can show while loading.
        loadDepartments();
        return rootView;
    }

    public final void loadDepartments() {
        // Skipped before onCreateView, when refreshLayout is null, and when a pull gesture has
        // already started the spinner.
        if (this.refreshLayout != null && !this.refreshLayout.isRefreshing()) {
            this.refreshLayout.setRefreshing(true);
        }

        DepartmentService service = (DepartmentService) ServiceFactory.getInstance(DepartmentService.class);
        // Without a service nothing is fetched, and the spinner is stopped so it does not keep
        // turning.
        if (service == null) {
            TLog.printWarning("Unable to initialize department service");
            if (this.refreshLayout != null) {
                this.refreshLayout.setRefreshing(false);
            }
            return;
        }

        // The query is made with a null argument and flatMapped through RxFunctionAdapter with 3;
        // work runs on the io scheduler, results and errors arrive on the main thread, and the
        // subscription goes to addDisposable.
        addDisposable(service.getDepartmentsNotContainIds(null)
                .flatMap(new RxFunctionAdapter(3)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListResultConsumer(this, 0),
                        new AddDepartmentCallbacks(this)));
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.topbar_btn_top_left:
                // The selection is sent before leaving, while the adapter still holds it.
                returnSelectedDepartments();
                this.activity.onBackPressed();
                return;
            case R.id.topbar_btn_top_right:
                // Each opening sets a fresh listener on the shared animation, replacing the
                // previous one.
                this.showAnimation.setAnimationListener(new DepartmentSearchShowListener());
                this.searchLayout.setVisibility(View.VISIBLE);
                this.searchLayout.setClickable(true);
                this.searchLayout.startAnimation(this.showAnimation);
                // Clearing the text fires searchWatcher, which hides the overlay and refilters
                // with an empty query to restore the full list; the overlay is therefore shown
                // only afterwards.
                this.searchEdit.setText("");
                this.searchEdit.requestFocus();
                this.searchOverlay.setVisibility(View.VISIBLE);
                this.stickyIndex.setVisibility(View.GONE);
                PlandayUtils.toggleKeyboard(this.activity);
                return;
            case R.id.search_layout_btn_back:
                // searchLayout stays visible until the exit animation ends, when the listener
                // hides it; clearing the text restores the full list through the watcher.
                this.hideAnimation.setAnimationListener(new DepartmentSearchHideListener(this));
                this.searchLayout.startAnimation(this.hideAnimation);
                this.searchEdit.setText("");
                this.searchOverlay.setVisibility(View.GONE);
                this.stickyIndex.setVisibility(View.VISIBLE);
                PlandayUtils.hideKeyboard(this.activity, this.searchEdit);
                return;
            default:
                return;
        }
    }

    public final void returnSelectedDepartments() {
        Intent i = new Intent();
        // Sends the adapter's list, which may be the very list that came in through the arguments;
        // the result code -1 is Activity.RESULT_OK.
        i.putExtra("KEY_SELECTED_DEPARTMENTS", this.departmentAdapter.selectedDepartments);
        if (this.targetListener != null) {
            this.targetListener.onTargetFragmentResult(this.requestCode, -1, i);
        }
    }
}
