/*
 * Tells through canCreate whether a new employee may be created.
 */
package planday.domain.mobilepeopleapp.entities

interface CanCreateEmployeeEntity {
    val canCreate: Boolean
}
