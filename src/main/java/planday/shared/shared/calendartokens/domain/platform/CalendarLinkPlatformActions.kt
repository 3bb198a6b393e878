/*
 * Platform-specific hook that places a given link string on the clipboard.
 */
package planday.shared.shared.calendartokens.domain.platform

interface CalendarLinkPlatformActions {
    fun copyLinkToClipboard(link: String)
}
