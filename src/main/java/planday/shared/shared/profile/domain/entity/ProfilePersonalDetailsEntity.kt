/*
 * Declares an interface with no members, giving personal details a type.
 */
package planday.shared.shared.profile.domain.entity

interface ProfilePersonalDetailsEntity
