/*
 * Holds the full argument set for one InformativeKeyValueListItem call and replays that call when
 * invoked with a Composer. The arguments are the title and value text, snackbar state, title line
 * limit, leading and trailing icons, title and value colors, modifier and click callback. All
 * fields are final, so every invoke sends the values the constructor stored.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

import com.dorvofen.ui.compose.zeroheight.InformativeKeyValueListItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InformativeKeyValueItemLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final Painter $trailingIcon;
    public final Color $valueColor;
    public final String $value;
    public final Painter $leadingIcon;
    public final SnackbarHostState $snackbarState;
    public final Color $titleColor;
    public final String $title;
    public final int $titleMaxLines;

    /**
     * The constructor's parameter order matches the order InformativeKeyValueListItem receives the
     * values in invoke. It differs from the field declaration order.
     */
    public InformativeKeyValueItemLambda(String title, String value, SnackbarHostState snackbarState, int titleMaxLines, Painter leadingIcon, Color titleColor, Painter trailingIcon, Color valueColor, Modifier modifier, Function0 onClick, int changed, int changed1) {
        this.$title = title;
        this.$value = value;
        this.$snackbarState = snackbarState;
        this.$titleMaxLines = titleMaxLines;
        this.$leadingIcon = leadingIcon;
        this.$titleColor = titleColor;
        this.$trailingIcon = trailingIcon;
        this.$valueColor = valueColor;
        this.$modifier = modifier;
        this.$onClick = onClick;
        // The first flag word gets its lowest bit set and goes through updateChangedFlags on every
        // invoke. The second is forwarded as stored.
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // For example, a stored $changed of 0 reaches updateChangedFlags as 1, and $changed1 is
        // forwarded without change. The second invoke argument plays no part, and Unit is returned
        // after the item call.
        InformativeKeyValueListItemKt.InformativeKeyValueListItem(this.$title, this.$value, this.$snackbarState, this.$titleMaxLines, this.$leadingIcon, this.$titleColor, this.$trailingIcon, this.$valueColor, this.$modifier, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
