/*
 * Registers the break list view model and a parameterised break editor factory with Koin.
 */
package planday.features.breakeditor.di

import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import java.util.Date
import planday.features.breakeditor.editor.viewmodel.BreakEditorViewModel
import planday.features.breakeditor.list.viewmodel.BreaksListViewModel
import planday.repository.approveshifts.network.model.PunchClockBreak

val breakEditorModule =
    module {
        viewModelOf(::BreaksListViewModel)
        // Parameters are read by position, so callers must pass two Dates and then the break, in
        // this order.
        factory { BreakEditorViewModel(it.elementAt(0, Date::class), it.elementAt(1, Date::class), it.elementAt(2, PunchClockBreak::class)) }
    }
