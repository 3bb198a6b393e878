/*
 * Returns a ready-made value chosen by the index fixed at construction, and takes no input. Most
 * branches return kotlinx.serialization serializers for network models or lists of them. Others
 * return image-loader fetcher and decoder factories gathered by service loading, an HTTP client,
 * DNS-over-HTTPS resolvers, an okio Buffer, ripple configurations, a constant, Unit or null.
 * Branches that call a constructor or builder produce a new object on each call, so callers do not
 * share those instances.
 */
package unnamed

import androidx.compose.material3.RippleConfiguration
import androidx.compose.ui.graphics.Color
import coil3.`RealImageLoaderKt$addServiceLoaderComponents$lambda$3$$inlined$sortedByDescending$1`
import coil3.`RealImageLoaderKt$addServiceLoaderComponents$lambda$6$$inlined$sortedByDescending$1`
import coil3.util.FetcherServiceLoaderTarget
import coil3.util.ServiceLoaderComponentRegistry
import com.example.repository_scheduling_cost.network.model.ShiftTimeAndCost
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps
import okio.Buffer
import planday.repositories.featurerollout.data.RollOutFeature
import planday.repositories.mobile_schedule.network.model.ScheduleDayResponse
import planday.repositories.mobile_schedule.network.model.ScheduleShiftResponse
import planday.repositories.mobileproxy.network.model.messages.MessageStatusEnum
import planday.repositories.mobileproxy.network.model.requests.RequestsAction
import planday.repositories.repository_base.network.dns.ResilientDns
import planday.repository.absence.network.model.RequestStatusResponse
import planday.repository.absence.network.model.RequestedAbsenceAccountUnitResponse
import planday.repository.communication.network.model.communicationapi.Contact

/**
 * The suppression covers the unchecked cast of each fetcher target to
 * FetcherServiceLoaderTarget<Any> in branch 2.
 */
@Suppress("UNCHECKED_CAST")
class DefaultValueSupplier(val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Any index not listed, including negative ones, falls to the list serializer for Contact.
        return when (index) {
            0 -> Unit
            1 -> Unit
            // Service-loaded fetcher factories paired with their types; targets without a type are skipped
            2 -> ServiceLoaderComponentRegistry.fetchers
                .sortedWith(`RealImageLoaderKt$addServiceLoaderComponents$lambda$3$$inlined$sortedByDescending$1`())
                .mapNotNull { target ->
                    target as FetcherServiceLoaderTarget<Any>
                    // factory() runs before type() is checked, so a target that is later dropped
                    // for lacking a type still has its factory created.
                    val factory = target.factory()
                    val type = target.type() ?: return@mapNotNull null
                    factory to type
                }
            // Decoder factories are returned in the comparator's order with no filtering, unlike
            // fetchers, which need a type.
            3 -> ServiceLoaderComponentRegistry.decoders
                .sortedWith(`RealImageLoaderKt$addServiceLoaderComponents$lambda$6$$inlined$sortedByDescending$1`())
                .map { it.factory() }
            4 -> null
            5 -> MessageStatusEnum.serializer()
            6 -> Unit
            7 -> RequestStatusResponse.createSerializer()
            8 -> RequestedAbsenceAccountUnitResponse.serializer()
            9 -> RequestedAbsenceAccountUnitResponse.createSerializer()
            10 -> RequestedAbsenceAccountUnitResponse.serializer()
            11 -> ListSerializer(RequestsAction.serializer())
            // Builds a new client that resolves names with the system resolver.
            12 -> OkHttpClient.Builder().dns(Dns.SYSTEM).build()
            // Builds a resolver that sends DNS queries over HTTPS through
            // ResilientDns.bootstrapClient. Because includeIPv6 is false, only IPv4 addresses are
            // requested.
            13 -> DnsOverHttps.Builder().client(ResilientDns.bootstrapClient)
                .url("https://1.1.1.1/dns-query".toHttpUrl()).includeIPv6(false).build()
            // Uses the same setup as branch 13 with a different endpoint, giving a second,
            // independent resolver.
            14 -> DnsOverHttps.Builder().client(ResilientDns.bootstrapClient)
                .url("https://dns.google/dns-query".toHttpUrl()).includeIPv6(false).build()
            15 -> Buffer()
            // Material3 ripple configuration with an unspecified colour and null ripple alpha.
            16 -> RippleConfiguration(Color.Unspecified, null)
            // Ripple configuration from the older Material package, built with its default
            // arguments.
            17 -> androidx.compose.material.RippleConfiguration()
            18 -> ListSerializer(String.serializer())
            19 -> ListSerializer(RollOutFeature.serializer())
            20 -> null
            21 -> null
            22 -> ListSerializer(ScheduleShiftResponse.serializer())
            23 -> ListSerializer(ScheduleDayResponse.serializer())
            24 -> 1040
            25 -> ListSerializer(ShiftTimeAndCost.serializer())
            // Branches 26, 27 and 28 each build a separate but equivalent list serializer of Long.
            26 -> ListSerializer(Long.serializer())
            27 -> ListSerializer(Long.serializer())
            28 -> ListSerializer(Long.serializer())
            else -> ListSerializer(Contact.serializer())
        }
    }
}
