/*
 * Shows a picker in which the user chooses a group, or one of that group's positions, and it is
 * driven entirely by a GroupSelectorViewState. The search text lives locally and is passed to the
 * caller through onSearch on every keystroke, so the caller is expected to supply filtered groups
 * in a later state. Flags in the state pick which error, empty and loading content appears above
 * or instead of the list. Tapping a row emits a PickerItemSelected.GroupPositionItemSelected
 * through onItemSelected, and both the back gesture and the close button call onClose.
 */
package planday.feature.schedule.quickcreate.view.picker.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import planday.feature.schedule.quickcreate.state.GroupSelectorViewState
import planday.feature.schedule.quickcreate.view.picker.events.PickerItemSelected
import planday.feature.schedule.R as ScheduleR
import planday.ui.components.R
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.views.EmptyOrErrorView
import planday.ui.components.views.LoadingScreen

/**
 * The opt-in is required because Material3 marks SearchBar and SearchBarDefaults.InputField as
 * experimental. selectedId highlights the group or position row whose id matches it, and subject,
 * when not null, is inserted into the header text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GroupSelector(
    state: GroupSelectorViewState,
    modifier: Modifier,
    selectedId: Long?,
    subject: String?,
    onItemSelected: (PickerItemSelected) -> Unit,
    onSearch: (String) -> Unit,
    onGoToPeople: () -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // remember keeps the query across recompositions but not across configuration changes, and the
    // query resets to empty whenever this composable leaves composition.
    var searchText by remember { mutableStateOf("") }
    // The local value is updated before onSearch runs, so the field and the caller see the same
    // string. For example, typing "Ba" calls onSearch("Ba").
    val onSearchTextChanged: (String) -> Unit = {
        searchText = it
        onSearch(searchText)
    }

    // While this picker is in composition, the system back action closes it instead of going to
    // the enclosing screen's back handling.
    BackHandler(onBack = onClose)
    val spacing = LocalSpacing.current
    val orbitColor = LocalOrbitColor.current
    val typography = LocalOrbitTypography.current

    Column(modifier = modifier.fillMaxWidth()) {
        IconButton(
            onClick = onClose,
        ) {
        }
        // A non-null subject is a format argument for the V2 string from the components R class. A
        // null subject falls back to the Schedule module's string, which takes no argument.
        val headerText = subject?.let { stringResource(R.string.Schedule_ShiftEditor_SelectGroupOrPosition_V2, it) }
            ?: stringResource(ScheduleR.string.Schedule_ShiftEditor_SelectGroupOrPosition)
        Text(
            text = headerText,
            style = typography.titleS,
            color = orbitColor.textPrimary,
            modifier = Modifier.padding(horizontal = spacing.m)
        )
        // The search bar is hidden when either error flag is set. expanded is fixed to false and
        // the content lambda is empty, so only the input field appears and results show in the
        // LazyColumn below. The keyboard search action only hides the keyboard, because filtering
        // already happens on each change.
        if (!state.showErrorView && !state.showConnectionError) {
            SearchBar(
                inputField = {
                    SearchBarDefaults.InputField(
                        query = searchText,
                        onQueryChange = onSearchTextChanged,
                        onSearch = {
                            keyboardController?.hide()
                        },
                        expanded = false,
                        onExpandedChange = {},
                    )
                },
                expanded = false,
                onExpandedChange = {},
                modifier = Modifier.padding(top = spacing.xs),
                colors = SearchBarColors(
                    containerColor = orbitColor.surface,
                    dividerColor = orbitColor.surface,
                ),
            ) {}
        }
        // The connection error and the generic error are checked independently and both retry
        // through onRetry, so if both flags are true, both views render one after the other.
        if (state.showConnectionError) {
            EmptyOrErrorView(
                imageRes = ScheduleR.drawable.connection_error_round,
                titleRes = R.string.MobileCommonTermsInternetConnectionErrorTryAgain,
                buttonTextRes = R.string.GenericTermTryAgain,
                buttonIconRes = R.drawable.refresh_arrow,
                onClick = onRetry
            )
        }

        if (state.showErrorView) {
            EmptyOrErrorView(
                imageRes = ScheduleR.drawable.ic_error_generic,
                titleRes = R.string.Schedule_QuickCreate_LoadingError,
                buttonTextRes = R.string.GenericTermTryAgain,
                buttonIconRes = R.drawable.refresh_arrow,
                onClick = onRetry
            )
        }

        // The empty view has no button icon and sends the user to onGoToPeople instead of
        // retrying.
        if (state.showEmptyView) {
            EmptyOrErrorView(
                imageRes = R.drawable.employee_groups,
                titleRes = R.string.AddEmployeeToGroup,
                buttonTextRes = R.string.Onboarding_TeamChapterCTA,
                onClick = onGoToPeople
            )
        }

        // Only the loading flag hides the list. When it is false, the list still composes next to
        // any error or empty view and shows whatever state.groups holds.
        if (state.isLoading) {
            LoadingScreen()
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(orbitColor.surface)
                    .padding(
                        top = spacing.m,
                        start = spacing.m,
                        end = spacing.m
                    )
            ) {
                // Each group is one lazy item that holds its own row plus all of its position
                // rows, so a group and its positions scroll as a single block. Because no key is
                // given, items are tracked by index.
                items(state.groups) {
                    Column(
                        modifier = Modifier
                    ) {
                        // A null selectedId selects nothing. Choosing a group sends its id as both
                        // id and groupId and sets no positionId or sectionId.
                        val selected = selectedId?.let { selectedGroupId ->
                            it.id == selectedGroupId
                        } ?: false
                        QuickCreatePickerItem(
                            text = it.name,
                            onClick = {
                                onItemSelected(
                                    PickerItemSelected.GroupPositionItemSelected(
                                        name = it.name,
                                        id = it.id,
                                        groupId = it.id
                                    )
                                )
                            },
                            selected = selected,
                            enabled = true,
                            trailingContent = {}
                        )
                        // A null positions list adds no rows. A position's name is prefixed with
                        // its group, so group "Kitchen" with position "Chef" becomes "Kitchen,
                        // Chef". id and positionId both carry the position id, and sectionId is
                        // null when the position has no section.
                        it.positions?.forEach { position ->
                            QuickCreatePickerItem(
                                text = position.displayText,
                                textStyle = typography.bodyM,
                                modifier = Modifier.padding(start = spacing.xl),
                                onClick = {
                                    onItemSelected(
                                        PickerItemSelected.GroupPositionItemSelected(
                                            name = it.name + ", ${position.displayText}",
                                            id = position.id,
                                            groupId = it.id,
                                            positionId = position.id,
                                            sectionId = position.section?.id
                                        )
                                    )
                                },
                                selected = selectedId?.let {
                                    // Here it is selectedId, which shadows the group. Group rows
                                    // and position rows are matched against this same selectedId.
                                    position.id == it
                                } ?: false,
                                enabled = true,
                                trailingContent = {
                                    position.colour?.let {
                                        // The colour string is parsed with
                                        // android.graphics.Color.parseColor and drawn as a 12dp
                                        // circle. When the colour is null, a 12dp Spacer takes its
                                        // place so the text lines up with rows that have a colour.
                                        Box(
                                            modifier = Modifier
                                                .size(12.dp)
                                                .clip(CircleShape)
                                                .background(Color(android.graphics.Color.parseColor(it)))
                                        )
                                    } ?: Spacer(modifier = Modifier.width(12.dp))
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
