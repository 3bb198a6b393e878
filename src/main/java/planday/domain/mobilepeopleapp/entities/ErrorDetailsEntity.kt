/*
 * One field error: property name and message key, Parcelable for Bundles.
 */
package planday.domain.mobilepeopleapp.entities

import android.os.Parcelable

interface ErrorDetailsEntity : Parcelable {
    val propertyName: String
    val errorMessageKey: String
}
