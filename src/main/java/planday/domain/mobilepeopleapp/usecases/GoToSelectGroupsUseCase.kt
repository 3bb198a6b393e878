/*
 * Navigation contract for group selection, seeded with the groups already chosen.
 */
package planday.domain.mobilepeopleapp.usecases

interface GoToSelectGroupsUseCase {
    fun navigate(alreadySelectedGroupEntities: ArrayList<*>)
}
