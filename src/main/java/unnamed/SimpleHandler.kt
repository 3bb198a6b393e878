/*
 * Provides a one-argument function that dispatches on caseIndex to thirty unrelated branches, 0 to
 * 28 plus a fallback for any other index. Each branch casts captured and p1 to the types it
 * expects, so a mismatch throws ClassCastException before any work is done. The branches cover
 * okio path listing, fragment lifecycle observation, profile navigation, Ktor header rendering,
 * plugin install and job wiring, Compose lazy layout and indicator drawing helpers, Intercom and
 * Stream chat callbacks, and message button visibility. The secondary constructor always selects
 * case 4, with the encoding as captured.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.lazy.`LazyListKt$rememberLazyListMeasurePolicy$1$1$measuredItemProvider$1`
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.FilledTextFieldTokens
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil3.transform.Transformation

import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MarkerNode
import com.dorvofen.biz.utils.Optional
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToEditProfileUseCaseImpl
import com.dorvofen.ninetofiveapp.ui.activities.people.BPEmployeeDetailsActivity
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment
import com.dorvofen.ui.base.viewbinding.FragmentViewBindingDelegate
import com.dorvofen.ui.base.viewbinding.`FragmentViewBindingDelegate$1$onCreate$1$1`

import io.getstream.chat.android.compose.ui.attachments.content.MediaAttachmentClickData
import io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.querysort.QuerySorter
import io.getstream.chat.android.ui.common.feature.mentions.MentionListController
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity
import io.intercom.android.sdk.m5.push.IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.ui.IntercomPushConversation
import io.intercom.android.sdk.survey.SurveyState
import io.intercom.android.sdk.survey.ui.components.LoadingComponentKt
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpRequestLifecycleKt
import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.http.encodeURLParameter
import io.ktor.http.escapeIfNeeded
import io.ktor.http.quote
import io.ktor.util.Attributes

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.text.`MatcherMatchResult$groups$1`

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

import okio.ForwardingFileSystem
import okio.Path

import planday.feature.recipient_selector.tabs.groups.view.GroupsRecipientSelectorTabFragment
import planday.feature.recipient_selector.tabs.groups.viewmodel.RecipientSelectorGroupsViewModel
import planday.features.messages.messagedetail.MessageDetailViewModel

// One-argument function whose behaviour is picked by caseIndex; captured is the value the chosen case works on.
class SimpleHandler(val captured: Any?, val caseIndex: Int) : (Any?) -> Any? {

    // Renders a header parameter with the given encoding; the parameterized header itself is not used.
    constructor(parameterized: HttpAuthHeader.Parameterized, encoding: HeaderValueEncoding) : this(encoding, 4)

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {

            0 -> {
                val fileSystem = captured as ForwardingFileSystem
                val path = p1 as Path
                // Passes each path through the forwarding file system's result hook and tags it
                // with the operation name listRecursively.
                fileSystem.onPathResult(path, "listRecursively")
            }

            1 -> {
                // Each call builds a new observer that holds the delegate and attaches it to the
                // incoming owner's lifecycle.
                val receiver = captured as FragmentViewBindingDelegate<*>
                (p1 as LifecycleOwner).lifecycle.addObserver(`FragmentViewBindingDelegate$1$onCreate$1$1`(receiver))
                Unit
            }

            2 -> {
                val useCase = captured as GoToEditProfileUseCaseImpl
                val optional = p1 as Optional<Employee>
                // Nothing happens when the Optional holds no employee. Otherwise the employee
                // details activity is started, and its result returns under request code 996.
                optional.value?.let { employee ->
                    val intent = Intent(useCase.context, BPEmployeeDetailsActivity::class.java).apply {
                        // The extras set the people action, the personal-setting schema, the
                        // view_profile flag and the employee itself; the target activity reads
                        // them by these exact keys.
                        putExtra("People_action", "Employee_detail")
                        putExtra("EmployeeSchema", EmployeeDetailFragment.SchemaType.PERSONAL_SETTING)
                        putExtra("view_profile", "view_profile")
                        putExtra("BasicPlandayEmployee", employee)
                    }
                    useCase.navigator.startActivityForResult(intent, 996)
                }
                Unit
            }

            3 -> {
                val fragment = captured as GroupsRecipientSelectorTabFragment
                // The Boolean flow is handed to the groups view model. The cast assumes the
                // fragment's viewModel is a RecipientSelectorGroupsViewModel and throws otherwise.
                val flow = p1 as kotlinx.coroutines.flow.Flow<Boolean>

                (fragment.viewModel as RecipientSelectorGroupsViewModel)
                    .observeMultipleRecipientsCheck(flow)

                Unit
            }

            4 -> {
                val encoding = captured as HeaderValueEncoding
                val headerValue = p1 as HeaderValueParam
                // Renders name=value, where the encoding decides how the value is escaped. For
                // example, name realm and value a b with QUOTED_ALWAYS give realm="a b". The when
                // covers every encoding, so no fallback is needed.
                val encodedValue =
                    when (encoding) {
                        HeaderValueEncoding.QUOTED_WHEN_REQUIRED -> {
                            headerValue.value.escapeIfNeeded()
                        }

                        HeaderValueEncoding.QUOTED_ALWAYS -> {
                            headerValue.value.quote()
                        }

                        // With spaceToPlus set to false, a space becomes %20 rather than +.
                        HeaderValueEncoding.URI_ENCODE -> {
                            headerValue.value.encodeURLParameter(false)
                        }
                    }

                "${headerValue.name}=$encodedValue"
            }

            5 -> {
                val client = captured as HttpClient
                // The engine is cancelled only when a failure cause arrives; a normal completion
                // leaves it running.
                if (p1 as Throwable? != null) {
                    client.engine.cancel(null)
                }
                Unit
            }

            6 -> {
                val clientPlugin = captured as HttpClientPlugin<Any, Any>
                val client = p1 as HttpClient

                // The installed-plugin registry is created through SingletonFactory(1) only when
                // absent, so later installs on the same client share one registry.
                val registry = client.attributes.computeIfAbsent(
                    PLUGIN_INSTALLED_LIST,
                    SingletonFactory(1) as () -> Attributes
                )

                // The !! throws NullPointerException if no configuration was registered under this
                // plugin's key.
                val config = client.config.pluginConfigurations[clientPlugin.key]!!
                val prepared = clientPlugin.prepare(config as Any.() -> Unit)

                // Installation runs before the prepared plugin is recorded, so an install that
                // throws leaves no registry entry.
                clientPlugin.install(prepared, client)

                registry.put(clientPlugin.key, prepared)

                Unit
            }

            7 -> {
                captured as HttpClientEngine
                captured.close()
                Unit
            }

            8 -> {
                val job = captured as CompletableJob
                val cause = p1 as Throwable?
                if (cause != null) {
                    HttpRequestLifecycleKt.a.b("Cancelling request because engine Job failed with error: $cause")
                    job.cancel("Engine failed", cause)
                } else {
                    HttpRequestLifecycleKt.a.b("Cancelling request because engine Job completed")
                    job.complete()
                }
                Unit
            }

            9 -> {
                val handle = captured as DisposableHandle
                handle.dispose()
                Unit
            }

            10 -> {
                val requestBuilder = captured as HttpRequestBuilder
                val cause = p1 as Throwable?
                val job = requestBuilder.executionContext as CompletableJob
                // Mirrors the outcome onto the builder's execution context job: null completes it,
                // and anything else completes it exceptionally. The cast throws if that context is
                // not a CompletableJob.
                if (cause == null) {
                    job.complete()
                } else {
                    job.completeExceptionally(cause)
                }
                Unit
            }

            11 -> {
                (captured as Job).cancel(null)
                Unit
            }

            12 -> {
                val index = captured as Ref.IntRef
                // Post-increment means the first transformation gets index 0. Two transformations
                // with cache keys a and b yield 0:a and then 1:b, because the counter persists
                // across calls.
                val i = index.element++
                "$i:${(p1 as Transformation).cacheKey}"
            }

            13 -> {
                val receiver = captured as IndicatorLineNode
                val cacheDrawScope = p1 as CacheDrawScope
                val indentPx = (receiver.W.d() as Dp).value
                // Converts the Dp read from receiver.W into pixels by multiplying with density.
                // For example, 2 dp at density 3 gives 6 px.
                val indent = cacheDrawScope.density * indentPx
                val cutoutPath = androidx.compose.ui.graphics.Path()
                val shape = receiver.V
                // Falls back to the theme's filled text field container shape when no shape is set.
                cutoutPath.addOutline(
                    (shape ?: receiver.currentValueOf(LocalShapes).fromToken(FilledTextFieldTokens.d))
                        .createOutline(cacheDrawScope.size, cacheDrawScope.layoutDirection, cacheDrawScope)
                )

                val cutoutRect = androidx.compose.ui.graphics.Path()
                // A strip along the bottom edge, indent pixels tall and spanning the full width.
                cutoutRect.addRect(
                    Rect(
                        0.0f,
                        cacheDrawScope.size.height - indent,
                        cacheDrawScope.size.width,
                        cacheDrawScope.size.height
                    )
                )

                val path = androidx.compose.ui.graphics.Path()
                // Intersecting the strip with the shape outline keeps only the part of the bottom
                // strip inside the shape, so curved corners trim its ends.
                path.op(cutoutRect, cutoutPath, PathOperation.Intersect)
                cacheDrawScope.e(DrawBlock(23, path, receiver))
            }

            14 -> {
                val activity = captured as IntercomArticleActivity
                IntercomArticleActivity.z(activity, p1 as Int)
            }

            15 -> {
                val conv = captured as IntercomPushConversation
                val newConv = p1 as IntercomPushConversation
                IntercomNotificationHandler.b(conv, newConv)
            }

            16 -> {
                val provider = captured as LazyGridSpanLayoutProvider
                p1 as Int
                provider.c(p1)
            }

            17 -> {
                // Only checks that the index is an Int, then returns captured for every index.
                p1 as Int
                captured
            }

            18 -> {
                val lambdaProvider = captured as `LazyListKt$rememberLazyListMeasurePolicy$1$1$measuredItemProvider$1`
                p1 as Int
                LazyListMeasuredItemProvider.d(lambdaProvider, p1)
            }

            19 -> {
                // With no registry, every value counts as saveable; otherwise the registry's
                // canBeSaved decides.
                val registry = captured as SaveableStateRegistry?
                registry?.canBeSaved(p1 as Any) ?: true
            }

            20 -> {
                // The scroll delta arrives negated and the consumed amount is returned negated.
                val gridState = captured as LazyStaggeredGridState
                var rawDelta = -(p1 as Float)
                var scrolled = 0.0f
                val layoutInfoState = gridState.d

                // A negative delta needs gridState.d() to be true, and a positive one needs
                // gridState.b(); a zero delta passes both. When blocked, nothing is applied and
                // zero is returned.
                if ((!(rawDelta < 0.0f) || gridState.d()) && (!(rawDelta > 0.0f) || gridState.b())) {
                    // A leftover value in gridState.o larger than 0.5 at entry is passed to
                    // InlineClassHelperKt.c before the new delta is added.
                    if (!(Math.abs(gridState.o) <= 0.5f)) {
                        InlineClassHelperKt.c("entered drag with non-zero pending scroll")
                    }
                    gridState.o += rawDelta
                    // Small deltas only accumulate. For example, 0.3 into an empty gridState.o
                    // stays below 0.5, so no layout step runs, 0.3 stays pending and the whole
                    // delta is reported as consumed.
                    if (Math.abs(gridState.o) > 0.5f) {
                        val pending = gridState.o
                        // roundToInt turns the pending fraction into whole pixels; for example,
                        // 2.6 becomes 3.
                        val intDelta = pending.roundToInt()
                        var scrolledResult: LazyStaggeredGridMeasureResult? =
                            (layoutInfoState.value as LazyStaggeredGridMeasureResult).f(intDelta, !gridState.a)
                        if (scrolledResult != null) {
                            val approach = gridState.b
                            // When gridState.b is set, its f(intDelta, true) must also succeed. If
                            // it returns null, scrolledResult is cleared and the fallback branch
                            // below runs instead.
                            if (approach != null) {
                                val scrolledApproach = approach.f(intDelta, true)
                                if (scrolledApproach != null) {
                                    gridState.b = scrolledApproach
                                } else {
                                    scrolledResult = null
                                }
                            }
                        }
                        if (scrolledResult != null) {
                            gridState.f(scrolledResult, gridState.a, true)
                            ObservableScopeInvalidator.b(gridState.u)
                            // Both branches pass h the pending amount minus whatever still remains
                            // in gridState.o afterwards.
                            gridState.h(pending - gridState.o, scrolledResult)
                        } else {
                            gridState.h?.forceRemeasure()
                            gridState.h(pending - gridState.o, layoutInfoState.value as LazyStaggeredGridMeasureResult)
                        }
                    }
                    // Any remainder above 0.5 is taken out of the returned delta and cleared. For
                    // example, a raw delta of 3.0 with 0.7 left reports 2.3, then negates it. A
                    // remainder of 0.5 or less stays for the next call.
                    if (!(Math.abs(gridState.o) <= 0.5f)) {
                        rawDelta -= gridState.o
                        gridState.o = 0.0f
                    }
                    scrolled = rawDelta
                }
                -scrolled
            }

            21 -> {
                val loading = captured as SurveyState.Loading
                LoadingComponentKt.b(loading, p1 as Context)
            }

            22 -> {
                val map = captured as MapApplier
                val node = p1 as Marker
                // Returns the first child in map.g that is a MarkerNode whose b equals the marker,
                // or null when none matches.
                map.g.firstOrNull { it is MarkerNode && it.b == node } as MarkerNode?
            }

            23 -> {
                val dispatcher = captured as MessagesLambdaDispatcher
                val list = p1 as List<Any?>

                val actual = LinkedHashMap<String, Any?>().apply {
                    // The list is read as alternating keys and values, and an odd size throws
                    // IllegalStateException. For example, ["a", 1, "b", 2] becomes {a=1, b=2} in
                    // insertion order, and a repeated key keeps its last value.
                    if (list.size % 2 != 0) error("non-zero remainder")
                    repeat(list.size / 2) { i ->
                        val key = list[i * 2] as String
                        val value = list[i * 2 + 1]
                        put(key, value)
                    }
                }

                dispatcher.invoke(actual)
            }

            24 -> {
                captured as LayoutNodeDrawScope
                captured.j2()
                Unit
            }

            25 -> {
                captured as `MatcherMatchResult$groups$1`
                // Looks up the match group at the given index in the captured groups collection.
                captured[p1 as Int]
            }

            26 -> {
                captured as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
                val data = p1 as MediaAttachmentClickData
                // Spreads seven fields of the click data into the eight-argument callback and
                // always passes false as the last argument.
                captured.invoke(
                    data.a,
                    data.b,
                    data.c,
                    data.d,
                    data.e,
                    data.f,
                    data.g,
                    false,
                )
                Unit
            }

            27 -> {
                captured as MediaPreviewActivity
                // Shows a short toast with the attachment display error string, then finishes the
                // preview activity.
                Toast.makeText(
                    captured,
                    io.getstream.chat.android.compose.R.string.stream_ui_message_list_attachment_display_error,
                    Toast.LENGTH_SHORT,
                ).show()
                captured.finish()
                Unit
            }

            28 -> {
                captured as QuerySorter<Member>
                p1 as ViewModel
                // Each call builds a new controller that uses captured as its member sorter and
                // the view model's viewModelScope.
                MentionListController(p1.viewModelScope, captured)
            }

            else -> {
                captured as MessageDetailViewModel
                p1 as Pair<Boolean, Boolean>

                // The pair's second value gates reply, reply-all and forward, while the first
                // gates only reply-all; reply and reply-all also need recipients. For example,
                // (true, false) hides all three buttons, and (false, true) with recipients shows
                // reply and forward.
                captured.message.showReplyButton = p1.second && captured.message.recipients.value.isNotEmpty()
                captured.message.showReplyAllButton = p1.first && p1.second && captured.message.recipients.value.isNotEmpty()
                captured.message.showForwardButton = p1.second
                captured.message.showRecipients = captured.message.recipients.value.isNotEmpty()
                // Every flag is set before publishing, so the published state carries all four
                // changes together.
                captured.publishMessageState()
                Unit
            }

        }
    }
}
