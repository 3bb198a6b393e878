/*
 * Holds the email-notification setting for the notifications screen and saves user changes to it.
 * onFragmentCreated publishes the constructor flag as the initial data, with loading set to true
 * before and false after. init must be called with the switch's change flow. Each settled value is
 * logged to analytics, written into a freshly fetched profile and saved, and the saved value is
 * posted back as data.
 */
package planday.feature.profile.notifications.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseViewModel
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.hr.usecases.GetProfileUseCase
import planday.domain.hr.usecases.UpdateProfileUseCase
import planday.util.logger.TLog

class NotificationsViewModelLegacy(
    val getProfileUseCase: GetProfileUseCase,
    val updateProfileUseCase: UpdateProfileUseCase,
    private val emailNotificationsEnabled: Boolean,
    private val logAnalyticsEventUseCase: LogFirebaseAnalyticsEventUseCase
) : BaseViewModel<NotificationsViewData>() {

    override fun onFragmentCreated() {
        stateLiveData.postValue(true)
        viewModelScope.launch {
            dataLiveData.postValue(
                NotificationsViewData(
                    emailNotificationsEnabled = emailNotificationsEnabled
                )
            )
            stateLiveData.postValue(false)
        }
    }

    @OptIn(FlowPreview::class)
    fun init(emailCheckedChanges: Flow<Boolean>) {
        // debounce(400) passes on only a value that stays unchanged for 400 ms, so toggling on,
        // off, on within that window yields a single update for on.
        emailCheckedChanges
            .debounce(400)
            .onEach {
                val event = if (it) {
                    AnalyticsEventEntity.Profile.EmailNotificationOn.event
                } else {
                    AnalyticsEventEntity.Profile.EmailNotificationOff.event
                }

                logAnalyticsEventUseCase.logEvent(event)

                run {
                    stateLiveData.postValue(true)
                    try {
                        getProfileUseCase
                            .execute(forceRefresh = true)
                            .apply {
                                // Here `it` is still the emitted switch value, since apply binds
                                // the profile as this rather than it.
                                this.preferences.messageEmailNotificationEnabled = it
                            }
                            .run { updateProfileUseCase.updateEntity(this, emptyCache = true) }
                            .also {
                                dataLiveData.postValue(
                                    dataLiveData.value?.copy(
                                        emailNotificationsEnabled = it.preferences.messageEmailNotificationEnabled
                                    )
                                )
                                stateLiveData.postValue(false)
                            }
                    } catch (t: Throwable) {
                        TLog.logThrowable(t)
                        stateLiveData.postValue(false)
                        this@NotificationsViewModelLegacy.event.postValue(BaseViewModel.GeneralEvent.Error(t))
                    }
                }
            }
            .launchIn(viewModelScope)
    }
}
