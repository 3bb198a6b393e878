/*
 * Builds the schedule screen's content from the fragment's view model. It gathers view state,
 * drawer state, snackbar state, list state and a coroutine scope, and sets up a lifecycle-bound
 * observer for view model events. When the state holds a scrolled item, it launches a scroll
 * block. It then passes all of these, plus thirteen view model method references, to
 * YourScheduleFragmentKt.YourScheduleScreen. Most objects are read from $composer.y() and rebuilt
 * only when that value equals the empty marker or a key check reports a change, after which the
 * new object is passed to $composer.r(). The fragment is the one source of shared input: its view
 * model supplies state, events and every callback receiver.
 */
package planday.feature.yourschedule.view;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;

import planday.feature.yourschedule.viewmodel.YourScheduleViewModel;
import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleViewState;

import unnamed.ConcatHelpers;
import unnamed.MiscHelpers;

/**
 * Takes the Composer and an Integer change mask as its two arguments and always returns
 * Unit.INSTANCE.
 */
public final class YourScheduleContent implements Function2 {

    /**
     * Supplies the view model, the isWidgetAccess flag, and one of the keys for the scroll block.
     */
    public final YourScheduleFragment fragment;

    public YourScheduleContent(YourScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        // The second argument must be an Integer; anything else fails the cast with a
        // ClassCastException.
        int $changed = ((Integer) o1).intValue();
        YourScheduleFragment.Companion companion = YourScheduleFragment.Companion;
        // The second argument to q is false only when the low two bits of $changed equal 2. For
        // example, 6 & 3 = 2 gives false, while 3 & 3 = 3 gives true. When q returns false, the
        // screen is not built and F() is called instead.
        if ($composer.q($changed & 1, ($changed & 3) != 2)) {
            // viewState$delegate is derived from the view model's viewState.state. Each getValue()
            // call below reads the current YourScheduleViewState from it.
            final MutableState viewState$delegate = SnapshotStateKt.b(this.fragment.getViewModel().viewState.state, $composer, 0);
            final DrawerState drawerState = NavigationDrawerKt.g(DrawerValue.Closed, $composer);
            Object cachedSnackbarState = $composer.y();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            // Uses the cached value unless the slot holds the empty marker, in which case
            // MiscHelpers.rememberSnackbarHostState supplies one.
            SnackbarHostState snackbarState = (SnackbarHostState) (cachedSnackbarState == empty ? MiscHelpers.rememberSnackbarHostState($composer) : cachedSnackbarState);
            final LazyListState lazyState = LazyListStateKt.a(0, 0, 3, $composer);
            Object cachedScope = $composer.y();
            // The scope is created once, with EmptyCoroutineContext, when the slot is empty. The
            // same instance is used for the scroll launch below and is passed to
            // YourScheduleScreen.
            if (cachedScope == empty) {
                cachedScope = EffectsKt.i(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.r(cachedScope);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
            // Joins two string resources with a single space, so resources "X" and "Y" give "X Y".
            final String genericErrorMessage = ConcatHelpers.concatStrings(StringResources_androidKt.b($composer, planday.ui.components.R.string.YourSchedule_GenericError), " ", StringResources_androidKt.b($composer, planday.ui.components.R.string.PleaseTryAgain));
            final SharedFlow events = this.fragment.getViewModel().events.events;
            // Only genericErrorMessage is checked here. A change to snackbarState alone does not
            // rebuild the event handler, which keeps the snackbarState it was built with.
            boolean invalid = $composer.M(genericErrorMessage);
            Object cachedEventHandler = $composer.y();
            if (invalid || cachedEventHandler == empty) {
                cachedEventHandler = new YourScheduleFragment$onCreateView$1$1$1$1(snackbarState, genericErrorMessage, null);
                $composer.r(cachedEventHandler);
            }
            Function2 onEvent = (Function2) cachedEventHandler;
            // Collect view model events while the lifecycle is at least STARTED
            LifecycleOwner lifecycleOwner = (LifecycleOwner) $composer.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            Lifecycle.State minActiveState = Lifecycle.State.STARTED;
            Unit effectKey = Unit.INSTANCE;
            // The non-short-circuit | makes all four checks run on every pass, even when an
            // earlier one is already true. The state is compared by its ordinal, not by the enum
            // value itself.
            boolean observerInvalid = $composer.A(events) | $composer.A(lifecycleOwner) | $composer.d(minActiveState.ordinal()) | $composer.A(onEvent);
            Object cachedObserver = $composer.y();
            if (observerInvalid || cachedObserver == empty) {
                cachedObserver = new YourScheduleFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1(events, lifecycleOwner, minActiveState, onEvent, null);
                $composer.r(cachedObserver);
            }
            // effectKey is the constant Unit.INSTANCE, so the key is identical on every pass. The
            // block handed in is whichever observer the cache step above produced.
            EffectsKt.e($composer, effectKey, (Function2) cachedObserver);
            Number scrolledItem = ((YourScheduleViewState) viewState$delegate.getValue()).scrolledItem;
            // Both branches call N, each with its own constant, and both reach the single H()
            // after the if. Keep that pairing intact when editing either branch.
            if (scrolledItem == null) {
                $composer.N(-542719078);
            } else {
                $composer.N(-542719077);
                int scrollTo = scrolledItem.intValue();
                // The scroll block is rebuilt when any of the state holder, the list state, the
                // target index or the fragment changes. For example, scrolledItem moving from 5 to
                // 8 changes scrollTo and forces a new block built with 8.
                boolean invalid2 = $composer.M(viewState$delegate) | $composer.M(lazyState) | $composer.d(scrollTo) | $composer.A(this.fragment);
                Object scrollAction = $composer.y();
                if (invalid2 || scrollAction == empty) {
                    scrollAction = new YourScheduleFragment$onCreateView$1$1$2$1$1(lazyState, scrollTo, this.fragment, viewState$delegate, null);
                    $composer.r(scrollAction);
                }
                // This launch sits outside the cache check, so it runs on every pass where
                // scrolledItem is non-null, not only when the block is rebuilt.
                BuildersKt.c(coroutineScope, null, null, (Function2) scrollAction, 3);
            }
            $composer.H();
            // This second read, taken after the scroll branch, is the state passed to the screen.
            YourScheduleViewState viewState = (YourScheduleViewState) viewState$delegate.getValue();
            // Reads the fragment's delegated flag and unboxes it. A null value would throw a
            // NullPointerException at booleanValue().
            boolean isWidgetAccess = ((Boolean) this.fragment.isWidgetAccess$delegate.getValue(this.fragment, YourScheduleFragment.$$delegatedProperties[3])).booleanValue();

            // View model function references, remembered per view model instance
            YourScheduleViewModel backReceiver = this.fragment.getViewModel();
            // Each reference below repeats one pattern. The receiver is fetched again from
            // getViewModel(), and the reference is rebuilt only when that receiver check reports a
            // change or the slot is empty. The leading int matches the arity of the signature
            // string: "onBackPressed()V" takes nothing, so it is 0 and is cast to Function0.
            boolean backChanged = $composer.A(backReceiver);
            Object onBackPressed = $composer.y();
            if (backChanged || onBackPressed == empty) {
                onBackPressed = new YourScheduleFragment$onCreateView$1$1$3$1(0, backReceiver, YourScheduleViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                $composer.r(onBackPressed);
            }
            YourScheduleViewModel shiftDetailsReceiver = this.fragment.getViewModel();
            boolean shiftDetailsChanged = $composer.A(shiftDetailsReceiver);
            Object onOpenShiftDetails = $composer.y();
            if (shiftDetailsChanged || onOpenShiftDetails == empty) {
                // The signature takes a long and a ShiftStage, so the arity is 2 and the result is
                // cast to Function2 at the call below.
                onOpenShiftDetails = new YourScheduleFragment$onCreateView$1$1$4$1(2, shiftDetailsReceiver, YourScheduleViewModel.class, "onOpenShiftDetails", "onOpenShiftDetails(JLplanday/feature/yourschedule/viewmodel/viewstate/ShiftStage;)V", 0);
                $composer.r(onOpenShiftDetails);
            }
            YourScheduleViewModel previousMonthReceiver = this.fragment.getViewModel();
            boolean previousMonthChanged = $composer.A(previousMonthReceiver);
            Object onLoadPreviousMonth = $composer.y();
            if (previousMonthChanged || onLoadPreviousMonth == empty) {
                onLoadPreviousMonth = new YourScheduleFragment$onCreateView$1$1$5$1(0, previousMonthReceiver, YourScheduleViewModel.class, "onLoadPreviousMonth", "onLoadPreviousMonth()V", 0);
                $composer.r(onLoadPreviousMonth);
            }
            YourScheduleViewModel nextMonthReceiver = this.fragment.getViewModel();
            boolean nextMonthChanged = $composer.A(nextMonthReceiver);
            Object onLoadNextMonth = $composer.y();
            if (nextMonthChanged || onLoadNextMonth == empty) {
                onLoadNextMonth = new YourScheduleFragment$onCreateView$1$1$6$1(0, nextMonthReceiver, YourScheduleViewModel.class, "onLoadNextMonth", "onLoadNextMonth()V", 0);
                $composer.r(onLoadNextMonth);
            }
            YourScheduleViewModel openShiftsReceiver = this.fragment.getViewModel();
            boolean openShiftsChanged = $composer.A(openShiftsReceiver);
            Object onFilterAllOpenShifts = $composer.y();
            if (openShiftsChanged || onFilterAllOpenShifts == empty) {
                // One boolean parameter (Z) gives arity 1, matching the Function1 cast used when
                // calling the screen.
                onFilterAllOpenShifts = new YourScheduleFragment$onCreateView$1$1$7$1(1, openShiftsReceiver, YourScheduleViewModel.class, "onFilterAllOpenShifts", "onFilterAllOpenShifts(Z)V", 0);
                $composer.r(onFilterAllOpenShifts);
            }
            YourScheduleViewModel groupReceiver = this.fragment.getViewModel();
            boolean groupChanged = $composer.A(groupReceiver);
            Object onFilterGroup = $composer.y();
            if (groupChanged || onFilterGroup == empty) {
                // A long and a boolean (JZ) give arity 2, so this is cast to Function2 even though
                // the method's types differ from onOpenShiftDetails.
                onFilterGroup = new YourScheduleFragment$onCreateView$1$1$8$1(2, groupReceiver, YourScheduleViewModel.class, "onFilterGroup", "onFilterGroup(JZ)V", 0);
                $composer.r(onFilterGroup);
            }
            YourScheduleViewModel tryAgainReceiver = this.fragment.getViewModel();
            boolean tryAgainChanged = $composer.A(tryAgainReceiver);
            Object onTryAgainClicked = $composer.y();
            if (tryAgainChanged || onTryAgainClicked == empty) {
                onTryAgainClicked = new YourScheduleFragment$onCreateView$1$1$9$1(0, tryAgainReceiver, YourScheduleViewModel.class, "onTryAgainClicked", "onTryAgainClicked()V", 0);
                $composer.r(onTryAgainClicked);
            }
            YourScheduleViewModel refreshReceiver = this.fragment.getViewModel();
            boolean refreshChanged = $composer.A(refreshReceiver);
            Object onRefresh = $composer.y();
            if (refreshChanged || onRefresh == empty) {
                onRefresh = new YourScheduleFragment$onCreateView$1$1$10$1(0, refreshReceiver, YourScheduleViewModel.class, "onRefresh", "onRefresh()V", 0);
                $composer.r(onRefresh);
            }
            YourScheduleViewModel availabilityFilterReceiver = this.fragment.getViewModel();
            boolean availabilityFilterChanged = $composer.A(availabilityFilterReceiver);
            Object onFilterAvailabilityClicked = $composer.y();
            if (availabilityFilterChanged || onFilterAvailabilityClicked == empty) {
                onFilterAvailabilityClicked = new YourScheduleFragment$onCreateView$1$1$11$1(1, availabilityFilterReceiver, YourScheduleViewModel.class, "onFilterAvailabilityClicked", "onFilterAvailabilityClicked(Z)V", 0);
                $composer.r(onFilterAvailabilityClicked);
            }
            YourScheduleViewModel historyFilterReceiver = this.fragment.getViewModel();
            boolean historyFilterChanged = $composer.A(historyFilterReceiver);
            Object onFilterScheduleHistoryClicked = $composer.y();
            if (historyFilterChanged || onFilterScheduleHistoryClicked == empty) {
                onFilterScheduleHistoryClicked = new YourScheduleFragment$onCreateView$1$1$12$1(1, historyFilterReceiver, YourScheduleViewModel.class, "onFilterScheduleHistoryClicked", "onFilterScheduleHistoryClicked(Z)V", 0);
                $composer.r(onFilterScheduleHistoryClicked);
            }
            YourScheduleViewModel availabilityReceiver = this.fragment.getViewModel();
            boolean availabilityChanged = $composer.A(availabilityReceiver);
            Object onClickAvailability = $composer.y();
            if (availabilityChanged || onClickAvailability == empty) {
                // The single AvailabilityViewState parameter gives arity 1 and a Function1 cast.
                onClickAvailability = new YourScheduleFragment$onCreateView$1$1$13$1(1, availabilityReceiver, YourScheduleViewModel.class, "onClickAvailability", "onClickAvailability(Lplanday/feature/yourschedule/viewmodel/viewstate/YourScheduleListItemViewState$AvailabilityViewState;)V", 0);
                $composer.r(onClickAvailability);
            }
            YourScheduleViewModel bottomSheetReceiver = this.fragment.getViewModel();
            boolean bottomSheetChanged = $composer.A(bottomSheetReceiver);
            Object onBottomSheetValueChanged = $composer.y();
            if (bottomSheetChanged || onBottomSheetValueChanged == empty) {
                onBottomSheetValueChanged = new YourScheduleFragment$onCreateView$1$1$14$1(1, bottomSheetReceiver, YourScheduleViewModel.class, "onBottomSheetValueChanged", "onBottomSheetValueChanged(Z)V", 0);
                $composer.r(onBottomSheetValueChanged);
            }
            YourScheduleViewModel filterOpenedReceiver = this.fragment.getViewModel();
            boolean filterOpenedChanged = $composer.A(filterOpenedReceiver);
            Object onFilterOpened = $composer.y();
            if (filterOpenedChanged || onFilterOpened == empty) {
                onFilterOpened = new YourScheduleFragment$onCreateView$1$1$15$1(0, filterOpenedReceiver, YourScheduleViewModel.class, "onFilterOpened", "onFilterOpened()V", 0);
                $composer.r(onFilterOpened);
            }
            // All arguments are positional, and each cast must match the screen's parameter type.
            // Swapping two callbacks of the same shape, such as onLoadPreviousMonth and
            // onLoadNextMonth, would still compile but would wire the actions to the wrong view
            // model methods.
            YourScheduleFragmentKt.YourScheduleScreen(snackbarState, coroutineScope, drawerState, lazyState, viewState, isWidgetAccess, (Function0) onBackPressed, (Function2) onOpenShiftDetails, (Function0) onLoadPreviousMonth, (Function0) onLoadNextMonth, (Function1) onFilterAllOpenShifts, (Function2) onFilterGroup, (Function0) onTryAgainClicked, (Function0) onRefresh, (Function1) onFilterAvailabilityClicked, (Function1) onFilterScheduleHistoryClicked, (Function1) onClickAvailability, (Function1) onBottomSheetValueChanged, (Function0) onFilterOpened, $composer, 6, 0);
        } else {
            // On this path no state is read, no effect is set up, and no scroll is launched.
            $composer.F();
        }
        return Unit.INSTANCE;
    }
}
