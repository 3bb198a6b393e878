// Stand-in for the chat SDK (io.getstream.chat.android.client.api.models.QueryChannelRequest):
// written from the app's calls, not the real library. The stand-in returns the whole held channel,
// so the request carries no options.
package io.getstream.chat.android.client.api.models

public class QueryChannelRequest
