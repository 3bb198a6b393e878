/*
 * Marker for validation errors that can travel in a Parcel or Bundle.
 */
package planday.domain.mobilepeopleapp.entities

import android.os.Parcelable

interface ValidationErrorEntity : Parcelable
