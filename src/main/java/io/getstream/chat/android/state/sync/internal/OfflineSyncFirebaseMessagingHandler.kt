/*
 * Declares a public class with no body and no members.
 */
package io.getstream.chat.android.state.sync.internal

public class OfflineSyncFirebaseMessagingHandler
