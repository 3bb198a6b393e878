/*
 * Parcelable pairing of a name with its ServicesEntity, without data-class equality.
 */
package planday.domain.discovery.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class DataEntity(
    val name: String,
    val services: ServicesEntity,
) : Parcelable
