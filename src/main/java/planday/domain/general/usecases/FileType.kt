/*
 * Lists the three file categories that GetFileTypeUseCase returns.
 */
package planday.domain.general.usecases

enum class FileType {
    TEXT,
    IMAGE,
    OTHER
}
