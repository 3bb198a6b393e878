/*
 * Declares a public interface with no members, so implementing it requires no methods.
 */
package io.getstream.chat.android.state.event.handler.internal

public interface EventHandler
