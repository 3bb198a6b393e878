package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment

import java.time.LocalDate

import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

import planday.domain.mobile_schedule.entities.SectionDetailsEntity
import planday.feature.schedule.quickcreate.state.QuickCreateViewModelStoreOwner
import planday.feature.schedule.quickcreate.view.QuickCreateBottomSheet
import planday.feature.schedule.quickcreate.viewmodel.QuickCreateShiftBottomSheetViewModel

/**
 * The quick create shift sheet the week schedule puts into its bottom-sheet ComposeView
 * (ComposableScreenLambda's kind 11 as a composable of its own). The sheet starts visible; while
 * it is, a store owner of its own scopes the sheet's view model, built with the navigation path,
 * the fragment (the create-shift listener), the day, the section and the full-screen edit
 * listener. Dismissing hides the sheet, and the store is cleared when it hides or leaves.
 */
@Composable
fun QuickCreateSheetHost(
    view: ComposeView,
    navigationPath: List<*>,
    fragment: WeekDataFragment,
    date: LocalDate,
    section: SectionDetailsEntity,
    fullScreenEditListener: Function1<*, *>,
) {
    // These two states have no key, so later argument changes never reset them.
    val isVisible = remember { mutableStateOf(true) }
    val storeOwner = remember { mutableStateOf<QuickCreateViewModelStoreOwner?>(null) }
    DisposableEffect(isVisible.value) {
        if (isVisible.value) {
            storeOwner.value = QuickCreateViewModelStoreOwner()
        }
        onDispose {
            storeOwner.value?.clear()
            storeOwner.value = null
        }
    }
    // The sheet is composed only when isVisible is true and storeOwner holds an owner. While the
    // owner is null, nothing is drawn.
    if (isVisible.value) {
        val owner = storeOwner.value
        if (owner != null) {
            // The dismiss action is rebuilt only when view changes.
            val onDismiss = remember(view) { { isVisible.value = false } }
            // The view model is held in owner.viewModelStore, so it outlives this composition.
            val model = koinViewModel<QuickCreateShiftBottomSheetViewModel>(
                viewModelStoreOwner = owner,
                parameters = { parametersOf(navigationPath, fragment, date, section, fullScreenEditListener) },
            )
            QuickCreateBottomSheet(onDismiss = onDismiss, viewModel = model)
        }
    }
}
