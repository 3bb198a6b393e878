/*
 * Lazily loads one shared session object from a JSON entry in private preferences, and other code
 * then reads and changes it in memory. Plain setters and addToListTimeSlots change memory only, so
 * a change survives a restart only after save() or one of the save* methods that call it.
 * Profile-derived getters read the nested portal and personal details first and fall back to the
 * profile's flat legacy fields, then to fixed defaults. clear() and clearData() reset the fields
 * and drop the stored JSON, and updateInstance swaps the shared object without writing anything.
 */
package com.dorvofen.ninetofiveapp.models.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvofen.biz.enums.TimeFormat;
import com.dorvofen.biz.modularisation.BasicInfoProvider;
import com.dorvofen.biz.modularisation.IBasicInfo;
import com.dorvofen.ninetofiveapp.models.network.profile.BPUserProfile;
import com.dorvofen.ninetofiveapp.models.network.response.profile.LegacyProfileResponse;
import com.dorvofen.ninetofiveapp.models.network.response.profile.PersonalDetails;
import com.dorvofen.ninetofiveapp.models.network.response.profile.ProfileLegacyMapperKt;
import com.dorvofen.ninetofiveapp.models.network.response.profile.ProfileResponseMapper;
import com.dorvofen.ninetofiveapp.models.network.response.profile.Schedule;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.schedule.TimeSlot;
import com.dorvofen.ninetofiveapp.enums.globalization.WeekDisplayStyle;
import com.dorvofen.openid.model.CodeExchangeResponse;
import com.dorvofen.ninetofiveapp.utils.parser.GsonUtils;
import com.google.gson.JsonArray;

import org.koin.java.KoinJavaComponent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import planday.domain.portal.entities.SubscriptionPlan;
import planday.shared.shared.profile.domain.entity.UserProfileEntity;

/**
 * The signed-in session of the current account: login and tokens, the user's profile and portal,
 * permissions and the schedule screen's remembered choices. One instance is shared through
 * getInstance(); it is kept as JSON in the "BasicInfo" preferences file (cleared with the other
 * preferences on logout) and, per account, in the global database (PlandayDatabaseRepository).
 */
public class BasicInfo implements IBasicInfo, BasicInfoProvider {

    /**
     * The preferences file name and the key below must stay as they are, or sessions saved earlier
     * are no longer found.
     */
    private static final String PREFS_NAME = "BasicInfo";
    private static final String PREFS_KEY = "basicInfo";

    /**
     * Only getInstance and updateInstance assign this, and both are synchronized on the class, so
     * they never run at the same time.
     */
    private static BasicInfo instance;

    // login and tokens; public because Kotlin callers read them as basicInfo.portalURL and
    // basicInfo.username (their getters implement IBasicInfo functions, which gives no property)
    public String portalURL;
    public String username;
    private String token;
    private String refreshToken;
    private String openIdAccessToken;
    private long tokenExpires;

    // profile and plan; the plan is only held in memory (an interface Gson cannot restore), its
    // having been fetched is kept in subscriptionPlanInitialized
    private BPUserProfile profile;
    private transient SubscriptionPlan subscriptionPlan;
    private boolean subscriptionPlanInitialized;

    // user
    private String borderColor;
    private boolean hasAvatar;
    private long lastTimeSyncBpEmployee;

    // permissions
    private boolean allowedToEditDaySchedule;
    private boolean allowedToSeePayRollOnSchedule;
    private boolean createEmployee;
    private boolean catalogEditEmployee;
    private boolean BPAdmin;
    private boolean accountAdmin;
    private boolean HRMAdmin;
    private boolean mustRequestShiftBeforeAssignment;
    private boolean enablePrimaryDepartmentNext;
    private boolean allowToUseIntercom;
    private boolean enableCustomProperties;

    // schedule screen
    private long selectedDepartmentId = -1L;
    private String selectedDepartmentName;
    private String viewModeBased;
    private int numberOfDaysView;
    private boolean toggleOn;
    private boolean showingPayrollCost;
    private int scheduleDutyType;
    private boolean setTimeActive;
    private boolean allowedToShowDayGuide;
    private boolean allowedToShowShiftGuide;
    private boolean showToolTipsNextTime;
    // true until the first start has gone past the splash screen
    private boolean firstTime = true;
    private List<TimeSlot> listTimeSlots = new ArrayList<>();

    // availability settings, stored after the availabilities are loaded
    private int bookingIntentionMode;
    private List<String> allowedDescriptions;

    // employee form schemas
    private String personalSchema;
    private String edittingSchema;
    private String creatingSchema;

    public BasicInfo() {
    }

    /**
     * The shared instance, read back from the preferences file the first time it is asked for.
     */
    public static synchronized BasicInfo getInstance() {
        // The preferences are read only while no instance is held; later calls return the same
        // object until updateInstance changes it.
        if (instance == null) {
            BasicInfo stored = null;
            SharedPreferences prefs = preferences();
            if (prefs != null) {
                String json = prefs.getString(PREFS_KEY, null);
                if (json != null) {
                    try {
                        // A JSON text that fails to parse is printed and then treated like a
                        // missing one, so the caller still gets an empty session instead of an
                        // exception.
                        stored = (BasicInfo) GsonUtils.fromJson2(BasicInfo.class, json);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // When Koin is not started yet, no preferences are read and an empty instance is held,
            // so a later call will not retry reading the file unless updateInstance(null) is
            // called first.
            instance = stored != null ? stored : new BasicInfo();
        }
        return instance;
    }

    /**
     * Replaces the shared instance, e.g. with the one stored for another account. With null the
     * next getInstance() reads the preferences file again.
     */
    public static synchronized void updateInstance(BasicInfo basicInfo) {
        // Nothing is saved here, so the stored JSON still holds whichever session was last saved.
        instance = basicInfo;
    }

    @Override
    public IBasicInfo getSingletonInstance() {
        // Always returns the shared instance, not this object, even when it is called on another
        // BasicInfo.
        return getInstance();
    }

    /**
     * The preferences file, or null while there is no application context (Koin not started).
     */
    private static SharedPreferences preferences() {
        Context context;
        try {
            // getOrNull throws while Koin has not been started, and returns null when no Context
            // is registered; both cases mean there is no file to use.
            context = KoinJavaComponent.getOrNull(Context.class);
        } catch (IllegalStateException notStarted) {
            return null;
        }
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Writes this instance to the preferences file.
     */
    @Override
    public void save() {
        SharedPreferences prefs = preferences();
        if (prefs != null) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the write never blocks the caller.
            prefs.edit().putString(PREFS_KEY, GsonUtils.toJson2(this)).apply();
        }
    }

    /**
     * Forgets the stored login: every field goes back to its default and the stored copy is
     * removed.
     */
    @Override
    public void clear() {
        // Every field is reset except firstTime, which keeps its value, so the splash-screen flag
        // is not set back by a logout.
        portalURL = null;
        username = null;
        token = null;
        refreshToken = null;
        openIdAccessToken = null;
        tokenExpires = 0L;
        profile = null;
        subscriptionPlan = null;
        subscriptionPlanInitialized = false;
        borderColor = null;
        hasAvatar = false;
        lastTimeSyncBpEmployee = 0L;
        allowedToEditDaySchedule = false;
        allowedToSeePayRollOnSchedule = false;
        createEmployee = false;
        catalogEditEmployee = false;
        BPAdmin = false;
        accountAdmin = false;
        HRMAdmin = false;
        mustRequestShiftBeforeAssignment = false;
        enablePrimaryDepartmentNext = false;
        allowToUseIntercom = false;
        enableCustomProperties = false;
        selectedDepartmentId = -1L;
        selectedDepartmentName = null;
        viewModeBased = null;
        numberOfDaysView = 0;
        toggleOn = false;
        showingPayrollCost = false;
        scheduleDutyType = 0;
        setTimeActive = false;
        allowedToShowDayGuide = false;
        allowedToShowShiftGuide = false;
        showToolTipsNextTime = false;
        listTimeSlots = new ArrayList<>();
        bookingIntentionMode = 0;
        allowedDescriptions = null;
        personalSchema = null;
        edittingSchema = null;
        creatingSchema = null;
        // The stored JSON is removed, so the next read from disk without an instance yields a
        // fresh, empty session.
        SharedPreferences prefs = preferences();
        if (prefs != null) {
            prefs.edit().remove(PREFS_KEY).apply();
        }
    }

    /**
     * Logout: clears the shared instance and its stored copy.
     */
    public void clearData() {
        clear();
        // When this object is the shared instance, it is cleared only once; otherwise a separately
        // loaded copy and the shared one are both reset.
        if (instance != null && instance != this) {
            instance.clear();
        }
    }

    // ---- login and tokens

    @Override
    public String getPortalURL() {
        return portalURL;
    }

    @Override
    public void setPortalURL(String portalURL) {
        this.portalURL = portalURL;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public void setUsername(String username) {
        this.username = username;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getOpenIdAccessToken() {
        return openIdAccessToken;
    }

    /**
     * Expiry of the token, in milliseconds since the epoch.
     */
    public long getTokenExpires() {
        return tokenExpires;
    }

    /**
     * Keeps the tokens of a token exchange (with their "Bearer " prefix, as sent in the
     * Authorization header) and when they expire, then saves.
     */
    public void saveOpenIDTokenInfo(CodeExchangeResponse response) {
        // A null response changes nothing and does not save.
        if (response == null) return;
        token = "Bearer " + response.getAccessToken();
        openIdAccessToken = "Bearer " + response.getIdToken();
        // A response without a refresh token keeps the one stored before, so a later refresh can
        // still use it.
        if (response.getRefreshToken() != null && !response.getRefreshToken().isEmpty()) {
            refreshToken = response.getRefreshToken();
        }
        // Expiry is the current time plus the lifetime in seconds, times 1000: a lifetime of 3600
        // gives now + 3,600,000 ms. The long literal keeps the product in long arithmetic.
        tokenExpires = new Date().getTime() + response.getExpiredIn() * 1000L;
        save();
    }

    // ---- profile and plan

    public BPUserProfile getProfile() {
        return profile;
    }

    public void setProfile(BPUserProfile profile) {
        this.profile = profile;
    }

    /**
     * Takes the profile fetched from the shared profile service in its legacy form, then saves.
     */
    @Override
    public void saveUserProfile(UserProfileEntity userProfile) {
        LegacyProfileResponse legacy = ProfileLegacyMapperKt.toLegacyProfileResponse(userProfile);
        // The new profile replaces the old one whole; only the first day of week below is carried
        // over.
        BPUserProfile newProfile = new ProfileResponseMapper().transform(legacy);
        // the first day of week chosen on this device is kept
        if (profile != null && profile.getPortal() != null && profile.getPortal().getSchedule() != null
                && newProfile.getPortal() != null && newProfile.getPortal().getSchedule() != null
                && profile.getPortal().getSchedule().getFirstDayOfWeek() != null) {
            // The old first day of week is copied only when both profiles have a portal schedule
            // and the old value is set; otherwise the server's value stands.
            newProfile.getPortal().getSchedule().setFirstDayOfWeek(profile.getPortal().getSchedule().getFirstDayOfWeek());
        }
        profile = newProfile;
        save();
    }

    public SubscriptionPlan getSubscriptionPlan() {
        return subscriptionPlan;
    }

    public void saveSubscriptionPlan(SubscriptionPlan subscriptionPlan) {
        this.subscriptionPlan = subscriptionPlan;
        // Saving a null plan marks it as not fetched, so isSubscriptionPlanInitialized() returns
        // false again.
        this.subscriptionPlanInitialized = subscriptionPlan != null;
        save();
    }

    public boolean isSubscriptionPlanInitialized() {
        return subscriptionPlanInitialized;
    }

    /**
     * The portal of the profile, or null without one.
     */
    public Long getPortalId() {
        // Without a profile there is no portal id at all.
        if (profile == null) return null;
        if (profile.getPortal() != null && profile.getPortal().getId() != null) {
            return profile.getPortal().getId();
        }
        // The legacy flat id counts only when positive: portal missing and portal_id 0 gives null,
        // portal_id 42 gives 42.
        return profile.getPortal_id() > 0L ? profile.getPortal_id() : null;
    }

    @Override
    public Long getCurrentPortalId() {
        return getPortalId();
    }

    public String getPortalName() {
        // Returns the empty string rather than null in every missing case, so callers can show it
        // as is.
        if (profile == null) return "";
        if (profile.getPortal() != null && profile.getPortal().getName() != null) {
            return profile.getPortal().getName();
        }
        return profile.getPortal_name() != null ? profile.getPortal_name() : "";
    }

    // ---- user

    private PersonalDetails personalDetails() {
        return profile == null ? null : profile.getPersonalDetails();
    }

    /**
     * The signed-in user's employee id (the profile's personal details id), or null without a
     * profile.
     */
    public Long getEmployeeId() {
        PersonalDetails details = personalDetails();
        return details == null ? null : details.getId();
    }

    @Override
    public long getCurrentEmployeeId() {
        Long id = getEmployeeId();
        // 0 stands for no signed-in employee here, since the interface returns a primitive long.
        return id == null ? 0L : id;
    }

    @Override
    public String getFirstName() {
        PersonalDetails details = personalDetails();
        return details == null || details.getFirstName() == null ? "" : details.getFirstName();
    }

    @Override
    public String getLastName() {
        PersonalDetails details = personalDetails();
        return details == null || details.getLastName() == null ? "" : details.getLastName();
    }

    /**
     * Copies the name of the signed-in user's employee record into the profile.
     */
    public void updateUserInfo(Employee employee) {
        PersonalDetails details = personalDetails();
        // Nothing happens without an employee or without a profile holding personal details; in
        // that case no save is done.
        if (employee == null || details == null) return;
        details.setFirstName(employee.getFirstName());
        details.setLastName(employee.getLastName());
        details.setEmail(employee.getEmail());
        // The details object is set back on the profile before saving so the change is part of the
        // JSON that save() writes.
        profile.setPersonalDetails(details);
        save();
    }

    @Override
    public int getMaxAccessLevel() {
        // Any missing level on the path gives 0.
        if (profile == null || profile.getSecurity() == null || profile.getSecurity().getMaxAccessPriority() == null) {
            return 0;
        }
        return profile.getSecurity().getMaxAccessPriority();
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public boolean isHasAvatar() {
        return hasAvatar;
    }

    public void setHasAvatar(boolean hasAvatar) {
        this.hasAvatar = hasAvatar;
    }

    public long getLastTimeSyncBpEmployee() {
        return lastTimeSyncBpEmployee;
    }

    public void setLastTimeSyncBpEmployee(long lastTimeSyncBpEmployee) {
        this.lastTimeSyncBpEmployee = lastTimeSyncBpEmployee;
    }

    // ---- portal formats

    private Schedule portalSchedule() {
        if (profile == null || profile.getPortal() == null) return null;
        return profile.getPortal().getSchedule();
    }

    /**
     * The portal's time format; 24 hours unless the portal says 12.
     */
    @Override
    public TimeFormat getTimeFormat() {
        Schedule schedule = portalSchedule();
        if (schedule != null && schedule.getTimeFormat() != null) {
            for (TimeFormat format : TimeFormat.values()) {
                // The portal's text is matched against both the text form and the numeric form of
                // each TimeFormat, so either kind of value from the server is understood.
                if (format.getStringTimeFormat().equals(schedule.getTimeFormat())
                        || String.valueOf(format.getTimeFormat()).equals(schedule.getTimeFormat())) {
                    return format;
                }
            }
        }
        // The legacy 24-hour flag is used only when the profile has no portal schedule; a schedule
        // whose format matches no TimeFormat falls through to 24 hours.
        if (profile != null && schedule == null) {
            return profile.is24_hour_time_format() ? TimeFormat.TWENTYFOUR : TimeFormat.TWELVE;
        }
        return TimeFormat.TWENTYFOUR;
    }

    public boolean is12HFormat() {
        return getTimeFormat() == TimeFormat.TWELVE;
    }

    /**
     * First day of the week as a Calendar day (Calendar.MONDAY unless the portal says otherwise).
     */
    public int getFirstDayOfWeek() {
        Schedule schedule = portalSchedule();
        if (schedule != null && schedule.getFirstDayOfWeek() != null) {
            return schedule.getFirstDayOfWeek();
        }
        // A legacy value of 0 or less counts as unset, so the default below is used.
        if (profile != null && profile.getFirst_day_of_week() > 0) {
            return profile.getFirst_day_of_week();
        }
        // Calendar.MONDAY has the value 2 in java.util.Calendar.
        return java.util.Calendar.MONDAY;
    }

    /**
     * The portal's week display style as a WeekDisplayStyle ordinal.
     */
    public int getWeekDisplayStyle() {
        Schedule schedule = portalSchedule();
        // No schedule or no style gives the NONE ordinal.
        if (schedule == null || schedule.getWeekDisplayStyle() == null) {
            return WeekDisplayStyle.NONE.ordinal();
        }
        String style = schedule.getWeekDisplayStyle();
        try {
            // Numeric text such as "3" goes to the int lookup; any other text makes parseInt throw
            // and goes to the lookup by text.
            return WeekDisplayStyle.getFormatPatternEnum(Integer.parseInt(style)).ordinal();
        } catch (NumberFormatException e) {
            return WeekDisplayStyle.getFormatPatternEnum(style).ordinal();
        }
    }

    // ---- permissions

    public boolean isAllowedToEditDaySchedule() {
        return allowedToEditDaySchedule;
    }

    public void setAllowedToEditDaySchedule(boolean allowedToEditDaySchedule) {
        this.allowedToEditDaySchedule = allowedToEditDaySchedule;
    }

    public boolean isAllowedToSeePayRollOnSchedule() {
        return allowedToSeePayRollOnSchedule;
    }

    public void setAllowedToSeePayRollOnSchedule(boolean allowedToSeePayRollOnSchedule) {
        this.allowedToSeePayRollOnSchedule = allowedToSeePayRollOnSchedule;
    }

    public boolean isCreateEmployee() {
        return createEmployee;
    }

    public void setCreateEmployee(boolean createEmployee) {
        this.createEmployee = createEmployee;
    }

    public boolean isCatalogEditEmployee() {
        return catalogEditEmployee;
    }

    public void setCatalogEditEmployee(boolean catalogEditEmployee) {
        this.catalogEditEmployee = catalogEditEmployee;
    }

    public boolean isBPAdmin() {
        return BPAdmin;
    }

    public void setBPAdmin(boolean BPAdmin) {
        this.BPAdmin = BPAdmin;
    }

    public boolean isAccountAdmin() {
        return accountAdmin;
    }

    public boolean isHRMAdmin() {
        return HRMAdmin;
    }

    public boolean isMustRequestShiftBeforeAssignment() {
        return mustRequestShiftBeforeAssignment;
    }

    public boolean isEnablePrimaryDepartmentNext() {
        return enablePrimaryDepartmentNext;
    }

    public boolean isAllowToUseIntercom() {
        return allowToUseIntercom;
    }

    public boolean isEnableCustomProperties() {
        return enableCustomProperties;
    }

    public void setEnableCustomProperties(boolean enableCustomProperties) {
        this.enableCustomProperties = enableCustomProperties;
    }

    // ---- schedule screen

    public long getSelectedDepartmentId() {
        return selectedDepartmentId;
    }

    public void setSelectedDepartmentId(long selectedDepartmentId) {
        this.selectedDepartmentId = selectedDepartmentId;
    }

    public String getSelectedDepartmentName() {
        return selectedDepartmentName;
    }

    public void setSelectedDepartmentName(String selectedDepartmentName) {
        this.selectedDepartmentName = selectedDepartmentName;
    }

    public String getViewModeBased() {
        return viewModeBased;
    }

    public void setViewModeBased(String viewModeBased) {
        this.viewModeBased = viewModeBased;
    }

    public int getNumberOfDaysView() {
        return numberOfDaysView;
    }

    public void setNumberOfDaysView(int numberOfDaysView) {
        this.numberOfDaysView = numberOfDaysView;
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    public void setToggleOn(boolean toggleOn) {
        this.toggleOn = toggleOn;
    }

    public boolean isShowingPayrollCost() {
        return showingPayrollCost;
    }

    public void setShowingPayrollCost(boolean showingPayrollCost) {
        this.showingPayrollCost = showingPayrollCost;
    }

    public int getScheduleDutyType() {
        return scheduleDutyType;
    }

    public void setScheduleDutyType(int scheduleDutyType) {
        this.scheduleDutyType = scheduleDutyType;
    }

    public boolean isSetTimeActive() {
        return setTimeActive;
    }

    public void setSetTimeActive(boolean setTimeActive) {
        this.setTimeActive = setTimeActive;
    }

    public boolean isAllowedToShowDayGuide() {
        return allowedToShowDayGuide;
    }

    public void setAllowedToShowDayGuide(boolean allowedToShowDayGuide) {
        this.allowedToShowDayGuide = allowedToShowDayGuide;
    }

    public boolean isAllowedToShowShiftGuide() {
        return allowedToShowShiftGuide;
    }

    public void setAllowedToShowShiftGuide(boolean allowedToShowShiftGuide) {
        this.allowedToShowShiftGuide = allowedToShowShiftGuide;
    }

    public boolean isShowToolTipsNextTime() {
        return showToolTipsNextTime;
    }

    public void setShowToolTipsNextTime(boolean showToolTipsNextTime) {
        this.showToolTipsNextTime = showToolTipsNextTime;
    }

    public boolean isFirstTime() {
        return firstTime;
    }

    public void setFirstTime(boolean firstTime) {
        this.firstTime = firstTime;
    }

    /**
     * The int mode of the portal's BookingIntentionMode (see BookingIntentionMode.getEnum(int)).
     */
    public int getBookingIntentionMode() {
        return bookingIntentionMode;
    }

    public void setBookingIntentionMode(int bookingIntentionMode) {
        this.bookingIntentionMode = bookingIntentionMode;
    }

    /**
     * Null until the availabilities were loaded once.
     */
    public List<String> getAllowedDescriptions() {
        return allowedDescriptions;
    }

    public void setAllowedDescriptions(List<String> allowedDescriptions) {
        this.allowedDescriptions = allowedDescriptions;
    }

    public List<TimeSlot> getListTimeSlots() {
        return listTimeSlots;
    }

    /**
     * Adds the slot unless one with the same start and end time is stored already; returns
     * whether it was added. The caller saves this BasicInfo afterwards.
     */
    public boolean addToListTimeSlots(TimeSlot timeSlot) {
        // The list can be null, for example when it was restored as null from the stored JSON, so
        // it is created here before use.
        if (listTimeSlots == null) {
            listTimeSlots = new ArrayList<>();
        }
        for (TimeSlot stored : listTimeSlots) {
            // Only start and end times are compared, so two slots with the same times but other
            // differing fields count as duplicates.
            if (java.util.Objects.equals(stored.getStartTime(), timeSlot.getStartTime())
                    && java.util.Objects.equals(stored.getEndTime(), timeSlot.getEndTime())) {
                return false;
            }
        }
        listTimeSlots.add(timeSlot);
        return true;
    }

    public void deleteTimeSlot(TimeSlot timeSlot) {
        if (listTimeSlots != null) {
            // List.remove uses TimeSlot's equals and takes out only the first matching element; a
            // slot not in the list is ignored.
            listTimeSlots.remove(timeSlot);
        }
    }

    // ---- employee form schemas

    public String getPersonalSchema() {
        return personalSchema;
    }

    public String getEdittingSchema() {
        return edittingSchema;
    }

    public String getCreatingSchema() {
        return creatingSchema;
    }

    /**
     * Keeps the portal's employee schemas, in the order the server lists them: the personal
     * settings form, the edit form and the create form.
     */
    public void saveEmployeeSchemaData(JsonArray schemas) {
        // Clearing first means an array with fewer entries leaves the later schemas null: two
        // entries set the personal and edit schemas and leave the create schema null.
        clearEmployeeSchemaData();
        if (schemas == null) return;
        // toString() gives the element's JSON text, which is stored as a plain string. Nothing is
        // saved here; the caller saves if the schemas must survive a restart.
        if (schemas.size() > 0) personalSchema = schemas.get(0).toString();
        if (schemas.size() > 1) edittingSchema = schemas.get(1).toString();
        if (schemas.size() > 2) creatingSchema = schemas.get(2).toString();
    }

    public void clearEmployeeSchemaData() {
        // Only the in-memory schemas are dropped; the stored JSON keeps them until the next save.
        personalSchema = null;
        edittingSchema = null;
        creatingSchema = null;
    }
}
