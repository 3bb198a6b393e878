/*
 * Message categories, each paired with a fixed type string, and Parcelable so they fit Android
 * bundles.
 */
package planday.domain.messages.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MessageTypeEnumEntity(val typeString: String) : Parcelable {
    SYSTEM_MESSAGE("SystemMessage"),
    EMPLOYEE_NOTE("EmployeeNote"),
    UNKNOWN("Unknown")
}
