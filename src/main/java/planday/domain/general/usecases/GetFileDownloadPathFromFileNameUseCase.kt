/*
 * Contract that returns a download path string for a given file name.
 */
package planday.domain.general.usecases

interface GetFileDownloadPathFromFileNameUseCase {
    fun getFileDownloadPath(fileName: String): String
}
