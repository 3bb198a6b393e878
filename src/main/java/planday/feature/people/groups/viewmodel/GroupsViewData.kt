/*
 * The whole groups screen state as one value: both row lists, plus flags that pick the visible
 * list and which empty or error views show.
 */
package planday.feature.people.groups.viewmodel

data class GroupsViewData(
    val groupsViewData: List<GroupViewData>,
    val searchViewData: List<GroupViewData>,
    val showSearch: Boolean,
    val showGroupsFullScreenEmpty: Boolean,
    val showSearchFullScreenEmpty: Boolean,
    val showSearchFullscreenError: Boolean = false,
    val showConnectionError: Boolean
)
