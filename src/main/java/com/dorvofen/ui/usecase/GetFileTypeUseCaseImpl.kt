package com.dorvofen.ui.usecase

import android.webkit.MimeTypeMap
import planday.domain.general.usecases.FileType
import planday.domain.general.usecases.GetFileTypeUseCase

internal class GetFileTypeUseCaseImpl : GetFileTypeUseCase {

    override fun getFileType(fileName: String): FileType {
        // With no dot, the whole name is used as the extension; "a.b.png" gives "png".
        val fileExtension = fileName?.substringAfterLast(".", fileName)

        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(fileExtension)
        return when {
            mimeType?.startsWith("text") == true -> FileType.TEXT
            mimeType?.startsWith("image") == true -> FileType.IMAGE
            else -> FileType.OTHER
        }
    }
}
