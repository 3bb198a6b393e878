/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package com.android.planday.calendarpicker.view.actions

interface SelectRangeDateListener
