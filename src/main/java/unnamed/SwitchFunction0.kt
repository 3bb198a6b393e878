/*
 * Implements a zero-argument function that picks one of many unrelated computations by an integer
 * kind and runs it on a captured target object. Each branch casts target to the type its kind
 * expects, so the two constructor arguments must be chosen together; a mismatched pair throws
 * ClassCastException only when the function is invoked. Branches build Koin parameter holders from
 * fragment fields, run a side effect and return Unit, decode GIF data into animated drawables,
 * build a user-agent string, find or create a Koin scope, or compute small derived values. Any
 * kind without its own branch falls through to wrapping target in Compose mutable state.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Movie
import android.os.Build
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.invalidateDraw
import androidx.room.InvalidationTracker

import coil.decode.FrameDelayRewritingSource

import coil3.ImageLoader
import coil3.asImage
import coil3.decode.DecodeResult
import coil3.gif.GifDecoder
import coil3.gif.MovieDrawable
import coil3.gif.animatedTransformation
import coil3.gif.animationEndCallback
import coil3.gif.animationStartCallback
import coil3.gif.internal.animatable2CompatCallbackOf
import coil3.gif.internal.maybeWrapImageSourceToRewriteFrameDelay
import coil3.gif.repeatCount
import coil3.memory.MemoryCache
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.util.isHardware

import com.dorvofen.ninetofiveapp.ui.fragments.overview.EventDetailsFragment

import io.getstream.chat.android.client.api.interceptor.HeadersInterceptor
import io.getstream.chat.android.client.persistance.repository.RepositoryFacade
import io.getstream.chat.android.client.receipts.MessageReceiptManager
import io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity
import io.getstream.chat.android.compose.viewmodel.mentions.MentionListViewModel
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.state.plugin.logic.internal.LogicRegistry
import io.getstream.chat.android.ui.common.feature.mentions.MentionListController
import io.getstream.chat.android.ui.common.state.messages.list.NewMessageState
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.inbox.InboxViewModel
import io.intercom.android.sdk.survey.ui.IntercomSurveyActivity
import io.intercom.android.sdk.ui.preview.ui.IntercomPreviewActivity

import java.text.Normalizer

import okhttp3.internal.http2.Http2Connection

import okio.buffer

import org.koin.android.ext.android.getKoin
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.FragmentScopeArchetype
import org.koin.androidx.scope.ScopeFragment
import org.koin.androidx.scope.createScopeForCurrentLifecycle
import org.koin.core.component.getScopeId
import org.koin.core.parameter.parametersOf

import planday.domain.general.usecases.GetVersionNumberUseCase
import planday.feature.hoursandpay.view.HoursAndPayFragment
import planday.feature.login.view.permissions.LocationPermissionFragment
import planday.feature.login.viewmodel.permissions.LocationPermissionViewModel
import planday.feature.profile.manageaccounts.view.ManageAccountsFragment
import planday.feature.schedule.fullcreate.view.FullCreateOrEditShiftFragment
import planday.feature.transactions.handover.container.view.HandoverShiftFragment
import planday.features.employeegroupselector.view.EmployeeGroupSelectorFragment
import planday.features.messages.listrecipient.ListRecipientsFragment
import planday.features.messages.messagedetail.MessageDetailFragment
import planday.util.extensions.extensions.toDisplayName

// Runs one of several deferred computations on [target], chosen by [kind].
class SwitchFunction0(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : () -> Any? {
    /**
     * The result type differs per kind, so callers must cast it to whatever their kind's branch
     * returns. Nothing is cached: each call recomputes, and side-effect branches repeat their
     * effects.
     */
    override fun invoke(): Any? =
        when (kind) {
            1 -> (target as EventDetailsFragment).run {
                // Values are packed into the Koin ParametersHolder by position, so consumers that
                // read parameters by index depend on this order.
                parametersOf(event, eventId)
            }
            20 -> (target as ListRecipientsFragment).run {
                parametersOf(viewModel)
            }
            10 -> (target as HoursAndPayFragment).run {
                parametersOf(navigationPath)
            }
            7 -> (target as HandoverShiftFragment).run {
                parametersOf(selectedHandoverShiftEntity)
            }
            27 -> (target as MessageDetailFragment).run {
                parametersOf(messageArgument, items2)
            }
            3 -> (target as FullCreateOrEditShiftFragment).run {
                // The five values are passed positionally, so reordering them changes which
                // injected argument receives each one.
                parametersOf(
                    navigationPath,
                    transferDataFromQuickCreateView,
                    createShiftSuccessListener,
                    editShiftId,
                    editDepartmentId,
                )
            }
            0 -> (target as EmployeeGroupSelectorFragment).run {
                parametersOf(
                    departmentId,
                    employeeId,
                    scheduleDay,
                    selectedEmployeeGroupId,
                )
            }
            23 -> {
                (target as ManageAccountsFragment).getViewModel().onActionClicked()
                // Unit is returned explicitly because the when is an expression and every branch
                // must yield a value.
                Unit
            }
            21 -> (target as LocationPermissionFragment).run {
                // The granted flag is set before the RequestPermission event is published. The
                // repository then records that the request was made.
                this.viewModel.value.apply {
                    permissionGranted = true
                    events.publisher.publish(LocationPermissionViewModel.LocationPermissionEvent.RequestPermission)
                    setLocationPermissionRequestedUseCase.repository.setPermissionRequested()
                }
                Unit
            }
            14 -> (target as InputMethodManagerImpl).run {
                // A null service result makes the non-null cast throw instead of returning null.
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
            6 -> (target as coil.decode.GifDecoder).run {
                // The source is wrapped to rewrite frame delays before Movie decodes it. The use
                // block closes the buffered source even if decoding throws.
                val delegateResult: Movie? =
                    FrameDelayRewritingSource(source.source())
                        .buffer()
                        .use { Movie.decodeStream(it.inputStream()) }
                // A null Movie, or one with zero width or height, counts as a failed decode and
                // raises IllegalStateException.
                check(delegateResult != null && delegateResult.width() > 0 && delegateResult.height() > 0) {
                    "Failed to decode GIF."
                }

                val config =
                    when {
                        // Example: an opaque GIF with allowRgb565 set decodes as RGB_565, using 2
                        // bytes per pixel instead of 4. Opacity is tested first, so it wins even
                        // when HARDWARE was requested.
                        delegateResult.isOpaque && options.allowRgb565 -> Bitmap.Config.RGB_565
                        // Hardware bitmaps are immutable, so a HARDWARE request is swapped for
                        // ARGB_8888 for the bitmap the drawable renders frames into.
                        options.config == Bitmap.Config.HARDWARE -> Bitmap.Config.ARGB_8888
                        else -> options.config
                    }
                val delegateDrawable = coil.drawable.MovieDrawable(delegateResult, config, options.scale)

                // Rejects values below -1 with "Invalid repeatCount: ...".
                delegateDrawable.setRepeatCount(options.parameters.value<Int>("coil#repeat_count") ?: -1)
                // Start and end callbacks come from request parameters. A combined callback is
                // registered only when at least one of them is present, and a missing one is
                // passed as null.
                val onStart = options.parameters.value<() -> Unit>("coil#animation_start_callback")
                val onEnd = options.parameters.value<() -> Unit>("coil#animation_end_callback")
                if (onStart != null || onEnd != null) {
                    delegateDrawable.registerAnimationCallback(coil.util.animatable2CompatCallbackOf(onStart, onEnd))
                }
                delegateDrawable.setAnimatedTransformation(
                    options.parameters.value<coil.transform.AnimatedTransformation>("coil#animated_transformation"),
                )

                // isSampled is false because decodeStream is called without options, so the movie
                // is decoded at full size.
                coil.decode.DecodeResult(drawable = delegateDrawable, isSampled = false)
            }
            9 -> HelpCenterViewModel.o(target as HelpCenterViewModel)
            28 -> (target as MessageReceiptManager).b.invoke() as RepositoryFacade
            18 -> {
                (target as LazyLayoutItemAnimator).j?.invalidateDraw()
                Unit
            }
            22 -> (target as LogicRegistry).run {
                // Yields null when the user state holds no value.
                b.user.value?.id
            }
            16 -> IntercomSurveyActivity.z(target as IntercomSurveyActivity)
            11 -> Http2Connection.g(target as Http2Connection)
            25 -> {
                (target as MediaPreviewActivity).finish()
                Unit
            }
            4 -> (target as GetVersionNumberUseCase).run {
                Pairs.of("product", "release".toDisplayName())
            }
            8 -> (target as HeadersInterceptor).b.let { util ->
                val context = util.a
                context.packageManager
                val appVersion = util.c()
                // On API 28 and above the long version code is read, below it the int field. Any
                // exception during the lookup gives versionCodeNotFound.
                val versionCode = runCatching {
                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    if (Build.VERSION.SDK_INT >= 28) {
                        packageInfo.longVersionCode.toString()
                    } else {
                        packageInfo.versionCode.toString()
                    }
                }.getOrNull() ?: "versionCodeNotFound"
                val appName = util.b()
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                val sdkInt = Build.VERSION.SDK_INT
                val release = Build.VERSION.RELEASE
                // The installer is read through getInstallSourceInfo on API 30 and above, and
                // through getInstallerPackageName below that. Either an exception or a null name
                // falls back to StandAloneInstall.
                val installer = runCatching {
                    if (sdkInt >= 30) {
                        context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
                    } else {
                        context.packageManager.getInstallerPackageName(context.packageName)
                    }
                }.getOrNull() ?: "StandAloneInstall"
                // The result has the shape Name / 1.2(34); installer; (maker; model; SDK 33;
                // Android 13). NFD splits an accented letter into a base letter and a combining
                // mark, so the later regex keeps the base letter instead of dropping it.
                val userAgent = Normalizer.normalize(
                    "$appName / $appVersion($versionCode); $installer; ($manufacturer; $model; SDK $sdkInt; Android $release)",
                    Normalizer.Form.NFD,
                )
                // Strip the diacritics split off by NFD and any other non-ASCII characters.
                Regex("[^\\p{ASCII}]").replace(userAgent, "")
            }
            // This is the same decode pipeline as the coil branch above, but through coil3.
            // Options are read through typed extensions, and the drawable is wrapped with asImage.
            5 -> (target as GifDecoder).run {
                val delegateResult: Movie? =
                    maybeWrapImageSourceToRewriteFrameDelay(source, true).use {
                        Movie.decodeStream(it.source().inputStream())
                    }
                check(delegateResult != null && delegateResult.width() > 0 && delegateResult.height() > 0) {
                    "Failed to decode GIF."
                }

                val config =
                    when {
                        delegateResult.isOpaque && options.allowRgb565 -> Bitmap.Config.RGB_565
                        // Any hardware config, as detected by isHardware, becomes ARGB_8888 for
                        // the same reason as in the coil branch.
                        options.bitmapConfig.isHardware -> Bitmap.Config.ARGB_8888
                        else -> options.bitmapConfig
                    }
                val delegateDrawable = MovieDrawable(
                    movie = delegateResult,
                    config = config,
                    scale = options.scale,
                )

                // A repeatCount of -2 skips the setter and leaves the drawable's own default in
                // place. Values of -1 and above are applied.
                if (options.repeatCount != -2) {
                    // Rejects values below -1 with "Invalid repeatCount: ...".
                    delegateDrawable.setRepeatCount(options.repeatCount)
                }
                val onStartRaw = options.animationStartCallback
                val onEndRaw = options.animationEndCallback
                if (onStartRaw != null || onEndRaw != null) {
                    delegateDrawable.registerAnimationCallback(animatable2CompatCallbackOf(onStartRaw, onEndRaw))
                }
                // The transformation is applied on every decode, whether or not the request set
                // one.
                delegateDrawable.setAnimatedTransformation(options.animatedTransformation)

                DecodeResult(image = delegateDrawable.asImage(), isSampled = false)
            }
            // The fragment's existing scope is looked up by its scope id. A new scope tied to the
            // fragment lifecycle is created only when none is found.
            2 -> (target as ScopeFragment).let { fragment ->
                val scope = fragment.getKoin().getScopeOrNull(fragment.getScopeId())
                    ?: fragment.createScopeForCurrentLifecycle(fragment, FragmentScopeArchetype)
                // Linking happens only when the hosting activity is an AndroidScopeComponent. A
                // null activity or any other activity type leaves the scope unlinked and logs a
                // debug message.
                val activityScope = (fragment.activity as? AndroidScopeComponent)?.scope
                if (activityScope != null) {
                    scope.logger.debug("Link to parent activity scope: '${activityScope.id}'")
                    // After linking, lookups that miss in the fragment scope continue into the
                    // activity scope.
                    scope.linkTo(activityScope)
                } else {
                    scope.logger.debug(
                        "Fragment '$fragment' can't be linked to parent activity scope. No Parent Activity Scope found.",
                    )
                }
                scope
            }
            19 -> (target as LegacyTextInputMethodRequest).run {
                // Passing false sets fullEditor off, so the connection does not act as a full text
                // editor.
                BaseInputConnection(view, false)
            }
            26 -> (target as MentionListViewModel).let { model ->
                model.a.invoke(model) as MentionListController
            }
            13 -> InboxViewModel.o(target as InboxViewModel)
            24 -> (target as Attachment).run {
                val width = originalWidth?.toFloat()
                val height = originalHeight?.toFloat()
                // Example: 1920 by 1080 gives about 1.78. If either dimension is null the result
                // is null. The division is on floats, so a zero height gives Infinity or NaN
                // rather than an exception.
                if (width != null && height != null) width / height else null
            }
            // The cache starts at 0.2 of available memory and drops to 0.15 on low-RAM devices.
            // Any exception during the check, including the NullPointerException from a missing
            // service, keeps 0.2.
            12 -> (target as ImageLoader.Builder).a.let { context ->
                var maxSizePercent = 0.2
                try {
                    if (context.getSystemService(ActivityManager::class.java)!!.isLowRamDevice) {
                        maxSizePercent = 0.15
                    }
                } catch (e: Exception) {
                }
                MemoryCache.Builder().b(maxSizePercent, context).a()
            }
            17 -> (target as InvalidationTracker).a.let { database ->
                !database.q() || database.t()
            }
            15 -> IntercomPreviewActivity.x(target as IntercomPreviewActivity)
            else -> mutableStateOf(target as NewMessageState)
        }
}
