package com.dorvofen.ninetofiveapp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.expandablerecyclerview.ViewHolder.ParentViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ToStringHelper;

/**
 * Defines two row kinds for a quick-search list, folder rows and item rows, each with its own
 * layout and holder. It also defines a SearchType code for what is being searched.
 * onCreateViewHolder maps RecyclerView's view type number back to a ViewType and builds the
 * matching holder. The holders extend the expandable-list parent and child view holders.
 */
public class QuickSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The values 1 and 2 are the numbers RecyclerView passes back as view types; initByValue turns
     * any other number into ITEM, so 7 becomes ITEM.
     */
    public enum ViewType {
        FOLDER(1), ITEM(2);

        public final int value;
        ViewType(int value) { this.value = value; }
        public static ViewType initByValue(int value) {
            for (ViewType viewType : ViewType.values()) {
                if (value == viewType.value) {
                    return viewType;
                }
            }
            return ITEM;
        }
    }

    /**
     * Codes 0 to 4 map one-to-one; initByValue returns NONE for anything else, such as -1 or 9.
     */
    public enum SearchType {
        DEPARTMENT(0),GROUP(1), EMPLOYEE(2), SKILL(3), NONE(4);
        int value;

        SearchType(int v) {
            value = v;
        }

        public static SearchType initByValue(int searchType) {
            for(SearchType st: SearchType.values()){
                if(st.value == searchType)
                    return st;
            }

            return NONE;
        }
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        ViewType viewType = null;
        return viewType.value;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // initByValue never returns null and falls back to ITEM, so with the two current constants
        // the default branch is reached only if a new constant is added without a case.
        ViewType type = ViewType.initByValue(viewType);
        switch (type) {
            case FOLDER:
                return createGroupHolder(parent);

            case ITEM:
                return createChildItemHolder(parent);

            default:
                throw new IllegalArgumentException("ViewType not found: " + type.name());
        }
    }

    /**
     * Child holders keep their views in package-visible fields filled here, so binding need not
     * look them up again.
     */
    private ChildItemHolder createChildItemHolder(ViewGroup parent) {
        View itemView = ToStringHelper.inflateLayout(parent, R.layout.list_item_employee_group, parent, false);
        ChildItemHolder holder = new ChildItemHolder(itemView);
        holder.groupNameText = (TextView) itemView.findViewById(R.id.group_name);
        holder.groupCountText = (TextView) itemView.findViewById(R.id.group_count);
        holder.avatarContainer = (RelativeLayout) itemView.findViewById(R.id.avatar_container);
        holder.ciEmployee = (CircleImageView) itemView.findViewById(R.id.ci_employee_image_mail_item);
        holder.tvAbbrevEmployeeName = (TextView) itemView.findViewById(R.id.tv_abbrev_employee_name_mail_item);
        return holder;
    }

    private GroupItemHolder createGroupHolder(ViewGroup parent) {
        View itemView = ToStringHelper.inflateLayout(parent, R.layout.list_item_quick_search_group, parent, false);
        GroupItemHolder holder = new GroupItemHolder(itemView);
        // A folder row starts collapsed.
        holder.isExpanded = false;
        TextView nameText = (TextView) itemView.findViewById(R.id.employeeGroupNameTextView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        throw null;
    }

    /**
     * Both holder classes are inner, not static, so each keeps a reference to its adapter.
     */
    public class GroupItemHolder extends ParentViewHolder {
        public GroupItemHolder(View itemView) {
            super(itemView);
        }
    }

    public class ChildItemHolder extends ChildViewHolder {

        TextView groupNameText;
        TextView groupCountText;
        CircleImageView ciEmployee;
        TextView tvAbbrevEmployeeName;
        RelativeLayout avatarContainer;

        public ChildItemHolder(View itemView) {
            super(itemView);
        }
    }
}
