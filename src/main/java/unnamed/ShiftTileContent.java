/*
 * Snapshots all seventeen inputs of a shift tile plus three int masks, and forwards the inputs to
 * ShiftTileKt.ShiftTile in constructor order when invoked with a Composer. The Integer argument is
 * unboxed and ignored. The masks are handled differently: bit 0 is set only on changed before both
 * changed masks pass through updateChangedFlags, and defaults is forwarded as is.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.time.LocalTime;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.view.components.shifttile.ShiftState;
import planday.feature.schedule.view.components.shifttile.ShiftTileAvatar;
import planday.feature.schedule.view.components.shifttile.ShiftTileDensity;
import planday.feature.schedule.view.components.shifttile.ShiftTileKt;
import planday.feature.schedule.view.components.shifttile.ShiftTilePunchInfo;
import planday.ui.components.theming.colors.ComposeColor;

public final class ShiftTileContent implements Function2 {
    public final Modifier modifier;
    public final String shiftName;
    public final LocalTime startTime;
    public final LocalTime endTime;
    public final ShiftState shiftState;
    public final ShiftTileDensity density;
    public final String description;
    public final ComposeColor color;
    public final int number;
    public final ShiftTileAvatar avatar;
    public final ShiftTileAvatar secondaryAvatar;
    public final ShiftTilePunchInfo punchInfo;
    public final String label;
    public final Set tags;
    public final boolean selected;
    public final boolean enabled;
    public final Function1 onClick;
    public final int changed;
    /**
     * Second changed mask; unlike changed, invoke does not set bit 0 on it.
     */
    public final int changed1;
    public final int defaults;

    /**
     * No value is validated, so a start time after the end time or a null field is stored as
     * given. Only the Set reference is kept, so later changes to that Set are seen by later
     * invocations.
     */
    public ShiftTileContent(Modifier modifier, String shiftName, LocalTime startTime, LocalTime endTime, ShiftState shiftState, 
            ShiftTileDensity density, String description, ComposeColor color, int number, ShiftTileAvatar avatar, ShiftTileAvatar secondaryAvatar, ShiftTilePunchInfo punchInfo, 
            String label, Set tags, boolean selected, boolean enabled, Function1 onClick, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.shiftName = shiftName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.shiftState = shiftState;
        this.density = density;
        this.description = description;
        this.color = color;
        this.number = number;
        this.avatar = avatar;
        this.secondaryAvatar = secondaryAvatar;
        this.punchInfo = punchInfo;
        this.label = label;
        this.tags = tags;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first mask gets bit 0: for example, a stored changed of 6 becomes 7 before
        // updateChangedFlags, while a changed1 of 6 enters it as 6.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Twenty-one arguments are passed by position; swapping two of the same type, such as
        // startTime and endTime or the two avatars, would still compile but reach the wrong
        // parameters.
        ShiftTileKt.ShiftTile(this.modifier, this.shiftName, this.startTime, this.endTime, this.shiftState, this.density, this.description, this.color, this.number, this.avatar, this.secondaryAvatar, this.punchInfo, this.label, this.tags, this.selected, this.enabled, this.onClick, composer, changedFlags, changedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
