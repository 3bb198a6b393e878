/*
 * Lists the dialog kinds: NONE, plus one each for START and END.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

enum class DialogType {
    NONE,
    START,
    END,
}
