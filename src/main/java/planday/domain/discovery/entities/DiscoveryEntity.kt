/*
 * Parcelable data class wrapping one DataEntity, compared by that DataEntity's reference.
 */
package planday.domain.discovery.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscoveryEntity(
    val data: DataEntity,
) : Parcelable
