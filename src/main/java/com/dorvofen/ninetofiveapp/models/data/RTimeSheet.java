/*
 * Holds one timesheet record as a Realm-persisted object, keyed by a unique id and carrying
 * employee, department, function, time, note, colour and punch-clock data. Each public getter and
 * setter forwards to the matching realmGet$ or realmSet$ accessor instead of touching the field
 * directly. On an object created with new, those accessors read and write the plain Java fields.
 * Once the object is managed by Realm, its proxy subclass overrides them, so the same calls read
 * from and write to the database. The string constants name stored fields so that queries can
 * refer to them.
 */
package com.dorvofen.ninetofiveapp.models.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorvofen_ninetofiveapp_models_data_RTimeSheetRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class RTimeSheet extends RealmObject
        implements com_dorvofen_ninetofiveapp_models_data_RTimeSheetRealmProxyInterface {

    /**
     * Each constant's text equals the name of the field it refers to, so it can stand in for that
     * name in Realm query and sort calls. Renaming a field without changing its constant makes
     * those queries fail at run time with an invalid field name.
     */
    public static final String ID = "id";
    public static final String OPENING_DATE = "openingDate";
    public static final String START = "start";
    public static final String END = "end";
    public static final String TYPE = "type";
    public static final String LOCAL_OPENING_VALUE = "localOpeningValue";

    /**
     * Realm keeps this id unique among stored timesheets. Inserting a second object with an
     * existing id as a new object fails, while an insert-or-update call replaces the stored one.
     */
    @PrimaryKey
    private long id;

    /**
     * Primitive fields such as employeeId, localOpeningValue and type are stored as required
     * values and read back as 0 when never set, so an unset value cannot be told apart from a real
     * 0.
     */
    private long employeeId;
    private String employeeName;
    private String openingDate;
    private String start;
    private String end;
    private long localOpeningValue;
    private String localOpeningDate;
    private String localStartDate;
    private String localEndDate;
    private int type;

    private long departmentId;
    private long functionId;
    private long dayScheduleId;
    /**
     * status and the other Integer, Long and Boolean fields below are stored as nullable columns,
     * so a null is kept as null. Their getters can return null, and unboxing such a result into a
     * primitive throws NullPointerException.
     */
    private Integer status;
    private Long timeSheetTypeId;
    private String functionName;
    private Integer bookingStatus;
    private String departmentName;
    private String handoverToEmployeeName;
    private Long handoverToEmployeeId;
    private String note;
    private String salaryNote;
    private String salaryNotePlain;
    private String notePlain;
    private String title;
    private Integer functionType;
    /**
     * The colour is kept as four separate nullable channels, so any one of them can be null while
     * the others are set. Code that combines them has to handle a null in each channel.
     */
    private Integer colorTypeR;
    private Integer colorTypeG;
    private Integer colorTypeB;
    private Integer colorTypeA;
    private Boolean colorEmpty;
    private String timeSheetTypeName;
    private String employeeGroupName;
    private String availableActions;
    private Long tradeTimeSheetId;
    /**
     * A missing punch time is stored as null rather than 0, while punchClockStatus below is a
     * primitive int and reads as 0 when unset.
     */
    private Long punchClockTimeIn;
    private Long punchClockTimeOut;
    private int punchClockStatus;
    /**
     * These two are nullable Long, but localOpeningValue above is a primitive long. An unset
     * opening value therefore reads 0, while unset start and end values read null.
     */
    private Long localStartValue;
    private Long localEndValue;
    private int totalBreakCount;
    private Boolean isAccepted;
    private Boolean isPrimary;

    /**
     * A timesheet built with new is unmanaged: the check below is false, and every accessor works
     * on the Java fields until the object is copied into a Realm.
     */
    public RTimeSheet() {
        super();
        // Managed proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reading through realmGet$ rather than the field makes getters work on managed objects, whose
     * Java fields are not filled in. Returning the field directly would give 0 or null for a
     * stored timesheet.
     */
    public long getId() {
        return realmGet$id();
    }

    /**
     * Realm does not allow changing the primary key of an object that is already stored, so the id
     * has to be set before the object is copied into a Realm.
     */
    public void setId(long id) {
        realmSet$id(id);
    }

    public long getEmployeeId() {
        return realmGet$employeeId();
    }

    public void setEmployeeId(long employeeId) {
        realmSet$employeeId(employeeId);
    }

    public String getEmployeeName() {
        return realmGet$employeeName();
    }

    public void setEmployeeName(String employeeName) {
        realmSet$employeeName(employeeName);
    }

    public String getOpeningDate() {
        return realmGet$openingDate();
    }

    public void setOpeningDate(String openingDate) {
        realmSet$openingDate(openingDate);
    }

    /**
     * Returns a primitive long, so a timesheet whose opening value was never set gives 0.
     */
    public long getLocalOpeningValue() {
        return realmGet$localOpeningValue();
    }

    public void setLocalOpeningValue(long localOpeningValue) {
        realmSet$localOpeningValue(localOpeningValue);
    }

    public String getLocalOpeningDate() {
        return realmGet$localOpeningDate();
    }

    public void setLocalOpeningDate(String localOpeningDate) {
        realmSet$localOpeningDate(localOpeningDate);
    }

    public String getLocalStartDate() {
        return realmGet$localStartDate();
    }

    public void setLocalStartDate(String localStartDate) {
        realmSet$localStartDate(localStartDate);
    }

    public String getLocalEndDate() {
        return realmGet$localEndDate();
    }

    public void setLocalEndDate(String localEndDate) {
        realmSet$localEndDate(localEndDate);
    }

    public long getDayScheduleId() {
        return realmGet$dayScheduleId();
    }

    public void setDayScheduleId(long dayScheduleId) {
        realmSet$dayScheduleId(dayScheduleId);
    }

    /**
     * May return null. Compare with equals, or check for null before unboxing, because assigning a
     * null status to an int throws NullPointerException.
     */
    public Integer getStatus() {
        return realmGet$status();
    }

    public void setStatus(Integer status) {
        realmSet$status(status);
    }

    /**
     * type is a primitive int kept apart from the nullable timeSheetTypeId; it reads as 0 when
     * unset, and the TYPE constant refers to this field.
     */
    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public Long getTimeSheetTypeId() {
        return realmGet$timeSheetTypeId();
    }

    /**
     * The parameter is named typeId but it sets timeSheetTypeId, which no constant in this class
     * names.
     */
    public void setTimeSheetTypeId(Long typeId) {
        realmSet$timeSheetTypeId(typeId);
    }

    public String getTimeSheetTypeName() {
        return realmGet$timeSheetTypeName();
    }

    public void setTimeSheetTypeName(String typeName) {
        realmSet$timeSheetTypeName(typeName);
    }

    public String getFunctionName() {
        return realmGet$functionName();
    }

    public void setFunctionName(String functionName) {
        realmSet$functionName(functionName);
    }

    /**
     * functionId is primitive, so it reads 0 when unset, while functionType is a nullable Integer.
     */
    public long getFunctionId() {
        return realmGet$functionId();
    }

    public void setFunctionId(long functionId) {
        realmSet$functionId(functionId);
    }

    /**
     * bookingStatus is nullable, like status, so callers must check for null before unboxing it.
     */
    public Integer getBookingStatus() {
        return realmGet$bookingStatus();
    }

    public void setBookingStatus(Integer bookingStatus) {
        realmSet$bookingStatus(bookingStatus);
    }

    public String getDepartmentName() {
        return realmGet$departmentName();
    }

    public void setDepartmentName(String departmentName) {
        realmSet$departmentName(departmentName);
    }

    public long getDepartmentId() {
        return realmGet$departmentId();
    }

    public void setDepartmentId(long departmentId) {
        realmSet$departmentId(departmentId);
    }

    /**
     * start and end are stored exactly as given. This class does not parse or check them, so their
     * format is whatever the caller stores, and the START and END constants refer to these fields.
     */
    public String getStart() {
        return realmGet$start();
    }

    public void setStart(String start) {
        realmSet$start(start);
    }

    public String getEnd() {
        return realmGet$end();
    }

    public void setEnd(String end) {
        realmSet$end(end);
    }

    public String getHandoverToEmployeeName() {
        return realmGet$handoverToEmployeeName();
    }

    public void setHandoverToEmployeeName(String handoverToEmployeeName) {
        realmSet$handoverToEmployeeName(handoverToEmployeeName);
    }

    /**
     * Unlike the primitive employeeId, the handover employee id is a nullable Long, so a timesheet
     * without a handover reads null here.
     */
    public Long getHandoverToEmployeeId() {
        return realmGet$handoverToEmployeeId();
    }

    public void setHandoverToEmployeeId(Long handoverToEmployeeId) {
        realmSet$handoverToEmployeeId(handoverToEmployeeId);
    }

    /**
     * note and notePlain are independent stored fields, so setting one leaves the other unchanged.
     */
    public String getNote() {
        return realmGet$note();
    }

    public void setNote(String note) {
        realmSet$note(note);
    }

    public String getSalaryNote() {
        return realmGet$salaryNote();
    }

    public void setSalaryNote(String salaryNote) {
        realmSet$salaryNote(salaryNote);
    }

    public String getNotePlain() {
        return realmGet$notePlain();
    }

    public void setNotePlain(String notePlain) {
        realmSet$notePlain(notePlain);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * salaryNote and salaryNotePlain are likewise stored separately, so changing one leaves the
     * other unchanged.
     */
    public String getSalaryNotePlain() {
        return realmGet$salaryNotePlain();
    }

    public void setSalaryNotePlain(String salaryNotePlain) {
        realmSet$salaryNotePlain(salaryNotePlain);
    }

    /**
     * Each channel getter can return null; see the colour fields above.
     */
    public Integer getColorTypeR() {
        return realmGet$colorTypeR();
    }

    public void setColorTypeR(Integer colorTypeR) {
        realmSet$colorTypeR(colorTypeR);
    }

    public Integer getColorTypeG() {
        return realmGet$colorTypeG();
    }

    public void setColorTypeG(Integer colorTypeG) {
        realmSet$colorTypeG(colorTypeG);
    }

    public Integer getColorTypeB() {
        return realmGet$colorTypeB();
    }

    public void setColorTypeB(Integer colorTypeB) {
        realmSet$colorTypeB(colorTypeB);
    }

    public Integer getColorTypeA() {
        return realmGet$colorTypeA();
    }

    public void setColorTypeA(Integer colorTypeA) {
        realmSet$colorTypeA(colorTypeA);
    }

    /**
     * Boolean, so it can be null. Boolean.TRUE.equals(getColorEmpty()) tests it without unboxing.
     */
    public Boolean getColorEmpty() {
        return realmGet$colorEmpty();
    }

    public Integer getFunctionType() {
        return realmGet$functionType();
    }

    public void setFunctionType(Integer functionType) {
        realmSet$functionType(functionType);
    }

    public String getEmployeeGroupName() {
        return realmGet$employeeGroupName();
    }

    public void setEmployeeGroupName(String employeeGroupName) {
        realmSet$employeeGroupName(employeeGroupName);
    }

    /**
     * Kept as one string; this class does not split or interpret it.
     */
    public String getAvailableActions() {
        return realmGet$availableActions();
    }

    public void setAvailableActions(String availableActions) {
        realmSet$availableActions(availableActions);
    }

    /**
     * Holds another timesheet's id as a plain number, not a Realm link, so Realm does not check
     * that such a timesheet exists or keep the two in step.
     */
    public Long getTradeTimeSheetId() {
        return realmGet$tradeTimeSheetId();
    }

    public void setTradeTimeSheetId(Long tradeTimeSheetId) {
        realmSet$tradeTimeSheetId(tradeTimeSheetId);
    }

    public Long getPunchClockTimeIn() {
        return realmGet$punchClockTimeIn();
    }

    public void setPunchClockTimeIn(Long punchClockTimeIn) {
        realmSet$punchClockTimeIn(punchClockTimeIn);
    }

    public Long getPunchClockTimeOut() {
        return realmGet$punchClockTimeOut();
    }

    public void setPunchClockTimeOut(Long punchClockTimeOut) {
        realmSet$punchClockTimeOut(punchClockTimeOut);
    }

    /**
     * Takes a primitive int, so null cannot be stored here.
     */
    public void setPunchClockStatus(int punchClockStatus) {
        realmSet$punchClockStatus(punchClockStatus);
    }

    public Long getLocalStartValue() {
        return realmGet$localStartValue();
    }

    public void setLocalStartValue(Long localStartValue) {
        realmSet$localStartValue(localStartValue);
    }

    public Long getLocalEndValue() {
        return realmGet$localEndValue();
    }

    public void setLocalEndValue(Long localEndValue) {
        realmSet$localEndValue(localEndValue);
    }

    /**
     * Stored as given; nothing here rejects negative counts.
     */
    public int getTotalBreakCount() {
        return realmGet$totalBreakCount();
    }

    public void setTotalBreakCount(int totalBreakCount) {
        realmSet$totalBreakCount(totalBreakCount);
    }

    /**
     * Both flags are nullable Boolean, so an if on the raw getter result throws
     * NullPointerException when the flag was never set.
     */
    public Boolean getIsAccepted() {
        return realmGet$isAccepted();
    }

    public void setIsAccepted(Boolean isAccepted) {
        realmSet$isAccepted(isAccepted);
    }

    public Boolean getIsPrimary() {
        return realmGet$isPrimary();
    }

    public void setIsPrimary(Boolean isPrimary) {
        realmSet$isPrimary(isPrimary);
    }

    /**
     * The realmGet$ and realmSet$ methods implement the proxy interface. On an unmanaged object
     * they touch only these Java fields, while a managed object's proxy overrides them to read the
     * database. A managed object may only be used on the thread that owns its Realm.
     */
    @Override
    public String realmGet$availableActions() {
        return availableActions;
    }

    @Override
    public Integer realmGet$bookingStatus() {
        return bookingStatus;
    }

    @Override
    public Boolean realmGet$colorEmpty() {
        return colorEmpty;
    }

    @Override
    public Integer realmGet$colorTypeA() {
        return colorTypeA;
    }

    @Override
    public Integer realmGet$colorTypeB() {
        return colorTypeB;
    }

    @Override
    public Integer realmGet$colorTypeG() {
        return colorTypeG;
    }

    @Override
    public Integer realmGet$colorTypeR() {
        return colorTypeR;
    }

    @Override
    public long realmGet$dayScheduleId() {
        return dayScheduleId;
    }

    @Override
    public long realmGet$departmentId() {
        return departmentId;
    }

    @Override
    public String realmGet$departmentName() {
        return departmentName;
    }

    @Override
    public String realmGet$employeeGroupName() {
        return employeeGroupName;
    }

    @Override
    public long realmGet$employeeId() {
        return employeeId;
    }

    @Override
    public String realmGet$employeeName() {
        return employeeName;
    }

    @Override
    public String realmGet$end() {
        return end;
    }

    @Override
    public long realmGet$functionId() {
        return functionId;
    }

    @Override
    public String realmGet$functionName() {
        return functionName;
    }

    @Override
    public Integer realmGet$functionType() {
        return functionType;
    }

    @Override
    public Long realmGet$handoverToEmployeeId() {
        return handoverToEmployeeId;
    }

    @Override
    public String realmGet$handoverToEmployeeName() {
        return handoverToEmployeeName;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public Boolean realmGet$isAccepted() {
        return isAccepted;
    }

    @Override
    public Boolean realmGet$isPrimary() {
        return isPrimary;
    }

    @Override
    public String realmGet$localEndDate() {
        return localEndDate;
    }

    @Override
    public Long realmGet$localEndValue() {
        return localEndValue;
    }

    @Override
    public String realmGet$localOpeningDate() {
        return localOpeningDate;
    }

    /**
     * Returns the primitive field directly, so an unmanaged object that never had this set yields
     * 0.
     */
    @Override
    public long realmGet$localOpeningValue() {
        return localOpeningValue;
    }

    @Override
    public String realmGet$localStartDate() {
        return localStartDate;
    }

    @Override
    public Long realmGet$localStartValue() {
        return localStartValue;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public String realmGet$notePlain() {
        return notePlain;
    }

    @Override
    public String realmGet$openingDate() {
        return openingDate;
    }

    @Override
    public int realmGet$punchClockStatus() {
        return punchClockStatus;
    }

    @Override
    public Long realmGet$punchClockTimeIn() {
        return punchClockTimeIn;
    }

    @Override
    public Long realmGet$punchClockTimeOut() {
        return punchClockTimeOut;
    }

    @Override
    public String realmGet$salaryNote() {
        return salaryNote;
    }

    @Override
    public String realmGet$salaryNotePlain() {
        return salaryNotePlain;
    }

    @Override
    public String realmGet$start() {
        return start;
    }

    @Override
    public Integer realmGet$status() {
        return status;
    }

    @Override
    public Long realmGet$timeSheetTypeId() {
        return timeSheetTypeId;
    }

    @Override
    public String realmGet$timeSheetTypeName() {
        return timeSheetTypeName;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$totalBreakCount() {
        return totalBreakCount;
    }

    @Override
    public Long realmGet$tradeTimeSheetId() {
        return tradeTimeSheetId;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    /**
     * On a managed object, the overriding setters write to the database, which Realm permits only
     * inside a write transaction. Calling a public setter on a stored timesheet outside one throws
     * IllegalStateException.
     */
    @Override
    public void realmSet$availableActions(String availableActions) {
        this.availableActions = availableActions;
    }

    @Override
    public void realmSet$bookingStatus(Integer bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    @Override
    public void realmSet$colorEmpty(Boolean colorEmpty) {
        this.colorEmpty = colorEmpty;
    }

    @Override
    public void realmSet$colorTypeA(Integer colorTypeA) {
        this.colorTypeA = colorTypeA;
    }

    @Override
    public void realmSet$colorTypeB(Integer colorTypeB) {
        this.colorTypeB = colorTypeB;
    }

    @Override
    public void realmSet$colorTypeG(Integer colorTypeG) {
        this.colorTypeG = colorTypeG;
    }

    @Override
    public void realmSet$colorTypeR(Integer colorTypeR) {
        this.colorTypeR = colorTypeR;
    }

    @Override
    public void realmSet$dayScheduleId(long dayScheduleId) {
        this.dayScheduleId = dayScheduleId;
    }

    @Override
    public void realmSet$departmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    @Override
    public void realmSet$departmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    @Override
    public void realmSet$employeeGroupName(String employeeGroupName) {
        this.employeeGroupName = employeeGroupName;
    }

    @Override
    public void realmSet$employeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    @Override
    public void realmSet$employeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    @Override
    public void realmSet$end(String end) {
        this.end = end;
    }

    @Override
    public void realmSet$functionId(long functionId) {
        this.functionId = functionId;
    }

    @Override
    public void realmSet$functionName(String functionName) {
        this.functionName = functionName;
    }

    @Override
    public void realmSet$functionType(Integer functionType) {
        this.functionType = functionType;
    }

    @Override
    public void realmSet$handoverToEmployeeId(Long handoverToEmployeeId) {
        this.handoverToEmployeeId = handoverToEmployeeId;
    }

    @Override
    public void realmSet$handoverToEmployeeName(String handoverToEmployeeName) {
        this.handoverToEmployeeName = handoverToEmployeeName;
    }

    /**
     * On an unmanaged object this is a plain assignment. On a managed one, Realm rejects a new
     * primary key value.
     */
    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$isAccepted(Boolean isAccepted) {
        this.isAccepted = isAccepted;
    }

    @Override
    public void realmSet$isPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    @Override
    public void realmSet$localEndDate(String localEndDate) {
        this.localEndDate = localEndDate;
    }

    @Override
    public void realmSet$localEndValue(Long localEndValue) {
        this.localEndValue = localEndValue;
    }

    @Override
    public void realmSet$localOpeningDate(String localOpeningDate) {
        this.localOpeningDate = localOpeningDate;
    }

    @Override
    public void realmSet$localOpeningValue(long localOpeningValue) {
        this.localOpeningValue = localOpeningValue;
    }

    @Override
    public void realmSet$localStartDate(String localStartDate) {
        this.localStartDate = localStartDate;
    }

    @Override
    public void realmSet$localStartValue(Long localStartValue) {
        this.localStartValue = localStartValue;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public void realmSet$notePlain(String notePlain) {
        this.notePlain = notePlain;
    }

    @Override
    public void realmSet$openingDate(String openingDate) {
        this.openingDate = openingDate;
    }

    /**
     * Plain int assignment with no range check; any value is accepted.
     */
    @Override
    public void realmSet$punchClockStatus(int punchClockStatus) {
        this.punchClockStatus = punchClockStatus;
    }

    @Override
    public void realmSet$punchClockTimeIn(Long punchClockTimeIn) {
        this.punchClockTimeIn = punchClockTimeIn;
    }

    @Override
    public void realmSet$punchClockTimeOut(Long punchClockTimeOut) {
        this.punchClockTimeOut = punchClockTimeOut;
    }

    @Override
    public void realmSet$salaryNote(String salaryNote) {
        this.salaryNote = salaryNote;
    }

    @Override
    public void realmSet$salaryNotePlain(String salaryNotePlain) {
        this.salaryNotePlain = salaryNotePlain;
    }

    @Override
    public void realmSet$start(String start) {
        this.start = start;
    }

    @Override
    public void realmSet$status(Integer status) {
        this.status = status;
    }

    @Override
    public void realmSet$timeSheetTypeId(Long timeSheetTypeId) {
        this.timeSheetTypeId = timeSheetTypeId;
    }

    @Override
    public void realmSet$timeSheetTypeName(String timeSheetTypeName) {
        this.timeSheetTypeName = timeSheetTypeName;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$totalBreakCount(int totalBreakCount) {
        this.totalBreakCount = totalBreakCount;
    }

    @Override
    public void realmSet$tradeTimeSheetId(Long tradeTimeSheetId) {
        this.tradeTimeSheetId = tradeTimeSheetId;
    }

    /**
     * Accepts any int, and an unmanaged object keeps it only in memory until it is copied into a
     * Realm.
     */
    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }
}
