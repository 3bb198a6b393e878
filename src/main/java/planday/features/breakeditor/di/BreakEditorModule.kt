package planday.features.breakeditor.di

import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import planday.features.breakeditor.list.viewmodel.BreaksListViewModel

/**
 * viewModelOf builds BreaksListViewModel by resolving each of its constructor parameters from
 * Koin.
 */
val breakEditorModule =
    module {
        viewModelOf(::BreaksListViewModel)
    }
