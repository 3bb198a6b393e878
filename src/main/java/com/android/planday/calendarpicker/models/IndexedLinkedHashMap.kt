package com.android.planday.calendarpicker.models

import java.util.LinkedHashMap

/**
 * A [LinkedHashMap] that also records the insertion position of each key.
 *
 * Clear and put are the only supported mutation operations.
 */
class IndexedLinkedHashMap<K, V> : LinkedHashMap<K, V>() {
    private var currentIndex = 0
    val indexToKey = mutableMapOf<Int, K>()
    val keyToIndex = mutableMapOf<K, Int>()

    /**
     * All three structures reset together, so indices restart at 0.
     */
    override fun clear() {
        super.clear()
        currentIndex = 0
        indexToKey.clear()
        keyToIndex.clear()
    }


    /**
     * Every put takes a new index, even for an existing key: putting A twice gives it index 1,
     * while index 0 still maps to A.
     */
    override fun put(key: K, value: V): V? {
        indexToKey[currentIndex] = key
        keyToIndex[key] = currentIndex++
        return super.put(key, value)
    }

    /**
     * Removal would leave gaps in the index maps, so it always throws.
     */
    override fun remove(key: K): V {
        throw UnsupportedOperationException("IndexedLinkedHashMap is put/clear only")
    }

}
