/*
 * Supplies the composable content slots of a shift create-or-edit screen from one view state, with
 * kind choosing the slot. Kind 0 is the headline, 1 the notify icon, 2 the assignee avatar or open
 * shift icon, 3 the breaks loading indicator and 4 the shift type colour indicator. Kind 5 is the
 * punch-in label, and any higher kind the punch-in to punch-out label. Each case first asks the
 * Composer whether to run and otherwise skips to the end of its group. Branches that depend on
 * state are wrapped in replace groups with their own keys.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.fullcreate.state.FullCreateOrEditShiftViewState;
import planday.feature.schedule.fullcreate.state.SelectedEmployee;
import planday.feature.schedule.fullcreate.view.FullCreateOrEditShiftFragmentKt;
import planday.feature.schedule.fullcreate.view.components.ShiftTypeColorIndicatorKt;
import planday.ui.components.contentstructure.AvatarKt;
import planday.ui.components.contentstructure.AvatarSize;
import planday.ui.components.theming.OrbitThemeKt;
import planday.ui.components.theming.colors.OrbitColor;
import planday.ui.components.theming.spacing.SpacingSpecification;
import planday.ui.components.theming.typography.OrbitTypographySpecification;

public final class ShiftEditorContentLambda implements Function2 {
    public final int kind;
    public final FullCreateOrEditShiftViewState state;

    public ShiftEditorContentLambda(FullCreateOrEditShiftViewState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The low two bits of the flag argument say whether parameters changed. A value of
                // 2 means nothing changed, so shouldExecute may let the composer skip; any other
                // low-bit value reports a change and the body runs. Bit 0 is passed along as well.
                if (composer.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {

                    String stringResource;
                    // Each branch opens its own replace group with a distinct key, so switching
                    // between edit and create mode swaps the group instead of reusing slots from
                    // the other branch. Every start is paired with an end before leaving the
                    // branch.
                    if (this.state.getEditModeState().isEditMode) {
                        composer.startReplaceGroup(904141120);
                        stringResource = StringResources_androidKt.b(composer, planday.feature.schedule.R.string.Schedule_EditShift);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(904266639);
                        stringResource = StringResources_androidKt.b(composer, planday.feature.schedule.R.string.Schedule_createshiftheadlineandroid);
                        composer.endReplaceGroup();
                    }
                    // The headline style is read from the LocalOrbitTypography composition local
                    // here, so a theme change reaches the text on the next recomposition.
                    TextKt.d(stringResource, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((OrbitTypographySpecification) composer.consume(OrbitThemeKt.LocalOrbitTypography)).getHeadlineS(), composer, 0, 0, 131070);
                } else {
                    // Reached when the flags report no change and the composer can skip; the group
                    // is left as previously composed.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    Painter painter = PainterResources_androidKt.painterResource(planday.feature.schedule.R.drawable.check, composer2, 0);

                    long tint;
                    // The tint follows the publishing state: accent colour when enabled, muted
                    // colour otherwise, each read from LocalOrbitColor inside its own replace
                    // group.
                    if (this.state.getPublishingState().isEnabled) {
                        composer2.startReplaceGroup(-239517211);
                        tint = ((OrbitColor) composer2.consume(OrbitThemeKt.LocalOrbitColor)).accentColor;
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-239378455);
                        tint = ((OrbitColor) composer2.consume(OrbitThemeKt.LocalOrbitColor)).mutedColor;
                        composer2.endReplaceGroup();
                    }
                    // The content description is the notify string resource.
                    IconKt.a(painter, StringResources_androidKt.b(composer2, planday.feature.schedule.R.string.CommonTerms_Notify), null, tint, composer2, 0, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    FullCreateOrEditShiftViewState fullCreateOrEditShiftViewState = this.state;
                    // Checking selectedEmployee for null picks between the employee's avatar and
                    // the open shift icon, so the avatar branch can call getImageUrl and
                    // getInitials on it.
                    if (fullCreateOrEditShiftViewState.getAssignmentState().selectedEmployee != null) {
                        composer3.startReplaceGroup(-1352508759);
                        SelectedEmployee assignedEmployee = fullCreateOrEditShiftViewState.getAssignmentState().selectedEmployee;

                        AvatarKt.Avatar(
                                null,
                                assignedEmployee.getImageUrl(),
                                assignedEmployee.getInitials(),
                                AvatarSize.SMALL,
                                null,
                                false,
                                null,
                                composer3,
                                3072, 113);
                        composer3.endReplaceGroup();
                    } else {
                        // With no employee assigned, an icon from the open shift drawable is drawn
                        // instead, with no content description.
                        composer3.startReplaceGroup(-1351990315);
                        IconKt.a(
                                PainterResources_androidKt.painterResource(planday.feature.schedule.R.drawable.quick_create_open_shift, composer3, 0),
                                null,
                                SizeKt.p(Modifier.Companion, 24),
                                Color.m,
                                composer3, 3504, 0);
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if (!composer4.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    composer4.skipToGroupEnd();
                } else if (this.state.getBreaksState().isLoading) {
                    composer4.startReplaceGroup(-789399128);
                    ProgressIndicatorKt.a(PaddingKt.j(SizeKt.p(Modifier.Companion, 24), ((SpacingSpecification) composer4.consume(OrbitThemeKt.LocalSpacing)).xs, 0.0F, 0.0F, 0.0F, 14), ((OrbitColor) composer4.consume(OrbitThemeKt.LocalOrbitColor)).mutedColor, 2, 0L, 0, 0.0F, composer4, 384, 56);
                    composer4.endReplaceGroup();
                } else {
                    // The empty group still has its own key, so toggling isLoading replaces the
                    // indicator's group with an empty one rather than leaving stale slots.
                    composer4.startReplaceGroup(-788741835);
                    composer4.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    // The colour comes straight from the shift type state; 21 is passed as a fixed
                    // argument.
                    ShiftTypeColorIndicatorKt.ShiftTypeColorIndicator(this.state.getShiftTypeState().color, 21, composer5, 48, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    String punchInTime = this.state.getEditModeState().punchInTime;
                    // A missing punch-in time becomes an empty label rather than null.
                    FullCreateOrEditShiftFragmentKt.ColoredLabel(punchInTime == null ? "" : punchInTime, ((OrbitColor) composer6.consume(OrbitThemeKt.LocalOrbitColor)).labelTextColor, ((OrbitColor) composer6.consume(OrbitThemeKt.LocalOrbitColor)).labelBackgroundColor, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) obj;
                if (composer7.shouldExecute((((Integer) obj2) & 3) != 2, ((Integer) obj2) & 1)) {
                    String startTime = this.state.getEditModeState().punchInTime;
                    String endTime = this.state.getEditModeState().punchOutTime;
                    // Each missing time is replaced by an empty string before concatStrings
                    // receives the start, the " - " separator and the end. This label uses the
                    // secondary text colour, where case 5 uses the label text colour.
                    FullCreateOrEditShiftFragmentKt.ColoredLabel(ConcatHelpers.concatStrings(startTime == null ? "" : startTime, " - ", endTime == null ? "" : endTime), ((OrbitColor) composer7.consume(OrbitThemeKt.LocalOrbitColor)).secondaryTextColor, ((OrbitColor) composer7.consume(OrbitThemeKt.LocalOrbitColor)).labelBackgroundColor, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
