/*
 * One Function2 stands in for five different composable calls; the constructor used fixes kind and
 * packs its arguments into the shared slots first to fifth, flags and colorValue. invoke takes a
 * Composer and an Integer and casts the slots back to the types that kind stored. Kind 0 builds a
 * PreviewComposeLambda for a ComposeViewAdapter, kind 1 calls DateRangePickerDefaults, kind 2
 * InitialsAvatarKt, kind 3 MessageBubbleKt, and kind 4 SimpleMenuKt. The slot each constructor
 * writes must match the cast in its case, or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import io.getstream.chat.android.compose.ui.components.SimpleMenuKt;
import io.getstream.chat.android.compose.ui.components.avatar.InitialsAvatarKt;
import io.getstream.chat.android.compose.ui.components.messages.MessageBubbleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableContent implements Function2 {

    /**
     * Set to 0 to 4 by the five constructors; any value not 0 to 3 takes the default branch, which
     * is the kind 4 path.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * A changed-flags value for kinds 0, 2, 3 and 4, but the first day of the week for kind 1.
     */
    public final int flags;
    /**
     * Passed as the long argument in every kind; its position in each target call differs.
     */
    public final long colorValue;

    public ComposableContent(DefaultValueSupplier2 defaults, ComposeViewAdapter adapter, String content, String browserContent, Class firstClass, int flags, long colorValue){
        this.kind = 0;
        this.first = defaults;
        this.second = adapter;
        this.third = content;
        this.fourth = browserContent;
        this.fifth = firstClass;
        this.flags = flags;
        this.colorValue = colorValue;
    }

    /**
     * The changed parameter is not kept; firstDayOfWeek goes into flags, the formatter into fourth
     * and the modifier into fifth.
     */
    public ComposableContent(DateRangePickerDefaults defaults, Long startDateMillis, Long endDateMillis, int firstDayOfWeek, DatePickerFormatter formatter, Modifier modifier, long colorValue, int changed){
        this.kind = 1;
        this.first = defaults;
        this.second = startDateMillis;
        this.third = endDateMillis;
        this.flags = firstDayOfWeek;
        this.fourth = formatter;
        this.fifth = modifier;
        this.colorValue = colorValue;
    }

    /**
     * The slots do not follow parameter order: text goes to third and modifier to first, and case
     * 2 reads them back the same way.
     */
    public ComposableContent(String text, Modifier modifier, Shape shape, TextStyle style, long colorValue, Function0 onClick, int flags){
        this.kind = 2;
        this.third = text;
        this.first = modifier;
        this.second = shape;
        this.fourth = style;
        this.colorValue = colorValue;
        this.fifth = onClick;
        this.flags = flags;
    }

    /**
     * The content lambda is stored in fifth and passed last before the composer in case 3.
     */
    public ComposableContent(long colorValue, Shape shape, Modifier modifier, BorderStroke border, PaddingValuesImpl contentPadding, ComposableLambdaImpl content, int flags){
        this.kind = 3;
        this.colorValue = colorValue;
        this.first = shape;
        this.second = modifier;
        this.third = border;
        this.fourth = contentPadding;
        this.fifth = content;
        this.flags = flags;
    }

    public ComposableContent(Modifier modifier, Shape shape, long colorValue, Function0 onDismissRequest, Function3 content, Function3 dismissButton, int flags){
        this.kind = 4;
        this.first = modifier;
        this.second = shape;
        this.colorValue = colorValue;
        this.third = onDismissRequest;
        this.fourth = content;
        this.fifth = dismissButton;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch(kind){
            case 0:
            {
                DefaultValueSupplier2 defaults = (DefaultValueSupplier2) first;
                ComposeViewAdapter adapter = (ComposeViewAdapter) second;
                String content = (String) third;
                String browserContent = (String) fourth;
                Class firstClass = (Class) fifth;
                Composer $composer = (Composer) arg0;
                int $changed = ((Integer) arg1).intValue();
                int i = ComposeViewAdapter.O;
                // Bit 0 of $changed and whether its two low bits differ from 2 go to q; when q
                // returns false the whole group is skipped.
                if($composer.q($changed & 1, ($changed & 3) != 2)) {
                    $composer.t(defaults);
                    // The preview lambda gets the two strings, the class, flags, the adapter and
                    // the color from this instance, not from the composer call.
                    adapter.a(ComposableLambdaKt.b(-1310372571, new PreviewComposeLambda(content, browserContent, firstClass, flags, adapter, colorValue), $composer), $composer, 6);
                } else {
                   $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                DateRangePickerDefaults defaults = (DateRangePickerDefaults) first;
                Long startDateMillis = (Long) second;
                Long endDateMillis = (Long) third;
                DatePickerFormatter formatter = (DatePickerFormatter) fourth;
                Modifier modifier = (Modifier) fifth;
                Composer $composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // The flags come from a fixed constant rather than from arg1, so every
                // recomposition passes the same value.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1597441);
                int firstDayOfWeek = flags;
                defaults.b(startDateMillis, endDateMillis, firstDayOfWeek, formatter, modifier, colorValue, $composer, changed);
                return Unit.INSTANCE;
            }
            case 2:
            {
                String text = (String) third;
                Modifier modifier = (Modifier) first;
                Shape shape = (Shape) second;
                TextStyle style = (TextStyle) fourth;
                Function0 onClick = (Function0) fifth;
                Composer $composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // Bit 0 is forced on before updating; for example, flags 4 becomes 5 and flags 5
                // stays 5.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                InitialsAvatarKt.a(text, modifier, shape, style, colorValue, onClick, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 3:
            {
                Shape shape = (Shape) first;
                Modifier modifier = (Modifier) second;
                BorderStroke border = (BorderStroke) third;
                PaddingValuesImpl contentPadding = (PaddingValuesImpl) fourth;
                ComposableLambdaImpl content = (ComposableLambdaImpl) fifth;
                Composer $composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                MessageBubbleKt.a(colorValue, shape, modifier, border, contentPadding, content, $composer, $changed);
                return Unit.INSTANCE;
            }
            default:
            {
                Modifier modifier = (Modifier) first;
                Shape shape = (Shape) second;
                Function0 onDismissRequest = (Function0) third;
                Function3 content = (Function3) fourth;
                Function3 dismissButton = (Function3) fifth;
                Composer $composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SimpleMenuKt.a(modifier, shape, colorValue, onDismissRequest, content, dismissButton, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }

}
