/*
 * Adapts one target object to many callback interfaces at once (RxJava functions, Stream call
 * callbacks, Material and AndroidX listeners), so a single instance can be registered wherever any
 * of them is expected. Each override casts target to what it needs and forwards the call. That
 * need is either a plain Kotlin function of matching arity or a specific fragment, activity, view
 * model or view. kind matters only in the overrides that branch on it. The caller must pair target
 * and kind with the interface actually invoked; a mismatch shows up as a ClassCastException at
 * call time, not at construction.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.core.state.CorePixelDp
import androidx.navigationevent.OnBackCompletedFallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvofen.openid.OpenIDWebViewActivity
import io.getstream.chat.android.compose.viewmodel.mediapreview.MediaGalleryPreviewViewModel
import io.getstream.chat.android.ui.common.feature.messages.list.MessageListController
import io.getstream.chat.android.ui.common.state.messages.list.MessageListState
import io.getstream.result.Result
import io.getstream.result.call.Call
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import planday.feature.login.view.permissions.NotificationPermissionFragment
import planday.feature.login.viewmodel.permissions.NotificationPermissionViewModel
import planday.feature_shift_requests.pending_approval.view.PendingYourApprovalFragment
import planday.feature_shift_requests.pending_approval.view.Tab
import planday.features.absence.view.fragment.OverviewFragmentLegacy
import planday.features.absence.viewmodel.OverviewViewModelLegacy
import planday.features.documents.view.PayslipsFragment
import planday.features.documents.viewmodel.PayslipsViewModel

// Shared callback adapter; [kind] selects the target type and the action a call is forwarded to.
@Suppress("UNCHECKED_CAST")
class ForwardingCallback(
    private val target: Any,
    private val kind: Int,
) : Consumer<Any>, MaterialShapeDrawable.OnCornerSizeChangeListener, Call.Callback<Any>,
    Function3<Any, Any, Any, Any>, CorePixelDp,
    ActivityResultCallback<Any>, OnBackCompletedFallback,
    SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy, Function<Any, Any>,
    BiFunction<Any, Any, Any> {

    /**
     * The single-argument path requires target to be an (Any) -> Boolean, and the Boolean is
     * returned boxed as Any.
     */
    override fun apply(obj: Any): Any {
        return (target as (Any) -> Boolean).invoke(obj)
    }

    /**
     * The two-argument path has the same contract as the single-argument one: target must be an
     * (Any, Any) -> Boolean.
     */
    override fun apply(first: Any, second: Any): Any {
        return (target as (Any, Any) -> Boolean).invoke(first, second)
    }

    /**
     * Ignores the delivered value. It first emits PermissionFinished on the view model's events,
     * then finishes through the navigator, so listeners see the event before navigation ends.
     */
    override fun a(obj: Any) {
        val fragment = target as NotificationPermissionFragment
        val viewModel = fragment.viewModel
        viewModel.events.emitEvent(NotificationPermissionViewModel.NotificationPermissionEvent.PermissionFinished)
        viewModel.navigation.navigator.finish()
    }

    /**
     * Every branch, else included, performs the same call: target as (Any) -> Any? applied to obj,
     * with the return value discarded.
     */
    override fun accept(obj: Any) {
        when (kind) {
            11 -> (target as (Any) -> Any?).invoke(obj)
            12 -> (target as (Any) -> Any?).invoke(obj)
            23, 25 -> (target as (Any) -> Any?).invoke(obj)
            24, 26 -> (target as (Any) -> Any?).invoke(obj)
            28 -> (target as (Any) -> Any?).invoke(obj)
            2, 4, 5, 6, 7 -> (target as (Any) -> Any?).invoke(obj)
            0, 1, 3 -> (target as (Any) -> Any?).invoke(obj)
            else -> (target as (Any) -> Any?).invoke(obj)
        }
    }

    /**
     * Scales progress by 0.11 and truncates toward zero. For example, 10f gives 1.1 and then 1,
     * while 5f gives 0.55 and then 0. The button is written and redrawn only when that integer
     * differs from the stored one, so small progress steps cause no redraw.
     */
    override fun b(progress: Float) {
        (target as MaterialButton).let {
            val shift = (progress * 0.11f).toInt()
            if (it.T != shift) {
                it.T = shift
                it.j()
                it.invalidate()
            }
        }
    }

    /**
     * kind 18 forwards to the OpenID web view activity's back fallback. kind 19 forces a refresh
     * of the legacy absence overview. Any other kind assumes target is a PayslipsFragment and
     * refreshes its view model.
     */
    override fun d() {
        when (kind) {
            18 -> (target as OpenIDWebViewActivity).handleBackFallback()
            19 -> with(target as OverviewFragmentLegacy) {
                (viewModel as OverviewViewModelLegacy).refresh(true)
            }
            else -> with(target as PayslipsFragment) {
                (viewModel as PayslipsViewModel).refresh()
            }
        }
    }

    /**
     * target must be a three-argument function returning a Pair, which is passed back as is.
     */
    override fun e(p1: Any, p2: Any, p3: Any): Any {
        val result = (target as (Any, Any, Any) -> Pair<*, *>).invoke(p1, p2, p3)
        return result
    }

    /**
     * position indexes the fragment's tabs list directly, so it must lie within that list; each
     * title is resolved against the fragment's context.
     */
    override fun f(tab: TabLayout.Tab, position: Int) {
        with(target as PendingYourApprovalFragment) {
            val item = tabs[position] as Tab
            tab.a(item.title.resolve(context))
        }
    }

    /**
     * kind 9 acts only on Result.Success; a failure is dropped silently. kind 10 hands the whole
     * Result to a function. Any other kind ignores result and replaces the controller's flow value
     * with one derived from its current value.
     */
    override fun j(result: Result<Any>) {
        when (kind) {
            9 -> with(target as MediaGalleryPreviewViewModel) {
                if (result is Result.Success) {
                    v.value = result.a
                    C.a(true)
                }
            }
            10 -> (target as (Any) -> Any?).invoke(result)
            else -> with(target as MessageListController) {
                val flow = H
                flow.value = MessageListState.a(
                    flow.value, null, false, false, false, false, false, null, null, 0, null, null, 2015
                )
            }
        }
    }
}
