/*
 * Marker interface with no members, implemented by SnackBarNotificationImpl.
 */
package com.dorvofen.ui.features.fragment

interface Notification
