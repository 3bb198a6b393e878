/*
 * Renders two pieces of the full create-or-edit shift screen as lazy-list item content, and
 * `callback` picks which one. 0 lays out a column of status tiles followed by an optional conflict
 * banner, and any other number shows the employee note field. Both pieces read only from the
 * `state` given at construction. Both pass user actions to the `value` function through wrapper
 * objects, which are stored with the composer and rebuilt only when `value` changes. The column
 * holds at most one punch tile, then an optional payroll approval tile, then at most one banner,
 * in that order.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.AnnotatedString

import kotlin.Unit

import planday.feature.schedule.R
import planday.feature.schedule.fullcreate.state.FullCreateOrEditShiftViewState
import planday.feature.schedule.quickcreate.state.BannerType
import planday.ui.components.contentstructure.InfoTileKt
import planday.ui.components.contentstructure.InfoTileType
import planday.ui.components.contentstructure.SupportingVisual
import planday.ui.components.orbit.OrbitBannerKt
import planday.ui.components.orbit.OrbitBannerState
import planday.ui.components.orbit.OrbitTextFieldKt
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.colors.OrbitColor
import planday.ui.components.theming.spacing.SpacingSpecification

class ShiftEditorContent2(
    private val state: FullCreateOrEditShiftViewState,
    private val value: Function1<*, *>,
    private val callback: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(itemsIndexed: LazyItemScope, composer: Composer, changed: Int) {
        val empty = Composer.Companion.a
        when (callback) {
            0 -> {
                // The second argument is whether bits 0 and 4 of changed, taken together, differ
                // from 16. For example, changed = 16 gives 16 and 17 = 16, so it is false, while 0
                // or 17 make it true. The whole column runs only when q returns true; otherwise F
                // is called.
                if (composer.q(changed and 1, changed and 17 != 16)) {
                    // The column policy is built from the theme's itemSpacing, read through
                    // LocalSpacing, so a different spacing specification changes the layout of
                    // every child below.
                    val policy = ColumnKt.a(
                        Arrangement.g(
                            (composer.l(OrbitThemeKt.LocalSpacing) as SpacingSpecification).itemSpacing
                        ),
                        Alignment.Companion.m, composer, 0,
                    )
                    // The hash is read once here and reused below. It is passed to ComposerHelpers
                    // only when f() is true or y() differs from it.
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val baseModifier = Modifier.Companion.a
                    val materialized = ComposedModifierKt.c(composer, baseModifier)
                    val constructor = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.b()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(constructor)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, policy, ComposeUiNode.Companion.f)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.y() != compositeKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(compositeKeyHash, compositeKeyHash, composer, setCompositeKeyHash)
                    }
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d)

                    // Both punch conditions need punchInTime, so with no punch-in neither tile
                    // appears. A punch-in without a punch-out shows the SUCCESS tile, and a
                    // punch-in with a punch-out shows the INFO tile; the two conditions exclude
                    // each other, so both never appear.
                    val editModeViewState = state.editModeState
                    val payrollViewState = state.payrollState

                    if (editModeViewState.punchInTime != null && editModeViewState.punchOutTime == null) {
                        // Every N call in this method is matched by exactly one H call on the same
                        // path, including the empty branches. Any new branch needs the same
                        // pairing.
                        composer.N(-1616340978)
                        InfoTileKt.InfoTile(
                            SizeKt.f(baseModifier, 1.0f),
                            0,
                            SupportingVisual.Icon(R.drawable.clock, null),
                            InfoTileType.SUCCESS,
                            AnnotatedString(
                                StringResources_androidKt.b(composer, R.string.Schedule_ShiftEditor_EmployeePunchedIn)
                            ),
                            (composer.l(OrbitThemeKt.LocalColors) as OrbitColor).infoTileColor,
                            ComposableLambdaKt.b(1923326966, PunchTimeTileContent(state, 5), composer),
                            null,
                            null,
                            true,
                            composer,
                            806882310,
                            386,
                        )
                    } else {
                        composer.N(-1656299358)
                    }
                    composer.H()

                    if (editModeViewState.punchInTime != null && editModeViewState.punchOutTime != null) {
                        composer.N(-1615014767)
                        InfoTileKt.InfoTile(
                            SizeKt.f(baseModifier, 1.0f),
                            0,
                            SupportingVisual.Icon(R.drawable.clock, null),
                            InfoTileType.INFO,
                            AnnotatedString(
                                StringResources_androidKt.b(composer, R.string.Schedule_ShiftEditor_EmployeePunchedOut)
                            ),
                            (composer.l(OrbitThemeKt.LocalColors) as OrbitColor).infoTileColor,
                            ComposableLambdaKt.b(1916024671, PunchTimeTileContent(state, 6), composer),
                            null,
                            null,
                            true,
                            composer,
                            806882310,
                            386,
                        )
                    } else {
                        composer.N(-1656299358)
                    }
                    composer.H()

                    // A null approver name skips the payroll section. With a name, the tile also
                    // requires isApproveForPayrollChecked, so an approver with the box unchecked
                    // shows no tile.
                    val approvedForPayrollBy = payrollViewState.originalApprovedByName
                    if (approvedForPayrollBy == null) {
                        composer.N(-1613533867)
                    } else {
                        composer.N(-1613533866)
                        if (payrollViewState.isApproveForPayrollChecked) {
                            composer.N(-408236397)
                            val tileModifier = SizeKt.f(baseModifier, 1.0f)
                            val icon = SupportingVisual.Icon(R.drawable.check_circle, null)
                            // canEditInTimesheets only picks between two string resources. Both
                            // receive the approver name as their single format argument.
                            val message = if (payrollViewState.canEditInTimesheets) {
                                composer.N(-407715380)
                                StringResources_androidKt.a(
                                    R.string.Schedule_ShiftEditor_ApprovedForPayrollBy_EditInTimesheets,
                                    arrayOf<Any>(approvedForPayrollBy),
                                    composer,
                                ).also { composer.H() }
                            } else {
                                composer.N(-407311140)
                                StringResources_androidKt.a(
                                    R.string.Schedule_ShiftEditor_ApprovedForPayrollBy,
                                    arrayOf<Any>(approvedForPayrollBy),
                                    composer,
                                ).also { composer.H() }
                            }
                            // This tile passes null where the punch tiles pass a content lambda,
                            // and it always uses the SUCCESS type.
                            InfoTileKt.InfoTile(
                                tileModifier,
                                0,
                                icon,
                                InfoTileType.SUCCESS,
                                AnnotatedString(message),
                                (composer.l(OrbitThemeKt.LocalColors) as OrbitColor).infoTileColor,
                                null,
                                null,
                                null,
                                true,
                                composer,
                                805309446,
                                450,
                            )
                        } else {
                            composer.N(-451113148)
                        }
                        composer.H()
                    }
                    composer.H()

                    // A null banner adds nothing after the tiles. Otherwise the banner type picks
                    // both the banner state and its icon.
                    val bannerInfo = state.conflictsState.banner
                    if (bannerInfo == null) {
                        composer.N(-1611805338)
                        composer.H()
                    } else {
                        val bannerType = bannerInfo.bannerType
                        composer.N(-1611805337)
                        val message = bannerInfo.message.resolve(composer)

                        // Both when expressions list every BannerType with no else branch, so
                        // adding a BannerType value stops compilation until both mappings cover
                        // it. For example, SHIFT_OVERLAPPING gives INFO with the vacation icon,
                        // while BREAK_OVERLAPPING gives CRITICAL with the clock icon.
                        val bannerState = when (bannerType) {
                            BannerType.GENERIC_BREAK -> OrbitBannerState.WARNING
                            BannerType.LONGER_THAN_DAILY_LIMIT -> OrbitBannerState.CRITICAL
                            BannerType.SHIFT_OVERLAPPING -> OrbitBannerState.INFO
                            BannerType.BREAK_OVERLAPPING -> OrbitBannerState.CRITICAL
                            BannerType.GEO_FENCING_FAILED -> OrbitBannerState.CRITICAL
                            BannerType.VARIABLE_PUSH -> OrbitBannerState.WARNING
                        }

                        val drawableRes = when (bannerType) {
                            BannerType.GENERIC_BREAK -> R.drawable.alert
                            BannerType.LONGER_THAN_DAILY_LIMIT -> R.drawable.circle_close_filled
                            BannerType.SHIFT_OVERLAPPING -> R.drawable.vacation
                            BannerType.BREAK_OVERLAPPING -> R.drawable.clock
                            BannerType.GEO_FENCING_FAILED -> R.drawable.circle_alert_filled_red
                            BannerType.VARIABLE_PUSH -> R.drawable.alert
                        }

                        // Remembers the click action until the callback changes
                        val valueChanged = composer.M(value)
                        // When M reports no change and y() is not `empty`, the stored
                        // CallbackAction wrapper is reused, so the banner gets the same click
                        // object on every recomposition.
                        var onClick = composer.y()
                        if (valueChanged || onClick == empty) {
                            onClick = CallbackAction(value, 14)
                            composer.r(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        OrbitBannerKt.OrbitBanner(
                            null,
                            message,
                            bannerState,
                            drawableRes,
                            onClick as () -> Unit,
                            composer,
                            0,
                            1,
                        )
                        composer.H()
                    }
                    // s runs after all of the sections above, but only when the q check passed. F
                    // is the only call made when it failed.
                    composer.s()
                } else {
                    composer.F()
                }
            }

            else -> {
                // Same check on changed as in the column branch, so both pieces follow one rule
                // for choosing between drawing and calling F.
                if (composer.q(changed and 1, changed and 17 != 16)) {
                    val label = StringResources_androidKt.b(composer, R.string.Schedule_ShiftCreation_EmployeeNoteOptional)
                    val note = state.note
                    val placeholder = StringResources_androidKt.b(composer, R.string.CommonTermsShiftNote)
                    // The field's loading argument follows showEditShiftLoading from the edit-mode
                    // state, not anything about the note text.
                    val showSubmit = state.editModeState.showEditShiftLoading
                    // The note field is limited to 250 characters through maxCharacter.
                    val maxCharacter: Int? = 250
                    // Remembers the change handler until the callback changes
                    val valueChanged = composer.M(value)
                    // Same caching as for the banner. A CallbackConsumer built from value with 18
                    // is stored and reused until value changes, then cast to a String handler for
                    // the field.
                    var onValueChange = composer.y()
                    if (valueChanged || onValueChange == empty) {
                        onValueChange = CallbackConsumer(value, 18)
                        composer.r(onValueChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    OrbitTextFieldKt.OrbitTextField(
                        null, null, null, label, note, null, null, null, null, placeholder, false, false, false,
                        showSubmit, maxCharacter, 6, null, null, onValueChange as Function1<String, Unit>, null,
                        composer, 0, 221184, 1777127,
                    )
                } else {
                    composer.F()
                }
            }
        }
    }
}
