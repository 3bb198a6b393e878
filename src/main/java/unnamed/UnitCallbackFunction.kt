/*
 * Bundles many small callbacks into one Function1 class: the kind field picks a branch in invoke,
 * and first and second hold the two values that branch captured. Each branch casts first, second
 * and the call argument p to the types it expects, works with them, and returns either a result or
 * Unit. The branches share no state with one another; the only state lives in the captured
 * objects, such as the Ref holders that some branches read or write. Kinds 0 to 28 each have their
 * own branch, and any other kind falls through to a final branch.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.`InfiniteTransitionKt$animateValue$lambda$2$0$$inlined$onDispose$1`
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.`ExposedDropdownMenu_androidKt$SoftKeyboardListener$1$1$listener$1`
import androidx.compose.material3.`ExposedDropdownMenu_androidKt$SoftKeyboardListener$lambda$5$lambda$4$$inlined$onDispose$1`
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.material3.SelectedRangeInfo
import androidx.compose.material3.tokens.DatePickerModalTokens
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.BackspaceCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.MoveCursorCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner
import androidx.paging.compose.LazyPagingItems
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao_Impl
import com.dorvofen.ninetofiveapp.models.model.Event
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.ui.fragments.overview.EventDetailsViewModel
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.holder.EmployeeItemHolder
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeUtils
import com.dorvofen.ninetofiveapp.utils.application.BPUtils
import com.dorvofen.ui.utils.PlandayUtils
import io.getstream.chat.android.compose.ui.channel.info.`DirectChannelInfoScreenKt$DirectChannelInfoContent$1$invoke$lambda$5$lambda$4$lambda$3$$inlined$items$default$1`
import io.getstream.chat.android.compose.ui.channel.info.`DirectChannelInfoScreenKt$DirectChannelInfoContent$1$invoke$lambda$5$lambda$4$lambda$3$$inlined$items$default$3`
import io.getstream.chat.android.compose.ui.channel.info.`DirectChannelInfoScreenKt$DirectChannelInfoContent$1$invoke$lambda$5$lambda$4$lambda$3$$inlined$items$default$4`
import io.getstream.chat.android.compose.ui.components.reactionoptions.`ExtendedReactionsOptionsKt$ExtendedReactionsOptions$lambda$4$lambda$3$$inlined$items$default$1`
import io.getstream.chat.android.compose.ui.components.reactionoptions.`ExtendedReactionsOptionsKt$ExtendedReactionsOptions$lambda$4$lambda$3$$inlined$items$default$4`
import io.getstream.chat.android.compose.ui.components.reactionoptions.`ExtendedReactionsOptionsKt$ExtendedReactionsOptions$lambda$4$lambda$3$$inlined$items$default$5`
import io.getstream.chat.android.ui.common.state.channel.info.ChannelInfoViewState
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterCollectionsScreenKt
import io.intercom.android.sdk.m5.inbox.ui.InboxScreenKt
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.client.utils.ClientEventsKt
import java.io.File
import java.io.IOException
import java.time.DateTimeException
import java.util.ArrayList
import kotlin.Pair
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerContext
import kotlinx.datetime.DateTimeArithmeticException
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.format.DateTimeComponentsContents
import okhttp3.internal.cache.DiskLruCache
import planday.domain.mobilepeopleapp.entities.CountryEntity
import planday.feature.people.createoreditemployee.viewmodel.CreateEditValueTypeViewData
import planday.feature.profile.manageaccounts.viewmodel.AccountItemViewState
import planday.feature.transactions.handover.colleagues.view.`ComposableSingletons$HandoverColleaguesListKt`
import planday.feature.transactions.handover.colleagues.view.`HandoverColleaguesListKt$HandoverColleaguesList$lambda$5$0$0$$inlined$items$default$2`
import planday.feature.transactions.handover.colleagues.view.`HandoverColleaguesListKt$HandoverColleaguesList$lambda$5$0$0$$inlined$items$default$3`
import planday.feature.transactions.handover.colleagues.view.`HandoverColleaguesListKt$HandoverColleaguesList$lambda$5$0$0$$inlined$items$default$4`
import planday.feature.transactions.handover.colleagues.viewmodel.HandoverColleagueListViewModel
import planday.feature.transactions.handover.colleagues.viewmodel.HandoverTransactionColleagueListViewState

private const val SECONDS_PER_10000_YEARS = 315569520000L

/**
 * Callback object whose behavior depends only on kind. first and second are fixed at construction
 * and never reassigned, so one instance always runs the same branch with the same captured values.
 * Passing values of the wrong type for a kind makes the casts in invoke throw ClassCastException
 * when it is called.
 */
class UnitCallbackFunction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Secondary form that takes the Ref first: it puts ref into the second slot and first into the
     * first slot, so branches that read second as a Ref.ObjectRef find it there.
     */
    constructor(ref: Ref.ObjectRef<*>, first: Any?, kind: Int) : this(kind, first, ref)

    /**
     * Dispatches on kind. The argument p has a different type in each branch and may be ignored,
     * and the return value is Unit, a string, a list or whatever a delegated helper returns.
     */
    override fun invoke(p: Any?): Any? {
        when (this.kind) {
            // Copies the incoming StateValue with the country id filled in. The boolean argument
            // is true only when the country is supported and the captured Ref already holds a
            // non-null element; with either missing it is false.
            0 -> {
                val countryEntity = this.first as CountryEntity
                val ref = this.second as Ref.ObjectRef<*>
                val stateValue = p as CreateEditValueTypeViewData.StateValue
                return CreateEditValueTypeViewData.StateValue.copyDefault(
                    stateValue,
                    null,
                    null,
                    countryEntity.isSupported && ref.element != null,
                    countryEntity.id,
                    null,
                    16
                )
            }
            1 -> {
                // Passes the captured view model, the captured coroutine scope and the current
                // form content to the view model's static helper, and returns its result
                // unchanged.
                return CreateTicketViewModel.p(this.first as CreateTicketViewModel, this.second as CoroutineScope, p as CreateTicketViewModel.CreateTicketFormUiState.Content)
            }
            2 -> {
                // Like kind 1, but hands the helper a captured string and the view model together
                // with the content state.
                return CreateTicketViewModel.s(this.first as String, this.second as CreateTicketViewModel, p as CreateTicketViewModel.CreateTicketFormUiState.Content)
            }
            3 -> {
                // Draws the highlight behind a selected date range in a seven-column grid. Rows
                // are cellHeight apart, and each highlight band is dayContentHeight tall, centred
                // vertically by verticalPadding inside its row.
                val selectRangeInfo = this.first as SelectedRangeInfo
                val datePickerColors = this.second as DatePickerColors
                val contentDrawScope = p as ContentDrawScope
                val selectedContainerColor = datePickerColors.v
                val cellWidth = contentDrawScope.M1(DatePickerKt.a)
                val cellHeight = contentDrawScope.M1(DatePickerKt.a)
                val dayContentHeight = contentDrawScope.M1(DatePickerModalTokens.k)
                val verticalPadding = (cellHeight - dayContentHeight) / 2f
                // The high 32 bits of the value returned by f() are read as a Float and used as
                // the drawing width; every later right-edge computation reads it the same way.
                val width = Float.fromBits((contentDrawScope.f() shr 32).toInt())
                val columns = 7f
                val startCell = selectRangeInfo.a
                // Each cell value packs the column in its high 32 bits and the row in its low 32
                // bits, so the two halves are split with shr 32 and a mask.
                val startRow = (startCell and 0xffffffffL).toInt()
                val endCell = selectRangeInfo.b
                // Leftover width is shared evenly between the seven columns. For example, with
                // width 360 and cellWidth 48, horizontalSpace is (360 - 336) / 7, about 3.43,
                // columnWidth is about 51.43 and halfSpace about 1.71, so a start in column 2
                // gives startX = 2 * 51.43 + 1.71, about 104.57.
                val horizontalSpace = (width - columns * cellWidth) / columns
                val endRow = (endCell and 0xffffffffL).toInt()
                val columnWidth = cellWidth + horizontalSpace
                val halfSpace = horizontalSpace / 2f
                // Horizontal start and end of the selection, measured from the left edge
                var startX = (startCell shr 32).toInt() * columnWidth + (if (selectRangeInfo.c) cellWidth / 2f else 0f) + halfSpace
                val startY = startRow * cellHeight + verticalPadding
                // The end edge reaches the far side of the end cell, or only its middle when the d
                // flag is set. The start edge likewise begins at the cell middle when c is set, so
                // the band can run from the centre of one cell to the centre of another.
                var endX = (endCell shr 32).toInt() * columnWidth + (if (selectRangeInfo.d) cellWidth / 2f else cellWidth) + halfSpace
                val endY = endRow * cellHeight + verticalPadding
                val shouldRtl = contentDrawScope.layoutDirection == LayoutDirection.Rtl
                if (shouldRtl) {
                    // In right-to-left layout both edges are mirrored by subtracting them from the
                    // width, so column 0 lands at the right side.
                    startX = Float.fromBits((contentDrawScope.f() shr 32).toInt()) - startX
                    endX = Float.fromBits((contentDrawScope.f() shr 32).toInt()) - endX
                }

                // First row of the range
                val firstWidth = if (startRow == endRow) {
                    // When the range sits on one row, the band spans exactly from startX to endX.
                    // In RTL, where endX lies left of startX, this width is negative.
                    endX - startX
                } else if (shouldRtl) {
                    -startX
                } else {
                    // A range that continues to later rows fills its first row out to the trailing
                    // edge: to the right border in LTR, or back to x = 0 in RTL, where the width
                    // is -startX.
                    Float.fromBits((contentDrawScope.f() shr 32).toInt()) - startX
                }
                // Top-left and size are passed as packed longs: the x or width raw float bits go
                // in the high 32 bits and the y or height bits in the low 32 bits, matching how
                // the cell values and the width were unpacked above.
                DrawScope.M(
                    contentDrawScope,
                    selectedContainerColor,
                    (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL),
                    (firstWidth.toRawBits().toLong() shl 32) or (dayContentHeight.toRawBits().toLong() and 0xffffffffL),
                    0.0f,
                    null,
                    null,
                    120
                )

                // Ranges over several rows draw full-width bands for each row strictly between the
                // first and last rows, then a partial band on the last row.
                if (startRow != endRow) {
                    // Full rows between the first and the last one
                    var row = endRow - startRow - 1
                    // The counter runs from endRow - startRow - 1 down to 1, and each band's top
                    // is startY plus that many row heights. For startRow 1 and endRow 4 it draws
                    // rows 3 and then 2, and nothing when the rows are adjacent.
                    while (row > 0) {
                        DrawScope.M(
                            contentDrawScope,
                            selectedContainerColor,
                            (0.0f.toRawBits().toLong() shl 32) or ((row * cellHeight + startY).toRawBits().toLong() and 0xffffffffL),
                            (Float.fromBits((contentDrawScope.f() shr 32).toInt()).toRawBits().toLong() shl 32) or (dayContentHeight.toRawBits().toLong() and 0xffffffffL),
                            0.0f,
                            null,
                            null,
                            120
                        )
                        row--
                    }
                    // Last row of the range
                    val lastLeft = if (contentDrawScope.layoutDirection != LayoutDirection.Ltr) Float.fromBits((contentDrawScope.f() shr 32).toInt()) else 0.0f
                    // The last row's band starts at the leading edge, which is 0 in LTR or the
                    // full width in RTL, and ends at endX. In RTL its width is therefore endX
                    // minus the width, a negative value.
                    val lastWidth = if (shouldRtl) endX - Float.fromBits((contentDrawScope.f() shr 32).toInt()) else endX
                    DrawScope.M(
                        contentDrawScope,
                        selectedContainerColor,
                        (lastLeft.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL),
                        (lastWidth.toRawBits().toLong() shl 32) or (dayContentHeight.toRawBits().toLong() and 0xffffffffL),
                        0.0f,
                        null,
                        null,
                        120
                    )
                }

                contentDrawScope.j2()
                return Unit
            }
            4 -> {
                // Passes the given SQLite connection and the captured Dependency to the DAO's b
                // member and returns Unit, so the caller gets no row count or id back.
                val dependencyDao = this.first as DependencyDao_Impl
                val dependency = this.second as Dependency
                val connection = p as SQLiteConnection
                dependencyDao.b.c(connection, dependency)
                return Unit
            }
            5 -> {
                // Registers one lazy-list item per entry of the content's member list. The item
                // content closes over both the list and the captured function, so item callbacks
                // reach that function.
                val content = this.first as ChannelInfoViewState.Content
                val function = this.second as Function1<Any?, Any?>
                val scope = p as LazyListScope
                val members = content.c
                val keyFunction = `DirectChannelInfoScreenKt$DirectChannelInfoContent$1$invoke$lambda$5$lambda$4$lambda$3$$inlined$items$default$1`.a
                val size = members.size
                val contentType = `DirectChannelInfoScreenKt$DirectChannelInfoContent$1$invoke$lambda$5$lambda$4$lambda$3$$inlined$items$default$3`(keyFunction, members)
                val itemContent = `DirectChannelInfoScreenKt$DirectChannelInfoContent$1$invoke$lambda$5$lambda$4$lambda$3$$inlined$items$default$4`(members, function)
                // No key function is given (null), and the content type is computed from the
                // shared key function and the list. The numeric argument to ComposableLambdaImpl
                // is passed through as given.
                scope.c(size, null, contentType, ComposableLambdaImpl(itemContent, true, -632812321))
                return Unit
            }
            6 -> {
                // Forwards the cache, the editor and the IOException to the editor's static helper
                // and returns whatever it returns.
                return DiskLruCache.Editor.a(this.first as DiskLruCache, this.second as DiskLruCache.Editor, p as IOException)
            }
            7 -> {
                // Feeds one drag delta to the drag scope. The delta is first combined with a
                // factor of -1 or 1 chosen by the node's j0 value, so the same gesture can move
                // either way.
                val dragScope = this.first as DragScope
                val draggableNode = this.second as DraggableNode
                val reversed = if (draggableNode.j0) -1.0f else 1.0f
                val n = Offset.i((p as DragEvent.DragDelta).a, reversed)
                // Only one axis is forwarded: the low 32 bits are read as a Float for vertical
                // orientation, and the high 32 bits otherwise.
                if (draggableNode.f0 === Orientation.Vertical) {
                    dragScope.a(Float.fromBits((n and 0xffffffffL).toInt()))
                } else {
                    dragScope.a(Float.fromBits((n shr 32).toInt()))
                }
                return Unit
            }
            8 -> {
                // Builds a one-line description of an edit command. Text-carrying commands report
                // only the text length and cursor position, not the text itself, while the
                // remaining known commands use their own toString or a fixed name.
                val previousCommand = this.first as EditCommand
                val finalCommand = p as EditCommand
                // The marker is " > " only when p is the very same instance as the captured
                // command (reference equality); any other command, even an equal one, gets three
                // spaces, so the lines stay aligned.
                val equalityString = if (previousCommand === finalCommand) " > " else "   "

                val commandString = when (finalCommand) {
                    is CommitTextCommand -> StringBuilderUtils.appendAndBuild(
                        StringBuilder("CommitTextCommand(text.length=")
                            .append(finalCommand.a.b.length)
                            .append(", newCursorPosition="),
                        finalCommand.b,
                        ')'
                    )

                    is SetComposingTextCommand -> StringBuilderUtils.appendAndBuild(
                        StringBuilder("SetComposingTextCommand(text.length=")
                            .append(finalCommand.a.b.length)
                            .append(", newCursorPosition="),
                        finalCommand.b,
                        ')'
                    )

                    is SetComposingRegionCommand -> finalCommand.toString()

                    is DeleteSurroundingTextCommand -> finalCommand.toString()

                    is DeleteSurroundingTextInCodePointsCommand -> finalCommand.toString()

                    is SetSelectionCommand -> finalCommand.toString()

                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"

                    is BackspaceCommand -> "BackspaceCommand()"

                    is MoveCursorCommand -> StringBuilderUtils.appendAndBuild(
                        StringBuilder("MoveCursorCommand(amount="),
                        finalCommand.a,
                        ')'
                    )

                    is DeleteAllCommand -> "DeleteAllCommand()"

                    else -> "Unknown EditCommand: ".plus(finalCommand::class.simpleName ?: "{anonymous EditCommand}")
                }

                // For example, the captured BackspaceCommand instance yields " >
                // BackspaceCommand()", and an unknown subclass yields the marker followed by
                // "Unknown EditCommand: " and its simple name.
                return StringBuilder().append(equalityString).append(commandString).toString()
            }
            9 -> {
                // Writes the employee's display name into the holder's name view and returns Unit.
                val holder = this.first as EmployeeItemHolder
                val employee = this.second as Employee
                val nameTextView: TextView = holder.nameTextView
                // Explicit first and last names win. Only when both are empty is a name split out
                // of name, or failing that out of fullName; with all of them empty, both parts
                // stay null and formatName receives nulls.
                if (TextUtils.isEmpty(employee.firstName) && TextUtils.isEmpty(employee.lastName)) {
                    var firstName: String? = null
                    val lastName: String?
                    if (!TextUtils.isEmpty(employee.name)) {
                        firstName = SelectEmployeeUtils.getFirstName(employee.name)
                        lastName = SelectEmployeeUtils.getLastName(employee.name)
                    } else if (!TextUtils.isEmpty(employee.fullName)) {
                        firstName = SelectEmployeeUtils.getFirstName(employee.fullName)
                        lastName = SelectEmployeeUtils.getLastName(employee.fullName)
                    } else {
                        lastName = null
                    }
                    nameTextView.text = BPUtils.formatName(firstName, lastName)
                } else {
                    nameTextView.text = BPUtils.formatName(employee.firstName, employee.lastName)
                }
                return Unit
            }
            10 -> {
                // Opens a downloaded file and hides the loading image. A null file does nothing,
                // so the loader keeps animating and stays visible.
                val context = this.first as Context
                val loader = this.second as ImageView
                val filePath = p as File?
                if (filePath != null) {
                    PlandayUtils.openFile(
                        context,
                        filePath
                    )
                    // The animation is cleared and the view hidden only after the open call has
                    // been made.
                    loader.clearAnimation()
                    loader.visibility = View.GONE
                }
                return Unit
            }
            11 -> {
                // Stores the loaded attachment list on the captured event, then emits
                // AttachmentsLoaded carrying that same event.
                val event = this.first as Event
                val eventDetailsViewModel = this.second as EventDetailsViewModel
                val attachmentList = p as List<Nothing>
                event.attachments = attachmentList
                // The event is changed before the action is sent, so whatever receives the action
                // sees the attachments already set.
                eventDetailsViewModel.actions.i(EventDetailsViewModel.Actions.AttachmentsLoaded(event))
                return Unit
            }
            12 -> {
                // Builds a keyboard listener over the captured view and callback and returns a
                // disposable wrapper around it; the wrapper is the value handed back to the
                // caller, which holds on to it for later disposal.
                val view = this.first as View
                val onKeyboardChange = this.second as Function0<Any?>
                val listener = `ExposedDropdownMenu_androidKt$SoftKeyboardListener$1$1$listener$1`(view, onKeyboardChange)
                return `ExposedDropdownMenu_androidKt$SoftKeyboardListener$lambda$5$lambda$4$$inlined$onDispose$1`(listener)
            }
            13 -> {
                // Registers one lazy-grid item per reaction. The item content captures the list,
                // the four-argument function and the grid scope itself.
                val reactions = this.first as ArrayList<Any?>
                val function = this.second as Function4<Any?, Any?, Any?, Any?, Any?>
                val scope = p as LazyGridScope
                val keyFunction = `ExtendedReactionsOptionsKt$ExtendedReactionsOptions$lambda$4$lambda$3$$inlined$items$default$1`.a
                val size = reactions.size
                val contentType = `ExtendedReactionsOptionsKt$ExtendedReactionsOptions$lambda$4$lambda$3$$inlined$items$default$4`(reactions, keyFunction)
                val itemContent = `ExtendedReactionsOptionsKt$ExtendedReactionsOptions$lambda$4$lambda$3$$inlined$items$default$5`(reactions, function, scope)
                scope.f(size, null, contentType, ComposableLambdaImpl(itemContent, true, 699646206))
                return Unit
            }
            14 -> {
                // Hands the captured focus interaction to the interaction source's b member,
                // ignores p and returns Unit.
                val interactionSource = this.first as MutableInteractionSource
                val interaction = this.second as FocusInteraction
                interactionSource.b(interaction)
                return Unit
            }
            15 -> {
                // Runs only when p is true. The callback is read from the second Ref at call time,
                // so a callback stored after this object was built is still used, and nothing
                // happens while that Ref is empty.
                val callbackRef = this.second as Ref.ObjectRef<*>
                val uriRef = this.first as Ref.ObjectRef<*>
                if (p as Boolean) {
                    val callback = callbackRef.element as Function1<Any?, Any?>?
                    if (callback != null) {
                        val uri = uriRef.element
                        // An empty uri Ref throws an uninitialized-property exception named "uri"
                        // instead of passing null on to the callback.
                        if (uri == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("uri")
                        }
                        callback.invoke(uri as Uri?)
                    }
                }
                return Unit
            }
            16 -> {
                val callbackRef = this.second as Ref.ObjectRef<Any?>
                // Saves the incoming callback in the captured Ref, then starts the launcher with
                // the image MIME filter. If kind 15 is given that same Ref, it later invokes this
                // stored callback.
                val launcher = this.first as ManagedActivityResultLauncher<Any?, *>
                val callback = p as Function1<Any?, Any?>
                // The callback must be stored before launching so it is already in place by the
                // time the result comes back.
                callbackRef.element = callback
                launcher.a("image/*")
                return Unit
            }
            17 -> {
                // Removes the captured resume runnable from the dispatcher's d handler by
                // identity, so that queued runnable will not run afterwards; p is ignored.
                val coroutineDispatcher = this.first as HandlerContext
                val runnable = this.second as HandlerResumeRunnable
                coroutineDispatcher.d.removeCallbacks(runnable)
                return Unit
            }
            18 -> {
                // Builds the colleague handover list from the current view state, which is read
                // again at each check rather than once.
                val state: State<*> = this.first as MutableState<*>
                val viewModel = this.second as HandoverColleagueListViewModel
                val scope = p as LazyListScope
                // While loading, only the loading item is emitted. Otherwise two fixed items come
                // first, then either the colleague rows or, if there are none and showEmptyState
                // is set, the empty-state item.
                if ((state.value as HandoverTransactionColleagueListViewState).isLoading) {
                    LazyListScope.d(scope, null, null, `ComposableSingletons$HandoverColleaguesListKt`.a, 3)
                } else {
                    LazyListScope.d(scope, null, null, `ComposableSingletons$HandoverColleaguesListKt`.b, 3)
                    LazyListScope.d(scope, null, null, `ComposableSingletons$HandoverColleaguesListKt`.c, 3)
                    // Colleague rows get a key derived from ItemKeyFunction(28) and a content type
                    // per row, and each row's content captures the view model.
                    if ((state.value as HandoverTransactionColleagueListViewState).hasColleagues) {
                        val colleagues = (state.value as HandoverTransactionColleagueListViewState).colleagues
                        val keyFunction = ItemKeyFunction(28)
                        val size = colleagues.size
                        val key = `HandoverColleaguesListKt$HandoverColleaguesList$lambda$5$0$0$$inlined$items$default$2`(keyFunction, colleagues)
                        val contentType = `HandoverColleaguesListKt$HandoverColleaguesList$lambda$5$0$0$$inlined$items$default$3`(colleagues)
                        val itemContent = `HandoverColleaguesListKt$HandoverColleaguesList$lambda$5$0$0$$inlined$items$default$4`(colleagues, viewModel)
                        scope.c(size, key, contentType, ComposableLambdaImpl(itemContent, true, 802480018))
                    } else if ((state.value as HandoverTransactionColleagueListViewState).showEmptyState) {
                        // Reached only when there are no colleagues; with showEmptyState false,
                        // nothing follows the two fixed items.
                        LazyListScope.d(scope, null, null, `ComposableSingletons$HandoverColleaguesListKt`.d, 3)
                    }
                }
                return Unit
            }
            19 -> {
                // Tracks the span covered by a series of matches across calls: start keeps the
                // first match's a value, and lastEnd keeps the latest match's b value plus one.
                val start = this.first as Ref.IntRef
                val lastEnd = this.second as Ref.IntRef
                val result = p as MatchResult

                // -1 marks "no match yet", so start is set once and later matches leave it alone.
                if (start.element == -1) {
                    start.element = result.c().a
                }

                // Overwritten on every call; for matches whose b values are 3 and then 9, lastEnd
                // ends at 10.
                lastEnd.element = result.c().b + 1
                return ""
            }
            20 -> {
                // Delegates the lazy-list content to a screen helper with the captured state and
                // function, returning its result.
                return HelpCenterCollectionsScreenKt.b(
                    this.first as State<Any?>,
                    this.second as Function1<Any?, Any?>,
                    p as LazyListScope,
                )
            }
            21 -> {
                // Only when a non-null Throwable is passed does it raise the ClientEventsKt.e
                // event with the captured response on the client's C member. A null p does
                // nothing.
                val client = this.first as HttpClient
                val response = this.second as HttpResponse
                if ((p as Throwable?) != null) {
                    client.C.a(ClientEventsKt.e, response)
                }
                return Unit
            }
            22 -> {
                // Delegates the disposable effect body to the inbox screen helper with the
                // lifecycle owner and paging items, returning its result, which the effect uses.
                return InboxScreenKt.a(
                    this.first as LifecycleOwner,
                    this.second as LazyPagingItems<Any?>,
                    p as DisposableEffectScope,
                )
            }
            23 -> {
                // Calls j2 on the draw scope, then fills the captured path with a solid colour
                // taken from the indicator's animated value.
                val pathAnimationClass: AndroidPath = this.first as AndroidPath
                val indicatorLineNode: IndicatorLineNode = this.second as IndicatorLineNode
                val contentDrawScopeClass: ContentDrawScope = p as ContentDrawScope
                contentDrawScopeClass.j2()
                // The indicator's U animatable must already be set; if it is null, the !! throws.
                val component: Animatable<*, *> = indicatorLineNode.U!!
                val colorValue: Long = (component.d() as Color).a
                DrawScope.V0(
                    contentDrawScopeClass,
                    pathAnimationClass,
                    SolidColor(colorValue),
                    0.0f,
                    null,
                    null,
                    0,
                    60
                )
                return Unit
            }
            24 -> {
                // Adds the animation state to the transition through its a member and sets its b
                // flag to true, then returns a dispose handle built from the same transition and
                // state.
                val transition = this.first as InfiniteTransition
                val animationState = this.second as InfiniteTransition.TransitionAnimationState<*, *>
                transition.a.d(animationState)
                (transition.b as MutableState<Boolean>).value = true
                return `InfiniteTransitionKt$animateValue$lambda$2$0$$inlined$onDispose$1`(transition, animationState)
            }
            25 -> {
                // Fills date-time components from an instant at a fixed offset, keeping years
                // outside the range the java.time conversion accepts.
                val instant = this.first as Instant
                val utcOffset = this.second as UtcOffset
                val dateTimeComponents = p as DateTimeComponents
                val timeComponents: DateTimeComponentsContents = dateTimeComponents.a
                // Format within a 10000-year window and add the removed years back afterwards
                val truncatedInstant = Instant.Companion.b(instant.a % SECONDS_PER_10000_YEARS, instant.b)
                val localDateTime: LocalDateTime
                try {
                    // The reduced instant is converted through java.time. Any DateTimeException
                    // from that conversion is rethrown as a DateTimeArithmeticException, with the
                    // original as its cause.
                    val javaInstant = java.time.Instant.ofEpochSecond(truncatedInstant.a, truncatedInstant.b.toLong())
                    val javaDateTime = java.time.LocalDateTime.ofInstant(javaInstant, utcOffset.a)
                    localDateTime = LocalDateTime(javaDateTime)
                } catch (e: DateTimeException) {
                    throw DateTimeArithmeticException(e)
                }
                timeComponents.a.b(localDateTime.a())
                timeComponents.b.e(localDateTime.b())
                timeComponents.c.a(utcOffset)
                // The year written from the reduced instant must be present (!!). The whole
                // windows removed earlier are then added back, for example an instant 2.5 windows
                // after the epoch is formatted from its half-window remainder and then gets 20000
                // added to its year.
                val year: Int = dateTimeComponents.a.a.a.a!!
                timeComponents.a.a.a = year + (instant.a / SECONDS_PER_10000_YEARS * 10000).toInt()
                return Unit
            }
            26 -> {
                // Turns line number p into a list of (item index, constraints) pairs. Item indices
                // go up by one per span, starting from the configuration's a value, and slots are
                // counted from 0 by adding up the spans.
                val spanLayoutProvider = this.first as LazyGridSpanLayoutProvider
                val lineProvider = this.second as LazyGridMeasuredLineProvider
                val configuration = spanLayoutProvider.b(p as Int)
                var itemIndex = configuration.a
                val spans = configuration.b
                val result = ArrayList<Pair<Int, Constraints>>(spans.size)
                val spanCount = spans.size
                var startSlot = 0
                // For spans [2, 1, 1] starting at item 5, the calls are a(0, 2), a(2, 1) and a(3,
                // 1), giving items 5, 6 and 7. An empty span list returns an empty list.
                for (index in 0 until spanCount) {
                    val span = (spans[index] as GridItemSpan).a.toInt()
                    val constraints = Constraints(lineProvider.a(startSlot, span))
                    result.add(Pair(itemIndex, constraints))
                    itemIndex++
                    startSlot += span
                }
                return result
            }
            27 -> {
                // Measures a single item p on its own: its span is looked up by index, and it is
                // given the constraints for that span starting at slot 0.
                val lineProvider = this.first as LazyGridMeasuredLineProvider
                val itemProvider = this.second as LazyGridMeasuredItemProvider
                val index = p as Int
                val span = lineProvider.e.e(index)
                val constraints = lineProvider.a(0, span)
                return itemProvider.d(index, 0, span, itemProvider.d, constraints)
            }
            28 -> {
                // Places each placeable with 0 and the offset at the same index. offsets must be
                // at least as long as the list, or the loop throws ArrayIndexOutOfBoundsException.
                val placeables = this.first as ArrayList<*>
                val offsets = this.second as IntArray
                val placementScope = p as Placeable.PlacementScope
                val size = placeables.size
                for (index in 0 until size) {
                    Placeable.PlacementScope.q(placementScope, placeables[index] as Placeable, 0, offsets[index])
                }
                return Unit
            }
            else -> {
                // Taken for any kind outside 0 to 28. It calls the captured function with the
                // account id. p is only cast, so a non-String argument throws, and its value is
                // never used.
                val function = this.first as Function1<Any?, Any?>
                val accountItemViewState = this.second as AccountItemViewState
                p as String
                function.invoke(accountItemViewState.accountId)
                return Unit
            }
        }
    }
}
