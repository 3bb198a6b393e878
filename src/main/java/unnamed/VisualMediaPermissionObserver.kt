/*
 * Recomputes the media permission state whenever the observed lifecycle resumes, stores it in a
 * produceState scope and reports the stored value to a callback. Variant 0 combines visual-media
 * access with an audio permission check into a FilesAccess value; any other variant publishes the
 * VisualMediaAccess result as it is. Every other lifecycle event is ignored, so nothing is
 * published before the first ON_RESUME.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.compose.runtime.ProduceStateScope
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.getstream.chat.android.ui.common.permissions.FilesAccess
import io.getstream.chat.android.ui.common.permissions.VisualMediaAccess
import io.getstream.chat.android.ui.common.permissions.VisualMediaAccessKt

// On resume, variant 0 publishes the combined files access, otherwise the visual media access alone.
class VisualMediaPermissionObserver(
    @JvmField val produceStateScope: ProduceStateScope<Any?>,
    @JvmField val context: Context,
    @JvmField val callback: Function1<Any?, Any?>,
    i: Int,
) : LifecycleEventObserver {
    /**
     * Selects the published type: FilesAccess for 0, and VisualMediaAccess for any other value.
     */
    @JvmField val variant: Int = i

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (variant) {
            0 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val context = this.context
                    val visualMediaAccess = VisualMediaAccessKt.a(context)
                    val sdkInt = Build.VERSION.SDK_INT
                    var hasAudioAccess = false
                    // Audio access is checked through READ_MEDIA_AUDIO from API 33 and through
                    // READ_EXTERNAL_STORAGE below it. A result of 0 is
                    // PackageManager.PERMISSION_GRANTED.
                    if (sdkInt >= 33) {
                        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_AUDIO") == 0) {
                            hasAudioAccess = true
                        }
                    } else {
                        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                            hasAudioAccess = true
                        }
                    }
                    // Combines the two checks. For example, PARTIAL visual access with audio
                    // granted yields AUDIO_AND_PARTIAL_VISUAL, while DENIED without audio yields
                    // DENIED.
                    val filesAccess = when (visualMediaAccess) {
                        VisualMediaAccess.FULL ->
                            if (hasAudioAccess) FilesAccess.AUDIO_AND_FULL_VISUAL else FilesAccess.FULL_VISUAL
                        VisualMediaAccess.PARTIAL ->
                            if (hasAudioAccess) FilesAccess.AUDIO_AND_PARTIAL_VISUAL else FilesAccess.PARTIAL_VISUAL
                        VisualMediaAccess.DENIED ->
                            if (hasAudioAccess) FilesAccess.AUDIO else FilesAccess.DENIED
                    }
                    val produceStateScope = this.produceStateScope
                    // The value is written to the state before the callback runs, and the callback
                    // receives what is read back from the state, so both see the same value.
                    produceStateScope.value = filesAccess
                    val value = produceStateScope.value
                    callback.invoke(value)
                }
                return
            }
            else -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val visualMediaAccess = VisualMediaAccessKt.a(this.context)
                    val produceStateScope = this.produceStateScope
                    // This branch stores the value and reads it back in the same order as variant
                    // 0, without the audio check.
                    produceStateScope.value = visualMediaAccess
                    val value = produceStateScope.value
                    callback.invoke(value)
                }
                return
            }
        }
    }
}
