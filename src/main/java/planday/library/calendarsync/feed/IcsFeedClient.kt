/*
 * Runs a conditional GET on the IO dispatcher and hands the resulting FeedResult to the caller's
 * block while the response is still open. An Ok body can therefore only be streamed inside that
 * block, since the response closes when it returns.
 */
package planday.library.calendarsync.feed

import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

/**
 * Fetches an ICS calendar feed over HTTP(S) with a conditional GET (If-None-Match).
 */
class IcsFeedClient(private val httpClient: OkHttpClient) : FeedFetcher {

  override suspend fun <T> fetch(url: String, etag: String?, block: (FeedResult) -> T): T =
    withContext(Dispatchers.IO) {
      val request = Request.Builder().url(url)
      if (etag != null) request.header("If-None-Match", etag)

      val call = httpClient.newCall(request.build())
      // Cancelling the coroutine cancels the OkHttp call, which unblocks execute; the handle is
      // disposed in finally once the call is done.
      val callHandle = coroutineContext.job.invokeOnCompletion {
        call.cancel()
      }
      try {
        call.execute().use { response ->
          val result: FeedResult = when {
            response.code == HTTP_NOT_MODIFIED -> FeedResult.NotModified
            response.isSuccessful -> OkResponse(
              etag = response.header("ETag"),
              body = response.body!!,
            )

            else -> FeedResult.Error(code = response.code, message = response.message)
          }
          block(result) // the response stays open while the block runs
        }
      } finally {
        callHandle.dispose()
      }
    }

  private class OkResponse(
    override val etag: String?,
    private val body: ResponseBody,
  ) : FeedResult.Ok {
    /**
     * Each call opens the body stream and closes it when the block returns.
     */
    override fun <T> useByteStream(block: (InputStream) -> T): T =
      body.byteStream().use { stream -> block(stream) }
  }

  companion object {
    private const val HTTP_NOT_MODIFIED = 304
  }
}
