/*
 * Contract for dropping one cached entry identified by its string key.
 */
package com.dorvofen.ui.usecase

interface RemoveCacheKeyUseCase {
    fun removeCacheKey(cacheKey: String)
}
