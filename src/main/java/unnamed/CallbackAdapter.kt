/*
 * Adapts one stored callback to many differently typed call sites: the object is itself an (Any?)
 * -> Any? function, and the kind fixed at construction picks how invoke casts, filters or wraps
 * the argument before the callback runs. Most kinds forward the cast argument and return Unit.
 * Some drop null or unsuccessful inputs, some turn the argument into a channel-info action, and
 * others hand the callback to a helper or constructor and return what it builds. The kind and the
 * argument must agree, because a mismatched argument fails its cast inside invoke.
 */
package unnamed

import android.net.Uri

import androidx.activity.result.ActivityResult
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.InspectorInfo

import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewResult
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewAction
import io.intercom.android.sdk.m5.conversation.ui.u
import io.intercom.android.sdk.m5.conversation.ui.components.a
import io.intercom.android.sdk.m5.conversation.ui.components.d
import io.intercom.android.sdk.m5.conversation.ui.components.h
import io.intercom.android.sdk.m5.conversation.ui.components.i
import io.intercom.android.sdk.survey.ui.questiontype.text.e
import io.intercom.android.sdk.ui.component.f

import java.io.File

import kotlinx.io.Buffer

@Suppress("UNCHECKED_CAST")
class CallbackAdapter(callback: (Any?) -> Any?, kind: Int) : (Any?) -> Any? {

    val callback = callback
    /**
     * Selects the branch in invoke; values 0 to 28 are handled and any other value reaches the
     * else branch.
     */
    val kind: Int = kind

    override fun invoke(p1: Any?): Any? {
        // Casts to non-null types throw on null or on a wrong type, so each caller must pass the
        // argument type its kind expects.
        return when (kind) {
            0 -> {
                callback.invoke(p1 as String)
                kotlin.Unit
            }
            1 -> {
                callback.invoke(p1 as Boolean)
                kotlin.Unit
            }
            2 -> {
                callback.invoke(p1 as List<*>)
                kotlin.Unit
            }
            3 -> {
                // A null Uri is dropped; a non-null one is wrapped in a one-element list, so the
                // callback only ever receives a list.
                val localUri = p1 as Uri?
                if (localUri != null) {
                    callback.invoke(
                        listOf(
                            localUri
                        )
                    )
                }
                kotlin.Unit
            }
            4 -> {
                val result = p1 as ActivityResult
                // -1 is Activity.RESULT_OK; for example, resultCode -1 with an Intent carrying a
                // Uri passes that Uri on, while a cancelled result (0) or a missing Uri invokes
                // nothing.
                if (result.resultCode == -1) {
                    val data = result.data?.data
                    if (data != null) {
                        callback.invoke(data)
                    }
                }
                kotlin.Unit
            }
            5 -> {
                callback.invoke(p1 as Boolean)
                kotlin.Unit
            }
            6 -> {
                // A null file is skipped rather than forwarded.
                val localFile = p1 as File?
                if (localFile != null) {
                    callback.invoke(
                        localFile
                    )
                }
                kotlin.Unit
            }
            7 -> {
                val localString = p1 as String
                // The new name is wrapped in a rename action instead of being passed as a bare
                // string.
                callback.invoke(ChannelInfoViewAction.RenameChannelClick(localString))
                kotlin.Unit
            }
            8 -> {
                val localBoolean = p1 as Boolean
                // true maps to HideChannelClick and false to UnhideChannelClick.
                if (localBoolean) {
                    callback.invoke(ChannelInfoViewAction.HideChannelClick)
                } else {
                    callback.invoke(ChannelInfoViewAction.UnhideChannelClick)
                }
                kotlin.Unit
            }
            9 -> {
                // hands every remaining byte of the buffer to the callback
                val buffer = p1 as Buffer
                while (!buffer.I()) {
                    callback.invoke(buffer.readByte())
                }
                // This kind returns true instead of Unit once the loop ends.
                true
            }
            10 -> {
                // The helper's result becomes the return value instead of Unit, as in kinds 19 and
                // 21 to 25.
                u(this.callback, p1 as String?)
            }
            11 -> {
                val localDrawerValue = p1 as DrawerValue
                // The callback becomes the DrawerState's confirmStateChange predicate, so it must
                // return Boolean; the new state is returned.
                DrawerState(localDrawerValue, this.callback as (DrawerValue) -> Boolean)
            }
            12 -> {
                // Same as kind 11, but built from the Material 2 DrawerValue and DrawerState
                // types.
                val localDrawerValue2 = p1 as androidx.compose.material.DrawerValue
                androidx.compose.material.DrawerState(
                    localDrawerValue2,
                    this.callback as (androidx.compose.material.DrawerValue) -> Boolean
                )
            }
            13 -> {
                // the created exception is used only if it keeps the original message
                val original = p1 as Throwable
                // runCatching turns a throwing callback, or a result that is not a Throwable, into
                // null.
                runCatching {
                    val created = this.callback.invoke(original) as Throwable
                    // Example: for an original IllegalStateException("boom"), a created exception
                    // with message "boom" or "java.lang.IllegalStateException: boom" is returned,
                    // and one with message "other" gives null.
                    if (original.message != created.message && created.message != original.toString()) null else created
                }.getOrNull()
            }
            14 -> {
                callback.invoke(p1 as List<*>)
                kotlin.Unit
            }
            15 -> {
                // The argument is passed without any cast, null included.
                callback.invoke(p1)
                kotlin.Unit
            }
            16 -> {
                callback.invoke(p1 as Boolean)
                kotlin.Unit
            }
            17 -> {
                // Unlike most kinds, a null Long is forwarded unchanged.
                val localLong = p1 as Long?
                callback.invoke(localLong)
                kotlin.Unit
            }
            18 -> {
                val localString2 = p1 as String
                callback.invoke(localString2)
                kotlin.Unit
            }
            19 -> {
                e(this.callback, p1 as String?)
            }
            20 -> {
                callback.invoke(p1 as MediaGalleryPreviewResult?)
                kotlin.Unit
            }
            21 -> {
                // Here the list comes first and the callback second, the same order as in kinds 24
                // and 25.
                d(p1 as List<*>?, this.callback)
            }
            22 -> {
                i(this.callback, p1 as Uri?)
            }
            23 -> {
                h(this.callback, p1 as Uri?)
            }
            24 -> {
                a(p1 as List<*>?, this.callback)
            }
            25 -> {
                f(p1 as List<*>?, this.callback)
            }
            26 -> {
                callback.invoke(p1 as Offset?)
                kotlin.Unit
            }
            27 -> {
                callback.invoke(p1 as Offset?)
                kotlin.Unit
            }
            28 -> {
                // The !! makes a null argument throw NullPointerException before the callback
                // runs.
                callback.invoke(p1!!)
                kotlin.Unit
            }
            else -> {
                p1 as InspectorInfo
                throw NullPointerException()
            }
        }
    }
}
