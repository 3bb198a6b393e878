/*
 * Callbacks for header and sub-header events. A header item can be selected or clicked, and a
 * sub-header item can be edited, moved, added, collapsed or expanded; edit-finished and move also
 * receive an int position.
 */
package com.dorvofen.ninetofiveapp.ui.customs.listener;

import com.dorvofen.ninetofiveapp.models.ui.schedule.HeaderItem;
import com.dorvofen.ninetofiveapp.models.ui.schedule.SubHeaderItem;

public interface HeaderActionListener {

    void onHeaderSelect(HeaderItem headerItem);

    void onHeaderClick(HeaderItem headerItem);

    void onSubHeaderEditFinished(SubHeaderItem subHeaderItem, int position);

    void onSubHeaderMove(SubHeaderItem subHeaderItem, int position);

    void onSubHeaderAdd(SubHeaderItem subHeaderItem);

    void onSubHeaderEdit(SubHeaderItem subHeaderItem);

    void onSubHeaderCollapse(SubHeaderItem subHeaderItem);

    void onSubHeaderExpand(SubHeaderItem subHeaderItem);
}
