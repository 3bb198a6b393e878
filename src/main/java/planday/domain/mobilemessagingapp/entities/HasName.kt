/*
 * Common name property that the name filter use case matches against.
 */
package planday.domain.mobilemessagingapp.entities

interface HasName {
    val name: String
}
