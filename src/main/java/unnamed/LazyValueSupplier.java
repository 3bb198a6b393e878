/*
 * Returns one value per kind as a no-argument Kotlin function. Most branches read a static of a
 * related class and then return a list serializer, a shared singleton, a ChatClient value, a UTC
 * date formatter, an OkHttp client or a Moshi map adapter. Branches that construct objects build a
 * fresh one on each call, so if a single shared instance is needed, the caller has to keep the
 * first result.
 */
package unnamed;

import androidx.collection.LruCache;
import androidx.compose.material3.DefaultShortNavigationBarOverride;
import androidx.compose.material3.ShortNavigationBarKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.text.SpanStyleKt;
import androidx.compose.ui.unit.Dp;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.valentinilk.shimmer.ShimmerThemeKt;

import io.getstream.chat.android.client.ChatClient;
import io.getstream.chat.android.client.header.VersionPrefixHeader;
import io.getstream.chat.android.client.notifications.parser.StreamPayloadParser;
import io.getstream.chat.android.client.parser2.adapters.internal.StreamDateFormatter;
import io.getstream.chat.android.models.User;
import io.intercom.android.sdk.survey.ui.components.SurveyComponentKt;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import planday.repositories.mobileproxy.network.model.shifts.ShiftsResponseItem;
import planday.repository.portal.subscriptionplan.network.model.SubscriptionPlanResponse;
import planday.repository.signup.model.SignUpFormBusinessTypeResponse;
import planday.repository.signup.model.SignUpFormCountriesResponse;
import planday.repository.signup.model.SignUpFormLanguageResponse;
import planday.repository.signup.model.SignUpFormResponse;
import planday.repository.signup.model.SignUpTeamRolesResponse;

public final class LazyValueSupplier implements Function0 {
    /**
     * Fixed at construction. Kinds 0 to 28 have their own branches, and every other value,
     * negatives included, returns SurveyComponentKt.m().
     */
    public final int kind;

    public LazyValueSupplier(int i) {
        this.kind = i;
    }

    public LazyValueSupplier(LazyValueSupplier other, int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // the unused static reads make sure the owning classes are initialized
        switch (this.kind) {
            case 0:
                ShiftsResponseItem.Companion companion = ShiftsResponseItem.Companion;
                // Each call allocates a new serializer for a list of Int, so two results are equal
                // in behaviour but are not the same object.
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 1:
                return ShimmerThemeKt.a;
            case 2:
                int i2 = ShortNavigationBarKt.a;
                return DefaultShortNavigationBarOverride.INSTANCE;
            case 3:
                SignUpFormResponse.Companion companion2 = SignUpFormResponse.Companion;
                return new ArrayListSerializer(SignUpFormLanguageResponse.$serializer.INSTANCE);
            case 4:
                SignUpFormResponse.Companion companion3 = SignUpFormResponse.Companion;
                return new ArrayListSerializer(SignUpFormBusinessTypeResponse.$serializer.INSTANCE);
            case 5:
                SignUpFormResponse.Companion companion4 = SignUpFormResponse.Companion;
                return new ArrayListSerializer(SignUpFormCountriesResponse.$serializer.INSTANCE);
            case 6:
                SignUpTeamRolesResponse.Companion companion5 = SignUpTeamRolesResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 7:
                // Kinds 7 and 23 do no work beyond returning Unit.
                return Unit.INSTANCE;
            case 8:
                // Kinds 8, 10, 19 and 22 return the wall-clock time in milliseconds at the moment
                // of the call, boxed as Long.
                return Long.valueOf(System.currentTimeMillis());
            case 9:
                return SpanStyleKt.d;
            case 10:
                return Long.valueOf(System.currentTimeMillis());
            case 11:
                VersionPrefixHeader versionPrefixHeader = ChatClient.I;
                // Kinds 11, 17 and 21 return the ChatClient instance itself, while kind 12 returns
                // its field r.
                return ChatClient.Companion.instance();
            case 12:
                VersionPrefixHeader versionPrefixHeader2 = ChatClient.I;
                return ChatClient.Companion.instance().r;
            case 13:
                VersionPrefixHeader versionPrefixHeader3 = ChatClient.I;
                ChatClient client = ChatClient.Companion.instance();
                User currentUser = client.w();
                // The id comes from w() first. D() is consulted only when that user is null or has
                // a null id, and null is returned if both fail. Examples: w() gives a user with id
                // "a", giving "a"; w() gives null and D() gives a user with id "b", giving "b";
                // both null, giving null.
                String id = currentUser != null ? currentUser.getId() : null;
                if (id == null) {
                    User fallbackUser = client.D();
                    if (fallbackUser != null) {
                        return fallbackUser.getId();
                    }
                    return null;
                }
                return id;
            case 14:
                KProperty[] properties = StreamDateFormatter.h;
                // Locale.US keeps the digits ASCII whatever the device locale, and the UTC zone
                // makes the literal Z correct. Kind 15 uses the same pattern without the
                // millisecond field. Each call returns a new formatter.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                return simpleDateFormat;
            case 15:
                KProperty[] properties2 = StreamDateFormatter.h;
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
                return simpleDateFormat2;
            case 16:
                KProperty[] properties3 = StreamDateFormatter.h;
                // Caps the cache at 300 entries, because LruCache counts each entry as size 1
                // unless sizeOf is overridden.
                return new LruCache(300);
            case 17:
                VersionPrefixHeader versionPrefixHeader4 = ChatClient.I;
                return ChatClient.Companion.instance();
            case 18:
                NetworkInterceptor interceptor = new NetworkInterceptor(1);
                Dispatcher dispatcher = new Dispatcher();
                // Sets the per-host limit equal to the overall limit. With OkHttp's defaults of 64
                // overall and 5 per host, a single host may then use all 64 slots.
                dispatcher.setMaxRequestsPerHost(dispatcher.getMaxRequests());
                // Because it is a network interceptor, it runs for each request actually sent over
                // the network, including redirects and retries, not once per application call.
                return new OkHttpClient.Builder().dispatcher(dispatcher).addNetworkInterceptor(interceptor).build();
            case 19:
                return Long.valueOf(System.currentTimeMillis());
            case 20:
                Lazy parserLazy = StreamPayloadParser.a;
                Moshi.Builder builder = new Moshi.Builder();
                // Builds an adapter for Map<String, Object> from a default Moshi builder, so
                // arbitrary JSON objects decode into nested maps without model classes.
                return new Moshi(builder).adapter(Types.newParameterizedType(Map.class, String.class, Object.class));
            case 21:
                VersionPrefixHeader versionPrefixHeader5 = ChatClient.I;
                return ChatClient.Companion.instance();
            case 22:
                return Long.valueOf(System.currentTimeMillis());
            case 23:
                return Unit.INSTANCE;
            case 24:
                // Kinds 24 and 25 return serializers from two separate static methods on
                // SubscriptionPlanResponse.
                return SubscriptionPlanResponse.firstChildSerializer();
            case 25:
                return SubscriptionPlanResponse.secondChildSerializer();
            case 26:
                DynamicProvidableCompositionLocal compositionLocal = SurfaceKt.a;
                return new Dp(0);
            case 27:
                return SurveyComponentKt.d();
            case 28:
                return SurveyComponentKt.a();
            default:
                return SurveyComponentKt.m();
        }
    }
}
