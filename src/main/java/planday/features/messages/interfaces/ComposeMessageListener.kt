/*
 * Declares an empty interface with no members, usable only as a marker type.
 */
package planday.features.messages.interfaces

interface ComposeMessageListener
