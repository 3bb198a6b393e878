/*
 * Renders one of three Compose screen sections from a single composable function object, choosing
 * the section by the opcode that the chosen constructor sets. The first section is a sign-up
 * agreements block: a sentence whose four document names become tracked links, a second notice
 * line, and continue and go-back buttons. The second is a timesheet sub-entry breakdown: a header,
 * warnings, scheduled and punch times, a comment, shift rows, break rows and an add-break row,
 * each wired to caller callbacks. The third passes schedule state to YourScheduleMonthView along
 * with a drawer-opening action. Each constructor fills only its own fields, so invoke relies on
 * its non-null assertions matching the constructor that was used.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import planday.feature.login.viewmodel.signup.SignUpScreenViewState
import planday.feature.timesheetapproval.view.components.TimesheetDetailsBreakdownItem
import planday.feature.timesheetapproval.view.components.timeRangeText
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsBreakViewState
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsShiftViewState
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsSubEntryViewState
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsWarningViewState
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetWarningType
import planday.feature.yourschedule.view.components.YourScheduleMonthView
import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleViewState
import planday.ui.components.buttons.OrbitButton
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.contentstructure.GenericListItem
import planday.ui.components.contentstructure.InfoTile
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.contentstructure.SupportingVisual
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypography
import planday.ui.components.theming.colors
import planday.ui.components.theming.spacing
import java.util.Locale
import planday.feature.login.R as LoginR
import planday.features.timesheetapproval.R as TimesheetR
import planday.ui.components.R as ComponentsR

/**
 * Acts as a composable lambda taking one argument. Its behaviour is fixed at construction by which
 * of the three constructors was called.
 */
class ScreenContentLambda8 : @Composable (Any) -> Unit {
    /**
     * Set once by each constructor to 0, 1 or 2, and read by invoke to choose the branch. No other
     * value is ever assigned.
     */
    private val opcode: Int
    /**
     * Fields from here to onGoBack are filled only by the first constructor. Under the other
     * constructors they stay null.
     */
    private var trackDataProAgreementURL: (() -> Unit)? = null
    private var trackPrivacyPolicyURL: (() -> Unit)? = null
    private var trackTrialTermsURL: (() -> Unit)? = null
    private var trackGeneralTermsURL: (() -> Unit)? = null
    private var signUpState: SignUpScreenViewState.SignUpUserDetailsViewState? = null
    private var onContinue: (() -> Unit)? = null
    private var onGoBack: (() -> Unit)? = null
    /**
     * Fields from subEntry to onWarningDetails are filled only by the second constructor. The
     * branch for opcode 1 asserts all of them non-null except selectedBreakId.
     */
    private var subEntry: TimesheetDetailsSubEntryViewState? = null
    private var onAddBreak: (() -> Unit)? = null
    private var onBreakClick: ((TimesheetDetailsWarningViewState) -> Unit)? = null
    private var onBreakToggle: ((TimesheetDetailsShiftViewState) -> Unit)? = null
    private var selectedBreakId: String? = null
    /**
     * This flag belongs to the break branch. When true, it removes the edit state and the action
     * callback from every break row.
     */
    private var isEnabled: Boolean = false
    private var onBreakAction: ((TimesheetDetailsSubEntryViewState, TimesheetDetailsBreakViewState, Boolean) -> Unit)? = null
    private var onWarningDetails: ((TimesheetDetailsBreakViewState) -> Unit)? = null
    /**
     * Fields from contentPadding to onItemAction are filled only by the third constructor.
     */
    private var contentPadding: PaddingValues? = null
    private var shiftViewState: YourScheduleViewState? = null
    private var listState: LazyListState? = null
    private var onSelectShift: ((Any?, Any?) -> Unit)? = null
    private var coroutineScope: CoroutineScope? = null
    private var drawerState: DrawerState? = null
    /**
     * Shared by the first and third constructors. In the agreements block it enables the continue
     * button; in the schedule branch it is passed straight to the month view.
     */
    private var showDetails: Boolean = false
    private var onItemAction: ((Any?) -> Unit)? = null

    constructor(
        trackDataProAgreementURL: () -> Unit,
        trackPrivacyPolicyURL: () -> Unit,
        trackTrialTermsURL: () -> Unit,
        trackGeneralTermsURL: () -> Unit,
        signUpState: SignUpScreenViewState.SignUpUserDetailsViewState,
        onContinue: () -> Unit,
        showDetails: Boolean,
        onGoBack: () -> Unit,
    ) {
        // Selects the sign-up agreements branch in invoke.
        this.opcode = 0
        this.trackDataProAgreementURL = trackDataProAgreementURL
        this.trackPrivacyPolicyURL = trackPrivacyPolicyURL
        this.trackTrialTermsURL = trackTrialTermsURL
        this.trackGeneralTermsURL = trackGeneralTermsURL
        this.signUpState = signUpState
        this.onContinue = onContinue
        this.showDetails = showDetails
        this.onGoBack = onGoBack
    }

    constructor(
        subEntry: TimesheetDetailsSubEntryViewState,
        onAddBreak: () -> Unit,
        onBreakClick: (TimesheetDetailsWarningViewState) -> Unit,
        onBreakToggle: (TimesheetDetailsShiftViewState) -> Unit,
        selectedBreakId: String,
        isEnabled: Boolean,
        onBreakAction: (TimesheetDetailsSubEntryViewState, TimesheetDetailsBreakViewState, Boolean) -> Unit,
        onWarningDetails: (TimesheetDetailsBreakViewState) -> Unit,
    ) {
        // Selects the timesheet breakdown branch in invoke.
        this.opcode = 1
        this.subEntry = subEntry
        this.onAddBreak = onAddBreak
        this.onBreakClick = onBreakClick
        this.onBreakToggle = onBreakToggle
        this.selectedBreakId = selectedBreakId
        this.isEnabled = isEnabled
        this.onBreakAction = onBreakAction
        this.onWarningDetails = onWarningDetails
    }

    constructor(
        contentPadding: PaddingValues,
        shiftViewState: YourScheduleViewState,
        listState: LazyListState,
        onSelectShift: (Any?, Any?) -> Unit,
        coroutineScope: CoroutineScope,
        drawerState: DrawerState,
        showDetails: Boolean,
        onItemAction: (Any?) -> Unit,
    ) {
        // Selects the schedule month branch, which invoke reaches through its else case.
        this.opcode = 2
        this.contentPadding = contentPadding
        this.shiftViewState = shiftViewState
        this.listState = listState
        this.onSelectShift = onSelectShift
        this.coroutineScope = coroutineScope
        this.drawerState = drawerState
        this.showDetails = showDetails
        this.onItemAction = onItemAction
    }

    @Composable
    override fun invoke(scope: Any) {
        // Because only 0, 1 and 2 are ever assigned, the else case runs only for objects built by
        // the third constructor.
        when (this.opcode) {
            0 -> {
                // These assertions throw if the object was not built by the first constructor.
                // That cannot happen while opcode 0 is set only there.
                val trackDataProAgreementURL = this.trackDataProAgreementURL!!
                val trackPrivacyPolicyURL = this.trackPrivacyPolicyURL!!
                val trackTrialTermsURL = this.trackTrialTermsURL!!
                val trackGeneralTermsURL = this.trackGeneralTermsURL!!
                val signUpState = this.signUpState!!
                val onContinue = this.onContinue!!
                val onGoBack = this.onGoBack!!
                Column {
                    // Bottom padding that separates the linked sentence from the plain notice line
                    // under it.
                    val agreementsModifier = Modifier.padding(bottom = LocalSpacing.current.medium)
                    val uriHandler = LocalUriHandler.current
                    // The four names are resolved first so they can be formatted into the sentence
                    // and then found inside it by text search.
                    val dataProcessingAgreement = stringResource(LoginR.string.DataProcessingAgreement)
                    val privacyPolicy = stringResource(LoginR.string.PrivacyPolicy)
                    val trialTerms = stringResource(LoginR.string.TrialTerms)
                    val generalTerms = stringResource(LoginR.string.GeneralTerms)
                    // stringResource and remember are called inside this builder lambda, so the
                    // link text and the listeners are rebuilt within the current composition.
                    val agreementsText = buildAnnotatedString {
                        val line = stringResource(
                            LoginR.string.SignUp_GeneralAgreements_Line1,
                            dataProcessingAgreement,
                            privacyPolicy,
                            trialTerms,
                            generalTerms,
                        )
                        append(line)
                        // Each document name inside the sentence becomes a styled link.
                        val dataProcessingStart = line.indexOf(dataProcessingAgreement)
                        // End offsets are exclusive. For example, a name of length 10 found at
                        // index 25 covers offsets 25 up to but not including 35.
                        val dataProcessingEnd = dataProcessingAgreement.length + dataProcessingStart
                        val privacyPolicyStart = line.indexOf(privacyPolicy)
                        val privacyPolicyEnd = privacyPolicy.length + privacyPolicyStart
                        val trialTermsStart = line.indexOf(trialTerms)
                        val trialTermsEnd = trialTerms.length + trialTermsStart
                        val generalTermsStart = line.indexOf(generalTerms)
                        val generalTermsEnd = generalTerms.length + generalTermsStart
                        // Link spans take the bodySmall text style but swap in the link colour, so
                        // they differ from the surrounding secondary-coloured text only in colour.
                        val linkStyle = LocalOrbitTypography.current.bodySmall.toSpanStyle()
                            .copy(color = LocalOrbitColor.current.link)
                        addStyle(linkStyle, dataProcessingStart, dataProcessingEnd)
                        addStyle(linkStyle, privacyPolicyStart, privacyPolicyEnd)
                        addStyle(linkStyle, trialTermsStart, trialTermsEnd)
                        addStyle(linkStyle, generalTermsStart, generalTermsEnd)
                        // Keying remember on the tracking callback and the URI handler keeps the
                        // same listener until one of them changes.
                        val onDataProcessingClick = remember(trackDataProAgreementURL, uriHandler) {
                            // On click, the tracking callback runs before the browser opens. The
                            // cast holds because this listener is attached only to a
                            // LinkAnnotation.Url.
                            LinkInteractionListener { link ->
                                trackDataProAgreementURL()
                                uriHandler.openUri((link as LinkAnnotation.Url).url)
                            }
                        }
                        // The link annotation spans the same range as the style above, so the
                        // coloured text and the clickable text match exactly.
                        addLink(
                            LinkAnnotation.Url(
                                "https://docs.example/legal/data-processing-agreement",
                                linkInteractionListener = onDataProcessingClick,
                            ),
                            dataProcessingStart,
                            dataProcessingEnd,
                        )
                        // Same pattern as the first link: track the click, then open the
                        // annotation's URL.
                        val onPrivacyPolicyClick = remember(trackPrivacyPolicyURL, uriHandler) {
                            LinkInteractionListener { link ->
                                trackPrivacyPolicyURL()
                                uriHandler.openUri((link as LinkAnnotation.Url).url)
                            }
                        }
                        addLink(
                            LinkAnnotation.Url(
                                "https://docs.example/legal/privacy-policy",
                                linkInteractionListener = onPrivacyPolicyClick,
                            ),
                            privacyPolicyStart,
                            privacyPolicyEnd,
                        )
                        // Same pattern for the trial terms link, with its own tracking callback.
                        val onTrialTermsClick = remember(trackTrialTermsURL, uriHandler) {
                            LinkInteractionListener { link ->
                                trackTrialTermsURL()
                                uriHandler.openUri((link as LinkAnnotation.Url).url)
                            }
                        }
                        addLink(
                            LinkAnnotation.Url(
                                "https://docs.example/legal/trial-terms",
                                linkInteractionListener = onTrialTermsClick,
                            ),
                            trialTermsStart,
                            trialTermsEnd,
                        )
                        // Same pattern for the general terms link, with its own tracking callback.
                        val onGeneralTermsClick = remember(trackGeneralTermsURL, uriHandler) {
                            LinkInteractionListener { link ->
                                trackGeneralTermsURL()
                                uriHandler.openUri((link as LinkAnnotation.Url).url)
                            }
                        }
                        addLink(
                            LinkAnnotation.Url(
                                "https://docs.example/legal/general-subscription-terms",
                                linkInteractionListener = onGeneralTermsClick,
                            ),
                            generalTermsStart,
                            generalTermsEnd,
                        )
                    }
                    // The style and colour set here apply to the whole sentence. Ranges styled
                    // with linkStyle override only the colour.
                    Text(
                        text = agreementsText,
                        modifier = agreementsModifier,
                        color = LocalOrbitColor.current.textSecondary,
                        textAlign = TextAlign.Center,
                        style = LocalOrbitTypography.current.bodySmall,
                    )
                    // The second notice line is plain text with no links, styled like the first.
                    Text(
                        text = stringResource(LoginR.string.SignUp_GeneralAgreements_Line2),
                        modifier = Modifier.padding(bottom = LocalSpacing.current.medium),
                        color = LocalOrbitColor.current.textSecondary,
                        textAlign = TextAlign.Center,
                        style = LocalOrbitTypography.current.bodySmall,
                    )
                    // The two full-width buttons are stacked with extra-small spacing between
                    // them.
                    Column(verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.extraSmall)) {
                        // Continue is clickable only when showDetails is true, and it shows a
                        // loading state while the sign-up state reports loading.
                        OrbitButton(
                            text = stringResource(LoginR.string.SignUp_AgreeContinue),
                            type = OrbitButtonType.Primary,
                            onClick = onContinue,
                            enabled = this@ScreenContentLambda8.showDetails,
                            isLoading = signUpState.isLoading,
                            width = OrbitButtonWidth.FILL_MAX_WIDTH,
                        )
                        // Go back has no enabled or loading argument here, unlike continue.
                        OrbitButton(
                            text = stringResource(LoginR.string.CommonTerms_GoBack),
                            type = OrbitButtonType.Subtle,
                            onClick = onGoBack,
                            width = OrbitButtonWidth.FILL_MAX_WIDTH,
                        )
                    }
                }
            }
            1 -> {
                // Asserts every callback for this branch. selectedBreakId is read as it stands
                // because it is only compared for equality below.
                val subEntry = this.subEntry!!
                val onAddBreak = this.onAddBreak!!
                val onBreakClick = this.onBreakClick!!
                val onBreakToggle = this.onBreakToggle!!
                val selectedBreakId = this.selectedBreakId
                val onBreakAction = this.onBreakAction!!
                val onWarningDetails = this.onWarningDetails!!
                Column {
                    // The header card shows the entry's time range and its department and group,
                    // each cut to one line with an ellipsis.
                    Column(
                        Modifier
                            .background(LocalColorPalette.current.cardBackground, RectangleShape)
                            .padding(
                                horizontal = LocalSpacing.current.large,
                                vertical = LocalSpacing.current.small,
                            )
                    ) {
                        Text(
                            text = timeRangeText(
                                LocalColorPalette.current.highlight,
                                subEntry.startTime,
                                subEntry.endTime,
                            ),
                            modifier = Modifier.fillMaxWidth(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = LocalTypography.current.title,
                        )
                        // Both values are joined with a comma and a space, for example "Kitchen,
                        // Evening".
                        Text(
                            text = "${subEntry.department}, ${subEntry.employeeGroup}",
                            modifier = Modifier.fillMaxWidth(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = LocalTypography.current.subtitle,
                        )
                    }
                    // size comes after fillMaxWidth, so the fixed full width overrides its 1dp
                    // width and only the 1dp height takes effect. The result is a full-width
                    // hairline.
                    Spacer(
                        Modifier
                            .background(LocalColorPalette.current.divider, RectangleShape)
                            .fillMaxWidth()
                            .size(1.dp)
                    )
                    // Overlapping-break warnings are shown below the breakdown instead.
                    subEntry.warnings.forEach { warning ->
                        if (warning.type != TimesheetWarningType.OVERLAPPING_BREAK) {
                            // The remembered wrapper gives each warning a stable click lambda. It
                            // is handed to the tile only when the warning reports itself
                            // clickable.
                            val onWarningClick = remember(onBreakClick, warning) { { onBreakClick(warning) } }
                            InfoTile(
                                supportingVisual = SupportingVisual.Icon(warning.icon, null),
                                type = warning.tileType,
                                text = AnnotatedString(stringResource(warning.message)),
                                onClick = if (warning.isClickable) onWarningClick else null,
                            )
                        }
                    }
                    val scheduledStart = subEntry.scheduledStartTime
                    val scheduledEnd = subEntry.scheduledEndTime
                    val punchIn = subEntry.punchInTime
                    val punchOut = subEntry.punchOutTime
                    // The times row is drawn only when at least one of the four times is present.
                    // Within it, each half appears only if its own pair has a value.
                    if (scheduledStart != null || punchIn != null || scheduledEnd != null || punchOut != null) {
                        Row(
                            Modifier.padding(
                                horizontal = LocalSpacing.current.large,
                                vertical = LocalSpacing.current.small,
                            )
                        ) {
                            if (scheduledStart != null || scheduledEnd != null) {
                                // With fill set, a sole half takes the whole row width, while two
                                // halves split it equally.
                                Row(Modifier.weight(1f, true)) {
                                    Icon(
                                        painter = painterResource(ComponentsR.drawable.calendar_clock),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(end = LocalSpacing.current.small)
                                            .size(18.dp),
                                        tint = LocalColorPalette.current.iconSecondary,
                                    )
                                    // The bold label goes on the first line and the range on the
                                    // second.
                                    Text(
                                        text = buildAnnotatedString {
                                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                                append(
                                                    stringResource(
                                                        TimesheetR.string.Timesheets_TimesheetDetails_ScheduledTime
                                                    )
                                                )
                                            }
                                            append('\n')
                                            // A missing end is shown as a question mark, so a
                                            // start of 08:00 with no end renders "08:00 - ?".
                                            append("${scheduledStart ?: "?"} - ${scheduledEnd ?: "?"}")
                                        },
                                        color = LocalColorPalette.current.textSecondary,
                                        style = LocalTypography.current.body,
                                    )
                                }
                            }
                            if (punchIn != null || punchOut != null) {
                                Row(Modifier.weight(1f, true)) {
                                    // This icon has padding on both sides so it sits apart from
                                    // the scheduled half when both halves are shown.
                                    Icon(
                                        painter = painterResource(ComponentsR.drawable.punch_clock),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(
                                                start = LocalSpacing.current.small,
                                                end = LocalSpacing.current.small,
                                            )
                                            .size(18.dp),
                                        tint = LocalColorPalette.current.iconSecondary,
                                    )
                                    Text(
                                        text = buildAnnotatedString {
                                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                                append(
                                                    stringResource(
                                                        TimesheetR.string.Timesheets_TimesheetDetails_PunchTime
                                                    )
                                                )
                                            }
                                            append('\n')
                                            // Punch times follow the same placeholder rule, for
                                            // example "? - 16:30" when only punch-out exists.
                                            append("${punchIn ?: "?"} - ${punchOut ?: "?"}")
                                        },
                                        color = LocalColorPalette.current.textSecondary,
                                        style = LocalTypography.current.body,
                                    )
                                }
                            }
                        }
                    }
                    // This divider is always drawn, even when the times row above was skipped.
                    Spacer(
                        Modifier
                            .background(LocalColorPalette.current.divider, RectangleShape)
                            .fillMaxWidth()
                            .size(1.dp)
                    )
                    val comment = subEntry.comment
                    // The comment row and the separator after it appear only when the entry has a
                    // comment.
                    if (comment != null) {
                        Row(
                            Modifier.padding(
                                horizontal = LocalSpacing.current.large,
                                vertical = LocalSpacing.current.small,
                            )
                        ) {
                            Icon(
                                painter = painterResource(ComponentsR.drawable.comment_outline),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(end = spacing.small)
                                    .size(18.dp),
                                tint = colors.iconPrimary,
                            )
                            // The text is built like the time blocks: a bold label, a newline,
                            // then the comment text.
                            Text(
                                text = buildAnnotatedString {
                                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                        append(stringResource(TimesheetR.string.Comment))
                                    }
                                    append('\n')
                                    append(comment)
                                },
                                color = colors.textPrimary,
                                style = LocalTypography.current.body,
                            )
                        }
                        Spacer(
                            Modifier
                                .background(colors.separator)
                                .fillMaxWidth()
                                .size(1.dp)
                        )
                    }
                    // Shifts are listed before the overlapping-break warnings and the break rows.
                    subEntry.shifts.forEach { shift ->
                        val isLast = subEntry.shifts.lastOrNull() == shift
                        Column {
                            val title = shift.type.title.resolve()
                            // toString keeps only the plain text of the annotated range, so the
                            // item receives no span styling.
                            val times = timeRangeText(colors.textPrimary, shift.startTime, shift.endTime).toString()
                            val details = shift.details.map { it.resolve() }
                            val icon = SupportingVisual.Icon(shift.type.icon, shift.type.iconColor?.asColor())
                            val duration = shift.duration.asString()
                            // Clicking a shift row passes that shift to onBreakToggle. The row is
                            // enabled only when the entry is not read-only.
                            val onShiftClick = remember(onBreakToggle, shift) { { onBreakToggle(shift) } }
                            TimesheetDetailsBreakdownItem(
                                title,
                                times,
                                details,
                                icon,
                                duration,
                                onShiftClick,
                                !subEntry.isReadOnly,
                                true,
                            )
                            // The padding comes before the background, so non-last dividers leave
                            // 72dp unpainted at the start, and only the last one spans the full
                            // width.
                            Spacer(
                                Modifier
                                    .padding(start = if (isLast) 0.dp else 72.dp)
                                    .background(colors.separator)
                                    .fillMaxWidth()
                                    .size(1.dp)
                            )
                        }
                    }
                    // Overlapping-break warnings are placed between the shift rows and the break
                    // rows, and their tiles get no click handler.
                    subEntry.warnings.forEach { warning ->
                        if (warning.type == TimesheetWarningType.OVERLAPPING_BREAK) {
                            InfoTile(
                                supportingVisual = SupportingVisual.Icon(warning.icon, null),
                                type = warning.tileType,
                                text = AnnotatedString(stringResource(warning.message)),
                            )
                        }
                    }
                    subEntry.breaks.forEach { breakState ->
                        val isLast = subEntry.breaks.lastOrNull() == breakState
                        val isUserAdded = breakState.isUserAdded
                        // A row is shown as selected when its id equals selectedBreakId. A null
                        // selection matches only an id that is also null.
                        val isSelected = selectedBreakId == breakState.id
                        Column {
                            val title = breakState.title.asString()
                            val times = timeRangeText(
                                colors.textPrimary,
                                breakState.startTime,
                                breakState.endTime,
                            ).toString()
                            val details = breakState.details.map { it.resolve() }
                            val icon = SupportingVisual.Icon(breakState.icon, colors.iconPrimary)
                            val duration = breakState.duration.asString()
                            // User-added breaks use their own enabled flag, while all other breaks
                            // are enabled unless the entry is read-only.
                            val enabled = if (isUserAdded) breakState.isEnabled else !subEntry.isReadOnly
                            // A break counts as editable only when its own flag allows it and this
                            // object's isEnabled field is false.
                            val isEditable = breakState.isEditable && !this@ScreenContentLambda8.isEnabled
                            // Only user-added breaks on an entry that is not read-only can be
                            // modified.
                            val canModify = isUserAdded && !subEntry.isReadOnly
                            // The action callback exists under the same rule as canModify, plus
                            // isEnabled being false. Otherwise the item receives null.
                            val onBreakActionClick =
                                if (isUserAdded && !subEntry.isReadOnly && !this@ScreenContentLambda8.isEnabled) {
                                    // The remembered lambda forwards the toggled boolean together
                                    // with the entry and the break to onBreakAction.
                                    remember(onBreakAction, subEntry, breakState) {
                                        { checked: Boolean -> onBreakAction(subEntry, breakState, checked) }
                                    }
                                } else {
                                    null
                                }
                            // Clicking a break row passes the break to onWarningDetails, whatever
                            // its other flags are.
                            val onBreakItemClick = remember(onWarningDetails, breakState) {
                                { onWarningDetails(breakState) }
                            }
                            TimesheetDetailsBreakdownItem(
                                title,
                                times,
                                details,
                                icon,
                                duration,
                                onBreakItemClick,
                                enabled,
                                isEditable,
                                canModify,
                                isSelected,
                                onBreakActionClick,
                            )
                            // The last break's divider is full width only when no add-break row
                            // follows. For example, with canAddBreak true, every break divider
                            // keeps the 72dp inset.
                            Spacer(
                                Modifier
                                    .padding(start = if (isLast && !subEntry.canAddBreak) 0.dp else 72.dp)
                                    .background(colors.separator)
                                    .fillMaxWidth()
                                    .size(1.dp)
                            )
                        }
                    }
                    if (subEntry.canAddBreak) {
                        // Locale.ROOT keeps the uppercase result the same on every device locale.
                        val addBreakText = stringResource(ComponentsR.string.Editshift_BreaksAddBreak)
                            .uppercase(Locale.ROOT)
                        // Text and icon both switch between the interactive and disabled colours
                        // according to isAddBreakEnabled, which also drives the item's enabled
                        // state.
                        val textColor = if (subEntry.isAddBreakEnabled) colors.interactive else colors.disabled
                        val item = ListItemType.SingleLineListItem(addBreakText, textColor)
                        val isAddBreakEnabled = subEntry.isAddBreakEnabled
                        val iconColor = if (isAddBreakEnabled) colors.interactive else colors.disabled
                        val icon = SupportingVisual.Icon(ComponentsR.drawable.plus, iconColor)
                        // Wrapping onAddBreak in a remembered lambda keeps the click handler the
                        // same across recompositions until the callback changes.
                        val onAddBreakClick = remember(onAddBreak) { { onAddBreak() } }
                        GenericListItem(
                            type = item,
                            supportingVisual = icon,
                            onClick = onAddBreakClick,
                            enabled = isAddBreakEnabled,
                        )
                        // A full-width separator closes the breakdown after the add-break row.
                        Spacer(
                            Modifier
                                .background(colors.separator)
                                .fillMaxWidth()
                                .size(1.dp)
                        )
                    }
                }
            }
            else -> {
                // These assertions hold only for objects built by the third constructor.
                val contentPadding = this.contentPadding!!
                val shiftViewState = this.shiftViewState!!
                val listState = this.listState!!
                val onSelectShift = this.onSelectShift!!
                val coroutineScope = this.coroutineScope!!
                val drawerState = this.drawerState!!
                val onItemAction = this.onItemAction!!
                // DrawerState.open suspends, so the remembered action launches it in the given
                // scope. The action is rebuilt when either the scope or the drawer state changes.
                val onOpenDrawer = remember<() -> Unit>(coroutineScope, drawerState) {
                    { coroutineScope.launch { drawerState.open() } }
                }
                // The content padding becomes the month view's modifier, and the loading flag,
                // refresh flag and days come straight from the schedule view state.
                YourScheduleMonthView(
                    Modifier.padding(contentPadding),
                    listState,
                    shiftViewState.isLoading,
                    shiftViewState.isRefreshing,
                    shiftViewState.days,
                    onSelectShift,
                    onOpenDrawer,
                    this.showDetails,
                    onItemAction,
                )
            }
        }
    }
}
