/*
 * Computes an Int from a Device's hashCode plus one of two fixed offsets: one for kind 0, the
 * other for every other kind.
 */
package unnamed

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Device

import kotlin.jvm.internal.Intrinsics

// Returns the device's hash code offset by a constant chosen by [kind].
class DeviceHashCode : Function0<Any?> {
    @JvmField val kind: Int
    @JvmField val device: Device?

    constructor(device: Device?, i: Int) {
        this.kind = i
        this.device = device
    }

    override fun invoke(): Any {
        val device = this.device
        val offset: Int
        val hashCode: Int
        when (kind) {
            0 -> {
                val header = ChatClient.I
                // checkNotNullParameter throws when device is null, so the nullable field must be
                // set.
                Intrinsics.checkNotNullParameter(device, "device")
                offset = 1166532777
                hashCode = device.hashCode()
            }
            else -> {
                val header = ChatClient.I
                Intrinsics.checkNotNullParameter(device, "device")
                offset = -2140977121
                hashCode = device.hashCode()
            }
        }
        // Int addition wraps on overflow. For example, a hashCode of 1000000000 plus 1166532777
        // gives -2128434519.
        return hashCode + offset
    }
}
