/*
 * Draws the bottom bar of the shift-handover flow in Compose, in one of two forms picked by kind.
 * Kind 0 delegates to HandoverTransactionBottomNavigationBar with the state and all three
 * callbacks. Any other kind lays out the buttons inline in a padded Box, where the ordinal of the
 * current screen decides what is shown. The first screen shows only a Next button gated by
 * isNextEnabled. The second shows Back on the left and a submit button on the right that takes
 * isSubmitEnabled and isSubmitting.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import planday.feature.feature_transactions.R
import planday.feature.transactions.handover.container.view.HandoverTransactionBottomNavigationBar
import planday.feature.transactions.handover.container.viewmodel.HandoverTransactionViewState
import planday.feature.transactions.shared.ActionButton
import planday.feature.transactions.shared.BackButton
import planday.feature.transactions.shared.NextButton
import planday.ui.components.theming.LocalSpacing

class HandoverTransactionBarContent(
    private val state: HandoverTransactionViewState,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val onSubmitClick: () -> Unit,
    private val kind: Int,
) {

    /**
     * Must be called from composable code, since it reads LocalSpacing and stringResource.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> HandoverTransactionBottomNavigationBar(
                state,
                onPrimaryClick,
                onSecondaryClick,
                onSubmitClick
            )

            else -> {
                val spacing = LocalSpacing.current
                Box(Modifier.padding(horizontal = spacing.medium, vertical = spacing.small)) {
                    // Screens are matched by their declaration order
                    when (state.screen.ordinal) {
                        // Only onPrimaryClick is wired on the first screen; onSecondaryClick and
                        // onSubmitClick go unused there.
                        0 -> NextButton(
                            Modifier.align(Alignment.CenterEnd),
                            onPrimaryClick,
                            state.isNextEnabled
                        )

                        // A screen with an ordinal above 1 reaches the throw below during
                        // composition.
                        1 -> {
                            BackButton(Modifier.align(Alignment.CenterStart), onSecondaryClick)
                            // The label comes from the feature's handover string resource, so it
                            // follows the app's locale.
                            ActionButton(
                                Modifier.align(Alignment.CenterEnd),
                                state.isSubmitEnabled,
                                state.isSubmitting,
                                stringResource(R.string.Schedule_ShiftHandover_RequestHandoverButtonLabel),
                                onSubmitClick
                            )
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
