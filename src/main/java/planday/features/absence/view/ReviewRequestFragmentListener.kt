/*
 * Single callback raised once the user confirms a reviewed absence request.
 */
package planday.features.absence.view

interface ReviewRequestFragmentListener {
    fun onReviewConfirmed()
}
