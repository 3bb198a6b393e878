package com.dorvofen.biz.utils.annotations

/**
 * Marker annotation for serialized fields, retained at runtime.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
internal annotation class SerializedDefaultValue
