/*
 * Picks one of several small one-argument actions by kind, each built around the stored value
 * string. Most kinds cast the argument to a SemanticsPropertyReceiver, pass value to
 * SemanticsPropertiesKt helpers and return Unit. Kinds 5, 6 and 13 return a Boolean equality test
 * against value, and kind 8 returns a new LinkPreview. Kinds 17 and 28 run one SQL statement on an
 * SQLiteConnection with value as its only parameter. Every cast is unchecked, so an argument of
 * the wrong type for the kind throws ClassCastException.
 */
package unnamed

import androidx.compose.material3.IconKt
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.LinkPreview
import io.getstream.chat.android.ui.common.feature.messages.composer.MessageComposerController

import java.util.regex.Pattern

import planday.shared.shared.intercom.data.disk.IntercomConfigurationCacheItem

/**
 * value and kind are fixed at construction, so an instance always runs the same branch with the
 * same string; value may be null, and only kind 7 checks for that before using it.
 */
class SemanticsPropertyLambda(
    val value: String?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Kinds 1, 4, 9, 11, 14, 15, 16 and 18 to 27 share kind 0's single g call; kinds 2 and 3
        // add m(receiver, 5), and kind 10 calls p with a fixed tag first.
        when (kind) {
            0 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.g(value, receiver)
                return Unit
            }
            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.g(value, receiver)
                return Unit
            }
            2 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val iconModifier: Modifier = IconKt.a
                SemanticsPropertiesKt.g(value, receiver)
                SemanticsPropertiesKt.m(receiver, 5)
                return Unit
            }
            3 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.g(value, receiver)
                SemanticsPropertiesKt.m(receiver, 5)
                return Unit
            }
            4 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.g(value, receiver)
                return Unit
            }
            5 -> {
                val item = p1 as IntercomConfigurationCacheItem
                // Kotlin's == is null-safe, so this never throws; with value null it is true only
                // when cacheKey is null too.
                return item.cacheKey == value
            }
            6 -> {
                val item = p1 as IntercomConfigurationCacheItem
                return item.cacheKey == value
            }
            7 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // In this kind a null value skips the g call, but Unit is still returned, the same
                // as when g runs.
                if (value != null) {
                    SemanticsPropertiesKt.g(value, receiver)
                }
                return Unit
            }
            8 -> {
                val attachment = p1 as Attachment
                val pattern: Pattern = MessageComposerController.K
                return LinkPreview(value, attachment)
            }
            9 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.g(value, receiver)
                return Unit
            }
            10 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.p("Stream_MessageReaction", receiver)
                SemanticsPropertiesKt.g(value, receiver)
                return Unit
            }
            11 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.g(value, receiver)
                return Unit
            }
            12 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val bottomSheetDimension = ModalBottomSheetKt.a
                SemanticsPropertiesKt.l(value, receiver)
                // Kind 12 passes value to l rather than g, then calls s with 0.0F; g is never
                // called here.
                SemanticsPropertiesKt.s(receiver, 0.0F)
                return Unit
            }
            // A plain string comparison: with value "a", only an argument equal to "a" returns
            // true, and a null or non-String argument throws from the cast.
            13 -> return (p1 as String) == value
            14 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.g(value, receiver)
                return Unit
            }
            15 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.g(value, receiver)
                return Unit
            }
            16 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.g(value, receiver)
                return Unit
            }
            17 -> {
                // Reads the long value stored under the given preference key, or null
                val connection = p1 as SQLiteConnection
                // value goes to v0 at position 1, matching the query's single placeholder.
                val statement: SQLiteStatement = connection.x3("SELECT long_value FROM Preference where `key`=?")
                return try {
                    statement.v0(1, value)
                    // Only when s3() returns true and column 0 is not SQL NULL is a long returned;
                    // either check failing gives null, so a missing row and a stored NULL look the
                    // same to the caller.
                    if (statement.s3() && !statement.isNull(0)) statement.getLong(0) else null
                } finally {
                    // close sits in finally, so it runs even when v0 or a read throws; the
                    // exception still propagates to the caller.
                    statement.close()
                }
            }
            18, 19, 20, 21, 22, 23, 24, 25, 26, 27 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.g(value, receiver)
                return Unit
            }
            28 -> {
                val connection = p1 as SQLiteConnection
                // s3() is called once and its result is not read, so Unit comes back no matter how
                // many rows matched.
                val statement: SQLiteStatement = connection.x3("DELETE FROM SystemIdInfo where work_spec_id=?")
                try {
                    statement.v0(1, value)
                    statement.s3()
                } finally {
                    statement.close()
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 28 lands here and passes SemanticsProperties.L with value
                // to the receiver's b, not to the SemanticsPropertiesKt helpers the other branches
                // use.
                val receiver = p1 as SemanticsPropertyReceiver
                val textFieldDimension = TextFieldImplKt.a
                val semanticsProperties = SemanticsPropertiesKt.a
                receiver.b(SemanticsProperties.L, value)
                return Unit
            }
        }
    }
}
