/*
 * Serializable paging values (offset, limit and total), with no Parcelable support.
 */
package planday.repository.approveshifts.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Paging(val offset: Int, val limit: Int, val total: Int)
