/*
 * Serves as many parameterless factories in one class, with invoke's behavior picked by the
 * variant fixed at construction. Variants 0 to 9 each throw IllegalStateException, whose message
 * names a piece that was not provided and tells the caller to wrap Stream components in a
 * ChatTheme. The others return values: Unit for 10 to 14, a new ByteChannel for 15, a list
 * serializer of Colleague for 16, the result of ColorSchemeKt.f for 17, Boolean.TRUE for 18 and a
 * Colors palette for 19. Variants 20 and up, and any unlisted value, return Unit.
 */
package unnamed;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import io.getstream.chat.android.compose.ui.theme.ChatThemeKt;
import io.ktor.utils.io.ByteChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;

import planday.feature.login.view.emaillogin.CheckEmailFragment;
import planday.repositories.mobile_schedule.network.model.Colleague;
import planday.repositories.mobile_schedule.network.model.ColleaguesAtWorkResponse;

public final class ChatThemeDefaults implements Function0 {
    /**
     * Read on every invoke; since it is final, one instance always behaves the same way.
     */
    public final int variant;

    /**
     * No range check is done, so a value such as 40 or -1 reaches the default branch and returns
     * Unit.
     */
    public ChatThemeDefaults(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = ChatThemeKt.a;
                // The throw takes the place of a return, so a caller that reaches this branch
                // never gets a placeholder. Cases 0 and 2 throw the same message, so the text
                // alone does not tell which variant fired.
                throw new IllegalStateException("No attachment factories provided! Make sure to wrap all usages of Stream components in a ChatTheme.".toString());
            case 1:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal2 = ChatThemeKt.a;
                throw new IllegalStateException("No message content factory provided! Make sure to wrap all usages of Stream components in a ChatTheme.".toString());
            case 2:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal3 = ChatThemeKt.a;
                throw new IllegalStateException("No attachment factories provided! Make sure to wrap all usages of Stream components in a ChatTheme.".toString());
            case 3:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal4 = ChatThemeKt.a;
                throw new IllegalStateException("No attachment preview handlers provided! Make sure to wrap all usages of Stream components in a ChatTheme.".toString());
            case 4:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal5 = ChatThemeKt.a;
                throw new IllegalStateException("No reaction icon factory provided! Make sure to wrap all usages of Stream components in a ChatTheme.".toString());
            case 5:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal6 = ChatThemeKt.a;
                throw new IllegalStateException("No reaction push emoji factory provided! Make sure to wrap all usages of Stream components in a ChatTheme.".toString());
            case 6:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal7 = ChatThemeKt.a;
                throw new IllegalStateException("No ReactionOptionsTheme provided! Make sure to wrap all usages of Stream components in a ChatTheme.".toString());
            case 7:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal8 = ChatThemeKt.a;
                throw new IllegalStateException("No message preview icon factory provided! Make sure to wrap all usages of Stream components in a ChatTheme.".toString());
            case 8:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal9 = ChatThemeKt.a;
                throw new IllegalStateException("No reaction poll switch item factory provided! Make sure to wrap all usages of Stream components in a ChatTheme.".toString());
            case 9:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal10 = ChatThemeKt.a;
                throw new IllegalStateException("No DateFormatter provided! Make sure to wrap all usages of Stream components in a ChatTheme.".toString());
            case 10:
                CheckEmailFragment.Companion companion = CheckEmailFragment.Companion;
                return Unit.INSTANCE;
            // Variants 11 to 14 return Unit and do nothing else.
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                // A new ByteChannel is created on each call, with false as its argument; nothing
                // is cached, so two calls yield two separate channels.
                return new ByteChannel(false);
            case 16:
                ColleaguesAtWorkResponse.Companion companion2 =
                        ColleaguesAtWorkResponse.Companion;
                // Builds a new ArrayListSerializer on each call, whose elements use the generated
                // Colleague serializer, for reading or writing a list of Colleague values.
                return new ArrayListSerializer<>(Colleague.$serializer.INSTANCE);
            case 17:
                // Passes fourteen zero longs and -1 to ColorSchemeKt.f and returns its result as
                // is.
                return ColorSchemeKt.f(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
            case 18:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = ColorSchemeKt.a;
                // The ColorSchemeKt.a read above does not affect the result, which is always
                // Boolean.TRUE.
                return Boolean.TRUE;
            case 19:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal2 = ColorsKt.a;
                // Each fixed long goes through ColorKt.d before use, while the locals named white
                // and black are read from Color.e and Color.b.
                long primary = ColorKt.d(4284612846L);
                long primaryVariant = ColorKt.d(4281794739L);
                long secondary = ColorKt.d(4278442694L);
                long secondaryVariant = ColorKt.d(4278290310L);
                long white = Color.e;
                long error = ColorKt.d(4289724448L);
                long black = Color.b;
                // The constructor is positional, so order carries meaning: white fills slots 5, 6,
                // 8 and 12, error fills slot 7, and black fills slots 9 to 11.
                return new Colors(primary, primaryVariant, secondary, secondaryVariant, white, white, error, white, black, black, black, white);
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            // Variants 20 to 28 and every other value end on Unit, so an unexpected variant
            // returns quietly instead of failing.
            default:
                return Unit.INSTANCE;
        }
    }
}
