/*
 * Fetches a feed URL with an optional ETag, passing the result to a block.
 */
package planday.library.calendarsync.feed

interface FeedFetcher {
  suspend fun <T> fetch(url: String, etag: String?, block: (FeedResult) -> T): T
}
