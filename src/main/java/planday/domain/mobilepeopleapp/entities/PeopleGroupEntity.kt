/*
 * A people group with id, name and sort order, Parcelable for Bundles.
 */
package planday.domain.mobilepeopleapp.entities

import android.os.Parcelable

interface PeopleGroupEntity : Parcelable {
    val id: Long
    val name: String
    val sortOrder: Int
}
