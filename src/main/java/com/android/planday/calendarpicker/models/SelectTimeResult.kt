package com.android.planday.calendarpicker.models

import java.io.Serializable
import java.util.Calendar

/**
 * The picked range; either end is null when nothing was picked for it.
 */
class SelectTimeResult(val startDate: Calendar?, val endDate: Calendar?) : Serializable
