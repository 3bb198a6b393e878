/*
 * Shows the contents of one document folder as a list of subfolders followed by files, and lets
 * the user search, open subfolders, and download and open files. initView sets up the search item,
 * the list adapter and pull-to-refresh. bindViewModel then observes data, events and loading
 * state, and asks for the current folder's contents. Item clicks and refreshes go back to the view
 * model, which answers with events. A download request is checked against the app's downloads
 * directory before the download starts, and a finished download is opened through a FileProvider
 * URI.
 */
package planday.features.documents.view

import android.os.Environment
import android.view.MenuItem
import android.view.View
import android.webkit.MimeTypeMap
import androidx.appcompat.widget.SearchView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseFragmentViewModel
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PlandayUtils
import com.dorvofen.ui.utils.extensions.setVisible
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import planday.features.documents.R
import planday.features.documents.databinding.FragmentDocumentBinding
import planday.features.documents.view.model.DocumentFileItem
import planday.features.documents.view.model.DocumentFolderItem
import planday.features.documents.view.model.DocumentFolderViewData
import planday.features.documents.view.model.DocumentsViewData
import planday.features.documents.viewmodel.DocumentViewModel
import planday.features.documents.viewmodel.DocumentViewModel.DocumentEvents
import reactivecircus.flowbinding.appcompat.queryTextChanges
import java.io.File

class DocumentFragment :
    BaseFragmentViewModel<FragmentDocumentBinding, DocumentViewModel>(R.layout.fragment_document) {

    /**
     * When null, the toolbar shows the general documents title and onFolderSelected is called with
     * null, both on first bind and on refresh.
     */
    var currentFolder: DocumentFolderViewData? = null

    private lateinit var adapter: GroupieAdapter
    private lateinit var searchViewMenu: MenuItem

    companion object {}

    /**
     * A getter rather than a stored value, so the title reflects currentFolder each time the
     * configuration is read.
     */
    override val toolbarConfiguration: ToolbarConfiguration get() {
        return ToolbarConfiguration(
            title = PDString(currentFolder?.title ?: getString(R.string.SignDocument_General)),
            menuRes = R.menu.menu_blue_search_only
        )
    }

    override fun initView(view: View) {
        // for empty state
        baseBinding.fullScreenEmptyView.apply {
            setEmptyText(R.string.NoFilesInThisFolder)
            setEmptyImageResource(R.drawable.ic_empty_state_documents)
        }

        // onPause reads this lateinit field, so initView must have run before the fragment pauses.
        searchViewMenu = baseBinding.toolbar.menu.findItem(R.id.menu_search)
        val searchView = searchViewMenu.actionView as SearchView
        // The view model receives the flow of query text wrapped in DocumentInput and reacts to
        // each change itself.
        val searchFilterChanges = searchView.queryTextChanges()
        viewModel.observeSearchFilterChanges(DocumentViewModel.DocumentInput(searchFilterChanges))

        adapter = GroupieAdapter()
        viewBinding.documentList.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = this@DocumentFragment.adapter
        }

        // Pull-to-refresh reloads the same folder rather than going to a different one.
        viewBinding.documentSwipeRefresh.setOnRefreshListener {
            viewModel.onFolderSelected(currentFolder)
        }
    }


    override fun bindViewModel() {
        viewModel.dataLiveData.observe(viewLifecycleOwner, ::showFetchedData)
        viewModel.event.observe(viewLifecycleOwner, ::onEvent)
        viewModel.stateLiveData.observe(viewLifecycleOwner, ::refreshLoading)
        // The first load is requested only after all three observers are registered, so its result
        // and events are not missed.
        viewModel.onFolderSelected(currentFolder)
    }

    /**
     * Each call rebuilds both sections and replaces the adapter's whole content, with folders
     * always above files. An empty list leaves its section empty, which does not remove the other
     * section.
     */
    private fun showFetchedData(viewData: DocumentsViewData) {
        val foldersSection =
            Section().apply {
                update(viewData.documentFolders.map { item ->
                    DocumentFolderItem(item, onItemClick = {
                        viewModel.onFolderSelected(item)
                    })
                })
            }
        val filesSection = Section().apply {
            update(viewData.documentFiles.map { item ->
                DocumentFileItem(item, onItemClick = {
                    viewModel.onFileSelected(item)
                })
            })
        }
        adapter.update(listOf(foldersSection, filesSection))
    }

    private fun onEvent(event: BaseEvent) {
        when (event) {
            is DocumentEvents.RequestDocumentDownloadPermissions -> {
                // Files are saved in the app-specific external downloads directory, which needs no
                // storage permission.
                val downloadsDir = context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
                val targetFile = File(downloadsDir, event.documentFile.title)
                // The title comes from the document, so it is resolved to a canonical path and
                // checked before use. For example, "report.pdf" resolves to downloads/report.pdf
                // and passes, while "../x" resolves outside the directory and shows the failure
                // dialog. Appending the separator also rejects a sibling path such as downloads2/x
                // and an empty title.
                if (targetFile.canonicalPath.startsWith(downloadsDir.canonicalPath + File.separator)) {
                    viewModel.downloadDocument(
                        event.documentFile.guid,
                        downloadsDir.path + File.separator + event.documentFile.title
                    )
                } else {
                    showDownloadFailedDialog()
                }
            }
            is DocumentEvents.DownloadFailed -> {
                showDownloadFailedDialog()
            }
            is DocumentEvents.DownloadSuccess -> {
                // The authority must match the app's registered FileProvider, or getUriForFile
                // throws.
                val uri = context?.let { context ->
                    FileProvider.getUriForFile(
                        context, "${context.applicationContext.packageName}.provider", event.file
                    )
                }
                // The extension is read from the URI text, so "…/report.pdf" gives "pdf", and
                // MimeTypeMap maps that to "application/pdf".
                val fileExtension =
                    MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                val mimeType =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
                context?.let { PlandayUtils.openDocument(uri, it, mimeType) }
            }
            is DocumentEvents.ShowInternetErrorMessage -> {
                activity?.let {
                    ViewUtils.showActivitySnackBarRes(
                        it, R.string.ErrorNoInternetBody, SnackBarMessageType.ERROR
                    )
                }
            }
            is DocumentEvents.ShowProgressLoading -> {
                // The overlay blocks taps on the list while the progress indicator is shown, so no
                // second download can start.
                setProgressVisible(event.show)
                viewBinding.disableClicksOverlay.setVisible(event.show)
            }
        }
    }

    private fun showDownloadFailedDialog() {
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(resources.getText(R.string.Error))
                .setMessage(resources.getText(R.string.MessagingAttachmentsDownloadFailed))
                .setPositiveButton(R.string.Close) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .show()
        }
    }

    private fun refreshLoading(isRefreshing: Boolean) {
        // stateLiveData drives only the swipe-refresh spinner, separately from the download
        // progress shown by ShowProgressLoading.
        viewBinding.documentSwipeRefresh.isRefreshing = isRefreshing
    }

    override fun onPause() {
        super.onPause()
        // Collapsing the search and hiding the keyboard stops either staying open after the user
        // leaves the screen.
        searchViewMenu.collapseActionView()
        activity?.let { PlandayUtils.hideKeyboard(it, view) }
    }
}
