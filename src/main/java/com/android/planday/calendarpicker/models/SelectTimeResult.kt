package com.android.planday.calendarpicker.models

import java.io.Serializable
import java.util.Calendar

/**
 * T and R are unconstrained, so serialization succeeds only if both dates are serializable.
 */
class SelectTimeResult<T, R>(val startDate: T, val endDate: R) : Serializable
