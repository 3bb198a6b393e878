/*
 * Turns one ShiftDetailsViewState into the items of a lazy list, acting as that list's content
 * lambda. invoke adds items in a fixed order: an optional incoming request banner with a divider,
 * then a middle block of timeline, check-ins card, vacant slot card and comment, then an optional
 * colleagues-at-work section that ends in a status item. Spacers are added only between middle
 * parts that are both present, so no gap trails the last one. Callbacks are handed unchanged to
 * the item composables.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import planday.feature.feature_shifts.view.colleaguesAtWorkList
import planday.feature.feature_shifts.viewmodel.ShiftDetailsViewState
import planday.ui.components.theming.OrbitTheme

/**
 * Because it implements LazyListScope.() -> Unit, an instance can be passed straight in as lazy
 * list content. The state is fixed at construction, so new state needs a new instance.
 */
class ShiftDetailsLazyContent(
    val shiftDetails: ShiftDetailsViewState,
    val onColleagueMessageClicked: (String, String) -> Unit,
    val context: Context,
    val onEditClicked: () -> Unit,
    val onTimelineClicked: () -> Unit,
    val onSendMessageClicked: () -> Unit,
    val snackbarHostState: SnackbarHostState,
    val onCommentClicked: () -> Unit,
    val onRetryClicked: () -> Unit,
) : LazyListScope.() -> Unit {
    /**
     * Brings both the scope and shiftDetails in as receivers, so item and the state fields are
     * used unqualified.
     */
    override fun invoke(scope: LazyListScope) {
        // Read once so the nullable state parts can be smart cast below
        val timeline = shiftDetails.timeline
        val assignedColleague = shiftDetails.assignedColleague
        val shiftType = shiftDetails.shiftType
        val comment = shiftDetails.comment
        with(scope) {
        with(shiftDetails) {
            val hasTop = showIncomingRequestBanner
            val hasTimeline = timeline != null
            val hasCheckIns = assignedColleague != null
            val hasVacantSlot = shiftType != null
            val hasComment = comment != null
            // For example, if only a comment is present, hasMiddle is true, giving one 12 dp top
            // spacer and then the comment with no inner spacers.
            val hasMiddle = hasTimeline || hasCheckIns || hasVacantSlot || hasComment

            if (hasTop) {
                item {
                    IncomingRequestBanner(
                        incomingRequestStatus = incomingRequestStatus,
                        incomingRequest = incomingRequest,
                        context = context,
                        onEditClicked = onEditClicked
                    )
                }
                item {
                    HorizontalDivider()
                }
            }

            if (hasMiddle) {
                // Top margin
                item {
                    Spacer(Modifier.height(12.dp))
                }
            }

            // The 8 dp spacer follows the timeline only when a later middle part exists.
            if (timeline != null) {
                item {
                    Timeline(timeline, onTimelineClicked)
                }

                // Margin between timeline and rest of all middle components
                if (hasCheckIns || hasVacantSlot || hasComment) {
                    item {
                        Spacer(Modifier.height(8.dp))
                    }
                }
            }

            if (assignedColleague != null) {
                // Inside this with, name and the other bare fields resolve to the assigned
                // colleague before shiftDetails, because the innermost receiver wins.
                with(assignedColleague) {
                    item {
                        CheckInsCard(
                            showIcon = showMessageIcon,
                            avatarUrl = avatarUrl,
                            initials = initials,
                            name = name,
                            snackbarHostState = snackbarHostState,
                            onSendMessageClicked = onSendMessageClicked
                        )
                    }

                    if (hasVacantSlot || hasComment) {
                        // Margin between check ins card and rest of all middle components
                        item {
                            Spacer(Modifier.height(12.dp))
                        }
                    }
                }
            }

            if (shiftType != null) {
                // Here name and color likewise come from shiftType. The spacer after the card is
                // added only when a comment follows.
                with(shiftType) {
                    item {
                        VacantSlotCard(
                            name = name,
                            barColor = color,
                            snackbarHostState = snackbarHostState
                        )
                    }

                    if (hasComment) {
                        // Margin between vacant card and rest of all middle components
                        item {
                            Spacer(Modifier.height(12.dp))
                        }
                    }
                }
            }

            // This is the local read from above, smart cast to non-null on this line.
            if (comment != null) {
                item {
                    CommentCard(text = comment, snackbarHostState = snackbarHostState)
                }
            }

            if (isColleaguesAtWorkShowing) {
                item {
                    Text(
                        text = "COLLEAGUES AT WORK",
                        style = OrbitTheme.typography.bodyXS,
                        color = OrbitTheme.color.textPrimary,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(OrbitTheme.color.surface)
                            .padding(top = 12.dp, bottom = 4.dp, start = 12.dp)
                    )
                }

                item {
                    HorizontalDivider()
                }

                // Called in the same scope, so whatever it adds sits between the divider and the
                // effect item.
                colleaguesAtWorkList(
                    colleaguesAtWork = colleaguesAtWork,
                    onSendMessageClicked = onColleagueMessageClicked
                )

                item {
                    // Keyed on Unit, the effect runs onCommentClicked once each time this item
                    // enters composition. Recomposition alone does not rerun it.
                    LaunchedEffect(Unit) {
                        onCommentClicked()
                    }
                }

                // The last item reflects the state of the colleagues at work request
                if (isNoColleaguesAtWorkShowing) {
                    // Only the first true flag in this chain adds an item. If none is true, the
                    // section ends after the effect item.
                    item {
                        NoColleaguesAtWork()
                    }
                } else if (showColleaguesAtWorkLoadingAsLastItem) {
                    item {
                        SkeletonLoadingItems()
                    }
                } else if (showColleaguesAtWorkLoadingFailedAsLastItem) {
                    item {
                        ColleaguesAtWorkLoadingFailed { onRetryClicked() }
                    }
                }
            }
        }
        }
    }
}
