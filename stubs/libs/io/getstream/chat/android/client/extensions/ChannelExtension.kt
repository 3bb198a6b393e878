// Stand-in for the chat SDK (io.getstream.chat.android.client.extensions): written from the app's
// calls, not the real library.
package io.getstream.chat.android.client.extensions

import io.getstream.chat.android.models.Channel

/**
 * True for a channel made from its member list (a distinct channel, with an id starting with
 * "!members"), which has no name of its own.
 */
public fun Channel.isAnonymousChannel(): Boolean = id.startsWith("!members")
