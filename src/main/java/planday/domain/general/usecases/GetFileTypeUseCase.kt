/*
 * Contract that sorts a file name into one of the FileType values.
 */
package planday.domain.general.usecases

interface GetFileTypeUseCase {
    fun getFileType(fileName: String): FileType
}
