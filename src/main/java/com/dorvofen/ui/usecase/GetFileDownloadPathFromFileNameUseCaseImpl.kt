/*
 * Maps a file name to its path inside the app's external Downloads files directory, joined with
 * the platform separator.
 */
package com.dorvofen.ui.usecase

import android.content.Context
import android.os.Environment
import java.io.File
import planday.domain.general.usecases.GetFileDownloadPathFromFileNameUseCase

internal class GetFileDownloadPathFromFileNameUseCaseImpl(
    private val context: Context,
) : GetFileDownloadPathFromFileNameUseCase {

    override fun getFileDownloadPath(fileName: String): String =
        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path + File.separator + fileName
}
