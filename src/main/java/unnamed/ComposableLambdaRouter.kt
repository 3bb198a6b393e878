/*
 * Wraps five different composable calls behind one (Composer, Int) -> Unit object. Each
 * constructor records a variant number and spreads its arguments over seven untyped slots, and
 * invoke switches on that number, casts each slot back to the type its constructor stored and
 * makes the matching call with the composer. Which argument lands in which slot differs from one
 * constructor to the next, so a constructor and its invoke branch must be edited together; a
 * mismatch only shows up at call time as a ClassCastException. Variants 3 and 4 also read the low
 * bits of changed and draw nothing, calling composer.F() instead, when composer.q returns false.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonElevation
import androidx.compose.material.ButtonKt
import androidx.compose.material3.DrawerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.dorvofen.ui.base.R
import com.dorvofen.ui.compose.PDSearchTopBar
import io.getstream.chat.android.compose.ui.attachments.content.AudioRecordAttachmentPreviewContentKt
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.ui.common.state.messages.list.AudioPlayerState
import kotlinx.coroutines.CoroutineScope
import planday.feature.login.view.emaillogin.EmailLoginFragment
import planday.feature.login.view.viewdata.EmailLoginViewState
import planday.feature.people.state.view.SelectStateFragment
import planday.feature.people.state.viewModel.SelectStateViewState
import planday.feature.yourschedule.view.DrawerStateAction
import planday.feature.yourschedule.view.components.FiltersDrawer
import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleViewState

// Composable lambda of signature (Composer, Int) -> Unit; the variant selects which captured call is made
class ComposableLambdaRouter : Function2<Composer, Int, Unit> {
    /**
     * Set by the constructor used: 0 for the audio attachment preview, 1 for the button, 2 for
     * email login, 3 for the state search bar and 4 for the schedule filters drawer; invoke sends
     * any value other than 0 to 3 to the drawer branch.
     */
    val variant: Int
    /**
     * These slots have no fixed meaning across variants: target holds the Modifier for variants 0
     * and 1, a fragment for 2 and 3, and the YourScheduleViewState for 4.
     */
    val target: Any?
    val data: Any?
    val state: Any?
    val handler: Any?
    val secondHandler: Any?
    val content: Function<*>
    val extra: Any?

    constructor(
        modifier: Modifier,
        attachment: Attachment,
        player: AudioPlayerState,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        thirdCallback: Function2<*, *, *>,
        fourthCallback: Function1<*, *>,
        changed: Int
    ) {
        // Slots are filled from target to extra in parameter order, except that the Function2 goes
        // into content, and branch 0 reads them back in that same order.
        this.variant = 0
        this.target = modifier
        this.data = attachment
        this.state = player
        this.handler = firstCallback
        this.secondHandler = secondCallback
        this.content = thirdCallback
        this.extra = fourthCallback
    }

    constructor(
        onClick: Function0<*>,
        modifier: Modifier,
        elevation: ButtonElevation,
        shape: Shape,
        colors: ButtonColors,
        contentPadding: PaddingValues,
        buttonContent: ComposableLambdaImpl,
        changed: Int
    ) {
        // Here onClick goes into data and the Modifier into target, so the first two slots are
        // swapped compared with variant 0, and branch 1 reads them in this swapped arrangement.
        this.variant = 1
        this.data = onClick
        this.target = modifier
        this.state = elevation
        this.handler = shape
        this.secondHandler = colors
        this.extra = contentPadding
        this.content = buttonContent
    }

    constructor(
        fragment: EmailLoginFragment,
        viewState: EmailLoginViewState,
        snackbar: SnackbarHostState,
        onFieldUpdate: Function1<*, *>,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        changed: Int
    ) {
        // The three no-argument actions go into secondHandler, extra and content, and branch 2
        // passes them in that order, so firstAction, secondAction and thirdAction keep their
        // positions.
        this.variant = 2
        this.target = fragment
        this.data = viewState
        this.state = snackbar
        this.handler = onFieldUpdate
        this.secondHandler = firstAction
        this.extra = secondAction
        this.content = thirdAction
    }

    constructor(
        fragment: SelectStateFragment,
        viewState: SelectStateViewState,
        onFieldUpdate: Function1<*, *>,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        fourthAction: Function0<*>
    ) {
        // With no snackbar parameter, the first action goes into state. Branch 3 passes state
        // before secondHandler, extra and content, which keeps all four actions in their original
        // order.
        this.variant = 3
        this.target = fragment
        this.data = viewState
        this.handler = onFieldUpdate
        this.state = firstAction
        this.secondHandler = secondAction
        this.extra = thirdAction
        this.content = fourthAction
    }

    constructor(
        viewState: YourScheduleViewState,
        firstCallback: Function1<*, *>,
        twoArgCallback: Function2<*, *, *>,
        secondCallback: Function1<*, *>,
        thirdCallback: Function1<*, *>,
        coroutineScope: CoroutineScope,
        drawerState: DrawerState
    ) {
        // The coroutine scope and drawer state are kept in data and state. Branch 4 passes neither
        // to FiltersDrawer itself; it uses them only to build the close action.
        this.variant = 4
        this.target = viewState
        this.handler = firstCallback
        this.content = twoArgCallback
        this.secondHandler = secondCallback
        this.extra = thirdCallback
        this.data = coroutineScope
        this.state = drawerState
    }

    /**
     * Only branches 3 and 4 read the changed value. Branches 0 to 2 instead pass a fixed number
     * through RecomposeScopeImplKt.a as their last argument.
     */
    override fun invoke(composer: Composer, changed: Int): Unit {
        when (variant) {
            0 -> {
                // Arguments go back in the first constructor's order, Modifier first, with the
                // composer added after the callbacks.
                AudioRecordAttachmentPreviewContentKt.b(
                    target as Modifier,
                    data as Attachment,
                    state as AudioPlayerState,
                    handler as Function1<*, *>,
                    secondHandler as Function1<*, *>,
                    content as Function2<*, *, *>,
                    extra as Function1<*, *>,
                    composer,
                    RecomposeScopeImplKt.a(1)
                )
            }
            1 -> {
                // Slots are read as onClick, Modifier, elevation, shape, colors, padding and
                // content, which matches the second constructor's parameter order.
                ButtonKt.a(
                    data as Function0<*>,
                    target as Modifier,
                    state as ButtonElevation,
                    handler as Shape,
                    secondHandler as ButtonColors,
                    extra as PaddingValues,
                    content as ComposableLambdaImpl,
                    composer,
                    RecomposeScopeImplKt.a(805306369)
                )
            }
            2 -> {
                (target as EmailLoginFragment).EmailLoginContent(
                    data as EmailLoginViewState,
                    state as SnackbarHostState,
                    handler as Function1<*, *>,
                    secondHandler as Function0<*>,
                    extra as Function0<*>,
                    content as Function0<*>,
                    composer,
                    RecomposeScopeImplKt.a(49)
                )
            }
            3 -> {
                val fragment = target as SelectStateFragment
                val viewState = data as SelectStateViewState
                // The arguments come from the two low flag bits. With changed = 2 the second
                // argument is false, while with changed = 0 or 3 it is true. The search bar is
                // composed only when composer.q returns true.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // The title is a fixed string resource looked up through the fragment, so the
                    // fragment needs a context at the time this runs.
                    val title = fragment.getString(R.string.EditEmployee_Subdivision)
                    // The query text and active flag are read from the view state on every call,
                    // while the close icon and its label are fixed resources. The five callbacks
                    // follow with onFieldUpdate first.
                    PDSearchTopBar(
                        title,
                        viewState.searchQuery,
                        true,
                        viewState.isSearchActive,
                        R.drawable.close,
                        R.string.Close,
                        handler as Function1<*, *>,
                        state as Function0<*>,
                        secondHandler as Function0<*>,
                        extra as Function0<*>,
                        content as Function0<*>,
                        composer,
                        0,
                        0,
                        0
                    )
                } else {
                    composer.F()
                }
            }
            else -> {
                // Every variant value other than 0 to 3 lands here, so this branch relies on the
                // fifth constructor's slot layout.
                val viewState = target as YourScheduleViewState
                val coroutineScope = data as CoroutineScope
                val drawerState = state as DrawerState
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Remembered close action, recreated when the scope or drawer state changes
                    val invalid = composer.A(coroutineScope) or composer.M(drawerState)
                    var onClose = composer.y()
                    // A new DrawerStateAction is built and handed to composer.r in two cases:
                    // either check returned true, or composer.y() gave back the very object
                    // Composer.Companion.a. Otherwise the value from composer.y() is reused.
                    if (invalid || onClose === Composer.Companion.a) {
                        onClose = DrawerStateAction(coroutineScope, drawerState, 1)
                        composer.r(onClose)
                    }
                    // Arguments follow FiltersDrawer's own order rather than the constructor's:
                    // the two-argument callback from content comes after the three one-argument
                    // callbacks, and the view state comes last.
                    FiltersDrawer(
                        0,
                        composer,
                        onClose as Function0<*>,
                        handler as Function1<*, *>,
                        secondHandler as Function1<*, *>,
                        extra as Function1<*, *>,
                        content as Function2<*, *, *>,
                        viewState
                    )
                } else {
                    composer.F()
                }
            }
        }
    }
}
