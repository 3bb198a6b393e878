/*
 * Bundles nine unrelated one-argument callbacks into one class: five untyped captures plus an
 * integer kind, and invoke casts the captures to what that kind needs before running its branch.
 * The branches register an activity-result launcher, fill a legacy text input request, total
 * prefetched grid item sizes, handle taps on annotated message text, restore navigation back stack
 * entries, fill three lazy list scopes from view states, and draw a text cursor. Instances keep no
 * mutable state of their own. The Ref and list captures are mutated in place, so callers that pass
 * the same objects see the changes across calls. Captures must match the kind, since a capture of
 * the wrong type fails with ClassCastException at its cast.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.`ActivityResultRegistryKt$rememberLauncherForActivityResult$lambda$4$0$$inlined$onDispose$1`
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchResultScopeImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldCursor_androidKt
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round
import planday.feature.login.view.signup.screens.`ComposableSingletons$SignUpPhoneAndLanguageScreenKt`
import planday.feature.login.viewmodel.signup.SignUpScreenViewState.SignUpPhoneAndLanguageViewState
import planday.feature.schedule.view.`ComposableSingletons$ScheduleFragmentKt`
import planday.feature.schedule.view.ScheduleItemsIndexed1
import planday.feature.schedule.view.ScheduleItemsIndexed2
import planday.feature.schedule.view.ScheduleItemsIndexed3
import planday.feature.schedule.view.ScheduleLazyItemContent
import planday.feature.schedule.viewmodel.viewstate.ScheduleViewState
import planday.features.messages.tablistmessage.`ComposableSingletons$TabListMessageChatFragmentKt`
import planday.features.messages.tablistmessage.ItemEffectLambda
import planday.features.messages.tablistmessage.MessagingItemsIndexed1
import planday.features.messages.tablistmessage.MessagingItemsIndexed2
import planday.features.messages.tablistmessage.MessagingItemsIndexed3
import planday.features.messages.tablistmessage.TabListMessageChatViewState

/** One-argument lambda shared by several call sites; [kind] selects what the five captures mean. */
class ComposeSwitchLambda2(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
    @JvmField val fifthCapture: Any?,
    @JvmField val `kind`: Int,
) : Function1<Any?, Any?> {
  /**
   * Shortcut for kind 2 that takes the captures in the order that branch reads them. It ignores
   * the Int before the last parameter and always sets kind to 2.
   */
  constructor(
    firstCapture: ArrayList<Int>?,
    secondCapture: Ref.IntRef,
    thirdCapture: List<*>,
    fourthCapture: Function1<LazyGridPrefetchResultScopeImpl, Unit>?,
    unused: Int,
    fifthCapture: LazyGridMeasureResult,
  ) : this(firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, 2)

  /**
   * Dispatches on kind. Kinds 0 through 7 each have a branch, and any other value falls to the
   * cursor-drawing case, so p1 must then be a ContentDrawScope. Kind 0 returns the object built at
   * its end, while every other branch returns Unit.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? = when (`kind`) {
    0 -> {
      val holder = firstCapture as ActivityResultLauncherHolder<Any?>
      val registry = secondCapture as ActivityResultRegistry
      val key = thirdCapture as String
      val contract = fourthCapture as ActivityResultContract<Any?, Any?>
      val callbackState = fifthCapture as MutableState<*>
      // Registers contract with registry under key and stores the result in holder.launcher, so
      // holder must exist before this branch runs.
      holder.launcher = registry.register(key, contract, StateCallbackLambda(callbackState, 5))
      // This object is the branch's value, so kind 0 hands it back to the caller instead of Unit.
      `ActivityResultRegistryKt$rememberLauncherForActivityResult$lambda$4$0$$inlined$onDispose$1`(holder)
    }
    1 -> {
      invoke(p1 as LegacyTextInputMethodRequest)
      Unit
    }
    2 -> {
      val sizes = firstCapture as ArrayList<Int>?
      val counter = secondCapture as Ref.IntRef
      val requests = thirdCapture as List<*>
      val onPrefetched = fourthCapture as Function1<LazyGridPrefetchResultScopeImpl, Unit>?
      val result = fifthCapture as LazyGridMeasureResult
      val scope = p1 as LazyLayoutPrefetchState.PrefetchResultScope
      val count = scope.b()
      var mainAxisSize = 0
      // Each index adds the low half of its packed value when result.q is Vertical, and the high
      // half otherwise. For example, two vertical items whose low halves are 40 and 60 give
      // mainAxisSize 100.
      for (index in 0 until count) {
        // Packed size: width in the high 32 bits, height in the low 32 bits.
        mainAxisSize += (if (result.q == Orientation.Vertical) scope.a(index) and 0xffffffffL else scope.a(index) shr 32).toInt()
      }
      // With a null sizes list the total is dropped, and the callback at the end never fires.
      sizes?.add(mainAxisSize)
      // onPrefetched fires only on a call that finds counter already equal to requests.size, and
      // any other call just increments counter. With requests.size 2 and counter 1, this call
      // raises counter to 2 and the next call fires.
      if (counter.element == requests.size) {
        if (onPrefetched != null && sizes != null) {
          onPrefetched.invoke(LazyGridPrefetchResultScopeImpl(sizes))
        }
      } else {
        counter.element++
      }
      Unit
    }
    3 -> {
      val message = secondCapture as Message
      val onLinkClick = thirdCapture as Function2<Message, String, Unit>?
      val onMentionClick = fourthCapture as Function1<User, Unit>
      val context = fifthCapture as Context
      val offset = p1 as Int
      // A range matches when start <= offset < end, end exclusive; the first match wins.
      val range = (firstCapture as Iterable<AnnotatedString.Range<*>>).firstOrNull { offset < it.end && it.start <= offset }
      // If no range contains offset, range is null and the else branch runs with a null url, so
      // the tap does nothing.
      if (range != null && range.tag == "MENTION") {
        val mentionedUsers = message.mentionedUsers
        val nameOrId = range.item as String
        // A match on name is preferred over a match on id. A user is looked up by id only when no
        // mentioned user has that name, and a tag with no match is ignored.
        val user = mentionedUsers.firstOrNull { it.name == nameOrId }
          ?: mentionedUsers.firstOrNull { it.id == nameOrId }
        if (user != null) {
          onMentionClick.invoke(user)
        }
      } else {
        // Any range not tagged MENTION is treated as a link. An empty url is ignored, and
        // onLinkClick takes priority over starting a VIEW intent through context.
        val url = range?.item as String?
        if (url != null && url.length != 0) {
          if (onLinkClick != null) {
            onLinkClick.invoke(message, url)
          } else {
            context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
          }
        }
      }
      Unit
    }
    4 -> {
      val visited = firstCapture as Ref.BooleanRef
      val entries = secondCapture as ArrayList<NavBackStackEntry>
      val startIndex = thirdCapture as Ref.IntRef
      val impl = fourthCapture as NavControllerImpl
      val bundle = fifthCapture as Bundle?
      val entry = p1 as NavBackStackEntry
      // The flag is set on every call, whether or not entry is found.
      visited.element = true
      val indexOf = entries.indexOf(entry)
      // Entries from startIndex through entry are taken, and startIndex then moves past entry so
      // the next call continues from there. With startIndex 0 and entry at index 2, indices 0 to 2
      // are taken and startIndex becomes 3. An entry at index 3 then yields only index 3.
      val restored: List<NavBackStackEntry> = if (indexOf != -1) {
        val endIndex = indexOf + 1
        // Requires startIndex.element to be no greater than endIndex, or subList throws.
        val subList = entries.subList(startIndex.element, endIndex)
        startIndex.element = endIndex
        subList
      } else {
        emptyList()
      }
      // This call runs even when entry is not in entries, and in that case restored is empty.
      impl.a(entry.b, bundle, entry, restored)
      Unit
    }
    5 -> {
      val state = firstCapture as ScheduleViewState
      val onHeaderAction = secondCapture as Function2<*, *, *>?
      val onItemAction = thirdCapture as Function2<*, *, *>?
      val onFooterAction = fourthCapture as Function0<*>?
      val onStateAction = fifthCapture as Function0<*>?
      val scope = p1 as LazyListScope
      // The scope calls run in a fixed order: an optional header, one state-driven item, the
      // indexed items, the footer-action item, at most one conditional item, then the bottom
      // content.
      if (state.showHeader) {
        LazyListScope.d(scope, null, null, `ComposableSingletons$ScheduleFragmentKt`.headerContent, 3)
      }
      scope.a(null, ComposableLambdaImpl(StateItemContent(2, state, onHeaderAction), true, 2089713640))
      val items = state.items
      val keyLambda = ScheduleKeyLambda(17)
      val size = items.size
      scope.c(
        size,
        ScheduleItemsIndexed1(keyLambda, items),
        ScheduleItemsIndexed2(items),
        ComposableLambdaImpl(ScheduleItemsIndexed3(items, onItemAction, state), true, 2039820996),
      )
      LazyListScope.d(scope, null, null, ComposableLambdaImpl(ScheduleLazyItemContent(onFooterAction), true, 846213492), 3)
      // showPrimaryAction wins over showSecondaryAction, which wins over showFooter. At most one
      // of these three branches runs, and none runs when all are false.
      if (state.showPrimaryAction) {
        LazyListScope.d(scope, null, null, ComposableLambdaImpl(ActionItemContent(7, onStateAction), true, 1805994620), 3)
      } else if (state.showSecondaryAction) {
        LazyListScope.d(scope, null, null, ComposableLambdaImpl(ActionItemContent(8, onStateAction), true, 1050629875), 3)
      } else if (state.showFooter) {
        LazyListScope.d(scope, null, null, `ComposableSingletons$ScheduleFragmentKt`.footerContent, 3)
      }
      LazyListScope.d(scope, null, null, `ComposableSingletons$ScheduleFragmentKt`.bottomContent, 3)
      Unit
    }
    6 -> {
      val state = firstCapture as SignUpPhoneAndLanguageViewState
      val focusManager = secondCapture as FocusManager
      val onPhoneAction = thirdCapture as Function0<*>?
      val onLanguageAction = fourthCapture as Function0<*>?
      val onSelection = fifthCapture as Function1<*, *>?
      val scope = p1 as LazyListScope
      // The header and the phone-and-language content are always passed to the scope, whatever the
      // state.
      LazyListScope.d(scope, null, null, `ComposableSingletons$SignUpPhoneAndLanguageScreenKt`.headerContent, 3)
      LazyListScope.d(
        scope,
        null,
        null,
        ComposableLambdaImpl(PhoneAndLanguageContent(state, focusManager, onPhoneAction, onLanguageAction, onSelection), true, -966196930),
        3,
      )
      Unit
    }
    7 -> {
      val state = firstCapture as TabListMessageChatViewState
      val onItemClick = secondCapture as Function1<*, *>?
      val onItemAction = thirdCapture as Function1<*, *>?
      val onFooterAction = fourthCapture as Function0<*>?
      val onStateAction = fifthCapture as Function0<*>?
      val scope = p1 as LazyListScope
      // When showPlaceholder is true, only the placeholder is passed. Items, the footer-action
      // item and the bottom content are all skipped.
      if (state.showPlaceholder) {
        LazyListScope.d(scope, null, null, `ComposableSingletons$TabListMessageChatFragmentKt`.placeholderContent, 3)
      } else {
        val items = state.items
        val keyLambda = MessageKeyLambda(7)
        val size = items.size
        scope.c(
          size,
          MessagingItemsIndexed1(keyLambda, items),
          MessagingItemsIndexed2(items),
          ComposableLambdaImpl(MessagingItemsIndexed3(items, onItemClick, onItemAction), true, 2039820996),
        )
        LazyListScope.d(scope, null, null, ComposableLambdaImpl(ItemEffectLambda(onFooterAction), true, -1961320910), 3)
        // showAction takes priority over showFooter, so at most one of the two is passed.
        if (state.showAction) {
          LazyListScope.d(scope, null, null, ComposableLambdaImpl(ActionItemContent(10, onStateAction), true, -448204246), 3)
        } else if (state.showFooter) {
          LazyListScope.d(scope, null, null, `ComposableSingletons$TabListMessageChatFragmentKt`.footerContent, 3)
        }
        LazyListScope.d(scope, null, null, `ComposableSingletons$TabListMessageChatFragmentKt`.bottomContent, 3)
      }
      Unit
    }
    else -> {
      invoke(p1 as ContentDrawScope)
      Unit
    }
  }

  /**
   * Copies the value, options, edit command and IME-action callback onto the request, followed by
   * three values read from adapter.a.
   */
  @Suppress("UNCHECKED_CAST")
  private fun invoke(p1: LegacyTextInputMethodRequest) {
    val value = firstCapture as TextFieldValue
    val adapter = secondCapture as AndroidLegacyPlatformTextInputServiceAdapter
    val options = thirdCapture as ImeOptions
    val editCommand = fourthCapture as MultiCaseLambda
    val onImeAction = fifthCapture as Function1<TextFieldValue, Unit>?
    val node = adapter.a
    p1.v = value
    p1.w = options
    p1.d = editCommand
    p1.e = onImeAction
    p1.i = node?.e2()
    p1.s = node?.v1()
    p1.t = node?.viewConfiguration
  }

  private fun invoke(p1: ContentDrawScope) {
    val animationState = firstCapture as CursorAnimationState
    val mapping = secondCapture as OffsetMapping
    val value = thirdCapture as TextFieldValue
    val textFieldState = fourthCapture as LegacyTextFieldState
    val brush = fifthCapture as Brush
    // Runs before the alpha check, so it happens even on frames where the cursor is not drawn.
    p1.j2()
    val cursorAlpha = (animationState.c as SnapshotMutableFloatStateImpl).a()
    // At zero alpha nothing further is drawn.
    if (cursorAlpha != 0.0f) {
      val selection = value.b
      val transformedOffset = mapping.b((selection shr 32).toInt())
      val proxy = textFieldState.d()
      // Without a proxy, the cursor rect is all zeros, so the line sits at the top-left with no
      // height.
      val cursorRect: Rect = if (proxy != null) {
        proxy.a.c(transformedOffset)
      } else {
        Rect(0.0f, 0.0f, 0.0f, 0.0f)
      }
      // The floored value is kept at least 1. For example, 2.7 gives thickness 2 and halfThickness
      // 1, and 0.4 gives thickness 1.
      var thickness = floor(p1.M1(TextFieldCursor_androidKt.a))
      if (thickness < 1.0f) {
        thickness = 1.0f
      }
      val halfThickness = thickness / 2
      // Keep the whole cursor line inside the drawing bounds.
      var cursorX = cursorRect.left + halfThickness
      // The upper bound is the high 32 bits of p1.f() read as a float, minus halfThickness. With a
      // width of 100 and halfThickness 1, maxX is 99, so a left of 99.5 becomes 99.
      val maxX = Float.fromBits((p1.f() shr 32).toInt()) - halfThickness
      if (cursorX > maxX) {
        cursorX = maxX
      }
      // The lower bound is applied last, so it wins when maxX is below halfThickness.
      if (cursorX < halfThickness) {
        cursorX = halfThickness
      }
      // Odd widths are centred on half pixels so the line stays crisp.
      val snappedX = if (thickness.toInt() % 2 == 1) floor(cursorX) + 0.5f else round(cursorX)
      // snappedX goes in the high 32 bits of both points, with top or bottom in the low bits, so
      // start and end share one x. For example, cursorX 10.7 becomes 10.5 at thickness 1 and 11.0
      // at thickness 2.
      val start = (snappedX.toRawBits().toLong() shl 32) or (cursorRect.top.toRawBits().toLong() and 0xffffffffL)
      val end = (snappedX.toRawBits().toLong() shl 32) or (0xffffffffL and cursorRect.bottom.toRawBits().toLong())
      p1.f2(brush, start, end, thickness, cursorAlpha)
    }
  }
}
