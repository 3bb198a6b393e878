/*
 * Declares no members; recipient types that carry contacts implement it.
 */
package planday.domain.mobilemessagingapp.entities

interface HasContacts
