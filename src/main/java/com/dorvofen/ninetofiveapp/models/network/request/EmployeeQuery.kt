/*
 * Builds a string-keyed map of query parameters for employee lookups, where each setter puts one
 * fixed key and a later call with the same key replaces the earlier value. The overrides of get,
 * containsKey, getOrDefault and both remove forms only pass through to HashMap.
 */
package com.dorvofen.ninetofiveapp.models.network.request

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class EmployeeQuery : HashMap<String, Any>() {
    override operator fun get(key: String): Any? {
        return super.get(key)
    }

    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override fun getOrDefault(key: String, defaultValue: Any): Any {
        return super.getOrDefault(key, defaultValue)
    }

    override fun remove(key: String, value: Any): Boolean {
        return super.remove(key, value)
    }

    override fun toString(): String {
        val buff = StringBuilder()
        for (i in 0 until this.size) {
            buff.append(this["modified_after"])
        }
        return buff.toString()
    }

    override fun remove(key: String): Any? {
        return super.remove(key)
    }

    fun setQueryRoleId(id: Long) {
        put("role_id", id)
    }

    fun setQueryDepartmentId(id: Long) {
        put("department_id", id)
    }

    fun setQueryPresetId(stringId: String) {
        put("preset_id", stringId)
    }

    /**
     * limit and offset are stored as Int and the id setters store Long, so code reading values
     * back with get must cast to the matching type.
     */
    fun setQueryLimit(limit: Int) {
        put("limit", limit)
    }

    fun setQueryOffset(offset: Int) {
        put("offset", offset)
    }

    fun setSearchQuery(query: String) {
        put("search_query", query)
    }

    fun setTimeModifyBefore(timeModifyBefore: String) {
        put("modified_after", timeModifyBefore)
    }

    fun setQueryOrderBy(orderBy: String) {
        put("order_by", orderBy)
    }

    /**
     * The order key holds the word Ascending or Descending, not the boolean itself.
     */
    fun setOrder(isAscending: Boolean) {
        if (isAscending) {
            put("order", "Ascending")
        } else {
            put("order", "Descending")
        }
    }

    /**
     * Unlike setOrder, this stores the Boolean itself as the map value.
     */
    fun setNameOnlySearch(nameOnlySearch: Boolean) {
        put("name_only_search", nameOnlySearch)
    }

    companion object {
        const val QRY_NO_ROLE = "QRY_NO_ROLE"
        const val QRY_DEACTIVATED = "QRY_DEACTIVATED"
    }
}
