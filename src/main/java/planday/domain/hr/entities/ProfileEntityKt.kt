/*
 * Declares an empty class with no members or behaviour of its own.
 */
package planday.domain.hr.entities

class ProfileEntityKt
