/*
 * Drives a four-chapter onboarding pager whose view state and one-off events come from the
 * delegated HasViewStateImpl and HasEventsImpl. The state starts with a false leading flag and an
 * empty OnboardingChapterInfo. On a chapter click, onChapterClicked does four things: it emits a
 * jump back to page 0, records the chapter's tracking name, tracks an opened event, and replaces
 * the state with that chapter's two pages and navigation lambdas. The second page's button then
 * ends the chapter in one of two ways. It either tracks completion, clears the leading flag and
 * hands off to OnboardingCTACallback, or calls completeChapter, which tracks and then navigates
 * back one step.
 */
package planday.feature.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import planday.domain.accesscontrol.usecases.IsAllowedToSeePeopleUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.feature.onboarding.OnboardingCTACallback
import planday.feature.onboarding.R
import planday.feature.onboarding.viewmodel.viewstate.OnboardingChapterInfo
import planday.feature.onboarding.viewmodel.viewstate.OnboardingChapterPageInfo
import planday.feature.onboarding.viewmodel.viewstate.OnboardingViewState
import planday.shared.shared.tracking.domain.entity.OnboardingEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

/**
 * The use cases and callback are injected, and state and events come from interface delegation.
 * goBackUseCase and trackActivityEventUseCase are public while the other two dependencies stay
 * private.
 */
class OnboardingViewModel(
    val goBackUseCase: GoBackUseCase,
    val trackActivityEventUseCase: TrackActivityEventUseCase,
    private val isAllowedToSeePeopleUseCase: IsAllowedToSeePeopleUseCase,
    private val onboardingCTACallback: OnboardingCTACallback,
) : ViewModel(),
    HasViewState<OnboardingViewState> by HasViewStateImpl(OnboardingViewState(false, OnboardingChapterInfo())),
    HasEvents<OnboardingViewModel.OnboardingViewEvents> by HasEventsImpl() {

    /**
     * Each constant selects one branch of onChapterClicked. Only EXPLORE_TIME_TRACKING and
     * APPROVE_TIMESHEETS are ever passed to completeChapter from this class.
     */
    enum class OnboardingChapter {
        SET_UP_TEAM,
        SCHEDULE_EMPLOYEES,
        EXPLORE_TIME_TRACKING,
        APPROVE_TIMESHEETS
    }

    /**
     * Pager moves are sent as events rather than state, so each move is delivered once instead of
     * being replayed with the state.
     */
    sealed class OnboardingViewEvents {
        /**
         * A chapter click sends page 0 without animation, while page changes from the chapter info
         * lambdas always animate.
         */
        data class OnNavigatePager(val page: Int, val animate: Boolean) : OnboardingViewEvents()
    }

    /**
     * This is overwritten at the start of every chapter branch, just before the opened event is
     * tracked, and it starts as SetUpTeam before any click.
     */
    var currentChapterEventName: OnboardingEvents.ChapterEventName = OnboardingEvents.ChapterEventName.SetUpTeam

    /**
     * The completed event is recorded before leaving the screen, so tracking does not depend on
     * the back navigation succeeding.
     */
    fun completeChapter(onboardingChapter: OnboardingChapter) {
        // Only EXPLORE_TIME_TRACKING maps to TrackTime, and every other value falls to
        // ApproveTimesheets. For example, APPROVE_TIMESHEETS yields ApproveTimesheets, and so
        // would SCHEDULE_EMPLOYEES.
        val eventName = if (onboardingChapter == OnboardingChapter.EXPLORE_TIME_TRACKING)
            OnboardingEvents.ChapterEventName.TrackTime
        else
            OnboardingEvents.ChapterEventName.ApproveTimesheets
        trackActivityEventUseCase.trackEvent(OnboardingEvents.OnboardingChapterViewCompleted(eventName.name))
        // Goes back exactly one step, after the completion event has been sent.
        goBackUseCase.goBack(1)
    }

    fun onChapterClicked(onboardingChapter: OnboardingChapter) {
        // The reset goes out before setState replaces the pages, so the new chapter's content
        // opens at the first page without a transition.
        emitEvent(OnboardingViewEvents.OnNavigatePager(0, false)) // reset state on new chapter
        when (onboardingChapter) {
            OnboardingChapter.SET_UP_TEAM -> {
                currentChapterEventName = OnboardingEvents.ChapterEventName.SetUpTeam
                // The event name is read from the field just assigned, so the tracked name and the
                // stored current chapter always match.
                trackActivityEventUseCase.trackEvent(OnboardingEvents.OnboardingChapterViewOpened(currentChapterEventName.name))
                // setState runs its block with the current state as receiver, and copy keeps any
                // field not passed here.
                setState {
                    // The copy arguments are positional: true sets the leading flag, then a new
                    // OnboardingChapterInfo replaces the old one wholesale. isButtonEnabled is
                    // computed once, when the chapter is clicked, so a later change in the people
                    // permission does not update it. The button tracks SetUpTeam completion,
                    // clears the leading flag, then calls onGetStartedClicked. The literal 2
                    // matches the two pages listed.
                    copy(
                        true,
                        OnboardingChapterInfo(
                            listOf(
                                OnboardingChapterPageInfo(
                                    imgRes = R.drawable.ocv_team_structure_step_2,
                                    chapterTitle = R.string.Onboarding_TeamChapterStep1Title,
                                    chapterContent = R.string.Onboarding_TeamChapterStep1Description
                                ),
                                OnboardingChapterPageInfo(
                                    imgRes = R.drawable.ocv_team_structure,
                                    chapterTitle = R.string.Onboarding_TeamChapterStep2Title,
                                    chapterContent = R.string.Onboarding_TeamChapterStep2Description,
                                    isButtonEnabled = isAllowedToSeePeopleUseCase.isAllowed(),
                                    buttonText = R.string.Onboarding_TeamChapterCTA,
                                    buttonAction = {
                                        trackActivityEventUseCase.trackEvent(
                                            OnboardingEvents.OnboardingChapterViewCompleted(
                                                OnboardingEvents.ChapterEventName.SetUpTeam.name
                                            )
                                        )
                                        setState { copy(false) }
                                        onboardingCTACallback.onGetStartedClicked()
                                    }
                                )
                            ),
                            2,
                            { onNavigateToStep(this@OnboardingViewModel, it) },
                            { onNavigateToStep(this@OnboardingViewModel, it) }
                        )
                    )
                }
            }
            OnboardingChapter.SCHEDULE_EMPLOYEES -> {
                currentChapterEventName = OnboardingEvents.ChapterEventName.ScheduleEmployees
                // The opened event is tracked with ScheduleEmployees, the name just stored in
                // currentChapterEventName.
                trackActivityEventUseCase.trackEvent(OnboardingEvents.OnboardingChapterViewOpened(currentChapterEventName.name))
                setState {
                    // No isButtonEnabled is passed here, so the button takes the
                    // OnboardingChapterPageInfo default. The action mirrors the team chapter with
                    // ScheduleEmployees as the tracked name, but it ends with onSkipClicked
                    // instead of onGetStartedClicked.
                    copy(
                        true,
                        OnboardingChapterInfo(
                            listOf(
                                OnboardingChapterPageInfo(
                                    imgRes = R.drawable.ocv_schedule_step_1,
                                    chapterTitle = R.string.Onboarding_ScheduleChapterStep1Title,
                                    chapterContent = R.string.Onboarding_ScheduleChapterStep1Description
                                ),
                                OnboardingChapterPageInfo(
                                    imgRes = R.drawable.ocv_schedule_step_2,
                                    chapterTitle = R.string.Onboarding_ScheduleChapterStep2Title,
                                    chapterContent = R.string.Onboarding_ScheduleChapterStep2Description,
                                    buttonText = R.string.Onboarding_ScheduleChapterCTA,
                                    buttonAction = {
                                        trackActivityEventUseCase.trackEvent(
                                            OnboardingEvents.OnboardingChapterViewCompleted(
                                                OnboardingEvents.ChapterEventName.ScheduleEmployees.name
                                            )
                                        )
                                        setState { copy(false) }
                                        onboardingCTACallback.onSkipClicked()
                                    }
                                )
                            ),
                            2,
                            { onNavigateToStep(this@OnboardingViewModel, it) },
                            { onNavigateToStep(this@OnboardingViewModel, it) }
                        )
                    )
                }
            }
            OnboardingChapter.EXPLORE_TIME_TRACKING -> {
                currentChapterEventName = OnboardingEvents.ChapterEventName.TrackTime
                trackActivityEventUseCase.trackEvent(OnboardingEvents.OnboardingChapterViewOpened(currentChapterEventName.name))
                setState {
                    // The second page's button delegates to completeChapter. That records
                    // TrackTime as completed and goes back one step without changing the leading
                    // flag.
                    copy(
                        true,
                        OnboardingChapterInfo(
                            listOf(
                                OnboardingChapterPageInfo(
                                    imgRes = R.drawable.ocv_track_time_step_1,
                                    chapterTitle = R.string.Onboarding_TimeTrackingChapterTitle,
                                    chapterContent = R.string.Onboarding_TimeTrackingChapterStep1Description
                                ),
                                OnboardingChapterPageInfo(
                                    imgRes = R.drawable.ocv_track_time_step_2,
                                    chapterTitle = R.string.Onboarding_TimeTrackingChapterStep2Title,
                                    chapterContent = R.string.Onboarding_TimeTrackingChapterStep2Description,
                                    buttonText = R.string.Onboarding_TimeTrackingChapterCTA,
                                    buttonAction = { completeChapter(OnboardingChapter.EXPLORE_TIME_TRACKING) }
                                )
                            ),
                            2,
                            { onNavigateToStep(this@OnboardingViewModel, it) },
                            { onNavigateToStep(this@OnboardingViewModel, it) }
                        )
                    )
                }
            }
            OnboardingChapter.APPROVE_TIMESHEETS -> {
                currentChapterEventName = OnboardingEvents.ChapterEventName.ApproveTimesheets
                trackActivityEventUseCase.trackEvent(OnboardingEvents.OnboardingChapterViewOpened(currentChapterEventName.name))
                setState {
                    // Like the time tracking chapter, the button ends in completeChapter, which
                    // here tracks ApproveTimesheets and goes back one step.
                    copy(
                        true,
                        OnboardingChapterInfo(
                            listOf(
                                OnboardingChapterPageInfo(
                                    imgRes = R.drawable.ocv_timesheet_step_1,
                                    chapterTitle = R.string.Onboarding_TimesheetsChapterStep1Title,
                                    chapterContent = R.string.Onboarding_TimesheetsChapterStep1Description
                                ),
                                OnboardingChapterPageInfo(
                                    imgRes = R.drawable.ocv_timesheet_step_2,
                                    chapterTitle = R.string.Onboarding_TimesheetsChapterStep2Title,
                                    chapterContent = R.string.Onboarding_TimesheetsChapterStep2Description,
                                    buttonText = R.string.Onboarding_TimesheetsChapterCTA,
                                    buttonAction = { completeChapter(OnboardingChapter.APPROVE_TIMESHEETS) }
                                )
                            ),
                            2,
                            { onNavigateToStep(this@OnboardingViewModel, it) },
                            { onNavigateToStep(this@OnboardingViewModel, it) }
                        )
                    )
                }
            }
        }
    }

    /**
     * The view model is passed in explicitly because the lambdas that call this sit inside
     * setState's receiver block, where this is the state. They therefore pass
     * this@OnboardingViewModel. Every page change routed here animates.
     */
    private fun onNavigateToStep(viewModel: OnboardingViewModel, page: Int) =
        viewModel.emitEvent(OnboardingViewEvents.OnNavigatePager(page, true))
}
