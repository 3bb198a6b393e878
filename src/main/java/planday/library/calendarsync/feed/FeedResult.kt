package planday.library.calendarsync.feed

import java.io.InputStream

/**
 * Result of fetching the ICS feed.
 *
 * [Ok] exposes the content only as a stream through [Ok.useByteStream].
 */
sealed interface FeedResult {
  /**
   * The stream is only usable inside useByteStream; in IcsFeedClient it is closed when block
   * returns.
   */
  interface Ok : FeedResult {
    val etag: String?

    fun <T> useByteStream(block: (InputStream) -> T): T
  }

  /** 304 Not Modified for the sent ETag. */
  data object NotModified : FeedResult

  /** Non-2xx, non-304 response. */
  data class Error(val code: Int, val message: String) : FeedResult
}
