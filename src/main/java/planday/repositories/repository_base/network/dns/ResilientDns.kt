/*
 * Resolves host names for OkHttp in stages: the system resolver first, then Cloudflare DoH, then
 * Google DoH, returning the first non-empty answer. Each stage that fails records a short reason
 * string. Those reasons go into the non-fatal report sent when a fallback succeeds, or into the
 * UnknownHostException thrown when all stages fail. The DoH clients and their bootstrap resolver
 * sit in the companion object as lazy singletons shared by every instance, so they are built on
 * the first fallback only.
 */
package planday.repositories.repository_base.network.dns

import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps
import planday.domain.crashtracker.usecases.ReportNonFatalCrashUseCase
import planday.util.logger.TLog

class ResilientDns(
    private val reportNonFatalCrashUseCase: ReportNonFatalCrashUseCase
) : Dns {

    /**
     * Carries the report message when a DoH fallback succeeds; it is passed to
     * reportNonFatalCrashUseCase and never thrown here.
     */
    class DnsFallbackEvent(message: String) : Exception(message)

    override fun lookup(hostname: String): List<InetAddress> {
        // Off-device runs set this property to an address literal (e.g. 127.0.0.1): every name then
        // resolves to it, and neither the system resolver nor the fixed DoH addresses are reached.
        System.getProperty(LOCAL_ADDRESS_PROPERTY)?.let { return listOf(InetAddress.getByName(it)) }
        /**
         * Why the system resolver gave nothing, quoted in every later report or exception message.
         */
        var systemErrorInfo: String
        try {
            // Only UnknownHostException is caught, so any other exception from the system resolver
            // propagates without trying the DoH fallbacks.
            val result = Dns.SYSTEM.lookup(hostname)
            if (result.isNotEmpty()) return result
            systemErrorInfo = "returned empty results"
            TLog.printDebug("ResilientDns", "System DNS returned empty for $hostname, trying DoH fallbacks")
        } catch (e: UnknownHostException) {
            systemErrorInfo = "threw UnknownHostException (${e.message})"
            TLog.printDebug("ResilientDns", "System DNS threw exception for $hostname, trying DoH fallbacks")
        }

        // Fallback 1: Cloudflare DoH
        var cloudflareErrorInfo: String
        try {
            // Any exception, including a timeout from the 3-second connect and read limits, is
            // caught so Google DoH still gets a turn.
            val result = cloudflareDoh.value.lookup(hostname)
            if (result.isNotEmpty()) {
                // A successful fallback is still reported, with the system failure reason, so
                // fallback use shows up in crash tracking.
                reportNonFatalCrashUseCase.report(DnsFallbackEvent("DNS fallback to Cloudflare DoH succeeded for $hostname. System DNS: $systemErrorInfo"))
                TLog.printDebug("ResilientDns", "Cloudflare DoH succeeded for $hostname")
                return result
            }
            cloudflareErrorInfo = "returned empty results"
        } catch (e: Exception) {
            cloudflareErrorInfo = "threw ${e.javaClass.simpleName} (${e.message})"
            TLog.printDebug("ResilientDns", "Cloudflare DoH failed for $hostname, trying Google DoH")
        }

        // Fallback 2: Google DoH
        var googleErrorInfo: String
        try {
            val result = googleDoh.value.lookup(hostname)
            if (result.isNotEmpty()) {
                reportNonFatalCrashUseCase.report(DnsFallbackEvent("DNS fallback to Google DoH succeeded for $hostname. System DNS: $systemErrorInfo. Cloudflare DoH: $cloudflareErrorInfo"))
                TLog.printDebug("ResilientDns", "Google DoH succeeded for $hostname")
                return result
            }
            googleErrorInfo = "returned empty results"
        } catch (e: Exception) {
            googleErrorInfo = "threw ${e.javaClass.simpleName} (${e.message})"
            TLog.printDebug("ResilientDns", "Google DoH failed for $hostname: ${e.message}")
        }

        /**
         * The message chains every stage's reason, e.g. "System DNS: returned empty results.
         * Cloudflare DoH: threw SocketTimeoutException (...). Google DoH: returned empty results".
         */
        val exception = UnknownHostException("All DNS resolvers failed for $hostname. System DNS: $systemErrorInfo. Cloudflare DoH: $cloudflareErrorInfo. Google DoH: $googleErrorInfo")
        /**
         * Reported first and then thrown, so OkHttp's caller sees the lookup fail with this
         * UnknownHostException.
         */
        reportNonFatalCrashUseCase.report(exception)
        throw exception
    }

    companion object {
        const val LOCAL_ADDRESS_PROPERTY = "resilientdns.local.address"

        /**
         * Resolves the DoH endpoints without the system resolver. A name containing
         * cloudflare-dns, such as cloudflare-dns.com, gets address1, and one containing google,
         * such as dns.google, gets address2. Any other name gets both, and the cloudflare-dns
         * check runs first.
         */
        private val bootstrapDns: Lazy<Dns> = lazy {
            val address1 = InetAddress.getByAddress(byteArrayOf(1, 1, 1, 1))
            val address2 = InetAddress.getByAddress(byteArrayOf(8, 8, 8, 8))
            object : Dns {
                override fun lookup(hostname: String): List<InetAddress> =
                    if (hostname.contains("cloudflare-dns")) listOf(address1)
                    else if (hostname.contains("google")) listOf(address2)
                    else listOf(address1, address2)
            }
        }

        /**
         * Both its client's resolver and the builder's bootstrap hosts are fixed addresses, so
         * reaching the endpoint never repeats the system lookup that just failed.
         */
        private val cloudflareDoh: Lazy<DnsOverHttps> = lazy {
            DnsOverHttps.Builder()
                .client(
                    OkHttpClient.Builder()
                        .dns(bootstrapDns.value)
                        .connectTimeout(3, TimeUnit.SECONDS)
                        .readTimeout(3, TimeUnit.SECONDS)
                        .build()
                )
                .url("https://cloudflare-dns.com/dns-query".toHttpUrl())
                .bootstrapDnsHosts(
                    InetAddress.getByAddress(byteArrayOf(1, 1, 1, 1)),
                    InetAddress.getByAddress(byteArrayOf(1, 0, 0, 1))
                )
                .build()
        }

        /**
         * Same setup as cloudflareDoh, with the dns.google endpoint and its own fixed bootstrap
         * addresses.
         */
        private val googleDoh: Lazy<DnsOverHttps> = lazy {
            DnsOverHttps.Builder()
                .client(
                    OkHttpClient.Builder()
                        .dns(bootstrapDns.value)
                        .connectTimeout(3, TimeUnit.SECONDS)
                        .readTimeout(3, TimeUnit.SECONDS)
                        .build()
                )
                .url("https://dns.google/dns-query".toHttpUrl())
                .bootstrapDnsHosts(
                    InetAddress.getByAddress(byteArrayOf(8, 8, 8, 8)),
                    InetAddress.getByAddress(byteArrayOf(8, 8, 4, 4))
                )
                .build()
        }
    }
}
