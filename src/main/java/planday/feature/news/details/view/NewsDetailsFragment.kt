/*
 * Shows one news post: each emission from the view model's data stream refills the toolbar
 * headline, author avatar, text and attachment list. View model events open a missing-app dialog,
 * show a snackbar, or swap the content for a retry panel, and the loading state toggles a
 * click-blocking overlay. The toolbar binding is inflated in onCreateView, before the base class
 * runs, and toolbarConfiguration reads it. So that getter must not run before onCreateView. Either
 * the entity or the id argument may be null, and both go to the view model through parameters.
 */
package planday.feature.news.details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseFragmentViewModelArguments
import com.dorvofen.ui.base.NavigationType
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.base.databinding.ViewGenericExpandableCustomToolbarLayoutBinding
import com.dorvofen.ui.base.fragment.FragmentNullableArgumentDelegate
import com.dorvofen.ui.base.viewbinding.context
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.makeSnackbar
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.extensions.setVisible
import com.xwray.groupie.GroupieAdapter
import org.koin.core.parameter.parametersOf
import org.koin.core.parameter.ParametersHolder
import planday.domain.news.entities.NewsEntity
import planday.feature.news.R
import planday.feature.news.databinding.FragmentNewsDetailsBinding
import planday.feature.news.details.viewmodel.AttachmentViewData
import planday.feature.news.details.viewmodel.NewsDetailsViewData
import planday.feature.news.details.viewmodel.NewsDetailsViewModel

class NewsDetailsFragment : BaseFragmentViewModelArguments<FragmentNewsDetailsBinding, NewsDetailsViewModel>(
    R.layout.fragment_news_details
) {

    /**
     * Either argument may be absent; the view model receives both as they are, nulls included.
     */
    var newsEntity: NewsEntity? by FragmentNullableArgumentDelegate()
    var newsId: Long? by FragmentNullableArgumentDelegate()
    private val adapter = GroupieAdapter()

    /**
     * Set only in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var customToolbarBinding: ViewGenericExpandableCustomToolbarLayoutBinding

    /**
     * Builds a new configuration on each read. The title stays empty because the headline is
     * written into the custom view's text view by updateUi.
     */
    override val toolbarConfiguration: ToolbarConfiguration
        get() = ToolbarConfiguration(
            title = PDString(""),
            navigationType = NavigationType.BACK,
            customView = customToolbarBinding.root
        )

    override fun initView(view: View) {
        viewBinding.attachmentsList.apply {
            adapter = this@NewsDetailsFragment.adapter
            layoutManager = LinearLayoutManager(view.context)
        }
    }

    /**
     * While loading, the overlay blocks clicks and the content is hidden; content returns when
     * loading becomes false.
     */
    override fun setProgressVisible(loading: Boolean) {
        viewBinding.disableClicksOverlay.setVisible(loading)
        viewBinding.newsContent.isVisible = !loading
        super.setProgressVisible(loading)
    }

    override fun bindViewModel() {
        observe(viewModel.dataLiveData, ::updateUi)
        observe(viewModel.event, ::handleEvents)
        observe(viewModel.stateLiveData, ::setProgressVisible)
    }

    /**
     * Each emission rewrites every field and hides the error panel, so fresh data clears a retry
     * state shown earlier.
     */
    private fun updateUi(data: NewsDetailsViewData) {
        viewBinding.newsContent.isVisible = true
        viewBinding.newsDetailsError.isVisible = false
        customToolbarBinding.textView.text = data.headline

        viewBinding.avatar.createAvatarBuilder().apply {
            setEmployeeId(data.createdById)
            setFullName(data.createdByFullName)
        }.build(viewBinding.context)
        viewBinding.name.text = data.createdByFullName
        viewBinding.dateAndTime.text = data.created
        viewBinding.fullText.text = data.text
        // The flag only controls the divider and caption; the list is filled from attachments
        // either way, so an empty list just renders nothing.
        viewBinding.divider.setVisible(data.showAttachments)
        viewBinding.attachmentsText.setVisible(data.showAttachments)
        // New items are built on every update; adapter.update diffs them against the old ones by
        // guid.
        val adapterList = data.attachments.map { viewData ->
            AttachmentItem(
                viewData,
                this::onSelectAttachment
            )
        }

        adapter.update(adapterList)
    }

    private fun handleEvents(event: BaseEvent) {
        when (event) {
            is NewsDetailsViewModel.NewsDetailsEvents.ActivityNotFoundToOpenFile -> {
                // If the fragment is detached, context is null and the dialog is skipped.
                context?.let {
                    MaterialAlertDialogBuilder(it)
                        .setTitle(R.string.FileOpenError)
                        .setMessage(R.string.MissingAppToOpenFileError)
                        .setPositiveButton(R.string.OpenPlayStore) { _, _ -> viewModel.goToPlayStoreUseCase.execute() }
                        .setNegativeButton(R.string.Cancel) { dialog, _ -> dialog.dismiss() }
                        .show()
                }
            }
            is NewsDetailsViewModel.NewsDetailsEvents.DownloadAttachmentError -> {
                viewBinding.attachmentsList.apply {
                    makeSnackbar(
                        context.getString(R.string.NewsAttachmentDownloadFailed),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
            is NewsDetailsViewModel.NewsDetailsEvents.DownloadAttachmentNetworkError -> {
                viewBinding.attachmentsList.apply {
                    makeSnackbar(
                        context.getString(R.string.NewsNoInternetConnection),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
            is NewsDetailsViewModel.NewsDetailsEvents.ErrorTryAgain -> {
                viewBinding.apply {
                    // The listener is replaced on each retry event, so repeated errors do not
                    // stack handlers.
                    tryAgainButton.setOnClickListener {
                        viewModel.onFetchNewsFromId()
                    }
                    newsDetailsError.isVisible = true
                    newsContent.isVisible = false
                }
            }
        }
    }

    private fun onSelectAttachment(attachmentViewData: AttachmentViewData){
        viewModel.onAttachmentItemClick(attachmentViewData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the toolbar receives its root
        // through customView.
        customToolbarBinding = ViewGenericExpandableCustomToolbarLayoutBinding.bind(
            inflater.inflate(
                com.dorvofen.ui.base.R.layout.view_generic_expandable_custom_toolbar_layout,
                container,
                false
            )
        )
        // Runs after the toolbar binding exists, so anything the base class does here can read
        // toolbarConfiguration.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // Fragment arguments handed to the view model when it is created.
    override val parameters: ParametersHolder get() = parametersOf(newsEntity, newsId)

    companion object

}
