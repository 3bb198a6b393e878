/*
 * Lets the user pick roles from a list fetched through RoleService, toggling a checkmark on each
 * tapped row, and hands the chosen list back through a TargetFragmentListener. onCreateView reads
 * any preselected roles from the arguments, wires the top bar, list, sticky index and search
 * views, then calls loadRoles, which runs the request on the io scheduler and delivers results on
 * the main thread. RoleAdapter holds the unfiltered and filtered role lists plus the selection
 * list it shares with the fragment. Typing in the search field runs the adapter's Filter, which
 * swaps the shown list and toggles an empty-state view. Pressing back returns the selection before
 * the activity handles navigation.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.biz.RoleService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.ui.activities.people.BPEmployeeDetailsActivity;
import com.dorvofen.ninetofiveapp.ui.customs.listener.TargetFragmentListener;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ninetofiveapp.utils.parser.StringUtils;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;
import com.dorvofen.ui.custom.fastscrollindex.layout.FastScroller;
import com.dorvofen.ui.custom.fastscrollindex.layout.StickyIndex;
import com.dorvofen.ui.custom.fastscrollindex.layout.TextGetter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import planday.util.logger.TLog;

import unnamed.ConcatUtils;
import unnamed.FragmentAction;
import unnamed.RxFunctionAdapter;

public class AddRoleFragment extends BaseRxFragment implements View.OnClickListener {
  /**
   * Assigned from outside this class; returnSelectedRoles reports back only when targetListener is
   * set, tagging the result with requestCode.
   */
  public TargetFragmentListener targetListener;
  public int requestCode;

  public RoleAdapter roleAdapter;
  public SwipeRefreshLayout swipeRefreshLayout;
  public BPEmployeeDetailsActivity activity;
  public Animation enterAnimation;
  public Animation exitAnimation;
  public RelativeLayout searchLayout;
  public EditText searchEditText;
  public StickyIndex stickyIndex;
  public View searchOverlay;
  public RelativeLayout searchEmpty;
  /**
   * onCreateView replaces this with the list from the arguments and hands the same object to the
   * adapter, so toggles in the adapter change it directly.
   */
  public ArrayList<Role> selectedRoles = new ArrayList<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The cast requires the host to be a BPEmployeeDetailsActivity; any other host throws
    // ClassCastException here.
    this.activity = (BPEmployeeDetailsActivity) getActivity();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.layout_add_employee, container, false);

    // Preselected roles arrive under the same key that returnSelectedRoles uses, so a caller can
    // pass back a previous result unchanged.
    Bundle extras = getArguments();
    if (extras != null) {
      selectedRoles = (ArrayList<Role>) extras.getSerializable(
          "KEY_SELECTED_ROLES");
    }

    TextView vLabel = (TextView) rootView.findViewById(R.id.topbar_label);
    ImageButton vTopLeft = (ImageButton) rootView.findViewById(R.id.topbar_btn_top_left);
    ImageButton vTopRight = (ImageButton) rootView.findViewById(R.id.topbar_btn_top_right);

    vLabel.setText(R.string.AddEmployeeGroup_singular);
    vTopLeft.setImageResource(R.drawable.ic_back_blue);
    vTopLeft.setOnClickListener(this);
    vTopRight.setImageResource(R.drawable.ic_search_icon);
    vTopRight.setOnClickListener(this);

    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
    FastScroller fastScroller = (FastScroller) rootView.findViewById(R.id.fast_scroller);
    stickyIndex = (StickyIndex) rootView.findViewById(R.id.sticky_index_container);

    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    roleAdapter = new RoleAdapter();
    roleAdapter.selectedRoles = selectedRoles;
    recyclerView.setAdapter(roleAdapter);
    // The sticky index follows list scrolling and drives the fast scroller; the letters it shows
    // come from RoleAdapter.getTextFromAdapter.
    stickyIndex.setOnScrollListener(recyclerView);
    stickyIndex.addFastScroller(fastScroller);
    fastScroller.setRecyclerView(recyclerView);
    fastScroller.setStickyIndex(stickyIndex.getStickyIndex());

    swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
    swipeRefreshLayout.setColorSchemeResources(R.color.blue_50);
    swipeRefreshLayout.setOnRefreshListener(new FragmentAction(this));

    enterAnimation = AnimationUtils.loadAnimation(activity, R.anim.enter_right);
    exitAnimation = AnimationUtils.loadAnimation(activity, R.anim.exit_right);
    searchLayout = (RelativeLayout) rootView.findViewById(R.id.search_layout);
    searchEditText = (EditText) rootView.findViewById(R.id.search_layout_edt_search);
    searchEditText.addTextChangedListener(searchTextWatcher);
    ImageButton btnBack = (ImageButton) rootView.findViewById(R.id.search_layout_btn_back);
    btnBack.setOnClickListener(this);
    searchOverlay = rootView.findViewById(R.id.search_overlay);
    searchEmpty = (RelativeLayout) rootView.findViewById(R.id.search_empty);

    loadRoles();

    return rootView;
  }

  public void loadRoles() {
    // A pull-to-refresh gesture has already started the spinner, so it is only turned on when
    // loading starts from code.
    if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
      swipeRefreshLayout.setRefreshing(true);
    }

    RoleService service = ServiceFactory.getInstance(RoleService.class);
    // Without a service nothing will ever stop the spinner, so it is cleared here before
    // returning.
    if (service == null) {
      TLog.printWarning("Unable to get role service");
      if (swipeRefreshLayout != null) {
        swipeRefreshLayout.setRefreshing(false);
      }
      return;
    }

    // The fetch runs on the io scheduler and results are observed on the main thread, so both the
    // success consumer and the error handler may touch views.
    Disposable disposable = service.getRolesNotContainIds()
        .flatMap(new RxFunctionAdapter(5))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ListResultConsumer(this, 2),
            new FragmentAction(this));

    // Registering the subscription with the base fragment keeps it tied to this fragment rather
    // than left unreferenced.
    addDisposable(disposable);
  }

  public class RoleAdapter extends RecyclerView.Adapter<RoleHolder> implements TextGetter, Filterable {

		/**
		 * allRoles is the full source, filteredRoles is what the list shows; with an empty query
		 * filteredRoles becomes the very same object as allRoles.
		 */
		public List<Role> allRoles = new ArrayList<>();
		public List<Role> filteredRoles = new ArrayList<>();
		public ArrayList<Role> selectedRoles = new ArrayList<>();

    @Override
    public @NonNull
    RoleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      View rowView = layoutInflater.inflate(R.layout.item_role, parent, false);
      return new RoleHolder(rowView);
    }

    @Override
    public int getItemCount() {
      return filteredRoles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RoleHolder roleHolder, int position) {
      Role role = filteredRoles.get(position);

      // A null entry is logged and the row is left unbound, so a recycled row keeps its earlier
      // text.
      if (role == null) {
        TLog.printWarning(ConcatUtils.concatInt(position, "Role null at position:"));
        return;
      }

      roleHolder.titleView
          .setText(role.getName() == null ? "" : role.getName().trim());

      // The plural form is chosen by employee count and the same count is formatted into the text,
      // e.g. 1 picks the singular entry and 3 the plural one.
      roleHolder.subtitleView.setText(
          getResources().getQuantityString(R.plurals.employee, role.getEmployee_count(),
              role.getEmployee_count()));

      // Membership uses Role.equals, so the checkmark shows for any selected role equal to this
      // one, not only the same instance.
      roleHolder.checkmarkView
          .setVisibility(selectedRoles != null && selectedRoles.contains(role) ? View.VISIBLE : View.GONE);
    }

    @Nullable
    @Override
    public String getTextFromAdapter(int position) {
      // Gives the index letter, e.g. "  nurse" trims to "nurse", takes 'n' and returns "N"; null
      // or blank names return null.
      String name = filteredRoles.get(position).getName();
      if (name == null || name.trim().isEmpty()) {
        return null;
      }
      return String.valueOf(name
          .trim()
          .charAt(0))
          .toUpperCase();
    }

    private Filter filter;

    @Override
    public Filter getFilter() {
      // The filter is built once on first use and then reused for every query.
      if (filter != null) {
        return filter;
      }
      filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
          List<Role> newFilteredRoles = new ArrayList<>();

          // An empty or null query shows all roles; otherwise names are matched
          // accent-insensitively, and since the watcher lowercases and trims, "  Café " arrives as
          // "café".
          if (constraint != null && constraint.length() != 0) {
            for (Role role : allRoles) {
							if (StringUtils.containsIgnoreAccents(role.getName(),
                  constraint.toString())) {
                newFilteredRoles.add(role);
              }
            }
          } else {
            newFilteredRoles = allRoles;
          }
          FilterResults results = new FilterResults();
          results.values = newFilteredRoles;
          return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
          // Android's Filter runs this on the UI thread after performFiltering, so views may be
          // updated here.
          filteredRoles = (List<Role>) results.values;

          boolean empty = filteredRoles == null || filteredRoles.isEmpty();
          searchEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);

          notifyDataSetChanged();
        }
      };
      return filter;
    }

    // Toggles the selection state of the role shown at the given position.
    void checkRole(int pos) {
      Role role;
      // getAdapterPosition can return -1 while a layout is pending, so out-of-range positions are
      // caught before any lookup.
      if (filteredRoles != null && pos >= 0 && filteredRoles.size() > pos) {
        role = filteredRoles.get(pos);
      } else {
        role = null;
      }

      if (role == null) {
        TLog.printWarning(ConcatUtils.concatInt(pos, "Unable to handle check at pos:"));
        return;
      }

      // Tapping once adds the role and tapping again removes it; notifyItemChanged rebinds only
      // that row to update its checkmark.
      if (selectedRoles.contains(role)) {
        selectedRoles.remove(role);
      } else {
        selectedRoles.add(role);
      }
      notifyItemChanged(pos);
    }
  }

  public class RoleHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView titleView;
    public final TextView subtitleView;

		public final ImageView checkmarkView;

    public RoleHolder(View itemView) {
      super(itemView);
      titleView = (TextView) itemView.findViewById(R.id.tv_title);
      subtitleView = (TextView) itemView.findViewById(R.id.tv_subtitle);
			checkmarkView = (ImageView) itemView.findViewById(R.id.checkmark_selected);
			itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      roleAdapter.checkRole(getAdapterPosition());
    }
  }

  public void returnSelectedRoles() {
    Intent intent = new Intent();
    // The shared selection list goes out under the same key used for the incoming arguments.
    intent.putExtra("KEY_SELECTED_ROLES", roleAdapter.selectedRoles);
    if (targetListener != null) {
      targetListener.onTargetFragmentResult(requestCode, Activity.RESULT_OK, intent);
    }
	}

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.topbar_btn_top_left:
        // The result is handed to the listener before back navigation runs.
        returnSelectedRoles();
        activity.onBackPressed();
        break;
      case R.id.topbar_btn_top_right:
        showQuery();
        break;
      case R.id.search_layout_btn_back:
        quitSearchLayout();
      default:
        break;
    }
  }

  private void quitSearchLayout() {
    // The layout is hidden only when the exit animation ends, so the slide-out stays visible.
    exitAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        searchLayout.setVisibility(View.GONE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
    searchLayout.startAnimation(exitAnimation);
    // Clearing the query runs the text watcher with an empty string, which restores the full list.
    searchEditText.setText("");
    searchOverlay.setVisibility(View.GONE);
    stickyIndex.setVisibility(View.VISIBLE);
    PlandayUtils.hideKeyboard(activity, searchEditText);
  }

  private void showQuery() {
    enterAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
    searchLayout.setVisibility(View.VISIBLE);
    searchLayout.setClickable(true);
    searchLayout.startAnimation(enterAnimation);
    // Clearing the text fires the watcher, which hides the overlay, so the overlay is shown again
    // only afterwards.
    searchEditText.setText("");
    searchEditText.requestFocus();
    searchOverlay.setVisibility(View.VISIBLE);
    stickyIndex.setVisibility(View.GONE);
    PlandayUtils.toggleKeyboard(activity);
  }

  public final TextWatcher searchTextWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // The overlay covers the list until the first keystroke, after which the filtered results
      // show through.
      searchOverlay.setVisibility(View.GONE);

      // Filtering is asynchronous; results reach the list through publishResults.
      roleAdapter.getFilter().filter(s.toString().toLowerCase().trim());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
  };
}
