/*
 * Navigation contract for department selection, taking earlier picks and a single-choice flag.
 */
package planday.domain.mobilepeopleapp.usecases

interface GoToSelectDepartmentsUseCase {
    fun navigate(alreadySelectedDepartmentEntities: ArrayList<*>, isSingleSelectionOnly: Boolean)
}
