package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.expandablerecyclerview.Model;

import java.util.List;

/**
 * A group row of an expandable list: it holds the child rows shown under it when expanded.
 */
public interface ParentListItem {

    /**
     * The child rows shown under this group.
     */
    List<?> getChildItemList();

    /**
     * Whether the group is shown expanded when the list is first shown.
     */
    boolean isInitiallyExpanded();
}
