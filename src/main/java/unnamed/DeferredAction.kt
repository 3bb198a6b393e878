/*
 * Dispatches on an integer operation code to one of many unrelated actions, casting its two
 * untyped arguments to the types that the chosen branch expects. The actions include removing
 * lifecycle observers and scroll listeners, checking whether a list or grid is near its end for
 * paging, forwarding view-state fields to click callbacks, and computing a drawer's open fraction.
 * Other branches build serialization descriptors and JSON alternative-name maps. Each call reads
 * the stored arguments fresh, and nothing is kept between calls.
 */
package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.dorvofen.ui.navigation.NavigatorImpl
import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.client.api2.model.requests.QueryChannelsRequest
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.ui.common.state.messages.list.MessageListItemState
import io.getstream.result.call.e
import io.intercom.android.sdk.m5.conversation.ui.components.e
import io.intercom.android.sdk.ui.coil.PdfDecoder
import io.intercom.android.sdk.ui.component.c
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.f
import org.koin.java.KoinJavaComponent
import planday.feature.overview.view.widgets.news.viewmodel.NewsWidgetViewState
import planday.feature.overview.view.widgets.openshift.viewmodel.OpenShiftWidgetItemViewState
import planday.feature.profile.manageaccounts.viewmodel.AccountItemViewState
import planday.feature.schedule.quickcreate.state.QuickCreateViewState
import planday.feature.schedule.quickcreate.viewmodel.QuickCreateShiftBottomSheetViewModel
import planday.features.messages.tablistmessage.MessageViewState

/**
 * Being a () -> Any?, an instance can be stored and run later; the casts happen only inside
 * invoke, so a code paired with arguments of the wrong type throws ClassCastException when run,
 * not when built.
 */
class DeferredAction(
    private val operation: Int,
    private val param1: Any?,
    private val param2: Any?,
) : () -> Any? {
    /**
     * The opt-ins cover reading the experimental JsonNames annotation in branch 1 and calling the
     * internal buildSerialDescriptor in branch 19.
     */
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun invoke(): Any? {
        // The when's value is the result: Unit or the callee's own return for side-effect
        // branches, and a Boolean, Float, Map, String or descriptor for the others.
        return when (operation) {
            0 -> {
                (param1 as Lifecycle).removeObserver(param2 as LifecycleObserver)
            }
            1 -> {
                val self = param1 as SerialDescriptor
                val output = param2 as Json
                // LinkedHashMap keeps insertion order; a name listed on two elements ends up
                // mapped to the later index, because each later put overwrites.
                val map = LinkedHashMap<String, Int>()
                f(self, output)
                for (index in 0 until self.elementsCount) {
                    // singleOrNull gives null when an element has no JsonNames or more than one,
                    // so such an element adds no names.
                    val names = self.getElementAnnotations(index)
                        .filterIsInstance<JsonNames>()
                        .singleOrNull()
                    names?.names?.forEach { name -> map[name] = index }
                }
                // An empty result is swapped for emptyMap() instead of the empty LinkedHashMap.
                if (map.isEmpty()) emptyMap() else map
            }
            2 -> {
                val clazz = param1 as Class<Any>
                val block = param2 as () -> Any
                KoinJavaComponent.a(clazz, block)
            }
            // Paging check: with 20 items and a fraction of 5, it is true once the first visible
            // index exceeds 14, so 15 to 19 trigger it; with 5 or fewer items it is never true.
            3 -> {
                val listState = param1 as LazyListState
                val loadNextPageFraction = param2 as () -> Int
                val layoutInfo = listState.layoutInfo
                val totalItems = layoutInfo.totalItemsCount
                // -1 when nothing is visible, which keeps the comparison below false.
                val firstVisibleItemIndex = layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: -1
                val fraction = loadNextPageFraction()
                totalItems > 0 && totalItems > fraction && firstVisibleItemIndex > (totalItems - fraction - 1)
            }
            // Same near-end test as branch 3, applied to grid layout info.
            4 -> {
                val gridState = param1 as LazyGridState
                val loadNextPageFraction = param2 as () -> Int
                val layoutInfo = gridState.layoutInfo
                val totalItems = layoutInfo.totalItemsCount

                val firstVisibleItemIndex = layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: -1
                val fraction = loadNextPageFraction()
                totalItems > 0 && totalItems > fraction && firstVisibleItemIndex > (totalItems - fraction - 1)
            }
            5 -> {
                val onSelectAccount = param1 as Ref.ObjectRef<((String?) -> Unit)?>
                val accountItemViewState = param2 as AccountItemViewState
                // With a null element nothing is called; Unit is returned explicitly so the result
                // doesn't depend on the safe call.
                onSelectAccount.element?.invoke(accountItemViewState.accountID)
                Unit
            }
            6 -> {
                val onSelectAccount = param1 as ((String?, String?) -> Unit)
                val accountItemViewState = param2 as AccountItemViewState
                onSelectAccount.invoke(
                    accountItemViewState.accountID,
                    accountItemViewState.portalName,
                )
            }
            7 -> {
                c(param1 as () -> Unit, param2 as ManagedActivityResultLauncher<*, *>)
            }
            8 -> {
                val onAcknowledge = param1 as (String) -> Unit
                val messageViewState = param2 as MessageViewState
                onAcknowledge.invoke(messageViewState.messageId)
            }
            9 -> {
                e(param1 as CoroutineScope, param2 as ScrollState)
            }
            10 -> {
                val items = param1 as List<MessageListItemState>
                val lazyListState = param2 as LazyListState

                // getOrNull yields null when the first visible index is past the end of the list,
                // such as after items shrink.
                items.getOrNull(lazyListState.firstVisibleItemIndex)
            }
            11 -> {
                val chatApi = param1 as MoshiChatApi
                val request = param2 as QueryChannelsRequest

                chatApi.i.queryChannels(chatApi.Y(), request).e(DeferredFunction(chatApi, 1))
            }
            12 -> {
                val status = param1 as NavController.NavControllerNavigatorState
                NavController.NavControllerNavigatorState.g(status, param2 as NavBackStackEntry)
            }
            // Maps the drawer offset to a 0..1 fraction: with maxDrawerOffset -300, an offset of
            // -300 gives 0, -150 gives 0.5 and 0 gives 1; values outside are clamped.
            13 -> {
                val drawerState = param1 as DrawerState
                val maxDrawerOffset = param2 as MutableFloatState

                ((drawerState.currentOffset - maxDrawerOffset.floatValue) / (0f - maxDrawerOffset.floatValue))
                    .coerceIn(0f, 1f)
            }
            14 -> {
                DrawerState(param1 as DrawerValue, param2 as (DrawerValue) -> Boolean)
            }
            15 -> {
                (param1 as NavigatorImpl).deliverResult(param2)
            }
            16 -> {
                val onViewMore = param1 as (String) -> Unit
                val newWidgetViewState = param2 as NewsWidgetViewState
                onViewMore.invoke(newWidgetViewState.newsItem.messageId)
            }
            17 -> {
                val queue = param1 as NextFrameEndCallbackQueue
                val onEmpty = param2 as () -> Unit
                // onEmpty runs only when a.get() reads 0; otherwise the branch just returns Unit.
                if (queue.a.get() == 0) {
                    onEmpty()
                }
                Unit
            }
            // Builds and returns the message text; nothing is thrown here.
            18 -> {
                val numberSpanParserOperation = param1 as Ref.IntRef
                val numberSpanParserOperation2 = param2 as NumberSpanParserOperation

                "Only found ${numberSpanParserOperation.element} digits in a row," +
                    " but need to parse ${numberSpanParserOperation2.b()}"
            }
            // Builds an OBJECT-kind descriptor named by param1 with no type parameters, passing
            // DeferredFunction(param2, 8) as the builder block.
            19 -> {
                buildSerialDescriptor(
                    param1 as String,
                    StructureKind.OBJECT,
                    emptyArray(),
                    DeferredFunction(param2, 8)
                )
            }
            20 -> {
                val openLink = param1 as (Boolean, Any?) -> Unit

                val a = param2 as androidx.compose.foundation.pager.PagerState
                openLink.invoke(
                    false,
                    a.currentPage,
                )
            }
            21 -> {
                val openLink = param1 as (Any?) -> Unit

                val a = param2 as androidx.compose.foundation.pager.PagerState
                openLink.invoke(
                    a.currentPage,
                )
            }
            22 -> {
                val onClick = param1 as (Any?) -> Unit
                val multipleItemViewState = param2 as OpenShiftWidgetItemViewState.OpenShiftWidgetMultipleItemViewState
                onClick(multipleItemViewState.date)
            }
            // Runs fn1 before fn2, and fn2 runs only if fn1 returns normally.
            23 -> {
                val fn1 = param1 as () -> Unit
                val fn2 = param2 as () -> Unit
                fn1()
                fn2()
            }
            24 -> {
                val pdfDecoder = param1 as PdfDecoder
                val closeable = param2 as Ref.BooleanRef
                PdfDecoder.a(pdfDecoder, closeable)
            }
            25 -> {
                val onClick = param1 as (String?) -> Unit
                val poll = param2 as Poll
                onClick.invoke(poll.id)
            }
            26 -> {
                val state = param1 as MutableIntState
                val array = param2 as Array<*>
                // Cycles through the array's indices: with size 3, the value 2 wraps to 0; the
                // array must be non-empty, as % 0 throws ArithmeticException.
                state.intValue = (state.intValue + 1) % array.size
            }
            27 -> {
                val viewModel = param1 as QuickCreateShiftBottomSheetViewModel
                val viewState = param2 as QuickCreateViewState
                viewModel.updateSectionDetails(viewState.sectionDetails)
            }
            28 -> {
                val scatterSet = param1 as MutableScatterSet<Any>
                val composition = param2 as ControlledComposition

                // Each element goes to composition.u in the set's iteration order, which is not
                // insertion order.
                scatterSet.forEach { element -> composition.u(element) }
            }
            else -> {
                // Every code outside 0 to 28 lands here.
                val recyclerView = param1 as RecyclerView
                val onScrollListener = param2 as RecyclerView.OnScrollListener
                recyclerView.removeOnScrollListener(onScrollListener)
            }
        }
    }
}
