/*
 * Acts as an index-selected factory: each call returns a fresh collection, client or cache, a
 * value taken from a library, or a fixed constant. Several branches first read a static member
 * only so that its class is initialized before the result is produced. The InvalidationTracker
 * constructor drops the tracker and keeps just the index.
 */
package unnamed

import android.view.inputmethod.InputMethodManager

import androidx.activity.ImmLeaksCleaner
import androidx.compose.material3.InteractiveComponentSizeKt
import androidx.compose.runtime.tooling.InspectionTablesKt
import androidx.compose.ui.unit.Dp
import androidx.room.InvalidationTracker

import coil3.disk.UtilsKt

import io.intercom.android.sdk.m5.components.IntercomPrimaryButton
import io.intercom.android.sdk.ui.component.IntercomTopBarKt
import io.intercom.android.sdk.ui.theme.IntercomColorsKt
import io.intercom.android.sdk.ui.theme.IntercomThemeKt
import io.intercom.android.sdk.ui.theme.IntercomTypographyKt
import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage
import io.ktor.util.AttributesJvmKt
import io.ktor.util.debug.IntellijIdeaDebugDetector

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.internal.MainDispatcherLoader
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer

import okhttp3.OkHttpClient

import org.koin.compose.ComposeContextWrapper
import org.koin.compose.KoinApplicationKt
import org.koin.core.context.GlobalContext

import planday.repositories.mobile_schedule.network.model.IncomingRequestState

class SingletonFactory(val index: Int) : () -> Any? {
    constructor(tracker: InvalidationTracker, index: Int) : this(index)

    override fun invoke(): Any? {
        val index = this.index
        // GlobalContext is read on every call, but only the last two cases use it.
        val globalContext = GlobalContext
        // The bare static reads below only trigger class initialization
        return when (index) {
            // These cases build a new object per call, so callers never share an instance; indexes
            // 2 and 3 give the same kind of empty list.
            0 -> UnlimitedCacheStorage()
            1 -> AttributesJvmKt.a()
            2 -> ArrayList<Any?>()
            3 -> ArrayList<Any?>()
            4 -> LinkedHashMap<Any?, Any?>()
            5 -> {
                Dispatchers.a
                MainDispatcherLoader.a.n()
            }
            6 -> UtilsKt.a.value
            7 -> OkHttpClient()
            // Null, Unit and true are distinct results: index 8 yields null, while 9, 22 and 23
            // yield Unit.
            8 -> null
            9 -> Unit
            10 -> {
                ImmLeaksCleaner.a
                // The cleaner is valid only if InputMethodManager declares all three fields. A
                // missing one yields FailedInitialization, while other reflection errors are not
                // caught and propagate.
                val cleaner: ImmLeaksCleaner.Cleaner = try {
                    val servedViewField = InputMethodManager::class.java.getDeclaredField("mServedView")
                    servedViewField.isAccessible = true
                    val nextServedViewField = InputMethodManager::class.java.getDeclaredField("mNextServedView")
                    nextServedViewField.isAccessible = true
                    val hField = InputMethodManager::class.java.getDeclaredField("mH")
                    hField.isAccessible = true
                    ImmLeaksCleaner.ValidCleaner()
                } catch (e: NoSuchFieldException) {
                    ImmLeaksCleaner.FailedInitialization
                }
                cleaner
            }
            11 -> IncomingRequestState.createSerializer()
            12 -> {
                InspectionTablesKt.a
                null
            }
            13 -> IntellijIdeaDebugDetector.a()
            14 -> {
                InteractiveComponentSizeKt.a
                true
            }
            15 -> {
                androidx.compose.material.InteractiveComponentSizeKt.a
                true
            }
            16 -> {
                InteractiveComponentSizeKt.a
                Dp(48f)
            }
            17 -> IntercomColorsKt.a()
            18 -> IntercomPrimaryButton.e()
            19 -> IntercomThemeKt.a()
            20 -> IntercomTopBarKt.d()
            21 -> IntercomTypographyKt.a()
            22 -> Unit
            23 -> Unit
            24 -> {
                // Each JSON case touches JsonElementSerializer first, then returns the b member of
                // the specific serializer.
                JsonElementSerializer
                JsonPrimitiveSerializer.b
            }
            25 -> {
                JsonElementSerializer
                JsonNullSerializer.b
            }
            26 -> {
                JsonElementSerializer
                JsonObjectSerializer.b
            }
            27 -> {
                JsonElementSerializer
                JsonArraySerializer.b
            }
            28 -> {
                KoinApplicationKt.a
                // Wraps the object returned by globalContext.a() with KoinFactoryLambda3(3); the
                // fallback instead wraps a().c.d with KoinFactoryLambda3(2).
                val koin = globalContext.a()
                ComposeContextWrapper(koin, KoinFactoryLambda3(3))
            }
            else -> {
                // Any index outside 0 to 28, negative ones included, falls through to this branch.
                KoinApplicationKt.a
                val rootScope = globalContext.a().c.d
                ComposeContextWrapper(rootScope, KoinFactoryLambda3(2))
            }
        }
    }
}
