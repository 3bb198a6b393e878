package planday.features.absence

/**
 * Links the calendar screen to the absence activity that opened it: back navigation and the
 * confirmed period go to [activity]. A null activity makes both do nothing.
 */
interface OpenCalendarFragmentListener {
    val activity: AbsenceActivity?
}
