package planday.feature.feature_shifts.view

/**
 * The callbacks of the colleagues-at-work section of the shift details list: a message tap on a
 * colleague (id and name), reaching the end of the loaded colleagues (load the next page), and the
 * retry after a failed page.
 */
class ColleaguesAtWorkScrollStateController(
    val onSendMessageClicked: (Long, String) -> Unit,
    val scrollToTheEndListener: () -> Unit,
    val onTryAgain: () -> Unit,
)
