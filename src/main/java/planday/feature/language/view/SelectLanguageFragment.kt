/*
 * Shows the languages as a radio list, lets the user pick one, and recreates the activity once the
 * view model reports the language changed. initView builds the adapter and list, then gives the
 * view model an input made of UI events and back presses. bindViewModel observes the list data,
 * the one-off events and the loading state, then asks for the data. The current locale argument
 * reaches the view model as its Koin parameter, and it also keeps taps on the already current
 * language from being sent.
 */
package planday.feature.language.view

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.franmontiel.localechanger.utils.ActivityRecreationHelper
import com.dorvofen.ui.base.BaseFragmentViewModelArguments
import com.dorvofen.ui.base.NavigationType
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.base.fragment.FragmentNullableArgumentDelegate
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.extensions.onBackPressedFlow
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

import planday.domain.language.entities.LocaleEntity
import planday.feature.language.R
import planday.feature.language.databinding.FragmentSelectLanguageBinding
import planday.feature.language.viewModel.SelectLanguageViewModel
import kotlinx.coroutines.flow.map

class SelectLanguageFragment : BaseFragmentViewModelArguments<FragmentSelectLanguageBinding, SelectLanguageViewModel>(R.layout.fragment_select_language) {

    /**
     * Kept through FragmentNullableArgumentDelegate and passed on as the view model's only Koin
     * parameter.
     */
    var currentLocale: LocaleEntity? by FragmentNullableArgumentDelegate()
    private lateinit var adapter: GroupAdapter<GroupieViewHolder>

    override fun navigateBack() {}

    override val toolbarConfiguration: ToolbarConfiguration get() =
        ToolbarConfiguration(PDString(R.string.Language), NavigationType.BACK)

    override val parameters: ParametersHolder? get() = parametersOf(
        currentLocale
    )

    override fun initView(view: View) {
        adapter = GroupAdapter()

        with(viewBinding) {
            languageList.setHasFixedSize(true)
            languageList.adapter = adapter
            languageList.layoutManager = LinearLayoutManager(activity)
            (languageList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // events.map { } drops each event's value, so the view model only gets a Unit signal per
        // event.
        viewModel.init(
            SelectLanguageViewModel.SelectLanguageResultInput(
                events.map { },
                onBackPressedFlow()
            )
        )
    }

    override fun bindViewModel() {
        observe(viewModel.dataLiveData) { items ->
            adapter.update(items.map {
                SelectLanguageItem(
                    it,
                ) { data ->
                    if (data.locale != currentLocale) {
                        viewModel.languageSelected(data)
                    }
                }
            })
        }

        observe(viewModel.event) { event ->
            when (event) {
                is SelectLanguageViewModel.SelectLanguageViewModelEvents.OnLanguageChanged -> {
                    // Recreating the activity makes its views load again under the new locale.
                    ActivityRecreationHelper.recreate(activity, true)
                }
            }
        }

        // The state stream here is a loading flag that drives the progress indicator.
        observe(viewModel.stateLiveData) { isLoading ->
            setProgressVisible(isLoading)
        }

        // The languages, once the list observes them.
        viewModel.fetchData()
    }

    companion object
}
