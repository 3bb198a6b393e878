/*
 * Drives a documents screen: it loads root folders or a selected folder's subfolders and files
 * through repositories, publishes them to dataLiveData, filters them by a search text flow, and
 * downloads a chosen file. onFolderSelected replaces the cached documentsViewData before each
 * load, and the search filter reads that cache, so filtering works on the most recently loaded
 * content. Loading state goes through stateLiveData, and one-off outcomes go through event,
 * including FullScreenEmpty for empty or failed results. Tapping a file only emits a permission
 * request event; the download itself runs only when downloadDocument is called.
 */
package planday.features.documents.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseViewModel
import com.dorvofen.ui.base.BaseViewModel.GeneralEvent.FullScreenEmpty
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import planday.domain.documents.entities.DocumentFileEntity
import planday.domain.documents.usecases.DownloadDocumentUseCase
import planday.domain.documents.usecases.GetDocumentFoldersUseCase
import planday.domain.documents.usecases.GetDocumentsByFolderUseCase
import planday.domain.documents.usecases.GoToDocumentsFragmentUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.features.documents.view.model.DocumentFileViewData
import planday.features.documents.view.model.DocumentFolderViewData
import planday.features.documents.view.model.DocumentsViewData
import planday.util.logger.TLog
import reactivecircus.flowbinding.common.InitialValueFlow

class DocumentViewModel(
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val getDocumentFoldersUseCase: GetDocumentFoldersUseCase,
    private val getDocumentsByFolderUseCase: GetDocumentsByFolderUseCase,
    private val downloadDocumentUseCase: DownloadDocumentUseCase,
    val goToDocumentsFragmentUseCase: GoToDocumentsFragmentUseCase
) : BaseViewModel<DocumentsViewData>() {

    /**
     * Unfiltered content of the current folder; search results are derived from it, and nothing
     * here publishes it filtered.
     */
    private var documentsViewData: DocumentsViewData = DocumentsViewData(listOf(), listOf())

    /** Incremented on every folder selection; only the latest selection may publish results. */
    private var folderLoadGeneration = 0

    fun downloadDocument(documentGuid: String, fileName: String) {
        // Progress is shown first and hidden by the final assignment after the try/catch, so it is
        // cleared after success, failure and exceptions alike.
        viewModelScope.launch {
            event.value = DocumentEvents.ShowProgressLoading(true)
            try {
                val response: DocumentFileEntity =
                    downloadDocumentUseCase.repository.downloadDocument(documentGuid, fileName)
                // DownloadSuccess is emitted only when the response is successful and also carries
                // a file; a successful response with a null file counts as a failure.
                if (response.isSuccessful && response.file != null) {
                    event.value =
                        DocumentEvents.DownloadSuccess(
                            response.file!!
                        )
                } else {
                    event.value = DocumentEvents.DownloadFailed
                }
            } catch (ex: Exception) {
                TLog.logException(ex)
                event.value = DocumentEvents.DownloadFailed
            }

            event.value = DocumentEvents.ShowProgressLoading(false)
        }
    }

    /**
     * Each call starts another collection in viewModelScope, so calling it twice makes every text
     * change run the filter twice.
     */
    fun observeSearchFilterChanges(documentInput: DocumentInput) {
        documentInput.searchFilterChanges.onEach {
            // Matching is a case-insensitive substring test: the query "pay" matches the titles
            // "Payslip" and "Holiday pay".
            val query = it.toString().lowercase()
            var data: DocumentsViewData?
            if (it.isNotBlank()) {
                val documentFilesFiltered = documentsViewData.documentFiles.filter {
                    it.title.lowercase().contains(query)
                }
                val documentFoldersFiltered = documentsViewData.documentFolders.filter {
                    it.title.lowercase().contains(query)
                }
                // If nothing has been published to dataLiveData yet, the result is null, which the
                // check below treats as empty.
                data =
                    if (dataLiveData.value != null) DocumentsViewData(
                        documentFoldersFiltered,
                        documentFilesFiltered
                    )
                    else null
            } else {
                // Blank or whitespace-only text restores the full unfiltered content.
                data = documentsViewData
            }
            // A null result counts as empty, so the empty-screen event is raised.
            val isDocumentViewDataEmpty = data?.let { documentViewData ->
                DocumentsViewData.isEmpty(documentViewData)
            } ?: true
            this.event.value = FullScreenEmpty(isDocumentViewDataEmpty)
            dataLiveData.value = data
        }.launchIn(viewModelScope)
    }

    fun onFolderSelected(folderViewData : DocumentFolderViewData?) {
        // Clearing first drops the previous folder's files, so a search made while loading filters
        // an empty set instead of stale data.
        this@DocumentViewModel.documentsViewData = DocumentsViewData(listOf(), listOf())
        // Each selection takes a new generation, and coroutines compare against it after their
        // request returns.
        val generation = ++folderLoadGeneration
        if(folderViewData == null) {
            viewModelScope.launch {
                stateLiveData.value = true
                try {
                    val rootFolders = getDocumentFoldersUseCase.repository.getDocumentFolders()
                    // A superseded load returns here without touching stateLiveData, leaving the
                    // loading flag to the newer selection.
                    if (generation != folderLoadGeneration) return@launch
                    documentsViewData = documentsViewData.copy(documentFolders = rootFolders.map { DocumentFolderViewData.fromEntity(it) })
                    if(DocumentsViewData.isEmpty(documentsViewData)) {
                        event.value = FullScreenEmpty(true)
                    } else {
                        event.value = FullScreenEmpty(false)
                        dataLiveData.value = documentsViewData
                    }
                } catch (ex: Exception) {
                    TLog.logException(ex)
                    // Errors from a superseded load are still logged but do not mark the screen
                    // empty.
                    if (generation != folderLoadGeneration) return@launch
                    event.value = FullScreenEmpty(true)
                }
                stateLiveData.value = false
            }
            return
        } else {
            val folders = folderViewData.folders
            // Subfolders come from the passed view data rather than a request; a null or empty
            // list leaves the folder list empty.
            if(!folders.isNullOrEmpty()) {
                documentsViewData =
                    documentsViewData.copy(documentFolders = folders.map { DocumentFolderViewData.fromEntity(it) })
            }

            // With a document count of zero, no request is made: the result is published
            // synchronously and the loading flag is cleared at once.
            if(folderViewData.documentCount == 0) {
                if(DocumentsViewData.isEmpty(documentsViewData)) {
                    event.value = FullScreenEmpty(true)
                } else {
                    event.value = FullScreenEmpty(false)
                    dataLiveData.value = documentsViewData
                }
                stateLiveData.value = false
                return
            }

            val folderId = folderViewData.id
            viewModelScope.launch {
                stateLiveData.value = true
                try {
                    val response = getDocumentsByFolderUseCase.repository.getDocumentsByFolder(folderId)
                    if (generation != folderLoadGeneration) return@launch
                    val documents = response.map {
                        DocumentFileViewData(
                            id = it.id,
                            title = it.title,
                            guid = it.guid
                        )
                    }.toMutableList()
                    // sortBy on String titles uses plain character order, so "Zeta" sorts before
                    // "alpha".
                    if(documents.isNotEmpty()) {
                        documents.sortBy { it.title }
                    }
                    // Files are merged with the subfolders set above, so emptiness means neither
                    // folders nor files exist.
                    documentsViewData = documentsViewData.copy(documentFiles = documents)
                    if(DocumentsViewData.isEmpty(documentsViewData)) {
                        event.value = FullScreenEmpty(true)
                    } else {
                        event.value = FullScreenEmpty(false)
                        dataLiveData.value = documentsViewData
                    }
                } catch (ex: Exception) {
                    TLog.logException(ex)
                    if (generation != folderLoadGeneration) return@launch
                    event.value = FullScreenEmpty(true)
                }
                stateLiveData.value = false
            }
            return
        }
    }

    /**
     * Only asks the view to obtain download permissions; the file travels inside the event for the
     * later download call.
     */
    fun onFileSelected(file: DocumentFileViewData) {
        event.value = DocumentEvents.RequestDocumentDownloadPermissions(file)
    }

    /**
     * One-off events the view handles alongside the general events of BaseViewModel.
     */
    sealed class DocumentEvents: BaseEvent {
        object ShowInternetErrorMessage : BaseEvent
        data class ShowProgressLoading(val show : Boolean) : BaseEvent
        data class DownloadSuccess(val file : File) : BaseEvent
        object DownloadFailed : BaseEvent
        data class RequestDocumentDownloadPermissions(val documentFile: DocumentFileViewData) : BaseEvent
    }

    /**
     * Wraps the search text flow the view supplies to observeSearchFilterChanges.
     */
    data class DocumentInput(
        val searchFilterChanges: InitialValueFlow<CharSequence>
    )
}
