/*
 * Declares the onboarding chapter events, each with a fixed navigation path that grows one level
 * per stage. Overview is used for the chapter list, Chapters for an opened chapter, and
 * ChapterStep for closing or completing it. Chapter events send the chapter name, plus the step
 * number on close, as CustomParams. ChapterEventName holds chapter names as string values.
 */
package planday.shared.shared.tracking.domain.entity

class OnboardingEvents {
    object OnboardingViewOpened : TrackingEvent {
        override val navigationPath = listOf(NavigationPath.Overview)
        override val featureVersion = FeatureVersion.V1
        override val eventName: String = "Onboarding.Chapter.ViewAll.Opened"
    }

    data class OnboardingChapterViewOpened(val chapter: String) : TrackingEvent {
        override val navigationPath = listOf(NavigationPath.Overview, NavigationPath.Chapters)
        override val featureVersion = FeatureVersion.V1
        override val params = listOf(CustomParam.ChapterName(chapter))
        override val eventName: String = "Onboarding.Chapter.View.Opened"
    }

    data class OnboardingChapterViewClosed(val chapter: String, val step: Int) : TrackingEvent {
        /**
         * Uses the same three-level path as the completion event, so closing and completing differ
         * only by event name and by whether StepNumber is sent.
         */
        override val navigationPath =
            listOf(NavigationPath.Overview, NavigationPath.Chapters, NavigationPath.ChapterStep)
        override val featureVersion = FeatureVersion.V1
        override val params =
            listOf(CustomParam.ChapterName(chapter), CustomParam.StepNumber(step))

        override val eventName: String = "Onboarding.Chapter.View.Closed"
    }

    data class OnboardingChapterViewCompleted(val chapter: String) : TrackingEvent {
        override val navigationPath =
            listOf(NavigationPath.Overview, NavigationPath.Chapters, NavigationPath.ChapterStep)
        override val featureVersion = FeatureVersion.V1
        override val params = listOf(CustomParam.ChapterName(chapter))

        override val eventName: String = "Onboarding.Chapter.View.Complete"
    }

    /**
     * Each singleton's name string matches its object name; for example, TrackTime.name is
     * "TrackTime".
     */
    sealed class ChapterEventName(val name: String) {
        object TrackTime : ChapterEventName("TrackTime")
        object SetUpTeam : ChapterEventName("SetUpTeam")
        object ScheduleEmployees : ChapterEventName("ScheduleEmployees")
        object ApproveTimesheets : ChapterEventName("ApproveTimesheets")
    }
}
