/*
 * Empty marker interface that extends Serializable, so its implementers are Serializable types.
 */
package com.android.planday.calendarpicker.view.actions

import java.io.Serializable

interface DateSelectListener: Serializable
