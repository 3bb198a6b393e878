/*
 * Employee recipient, Parcelable so Android can pass it in a Bundle.
 */
package planday.domain.mobilemessagingapp.entities

import android.os.Parcelable

interface EmployeeRecipientEntity : Parcelable, HasName {
    override val name: String
    val id: Long
}
