/*
 * Pairs a success flag with a File that may be null.
 */
package planday.domain.documents.entities

import java.io.File

data class DocumentFileEntity(
    val isSuccessful: Boolean,
    val file: File?
)
