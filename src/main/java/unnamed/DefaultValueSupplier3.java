/*
 * Supplies one value, or one failure, when invoked as a Kotlin Function0; an int id chosen at
 * construction decides which. The ChatModule constructor ignores its argument and fixes the id at
 * 21, so that supplier builds an OkHttpClient. Ids 3 to 17 return Unit. Id 19 builds a User from
 * the string !anon, and id 20 reads a value through ChatClient.Companion. From id 22 up, and for
 * any id outside 0 to 28, invoke throws IllegalStateException with a ChatTheme message.
 */
package unnamed;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.CameraPositionStateKt;

import io.getstream.chat.android.client.ChatClient;
import io.getstream.chat.android.client.di.ChatModule;
import io.getstream.chat.android.client.header.VersionPrefixHeader;
import io.getstream.chat.android.compose.ui.theme.ChatThemeKt;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

import okhttp3.OkHttpClient;

public final class DefaultValueSupplier3 implements Function0 {
    /**
     * Set at construction and read on every invoke, so a given instance always produces the same
     * kind of outcome.
     */
    public final int id;

    public DefaultValueSupplier3(int i) {
        this.id = i;
    }

    /**
     * The module is never read; instances built this way always have id 21.
     */
    public DefaultValueSupplier3(ChatModule module) {
        this.id = 21;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                StaticProvidableCompositionLocal cameraPositionLocal = CameraPositionStateKt.a;
                return CameraPositionState.Companion.a();
            }
            case 1:
                throw null;
            case 2:
                throw null;
            case 3:
                // Ids 3 through 17 all return the shared Unit.INSTANCE and differ only in their
                // id.
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return CharDirectionality.a();
            case 19: {
                VersionPrefixHeader header = ChatClient.I;
                // Builds a new User on every call, so callers never share an instance. Apart from
                // the leading string and the final int, every argument is null, false or zero.
                return new User("!anon", null, null, null, null, null, null, null, null, false, null, null, null, 0, 0, 0, null, null, null, null, null, null, null, null, null, 33554430, null);
            }
            case 20: {
                VersionPrefixHeader header = ChatClient.I;
                return ChatClient.Companion.c().C();
            }
            case 21:
                // Each invoke builds a new OkHttpClient with the library defaults, so two calls
                // give two separate clients.
                return new OkHttpClient();
            case 22: {
                DynamicProvidableCompositionLocal themeLocal = ChatThemeKt.a;
                // Ids 22 to 28 and the default throw instead of returning null. A missing value
                // therefore fails on first read with a message naming what was not provided.
                throw new IllegalStateException("No TimeProvider provided! Make sure to wrap all usages of Stream components in a ChatTheme.");
            }
            case 23: {
                DynamicProvidableCompositionLocal themeLocal = ChatThemeKt.a;
                throw new IllegalStateException("No DurationFormatter provided! Make sure to wrap all usages of Stream components in a ChatTheme.");
            }
            case 24: {
                DynamicProvidableCompositionLocal themeLocal = ChatThemeKt.a;
                throw new IllegalStateException("No ChannelNameFormatter provided! Make sure to wrap all usages of Stream components in a ChatTheme.");
            }
            case 25: {
                DynamicProvidableCompositionLocal themeLocal = ChatThemeKt.a;
                throw new IllegalStateException("No dimens provided! Make sure to wrap all usages of Stream components in a ChatTheme.");
            }
            case 26: {
                DynamicProvidableCompositionLocal themeLocal = ChatThemeKt.a;
                throw new IllegalStateException("No MessagePreviewFormatter provided! Make sure to wrap all usages of Stream components in a ChatTheme.");
            }
            case 27: {
                DynamicProvidableCompositionLocal themeLocal = ChatThemeKt.a;
                throw new IllegalStateException("No MessageTextFormatter provided! Make sure to wrap all usages of Stream components in a ChatTheme.");
            }
            case 28: {
                DynamicProvidableCompositionLocal themeLocal = ChatThemeKt.a;
                throw new IllegalStateException("No QuotedMessageTextFormatter provided! Make sure to wrap all usages of Stream components in a ChatTheme.");
            }
            // Any id above 28 or below 0 ends up here. An unexpected id therefore also shows up as
            // the SearchResultNameFormatter error.
            default: {
                DynamicProvidableCompositionLocal themeLocal = ChatThemeKt.a;
                throw new IllegalStateException("No SearchResultNameFormatter provided! Make sure to wrap all usages of Stream components in a ChatTheme.");
            }
        }
    }
}
