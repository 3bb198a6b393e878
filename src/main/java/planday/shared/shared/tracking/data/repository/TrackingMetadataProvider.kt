package planday.shared.shared.tracking.data.repository

import android.content.Context

/**
 * Keeps the Android Context private and declares no members.
 */
class TrackingMetadataProvider(
    private val context: Context,
)
