/*
 * Lists a department's schedule templates in one of two modes read from the arguments. Mode 0
 * manages them: tapping a row opens the template detail screen in edit mode, and swiping a row
 * reveals a delete action. Mode 1 picks one: rows show radio buttons, and a checkmark appears once
 * a template is chosen. onCreateView builds the toolbar and list and calls loadTemplates, which
 * fetches on an IO thread and delivers results on the main thread to TemplateListObserver. The
 * nested adapter and view holder read the fragment's fields directly, and the delete result
 * actions reach back through the holder's fragment field.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.template;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.core.biz.TemplateService;
import com.dorvofen.ninetofiveapp.models.network.response.template.Template;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ScheduleObjectData;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.ManageTemplateActivity;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ui.custom.CustomOutline;
import com.dorvofen.ui.custom.recyclerview.DividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.koin.java.KoinJavaComponent;

import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase;
import planday.shared.shared.tracking.domain.entity.NavigationPath;
import planday.util.logger.TLog;

import unnamed.TemplateListObserver;
import unnamed.ToStringHelper;

public class ManageTemplateFragment extends BaseRxFragment {
    public SwipeRefreshLayout swipeRefresh;
    public TemplateAdapter adapter;
    public ImageButton checkmarkButton;
    public RelativeLayout emptyContainer;

    public ProgressDialog progressDialog;

    public ScheduleObjectData objectData;
    public ManageTemplateActivity activity;
    /**
     * Screens visited so far. The LinkedHashSet keeps insertion order and ignores repeats, so
     * opening the detail screen several times adds ManageTemplates only once.
     */
    public LinkedHashSet navigationPath;

    public long departmentId;
    public String departmentName;

    public Template selectedTemplate;
    /**
     * -1 means nothing is picked; the value outlives view recreation and seeds each new adapter's
     * selectedId.
     */
    public long selectedTemplateId = -1;

    public List<Template> templates = new ArrayList<>();

    /**
     * 0 manages templates and 1 selects one; onClick treats any value other than 0 like 1.
     */
    public int viewMode = 0;

    public final Object logFirebaseUseCase = KoinJavaComponent.inject(LogFirebaseAnalyticsEventUseCase.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (ManageTemplateActivity) getActivity();
        Bundle bundle = getArguments();
        // Missing arguments fail at once with InvalidParameterException instead of leaving the
        // department unset.
        if (bundle == null) {
            throw new InvalidParameterException("Don't have enough information to display template");
        }

        // The arguments must hold a navigation path list, since a null one makes the LinkedHashSet
        // constructor throw NullPointerException.
        navigationPath = new LinkedHashSet<>((ArrayList) bundle.getSerializable("KEY_NAVIGATION_PATH"));
        viewMode = bundle.getInt("KEY_VIEW_MODE", 0);

        // Both modes read the department; only mode 0 also reads the object data, which it later
        // hands to the detail screen. Any other mode leaves departmentId at 0.
        switch (viewMode) {
            case 1:
                departmentId = bundle.getLong("KEY_DEPARTMENT_ID");
                departmentName = bundle.getString("KEY_DEPARTMENT_NAME");
                break;

            case 0:
                departmentId = bundle.getLong("KEY_DEPARTMENT_ID");
                departmentName = bundle.getString("KEY_DEPARTMENT_NAME");
                objectData = (ScheduleObjectData) bundle.getSerializable("KEY_OBJECT_DATA");
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.manage_template_layout, container, false);

        Toolbar toolbar = view.findViewById(R.id.toolbar_selector);
        toolbar.setOutlineProvider(new CustomOutline(0.3F));

        checkmarkButton = view.findViewById(R.id.template_checkmark);

        toolbar.setVisibility(View.VISIBLE);
        toolbar.setBackgroundColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_back_blue);
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setVisible(true, false);
        }

        // Mode 1 shows the Select title; every other mode shows the manage-templates title.
        if(viewMode == 1) {
            ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(getString(R.string.Select));
        }else{
            ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(getString(R.string.Template_ManageTemplate));
        }
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        // Must run after checkmarkButton is found above, because it sets that button's visibility.
        updateCheckmarkVisibility();

        ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage(getResources().getString(R.string.Loading) + "...");
        dialog.setCanceledOnTouchOutside(false);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(activity));

        // A new adapter is built with each view; copying selectedTemplateId into it keeps an
        // earlier pick checked after the view is recreated.
        adapter = new TemplateAdapter(viewMode == 1);
        adapter.selectedId = selectedTemplateId;
        recyclerView.setAdapter(adapter);

        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setColorSchemeResources(R.color.blue_50);
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));

        emptyContainer = view.findViewById(R.id.empty_container);

        // Loading runs on every view creation, so returning to this screen fetches the list again.
        loadTemplates();

        return view;
    }

    /**
     * Shows the refresh spinner and requests the department's templates. If no TemplateService is
     * available, it stops the spinner and returns without a request. Otherwise the request runs on
     * an IO thread, and its success and error callbacks run on the main thread; these are two
     * TemplateListObserver instances told apart by their second argument. The swipeRefresh null
     * checks let this run before the view exists.
     */
    public final void loadTemplates() {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
        TemplateService templateService = ServiceFactory.getInstance(TemplateService.class);
        if (templateService == null) {
            TLog.printWarning("Unable to get EmployeeService instance");
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }
            return;
        }

        Disposable disposable = templateService.getListTemplate(departmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TemplateListObserver(this, 0), new TemplateListObserver(this, 1));
        addDisposable(disposable);
    }


    /**
     * Shows the checkmark only in mode 1 once a template is picked. Mode 1 with id -1 hides it;
     * after a tap on a template with id 42 it shows, and clicking it navigates back. Any other
     * mode always hides it.
     */
    public final void updateCheckmarkVisibility() {
        boolean showCheckmark = viewMode == 1 && selectedTemplateId != -1L;
        checkmarkButton.setVisibility(showCheckmark ? View.VISIBLE : View.GONE);

        if (showCheckmark) {
            // A new listener is set on each call that shows the button, replacing rather than
            // adding to the previous one.
            checkmarkButton.setOnClickListener(new CheckmarkClickListener(this));
        }
    }
//---------------------------------------------------------------START BUILDER----------------------------------------------------------------------------
    public static class Builder {


    }

//---------------------------------------------------------------START ADAPTER----------------------------------------------------------------------------

    public class TemplateAdapter extends RecyclerSwipeAdapter<TemplateViewHolder> {

        /**
         * The row count comes from this list, and clicks and deletes index into it by adapter
         * position.
         */
        public List<Template> templates = new ArrayList<>();
        public String selectedTemplateName;
        /**
         * True only in mode 1; bindData then shows radio buttons and turns swiping off.
         */
        public final boolean singleSelect;
        /**
         * Id of the checked row, -1 for none; bindData compares it with each template's id.
         */
        public long selectedId = -1;

        public TemplateAdapter(boolean singleSelect) {
            this.singleSelect = singleSelect;
        }

        @Override
        public TemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = ToStringHelper.inflateLayout(parent, R.layout.item_template, parent, false);
            return new TemplateViewHolder(view);
        }

        @Override
        public void onBindViewHolder(TemplateViewHolder holder, int position) {
            // rows are bound from the fragment's list, not the adapter's own
            holder.bindData(ManageTemplateFragment.this.templates.get(position), position);

        }


        /**
         * Every row's swipe layout is R.id.swipe (the holder finds it there).
         */
        public int getSwipeLayoutResourceId(int position) {
            return R.id.swipe;
        }

        @Override
        public final int getItemCount() {
            // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
            return templates == null ? 0 : templates.size();
        }

    }

    //---------------------------------------------------------------END ADAPTER----------------------------------------------------------------------------
//---------------------------------------------------------------START VIEW HOLDER----------------------------------------------------------------------------

    public class TemplateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public static final int DEFAULT_VIEW_TYPE = 0;
        // region: widget

        public final SwipeLayout swipeLayout;
        public final TextView titleView;
        public final TextView subtitleView;
        public final RadioButton selectRadio;

        // end region

        // owning fragment, read by the delete result actions
        final ManageTemplateFragment fragment = ManageTemplateFragment.this;

        public TemplateViewHolder(View itemView) {
            super(itemView);

            swipeLayout = itemView.findViewById(R.id.swipe);

            // The whole row and the delete panel beneath it share this holder as click listener;
            // onClick tells them apart by view id.
            RelativeLayout container = itemView.findViewById(R.id.rl_item_container);
            LinearLayout remove = itemView.findViewById(R.id.bottom_wrapper);

            titleView = itemView.findViewById(R.id.tv_title);
            subtitleView = itemView.findViewById(R.id.tv_sub);
            selectRadio = itemView.findViewById(R.id.select_template);
            container.setOnClickListener(this);
            remove.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.rl_item_container:
                    // Mode 0 opens the tapped template in the detail screen: it records this
                    // screen in the navigation path and passes a list copy of it. Other modes
                    // select the row instead.
                    if (viewMode == 0) {
                        Template template = adapter.templates.get(getAdapterPosition());

                        navigationPath.add(NavigationPath.ManageTemplates);
                        TemplateDetailFragment detailFragment = TemplateDetailFragment.newInstance(departmentId,
                                departmentName,
                                objectData,
                                template,
                                TemplateDetailFragment.TemplateEditMode.TEMPLATE_MODE_EDIT,
                                new ArrayList<>(navigationPath));
                        activity.showFragment(detailFragment, true, "TemplateDetailFragment");
                    } else {
                        // Selecting updates the adapter, whose selectedId drives the radio
                        // buttons, and the fragment, whose selectedTemplateId drives the
                        // checkmark. notifyDataSetChanged rebinds every row, so the previous pick
                        // is unchecked too.
                        selectedTemplate = adapter.templates.get(getAdapterPosition());

                        // single select template
                        adapter.selectedId = selectedTemplate.getId();
                        adapter.selectedTemplateName = selectedTemplate.getName();

                        adapter.notifyDataSetChanged();

                        selectedTemplateId = selectedTemplate.getId();
                        updateCheckmarkVisibility();
                    }

                    break;
                case R.id.bottom_wrapper:
                    Template detailTemplate = adapter.templates.get(getAdapterPosition());
                    // A null entry at this position is only logged, and no dialog appears.
                    if (detailTemplate == null) {
                        TLog.printWarning("Unable to delete invalid item at position:" + getAdapterPosition());
                        return;
                    }
                    // Deleting asks first: the dialog title names the template, only the positive
                    // button hands the holder and template to DeleteTemplateClickListener, and
                    // Cancel goes to DismissDialogClickListener.
                    String message = getString(R.string.DeleteItemName, detailTemplate.getName());
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext());
                    builder.setTitle(message)
                            .setMessage(R.string.NextSchedule_TemplateDelete_Warning)
                            .setPositiveButton(R.string.Delete, new DeleteTemplateClickListener(this, detailTemplate))
                            .setNegativeButton(R.string.Cancel, new DismissDialogClickListener());
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    break;
            }
        }


        /**
         * Fills a row from a template. Holders are recycled, so each branch sets every state the
         * other branch changes. In single-select mode the radio is shown, checked at full opacity
         * only when the template id equals selectedId and otherwise unchecked at 0.3 opacity, and
         * swiping is off. In manage mode the radio is hidden and swiping is on.
         */
        public void bindData(Template template, int position) {

            titleView.setText(template.getName());
            // Every row's subtitle is the department name rather than a value from the template.
            subtitleView.setText(departmentName);
            if (adapter.singleSelect) {
                selectRadio.setVisibility(View.VISIBLE);
                if (adapter.selectedId == template.getId()) {
                    selectRadio.setChecked(true);
                    selectRadio.setAlpha(1f);
                } else {
                    selectRadio.setChecked(false);
                    selectRadio.setAlpha(0.3f);
                }
                swipeLayout.setSwipeEnabled(false);

            } else {
                swipeLayout.setSwipeEnabled(true);
                selectRadio.setVisibility(View.GONE);
                swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
                // LayDown keeps the delete panel fixed beneath the row while the row slides;
                // dragging from the right edge reveals it.
                swipeLayout.addDrag(SwipeLayout.DragEdge.Right, swipeLayout.findViewById(R.id.bottom_wrapper));

                // Manage Swipe Adapter Mode
                adapter.mItemManger.bindView(itemView, position);
            }
        }
    }

    //---------------------------------------------------------------END VIEW HOLDER----------------------------------------------------------------------------


}
