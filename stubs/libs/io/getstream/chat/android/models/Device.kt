// Stand-in for the chat SDK (io.getstream.chat.android.models.Device): written from the app's
// calls, not the real library. A device is the push token of one push provider.
package io.getstream.chat.android.models

public data class Device(
    val token: String,
    val pushProvider: PushProvider,
    val providerName: String?,
)
