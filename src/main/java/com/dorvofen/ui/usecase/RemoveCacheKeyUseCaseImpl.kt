/*
 * Evicts one entry from the memory cache of Coil's singleton image loader.
 */
package com.dorvofen.ui.usecase

import android.content.Context
import coil3.SingletonImageLoader
import coil3.memory.MemoryCache

class RemoveCacheKeyUseCaseImpl(private val context: Context) : RemoveCacheKeyUseCase {
    override fun removeCacheKey(key: String) {
        val imageLoader = SingletonImageLoader.get(context)
        imageLoader.memoryCache?.apply {
            // The key is built with empty extras, so only an entry stored under that plain key
            // with no extras matches. A loader without a memory cache does nothing.
            remove(MemoryCache.Key(key, mapOf<String, String>()))
        }
    }
}
