/*
 * Contract that answers whether a file with the given name is already downloaded.
 */
package planday.domain.general.usecases

interface GetIsFileDownloadedUseCase {
    fun isFileDownloaded(fileName: String): Boolean
}
