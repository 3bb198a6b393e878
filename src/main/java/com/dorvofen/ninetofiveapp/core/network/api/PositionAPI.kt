package com.dorvofen.ninetofiveapp.core.network.api

import com.dorvofen.ninetofiveapp.models.data.RCategory
import com.dorvofen.ninetofiveapp.models.data.RPosition
import com.dorvofen.ninetofiveapp.models.network.response.BPResponseBase
import com.dorvofen.ninetofiveapp.models.network.response.position.Category
import com.dorvofen.ninetofiveapp.models.network.response.position.ColorResponse
import com.dorvofen.ninetofiveapp.models.network.response.position.Position
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Position API
 */
interface PositionAPI {
    /**
     * Get list position of a department
     */
    @GET("departments/{department_id}/positions")
    fun getListPosition(
            @Path("department_id") departmentId: Long,
            @Query("from") from: String?,
            @Query("to") to: String?): Observable<List<RPosition>>

    /**
     * Get a position by ID
     * @param departmentId Long
     * @param positionId Long
     */
    @GET("departments/{department_id}/positions/{position_id}")
    fun getPositionById(
            @Path("department_id") departmentId: Long,
            @Path("position_id") positionId: Long
    ): Observable<Response<Position>>

    /**
     * Get categories of a department
     * @param departmentId Long
     */
    @GET("departments/{department_id}/positions/categories")
    fun getListCategory(
            @Path("department_id") departmentId: Long
    ): Observable<List<RCategory>>

    /**
     * Get position color
     */
    @GET("colors/positions")
    fun getPositionColor(): Observable<List<ColorResponse>>

    /**
     * Get category color
     */
    @GET("colors/positions/categories")
    fun getCategoryColor(): Observable<List<ColorResponse>>

    /**
     * Create category
     * @param departmentId Long
     * @param category category
     */
    @POST("departments/{department_id}/positions/categories")
    fun createCategory(
            @Path("department_id") departmentId: Long,
            @Body category: Category
    ): Observable<RCategory>

    /**
     * Update category
     * @param departmentId Long
     * @param categoryId Long
     * @param category Category
     */
    @PUT("departments/{department_id}/positions/categories/{category_id}")
    fun updateCategory(
            @Path("department_id") departmentId: Long,
            @Path("category_id") categoryId: Long,
            @Body category: Category
    ): Observable<RCategory>

    /**
     * Delete category
     * @param departmentId Long
     * @param categoryId Long
     */
    @DELETE("departments/{department_id}/positions/categories/{category_id}")
    fun deleteCategory(
            @Path("department_id") departmentId: Long,
            @Path("category_id") categoryId: Long
    ): Observable<BPResponseBase>

    /**
     * Create new position
     * @param departmentId Long
     * @param position Position
     */
    @POST("departments/{department_id}/positions")
    fun createPosition(
            @Path("department_id") departmentId: Long,
            @Body position: Position
    ): Observable<Response<RPosition>>

    /**
     * Update position
     * @param departmentId Long
     * @param positionId Long
     * @param position Position
     */
    @PUT("departments/{department_id}/positions/{position_id}")
    fun updatePosition(
            @Path("department_id") departmentId: Long,
            @Path("position_id") positionId: Long,
            @Body position: Position
    ): Observable<Response<RPosition>>

    /**
     * Delete position
     * @param departmentId Long
     * @param positionId Long
     * @param deleteOption delete option
     * @param replacementPosition replacement position id, may be null
     */
    @DELETE("departments/{department_id}/positions/{position_id}")
    fun deletePosition(
            @Path("department_id") departmentId: Long,
            @Path("position_id") positionId: Long,
            @Query("delete_option") deleteOption: String?,
            @Query("replacement_position_id") replacementPosition: Long?
    ): Observable<Response<ResponseBody>>
    /**
     * Get position replacement
     * @param departmentId Long
     * @param positionId Long
     */
    @GET("departments/{department_id}/positions/{position_id}/replacements")
    fun getPositionReplacement(
            @Path("department_id") departmentId: Long,
            @Path("position_id") positionId: Long
    ): Observable<List<Position>>

    /**
     * Get list position
     */
    @GET("positions")
    fun getListPosition(
            @Query("from") from: String,
            @Query("to") to: String): Observable<List<RPosition>>
}
