/*
 * Contract for opening a link given as a plain string.
 */
package planday.domain.general.usecases

interface GoToLinkUseCase {
    fun openLink(link: String)
}
