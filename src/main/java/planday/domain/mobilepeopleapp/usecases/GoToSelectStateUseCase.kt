/*
 * Navigation contract for state selection; the country id is required and the selected state is
 * optional.
 */
package planday.domain.mobilepeopleapp.usecases

interface GoToSelectStateUseCase {
    fun navigate(
        countryEntityId: Long,
        selectedStateEntityId: Long?
    )
}
