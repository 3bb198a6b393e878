package planday.repositories.repository_base.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import planday.shared.shared.general.telemetry.SharedOpenTelemetry

/**
 * Okhttp Interceptor that builds a trace id from the HTTP method name and URL of the request
 * and sends it in the `traceparent` header. The response code or the failure is reported
 * to telemetry for that trace id.
 */
class AzureInsightsTracingInterceptor(private val telemetry: SharedOpenTelemetry) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!telemetry.isInitialized()) {
            return chain.proceed(request)
        }

        val traceParent = telemetry.startHttpSpan(request.url.toString(), request.method) ?: return chain.proceed(request)

        // An invalid id is never sent or reported, and the request goes out unchanged.
        if (telemetry.isInvalidTraceId(traceParent)) {
            return chain.proceed(request)
        }
        val instrumentedRequest = request.newBuilder().header("traceparent", traceParent).build()
        // Catches a failed call so it can be reported under this trace id. getOrThrow below
        // rethrows that same exception to the caller.
        val result = runCatching { chain.proceed(instrumentedRequest) }
        if (result.isSuccess) {
            telemetry.endHttpSpan(result.getOrThrow().code, traceParent)
        }
        result.exceptionOrNull()?.let {
            telemetry.failHttpSpan(traceParent, it.message ?: it.javaClass.simpleName)
        }
        return result.getOrThrow()
    }
}
