/*
 * Declares an empty marker type whose implementers gain no members.
 */
package planday.domain.portal.entities

interface Feature
