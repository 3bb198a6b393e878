/*
 * Wraps one of five deferred computations as a no-argument function that runs when invoke() is
 * called. Each instance holds a kind code, one int and two untyped objects. invoke() branches on
 * kind and casts the two objects to what that branch needs, so a mismatched kind and arguments
 * only fail, with a ClassCastException, when invoke() runs.
 */
package unnamed

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.internal.DistinctChatApi
import io.getstream.chat.android.compose.ui.messages.attachments.factory.AttachmentsPickerTabFactory

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.EnumDescriptor

import okhttp3.internal.http2.Http2Connection

// Deferred work wrappers; kind selects the work
// Captures: an int and two objects
class DeferredTaskCall private constructor(
    val kind: Int,
    val intValue: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Function0<Any?> {

    constructor(firstArg: Any?, intValue: Int, secondArg: Any?, kind: Int) :
        this(kind, intValue, firstArg, secondArg)
    constructor(secondArg: String, intValue: Int, kind: Int, firstArg: Any?) :
        this(kind, intValue, firstArg, secondArg)
    /**
     * Fixes kind at 3, which matches the enum-descriptor branch.
     */
    constructor(intValue: Int, firstArg: String, secondArg: EnumDescriptor) :
        this(3, intValue, firstArg, secondArg)

    override fun invoke(): Any? {
        when (kind) {
            // Invoke the callback with the int value and factory.d()
            0 -> {
                val callback = firstArg as (Int, Any?) -> Unit
                val factory = secondArg as AttachmentsPickerTabFactory
                callback(intValue, factory.d())
                return Unit
            }
            // Hash of message id, first id and the int value
            1 -> {
                val messageId = firstArg as String
                val firstId = secondArg as String
                val version = ChatClient.I
                // Folds the three values with multiplier 31, and Int arithmetic overflow wraps;
                // Int.hashCode() is the int itself. So string hashes a and b with intValue 5 give
                // ((a + 12262777) * 31 + b) * 31 + 5.
                return ((messageId.hashCode() + 12262777) * 31 + firstId.hashCode()) * 31 +
                    intValue.hashCode()
            }
            2 -> {
                val api = firstArg as DistinctChatApi
                val fullId = secondArg as String
                return api.b.P(intValue, fullId)
            }
            // Enum serialization descriptors array
            3 -> {
                val enumName = firstArg as String
                val descriptor = secondArg as EnumDescriptor
                // Reads descriptor.e at indexes 0 until intValue, so intValue 0 gives an empty
                // array. An enumName of Color and an entry of RED give the element name Color.RED.
                val result = Array<SerialDescriptor>(intValue) { i ->
                    val elementName = "$enumName.${descriptor.e[i]}"
                    SerialDescriptorsKt.e(elementName, StructureKind.OBJECT.a, arrayOf())
                }
                return result
            }
            else -> {
                // Every kind other than 0 to 3 lands here.
                val connection = firstArg as Http2Connection
                val encodedHeaderBlock = secondArg as List<*>
                return Http2Connection.a(connection, intValue, encodedHeaderBlock)
            }
        }
    }
}
