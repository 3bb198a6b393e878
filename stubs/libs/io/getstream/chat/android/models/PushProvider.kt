// Stand-in for the chat SDK (io.getstream.chat.android.models.PushProvider): written from the app's
// calls, not the real library.
package io.getstream.chat.android.models

public enum class PushProvider {
    FIREBASE,
}
