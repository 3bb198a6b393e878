package com.dorvofen.biz.utils

/**
 * Carries a value that may be null through an RxJava stream, which allows no null items.
 */
class Optional<T>(@JvmField val value: T?)
