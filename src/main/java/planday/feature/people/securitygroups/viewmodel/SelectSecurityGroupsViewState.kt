/*
 * Everything the group picker screen shows: loading, rows and the two error kinds.
 */
package planday.feature.people.securitygroups.viewmodel

data class SelectSecurityGroupsViewState(
    val isLoading: Boolean,
    val securityGroups: List<PeopleSelectedSecurityGroupViewState>,
    val isFullScreenError: Boolean,
    val isInternetConnectionError: Boolean,
)
