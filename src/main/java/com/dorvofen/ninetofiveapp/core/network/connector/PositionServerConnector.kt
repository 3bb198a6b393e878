/*
 * Wraps the SchedulingShiftApi endpoints for positions, position categories and their colour
 * palettes, returning Observables for the caller to subscribe to. Ids for update and create calls
 * are taken from the passed model objects. All calls share one Retrofit client that is built
 * lazily.
 */
package com.dorvofen.ninetofiveapp.core.network.connector

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener
import com.dorvofen.ninetofiveapp.core.network.api.PositionAPI
import com.dorvofen.ninetofiveapp.models.data.RCategory
import com.dorvofen.ninetofiveapp.models.data.RPosition
import com.dorvofen.ninetofiveapp.models.network.response.BPResponseBase
import com.dorvofen.ninetofiveapp.models.network.response.position.Category
import com.dorvofen.ninetofiveapp.models.network.response.position.ColorResponse
import com.dorvofen.ninetofiveapp.models.network.response.position.Position
import io.reactivex.Observable
import okhttp3.ResponseBody
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import retrofit2.Response
import retrofit2.Retrofit

class PositionServerConnector(listener: BPlandayNetworkListener?) :
    BaseServerConnector<PositionAPI>(PositionAPI::class.java, listener) {
    override fun getRetrofit(): Retrofit {
        if (mRetrofit == null) {
            // Passes null for isAuthRequired, as the department connector does.
            mRetrofit = getRetrofit(true, null, true, GetDiscoveryUrlUseCase.ServiceType.SchedulingShiftApi, false)
        }
        return mRetrofit!!
    }

    /**
     * Lists one department's positions. The from and to bounds are passed through unchanged and
     * may be null.
     */
    fun getListPosition(departmentId: Long, from: String?, to: String?): Observable<List<RPosition>>? {
        return api.getListPosition(departmentId, from, to)
    }

    /**
     * Calls the API overload that takes only the range and no department id.
     */
    fun getListPositionByRange(
        from: String,
        to: String,
    ): Observable<List<RPosition>> = api.getListPosition(from, to)

    /**
     * deleteOption and replacementPositionId go through as given and may be null. The raw response
     * lets the caller check the status.
     */
    fun deletePosition(
        departmentId: Long,
        positionId: Long,
        deleteOption: String?,
        replacementPositionId: Long?,
    ): Observable<Response<ResponseBody>> =
        api.deletePosition(
            departmentId,
            positionId,
            deleteOption,
            replacementPositionId,
        )

    /**
     * Wraps the position in Response so the caller can inspect the status code before reading the
     * body.
     */
    fun getPositionById(departmentId: Long, positionId: Long): Observable<Response<Position>>? {
        return api.getPositionById(departmentId, positionId)
    }

    /**
     * The department and position ids come from the position itself, so both must be set before
     * calling.
     */
    fun updatePosition(position: Position): Observable<Response<RPosition>> =
        api.updatePosition(position.department_id, position.id, position)

    /**
     * Only department_id is read from the position for the path, and the whole object is sent as
     * the body.
     */
    fun createPosition(position: Position): Observable<Response<RPosition>> =
        api.createPosition(position.department_id, position)

    fun getPositionReplacement(
        departmentId: Long,
        positionId: Long,
    ): Observable<List<Position>> = api.getPositionReplacement(departmentId, positionId)

    /**
     * Every read of this property issues a new request Observable for the category palette.
     */
    val listCategoryColor: Observable<List<ColorResponse>>
        get() = api.getCategoryColor()

    /**
     * Uses the position palette endpoint, which is separate from the category one above.
     */
    val listColor: Observable<List<ColorResponse>>
        get() = api.getPositionColor()

    fun getListCategory(departmentId: Long): Observable<List<RCategory>> = api.getListCategory(departmentId)

    /**
     * department_id is converted with toLong() before it is used in the path.
     */
    fun createCategory(category: Category): Observable<RCategory> =
        api.createCategory(category.department_id.toLong(), category)

    /**
     * Both the department and category ids come from the category and are converted to Long.
     */
    fun updateCategory(category: Category): Observable<RCategory> {
        return api.updateCategory(category.department_id.toLong(), category.id.toLong(), category)
    }

    /**
     * The result is parsed into BPResponseBase rather than returned as a raw response.
     */
    fun deleteCategory(departmentId: Long, categoryId: Long): Observable<BPResponseBase> =
        api.deleteCategory(departmentId, categoryId)
}
