/*
 * Loads one absence account's details and turns them into display-ready text for an account
 * details screen. On creation the view model records a screen-open tracking event and starts a
 * first load; fetchAccountDetails can be called again later, for example with a token. Each load
 * marks the state as loading, stops early with the connection error if no network is reported, and
 * otherwise runs the use case in viewModelScope. A successful result replaces the whole view state
 * with text built through PDStringBuilder: the date caption, validity period, accrual rate,
 * balances and one row per balance activity. A failure only raises the full-screen error flag, and
 * the loading flag is cleared once the request has finished either way.
 */
package planday.features.absence.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.absence.R
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDStringBuilder
import java.time.LocalDate
import kotlinx.coroutines.launch
import planday.domain.absence.usecases.GetAbsenceAccountDetailsUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.features.absence.model.AbsenceAccountDetailsViewState
import planday.features.absence.model.BalanceActivityViewState
import planday.features.absence.model.formatBalanceEntity
import planday.domain.absence.entities.AccountDetailsAccrualTypeEntity
import planday.domain.absence.entities.AccountDetailsBalanceTypeEntity
import planday.domain.absence.entities.AccountDetailsBalanceUnitTypeEntity
import planday.shared.shared.tracking.domain.entity.AbsenceViewEvents
import planday.shared.shared.tracking.domain.entity.FeatureVersion
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.OutputDatePattern.MONTH_DATE_YEAR
import planday.util.extensions.extensions.formatDecimal
import planday.util.extensions.extensions.formatWithPattern

/**
 * Bound to a single accountId for its whole life, so every load asks for that same account and
 * only the token changes between calls. The state starts from a default
 * AbsenceAccountDetailsViewState and is written through mutableState, which comes from the
 * HasViewStateImpl delegate.
 */
class AbsenceAccountDetailsViewModel(
    private val accountId: Long,
    private val getAbsenceAccountDetailsUseCase: GetAbsenceAccountDetailsUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
    private val goBackUseCase: GoBackUseCase,
) : ViewModel(), HasViewState<AbsenceAccountDetailsViewState> by HasViewStateImpl(
    AbsenceAccountDetailsViewState(),
) {

    var pendingAccountId: Long? = null

    init {
        // The tracking call runs before the first load starts, so the open event is recorded once
        // per view model, even if that load later fails or finds no network.
        trackActivityEventUseCase.trackEvent(AbsenceViewEvents.AccountViewOpened(FeatureVersion.V2))
        // The first load passes a null token and starts as soon as the view model is created, so
        // the screen does not need to ask for it.
        fetchAccountDetails(token = null)
    }

    /**
     * Each online call launches its own coroutine and keeps no handle to earlier ones, so
     * overlapping calls are not cancelled and whichever finishes last writes the state it
     * produced.
     */
    fun fetchAccountDetails(
        token: String?,
    ) {
        // Uses copy, so content from an earlier load stays on screen while the loading flag is
        // raised; both the offline and online paths start from this state.
        with(mutableState) {
            value = value.copy(isLoading = true)
        }
        // The network check runs synchronously, before any coroutine, so an offline device makes
        // no request at all.
        if (!isNetworkAvailableUseCase.execute()) {
            with(mutableState) {
                // Sets the connection error and clears the generic one, so at most one of the two
                // full-screen errors is raised by this path; copy keeps any content already shown.
                value = value.copy(isLoading = false, showFullScreenInternetConnectionError = true, showFullScreenError = false)
            }
            // Returning here skips the launch below, so the loading flag cleared just above is the
            // final value for this call.
            return
        }
        viewModelScope.launch {
            // runCatching wraps only the use case call; the mapping into view state in onSuccess
            // runs outside it.
            runCatching {
                getAbsenceAccountDetailsUseCase.execute(accountId, token)
            }.onSuccess { absenceAccountDetails ->
                with(mutableState) {
                    // Builds a new state instead of copying the old one, so any field not passed
                    // here takes its default from AbsenceAccountDetailsViewState, including the
                    // loading and error flags; the copies that follow then set those flags.
                    value = AbsenceAccountDetailsViewState(
                        selectedDate = if (absenceAccountDetails.earnedToDate == LocalDate.now()) {
                            // Chosen only when earnedToDate is exactly today by LocalDate.now(); a
                            // null earnedToDate never equals today and falls to the estimate
                            // caption.
                            PDStringBuilder().apply {
                                addQuantity(
                                    stringRes = R.string.TimeOff_AccountDetails_AvailableBalanceToday,
                                    stringSharing = false,
                                )
                            }
                        } else {
                            // Builds the estimate caption followed by the formatted date. When
                            // earnedToDate is null, orEmpty adds nothing, so the caption ends with
                            // the single space added after it.
                            PDStringBuilder().apply {
                                addQuantity(
                                    stringRes = R.string.TimeOffAccountDetailScreenEstimateBy,
                                    stringSharing = false,
                                )
                                addString(" ")
                                addString(
                                    value = absenceAccountDetails.earnedToDate?.formatWithPattern(
                                        OutputDatePattern.MONTH_DATE_YEAR,
                                    ).orEmpty(),
                                )
                            }
                        },
                        allowBalanceEstimation = absenceAccountDetails.allowBalanceEstimation,
                        accountTitle = absenceAccountDetails.accountDetails?.name.orEmpty(),
                        availableBalance = absenceAccountDetails.accountDetails?.balance?.let(::formatBalanceEntity),
                        timePeriod = with(absenceAccountDetails.accountDetails?.validityPeriod) {
                            // validityPeriod may be null. With the nullable receiver and this?., a
                            // missing period yields two null dates and takes the no-date branch,
                            // just like a period whose dates are both missing.
                            val startDate = this?.start
                            val endDate = this?.end
                            // The four branches cover each null or non-null pair of start and end.
                            // For example, a start date with no end picks the start-only resource
                            // and passes the start date, formatted as MONTH_DATE_YEAR, as its
                            // argument.
                            when {
                                startDate == null && endDate == null -> {
                                    PDStringBuilder().apply {
                                        addQuantity(
                                            stringRes = R.string.AbsenceAccountNoDate,
                                            stringSharing = false,
                                        )
                                    }
                                }

                                startDate == null && endDate != null -> {
                                    PDStringBuilder().apply {
                                        addFormatted(
                                            id = R.string.AbsenceAccountEndDateOnly,
                                            endDate.formatWithPattern(
                                                MONTH_DATE_YEAR,
                                            ),
                                        )
                                    }
                                }

                                startDate != null && endDate == null -> {
                                    PDStringBuilder().apply {
                                        addFormatted(
                                            id = R.string.AbsenceAccountStartDateOnly,
                                            startDate.formatWithPattern(
                                                MONTH_DATE_YEAR,
                                            ),
                                        )
                                    }
                                }

                                // With both dates, the text is joined directly as "start - end"
                                // instead of going through a resource string, and each date uses
                                // MONTH_DATE_YEAR.
                                startDate != null && endDate != null -> {
                                    PDStringBuilder().apply {
                                        addString(
                                            value = startDate.formatWithPattern(
                                                MONTH_DATE_YEAR,
                                            ),
                                        )
                                        addString(" - ")
                                        addString(
                                            value = endDate.formatWithPattern(
                                                MONTH_DATE_YEAR,
                                            ),
                                        )
                                    }
                                }

                                else -> {
                                    PDStringBuilder().apply {
                                        addQuantity(
                                            R.string.AbsenceAccountNoDate,
                                            stringSharing = false,
                                        )
                                    }
                                }
                            }
                        },
                        accruingRate = absenceAccountDetails.accountDetails?.accrualRate?.let { accrualRate ->
                            PDStringBuilder().apply {
                                // This block runs only when accrualRate is present, so a missing
                                // rate leaves accruingRate null, while a missing opening balance
                                // becomes an empty builder. The value goes in through toString,
                                // not formatDecimal as in the activity rows, so its text follows
                                // the value type's own toString.
                                val number = accrualRate.value
                                // Maps the response enum onto AccountDetailsAccrualTypeEntity by
                                // constant name. This requires the response name to exist there,
                                // because valueOf throws IllegalArgumentException for an unknown
                                // name.
                                when (AccountDetailsAccrualTypeEntity.valueOf(accrualRate.accrualRateResponse.name)) {
                                    AccountDetailsAccrualTypeEntity.DAYS_PER_MONTH -> addFormatted(
                                        id = R.string.TimeOff_AccruingRate_DaysPerMonth,
                                        number.toString(),
                                    )

                                    AccountDetailsAccrualTypeEntity.DAYS_PER_YEAR -> addFormatted(
                                        id = R.string.TimeOff_AccruingRate_DaysPerYear,
                                        number.toString(),
                                    )

                                    AccountDetailsAccrualTypeEntity.HOURS_PER_DAY -> addFormatted(
                                        id = R.string.TimeOff_AccruingRate_HoursPerDay,
                                        number.toString(),
                                    )

                                    AccountDetailsAccrualTypeEntity.HOURS_PER_MONTH -> addFormatted(
                                        id = R.string.TimeOff_AccruingRate_HoursPerMonth,
                                        number.toString(),
                                    )

                                    AccountDetailsAccrualTypeEntity.HOURS_PER_YEAR -> addFormatted(
                                        id = R.string.TimeOff_AccruingRate_HoursPerYear,
                                        number.toString(),
                                    )

                                    AccountDetailsAccrualTypeEntity.PERCENT_PER_DAY -> addFormatted(
                                        id = R.string.TimeOff_AccruingRate_PercentPerDay,
                                        number.toString(),
                                    )

                                    AccountDetailsAccrualTypeEntity.PERCENT_PER_HOUR -> addFormatted(
                                        id = R.string.TimeOff_AccruingRate_PercentPerHour,
                                        number.toString(),
                                    )
                                }
                            }
                        },
                        openingBalance = absenceAccountDetails.accountDetails?.openingBalance?.let(::formatBalanceEntity) ?: PDStringBuilder(),
                        balanceActivities = absenceAccountDetails.accountBalanceActivity.map { activity ->
                            with(activity) {
                                // Each activity period is always shown as "start - end" in
                                // MONTH_DATE_YEAR. Unlike the account validity period, it has no
                                // separate start-only or end-only text.
                                val startDate = period.start
                                val endDate = period.end
                                val dateString = PDStringBuilder().apply {
                                    addString(
                                        value = startDate.formatWithPattern(
                                            MONTH_DATE_YEAR,
                                        ),
                                    )
                                    addString(" - ")
                                    addString(
                                        value = endDate.formatWithPattern(
                                            MONTH_DATE_YEAR,
                                        ),
                                    )
                                }

                                // cost.value drives the sign prefix, the printed number and the
                                // plural form, while cost.unitType picks days or hours.
                                val balance = cost.value
                                val balanceType = cost.unitType
                                val balanceTypeString = PDStringBuilder().apply {
                                    // A plus sign is added for zero and for positive amounts.
                                    // Nothing is added here for negative amounts, so whatever
                                    // formatDecimal prints is all that shows for them.
                                    balance.let { balance ->
                                        if (balance >= 0) {
                                            addString("+")
                                        }
                                    }
                                    balanceType.let { balanceType ->
                                        when (balanceType) {
                                            // Traced for 2.5 days of type ACCRUAL_EXPECTED, the
                                            // row text is "+", formatDecimal(2.5), a space, the
                                            // numberOfDays plural chosen for 2.5, ", ", then the
                                            // accrual label, " (", the expected label and ")".
                                            // Both unit branches end with ", ", so the type label
                                            // always follows a comma.
                                            AccountDetailsBalanceUnitTypeEntity.DAYS -> {
                                                addString(balance.formatDecimal())
                                                addString(" ")
                                                addDecimalNumber(
                                                    id = R.plurals.numberOfDays,
                                                    number = balance,
                                                )
                                                addString(", ")
                                            }

                                            AccountDetailsBalanceUnitTypeEntity.HOURS -> {
                                                addString(balance.formatDecimal())
                                                addString(" ")
                                                addDecimalNumber(
                                                    id = R.plurals.numberOfHours,
                                                    number = balance,
                                                )
                                                addString(", ")
                                            }
                                        }
                                    }
                                    // Expected, approved and pending activities reuse the base
                                    // accrual or time-off label and append their qualifier in
                                    // parentheses, while the other types add a single label.
                                    when (type) {
                                        AccountDetailsBalanceTypeEntity.ACCRUAL -> {
                                            addQuantity(
                                                R.string.CommonTerms_Accrual,
                                                stringSharing = false,
                                            )
                                        }

                                        AccountDetailsBalanceTypeEntity.ACCRUAL_EXPECTED -> {
                                            addQuantity(
                                                R.string.CommonTerms_Accrual,
                                                stringSharing = false,
                                            )
                                            addString(" (")
                                            addQuantity(
                                                R.string.CommonTerms_Expected,
                                                stringSharing = false,
                                            )
                                            addString(")")
                                        }

                                        AccountDetailsBalanceTypeEntity.TIME_OFF -> {
                                            addQuantity(R.string.TimeOff, false)
                                        }

                                        AccountDetailsBalanceTypeEntity.TIME_OFF_APPROVED -> {
                                            addQuantity(R.string.TimeOff, false)
                                            addString(" (")
                                            addQuantity(R.string.Approved, false)
                                            addString(")")
                                        }

                                        AccountDetailsBalanceTypeEntity.TIME_OFF_PENDING -> {
                                            addQuantity(R.string.TimeOff, false)
                                            addString(" (")
                                            addQuantity(R.string.CommonTerms_Pending, false)
                                            addString(")")
                                        }

                                        AccountDetailsBalanceTypeEntity.ADJUSTMENT -> {
                                            addQuantity(R.string.CommonTerms_Adjustment, false)
                                        }

                                        AccountDetailsBalanceTypeEntity.OPENING_BALANCE -> {
                                            addQuantity(R.string.OpeningBalance, false)
                                        }
                                    }
                                }

                                // This when produces a value and has no else, so it must cover
                                // every AccountDetailsBalanceTypeEntity value; adding a new type
                                // needs a branch here. Accruals and opening balances are green,
                                // and every kind of time off is grey.
                                val balanceTypeColor = when (type) {
                                    AccountDetailsBalanceTypeEntity.ACCRUAL -> {
                                        PDColor(
                                            colorInteger = R.color.green_50,
                                        )
                                    }

                                    AccountDetailsBalanceTypeEntity.ACCRUAL_EXPECTED -> {
                                        PDColor(
                                            colorInteger = R.color.green_50,
                                        )
                                    }

                                    AccountDetailsBalanceTypeEntity.TIME_OFF -> {
                                        PDColor(
                                            colorInteger = R.color.grey_50,
                                        )
                                    }

                                    AccountDetailsBalanceTypeEntity.TIME_OFF_APPROVED -> {
                                        PDColor(
                                            colorInteger = R.color.grey_50,
                                        )
                                    }

                                    AccountDetailsBalanceTypeEntity.TIME_OFF_PENDING -> {
                                        PDColor(
                                            colorInteger = R.color.grey_50,
                                        )
                                    }

                                    // Adjustments are the only type whose color depends on the
                                    // amount. An amount of 0 or more is green and a negative one
                                    // is grey, so 0.0 shows green and -1.0 shows grey.
                                    AccountDetailsBalanceTypeEntity.ADJUSTMENT -> {
                                        if (cost.value >= 0) {
                                            PDColor(
                                                colorInteger = R.color.green_50,
                                            )
                                        } else {
                                            PDColor(
                                                colorInteger = R.color.grey_50,
                                            )
                                        }
                                    }

                                    AccountDetailsBalanceTypeEntity.OPENING_BALANCE -> {
                                        PDColor(
                                            colorInteger = R.color.green_50,
                                        )
                                    }
                                }

                                // Each row shows the balance after that activity.
                                val lastUpdated = formatBalanceEntity(balanceAfter)
                                // Rows follow the order of accountBalanceActivity, because map
                                // neither sorts nor filters them.
                                BalanceActivityViewState(
                                    period = dateString,
                                    amountAndTypeChanged = balanceTypeString,
                                    balanceTypeColor = balanceTypeColor,
                                    newBalance = lastUpdated,
                                )
                            }
                        },
                    )
                }
                // Clears both error flags explicitly after the state is replaced, so a success
                // that follows an earlier offline or failed load hides the error screen whatever
                // the defaults are.
                with(mutableState) {
                    value = value.copy(showFullScreenInternetConnectionError = false, showFullScreenError = false)
                }
            }.onFailure {
                with(mutableState) {
                    // isError is set and isOffline is cleared. Content from an earlier successful
                    // load is kept as it was.
                    value = value.copy(showFullScreenInternetConnectionError = false, showFullScreenError = true)
                }
            }
            // Runs inside the same coroutine after onSuccess or onFailure has returned, so the
            // loading flag stays up until the request and its handling have finished.
            with(mutableState) {
                value = value.copy(isLoading = false)
            }
        }
    }
}
