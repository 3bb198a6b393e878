package planday.library.calendarsync.engine

import planday.library.calendarsync.model.ShiftEvent

class CalendarSyncEngine(
  private val calendarStore: ContentResolverCalendarStore,
  private val customAppPackage: String,
) {

  /**
   * Brings one local calendar in line with the feed's events for it: new uids are inserted, uids
   * whose content hash changed since [previousHashes] are updated, unchanged ones skipped, and
   * events the feed no longer holds are deleted.
   */
  fun sync(
    calendarId: Long,
    events: List<ShiftEvent>,
    previousHashes: Map<String, String?>,
  ): Report {
    val existing = calendarStore.getEventIdsByUid(calendarId)
    var inserted = 0
    var updated = 0
    var skipped = 0
    for (event in events) {
      val eventId = existing[event.uid]
      when {
        eventId == null -> {
          calendarStore.insertEvent(ContentResolverCalendarStore.buildEventValues(event, calendarId, customAppPackage))
          inserted++
        }
        previousHashes[event.uid] == event.contentHash -> skipped++
        else -> {
          calendarStore.updateEvent(eventId, ContentResolverCalendarStore.buildEventValues(event, calendarId, customAppPackage))
          updated++
        }
      }
    }
    val feedUids = events.mapTo(HashSet()) { it.uid }
    val stale = existing.filterKeys { it !in feedUids }.values
    stale.forEach(calendarStore::deleteEvent)
    return Report(inserted = inserted, updated = updated, deleted = stale.size, skipped = skipped)
  }

  /**
   * Per-outcome event tallies handed back to the caller of a sync.
   */
  data class Report(
    val inserted: Int,
    val updated: Int,
    val deleted: Int,
    val skipped: Int,
  ) {
    operator fun plus(other: Report) = Report(
      inserted + other.inserted,
      updated + other.updated,
      deleted + other.deleted,
      skipped + other.skipped,
    )
  }
}
