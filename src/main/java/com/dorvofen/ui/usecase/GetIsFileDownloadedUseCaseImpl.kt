/*
 * Reports whether a file exists at the download path that the injected path use case derives from
 * its name, so both share one location rule.
 */
package com.dorvofen.ui.usecase

import java.io.File
import planday.domain.general.usecases.GetFileDownloadPathFromFileNameUseCase
import planday.domain.general.usecases.GetIsFileDownloadedUseCase

internal class GetIsFileDownloadedUseCaseImpl(
    val getFileDownloadPathFromFileNameUseCase: GetFileDownloadPathFromFileNameUseCase,
) : GetIsFileDownloadedUseCase {

    override fun isFileDownloaded(fileName: String): Boolean =
        File(
            getFileDownloadPathFromFileNameUseCase.getFileDownloadPath(fileName),
        ).exists()
}
