/*
 * Loads, caches and edits availability entries together with their booking intentions.
 * requestGetAvailabilities fetches a date range from the server, replaces that range in the
 * repository, and returns the entries grouped by year and month along with the booking-intention
 * settings from the response; getAvailabilitiesFromDb builds the same grouping from every stored
 * entry. buildDataStructure is the grouping step both paths share, and it covers only the
 * previous, current and next calendar year. Updates and deletes are each sent as one
 * AvailabilityUpdateList through the same server call, holding either the edited booking
 * intentions or the ids to remove.
 */
package com.dorvofen.ninetofiveapp.core.biz;

import android.text.TextUtils;
import android.util.SparseArray;

import com.dorvofen.ninetofiveapp.core.BasicPlandayModelConverter;
import com.dorvofen.ninetofiveapp.core.database.repository.AvailabilityRepository;
import com.dorvofen.ninetofiveapp.core.mapper.MapperFactory;
import com.dorvofen.ninetofiveapp.core.network.connector.AvailabilityServerConnector;
import com.dorvofen.ninetofiveapp.models.data.RAvailability;
import com.dorvofen.ninetofiveapp.models.network.request.AvailabilityUpdateList;
import com.dorvofen.ninetofiveapp.models.network.response.availability.AvailabilityListResponse;
import com.dorvofen.ninetofiveapp.models.network.shift.Availability;
import com.dorvofen.ninetofiveapp.models.network.shift.AvailabilityMapper;
import com.dorvofen.ninetofiveapp.models.ui.AvailabilityData;
import com.dorvofen.ninetofiveapp.models.ui.schedule.BookingIntention;
import com.dorvofen.ui.utils.CalendarUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AvailabilityService extends BaseService<AvailabilityServerConnector, AvailabilityRepository> {

    public AvailabilityService() {
        super(AvailabilityServerConnector.class, AvailabilityRepository.class);
    }

    public Observable<AvailabilityData> requestGetAvailabilities(Date start, Date end) {
        // Formatted once so the server request and the repository deletion in
        // doRequestGetAvailabilities use the same range strings; that method parses these strings
        // back into dates.
        String startDate = CalendarUtils.formatDate(start);
        String endDate = CalendarUtils.formatDate(end);

        // flatMap runs the caching and grouping step for each response the connector emits.
        return mServerConnector.requestGetAvailabilities(startDate, endDate)
                .flatMap(availabilityListResponse -> doRequestGetAvailabilities(startDate, endDate,
                        availabilityListResponse));
    }

    public Observable<List<Availability>> getAvailabilities(Date startDate, Date endDate) {
        // The dates are handed to the repository as epoch milliseconds.
        return mRepository.getAvailabilities(true, startDate.getTime(), endDate.getTime());
    }

    /**
     * The same description, status and times are applied to every entry in the list; the time
     * arguments are converted before being set.
     */
    public Completable updateBookingIntentions(List<Availability> attendances, String description, String status, String startTime, String endTime) {
        // Observable.just defers the edits until the Completable is subscribed, and each
        // subscription runs the edits and the server call again on the same list.
        return Observable.just(attendances)
                .flatMapCompletable(las -> doUpdateBookingIntentions(startTime, endTime, description, status, las));
    }

    public Completable deleteBookingIntentions(List<Availability> attendances) {
        // Same deferral as updateBookingIntentions: the ids are collected only when the
        // Completable is subscribed.
        return Observable.just(attendances)
                .flatMapCompletable(this::doDeleteBookingIntentions);
    }

    private String getBookingAttendanceDate(Availability bookingAttendance) {
        // Keeps the text before the first 'T', so a value of the form dateTtime gives date; with
        // no 'T', indexOf returns -1 and substring throws StringIndexOutOfBoundsException, which
        // fails the update Completable.
        return bookingAttendance.getDate().substring(0, bookingAttendance.getDate().indexOf("T"));
    }

    private String getStringTime24hFormat(String time) {
        return CalendarUtils.to24HourTime(time);
    }

    public Observable<SparseArray<SparseArray<List<Availability>>>> getAvailabilitiesFromDb() {
        // Each list the repository emits is regrouped from scratch, so every emission yields a new
        // structure.
        return mRepository.getAllRx()
                .map(this::buildDataStructure);
    }

    /**
     * Returns a map keyed by year (Y-1, Y, Y+1) whose values map Calendar.MONTH values, 0 for
     * January up to 11 for December, to that month's entries in input order. All 36 month lists
     * exist even when empty, so callers can look up any month of the three years without a null
     * check. Example: an entry dated in March of Y+1 lands under key Y+1, month 2.
     */
    private SparseArray<SparseArray<List<Availability>>> buildDataStructure(List<Availability> availabilities) {
        SparseArray<SparseArray<List<Availability>>> availabilityPerYear = new SparseArray<>();
        SparseArray<List<Availability>> previousYearMonths = new SparseArray<>();
        SparseArray<List<Availability>> currentYearMonths = new SparseArray<>();
        SparseArray<List<Availability>> nextYearMonths = new SparseArray<>();
        // Read once from the device clock in the default time zone, so every entry in one call is
        // compared with the same year, and the keys added at the end match the buckets.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);

        List<Availability> previousYearJanuary = new ArrayList<>();
        List<Availability> previousYearFebruary = new ArrayList<>();
        List<Availability> previousYearMarch = new ArrayList<>();
        List<Availability> previousYearApril = new ArrayList<>();
        List<Availability> previousYearMay = new ArrayList<>();
        List<Availability> previousYearJune = new ArrayList<>();
        List<Availability> previousYearJuly = new ArrayList<>();
        List<Availability> previousYearAugust = new ArrayList<>();
        List<Availability> previousYearSeptember = new ArrayList<>();
        List<Availability> previousYearOctober = new ArrayList<>();
        List<Availability> previousYearNovember = new ArrayList<>();
        List<Availability> previousYearDecember = new ArrayList<>();

        List<Availability> currentYearJanuary = new ArrayList<>();
        List<Availability> currentYearFebruary = new ArrayList<>();
        List<Availability> currentYearMarch = new ArrayList<>();
        List<Availability> currentYearApril = new ArrayList<>();
        List<Availability> currentYearMay = new ArrayList<>();
        List<Availability> currentYearJune = new ArrayList<>();
        List<Availability> currentYearJuly = new ArrayList<>();
        List<Availability> currentYearAugust = new ArrayList<>();
        List<Availability> currentYearSeptember = new ArrayList<>();
        List<Availability> currentYearOctober = new ArrayList<>();
        List<Availability> currentYearNovember = new ArrayList<>();
        List<Availability> currentYearDecember = new ArrayList<>();

        List<Availability> nextYearJanuary = new ArrayList<>();
        List<Availability> nextYearFebruary = new ArrayList<>();
        List<Availability> nextYearMarch = new ArrayList<>();
        List<Availability> nextYearApril = new ArrayList<>();
        List<Availability> nextYearMay = new ArrayList<>();
        List<Availability> nextYearJune = new ArrayList<>();
        List<Availability> nextYearJuly = new ArrayList<>();
        List<Availability> nextYearAugust = new ArrayList<>();
        List<Availability> nextYearSeptember = new ArrayList<>();
        List<Availability> nextYearOctober = new ArrayList<>();
        List<Availability> nextYearNovember = new ArrayList<>();
        List<Availability> nextYearDecember = new ArrayList<>();

        // An empty input still yields the full structure, with all month lists empty.
        for (Availability availability : availabilities) {

            // A description of "&nbsp;" in any letter case is set to null on the passed object
            // itself.
            if (availability.getBookingIntention() != null &&
                    "&nbsp;".equalsIgnoreCase(availability.getBookingIntention().getDescription()))
                availability.getBookingIntention().setDescription(null);

            // Only Y-1, Y and Y+1 are placed in buckets. Every other year, including Y-2 and Y+2,
            // is skipped.
            if (availability.getCalendarDate().get(Calendar.YEAR) == currentYear - 1) {
                // Calendar.MONTH is zero-based: JANUARY is 0 and DECEMBER is 11.
                if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.JANUARY) {
                    previousYearJanuary.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.FEBRUARY) {
                    previousYearFebruary.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.MARCH) {
                    previousYearMarch.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.APRIL) {
                    previousYearApril.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.MAY) {
                    previousYearMay.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.JUNE) {
                    previousYearJune.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.JULY) {
                    previousYearJuly.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.AUGUST) {
                    previousYearAugust.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.SEPTEMBER) {
                    previousYearSeptember.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.OCTOBER) {
                    previousYearOctober.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.NOVEMBER) {
                    previousYearNovember.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.DECEMBER) {
                    previousYearDecember.add(availability);
                }
            } else if (availability.getCalendarDate().get(Calendar.YEAR) == currentYear) {
                // Same month chain as the previous-year branch, filling the current-year lists.
                if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.JANUARY) {
                    currentYearJanuary.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.FEBRUARY) {
                    currentYearFebruary.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.MARCH) {
                    currentYearMarch.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.APRIL) {
                    currentYearApril.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.MAY) {
                    currentYearMay.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.JUNE) {
                    currentYearJune.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.JULY) {
                    currentYearJuly.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.AUGUST) {
                    currentYearAugust.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.SEPTEMBER) {
                    currentYearSeptember.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.OCTOBER) {
                    currentYearOctober.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.NOVEMBER) {
                    currentYearNovember.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.DECEMBER) {
                    currentYearDecember.add(availability);
                }
            } else if (availability.getCalendarDate().get(Calendar.YEAR) == currentYear + 1) {
                // Reached only for Y+1.
                if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.JANUARY) {
                    nextYearJanuary.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.FEBRUARY) {
                    nextYearFebruary.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.MARCH) {
                    nextYearMarch.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.APRIL) {
                    nextYearApril.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.MAY) {
                    nextYearMay.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.JUNE) {
                    nextYearJune.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.JULY) {
                    nextYearJuly.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.AUGUST) {
                    nextYearAugust.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.SEPTEMBER) {
                    nextYearSeptember.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.OCTOBER) {
                    nextYearOctober.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.NOVEMBER) {
                    nextYearNovember.add(availability);
                } else if (availability.getCalendarDate().get(Calendar.MONTH) == Calendar.DECEMBER) {
                    nextYearDecember.add(availability);
                }
            }
        }

        //previous year
        previousYearMonths.put(Calendar.JANUARY, previousYearJanuary);
        // The keys are Calendar month constants, so lookups must also use zero-based
        // Calendar.MONTH values, not month numbers starting at 1.
        previousYearMonths.put(Calendar.FEBRUARY, previousYearFebruary);
        previousYearMonths.put(Calendar.MARCH, previousYearMarch);
        previousYearMonths.put(Calendar.APRIL, previousYearApril);
        previousYearMonths.put(Calendar.MAY, previousYearMay);
        previousYearMonths.put(Calendar.JUNE, previousYearJune);
        previousYearMonths.put(Calendar.JULY, previousYearJuly);
        previousYearMonths.put(Calendar.AUGUST, previousYearAugust);
        previousYearMonths.put(Calendar.SEPTEMBER, previousYearSeptember);
        previousYearMonths.put(Calendar.OCTOBER, previousYearOctober);
        previousYearMonths.put(Calendar.NOVEMBER, previousYearNovember);
        previousYearMonths.put(Calendar.DECEMBER, previousYearDecember);

        //current year
        currentYearMonths.put(Calendar.JANUARY, currentYearJanuary);
        currentYearMonths.put(Calendar.FEBRUARY, currentYearFebruary);
        currentYearMonths.put(Calendar.MARCH, currentYearMarch);
        currentYearMonths.put(Calendar.APRIL, currentYearApril);
        currentYearMonths.put(Calendar.MAY, currentYearMay);
        currentYearMonths.put(Calendar.JUNE, currentYearJune);
        currentYearMonths.put(Calendar.JULY, currentYearJuly);
        currentYearMonths.put(Calendar.AUGUST, currentYearAugust);
        currentYearMonths.put(Calendar.SEPTEMBER, currentYearSeptember);
        currentYearMonths.put(Calendar.OCTOBER, currentYearOctober);
        currentYearMonths.put(Calendar.NOVEMBER, currentYearNovember);
        currentYearMonths.put(Calendar.DECEMBER, currentYearDecember);

        //next year
        nextYearMonths.put(Calendar.JANUARY, nextYearJanuary);
        nextYearMonths.put(Calendar.FEBRUARY, nextYearFebruary);
        nextYearMonths.put(Calendar.MARCH, nextYearMarch);
        nextYearMonths.put(Calendar.APRIL, nextYearApril);
        nextYearMonths.put(Calendar.MAY, nextYearMay);
        nextYearMonths.put(Calendar.JUNE, nextYearJune);
        nextYearMonths.put(Calendar.JULY, nextYearJuly);
        nextYearMonths.put(Calendar.AUGUST, nextYearAugust);
        nextYearMonths.put(Calendar.SEPTEMBER, nextYearSeptember);
        nextYearMonths.put(Calendar.OCTOBER, nextYearOctober);
        nextYearMonths.put(Calendar.NOVEMBER, nextYearNovember);
        nextYearMonths.put(Calendar.DECEMBER, nextYearDecember);

        // Years outside Y-1 to Y+1 get no key, so SparseArray.get returns null for them.
        availabilityPerYear.put(currentYear - 1, previousYearMonths);
        availabilityPerYear.put(currentYear, currentYearMonths);
        availabilityPerYear.put(currentYear + 1, nextYearMonths);

        return availabilityPerYear;
    }

    // ---------------------------------------------------------------------------------------------------------------------
    // 								CALL METHODS FOR MAP/FLATMAP METHODS
    // ---------------------------------------------------------------------------------------------------------------------
    private ObservableSource<AvailabilityData> doRequestGetAvailabilities(String startDate, String endDate, AvailabilityListResponse availabilityListResponse) throws Exception {
        // Deletes the requested range from storage, saves the mapped entries, then returns them
        // grouped, together with the booking-intention mode and allowed descriptions from the
        // response.
        AvailabilityData availabilityData = new AvailabilityData();
        List<Availability> availabilities = availabilityListResponse.getAvailabilities();
        // The response replaces only the requested range. A null list is treated as empty.
        if (availabilities == null)
            availabilities = new ArrayList<>();
        // Deleting before saving means entries the server no longer returns for this range
        // disappear locally; parsing the same strings that were sent keeps the deleted range
        // aligned with the request.
        mRepository.deleteAvailabilities(BasicPlandayModelConverter.parseDate(startDate),
                BasicPlandayModelConverter.parseDate(endDate));

        // Mapping and saving happen before buildDataStructure below, which is the step that sets
        // "&nbsp;" descriptions to null on the response objects.
        List<RAvailability> rAvailabilities = MapperFactory.getInstance(AvailabilityMapper.class)
                .transformAvailabilityList(availabilities);
        mRepository.save(rAvailabilities);

        // Grouping uses the response list directly, not a repository read, so the result holds
        // only entries from this range.
        availabilityData.setAvailabilitiesData(buildDataStructure(availabilities));
        availabilityData.setBookingIntentionMode(availabilityListResponse.getBookingIntentionMode());
        availabilityData.setAllowedDescriptions(availabilityListResponse.getAllowedDescriptions());

        // Wrapped in a one-item Observable so it can be returned from the flatMap.
        return Observable.just(availabilityData);
    }

    private CompletableSource doUpdateBookingIntentions(String startTime, String endTime,
                                                        String description, String status, List<Availability> availabilities) throws Exception {
        // Edits the passed Availability objects in place; the booking intentions sent are the same
        // objects attached to them.
        List<BookingIntention> bookingIntentions = new ArrayList<>();
        for (Availability attendance : availabilities) {
            // An entry without a booking intention gets a new one with a null id.
            if (attendance.getBookingIntention() == null) {
                BookingIntention bookingIntention = new BookingIntention();
                bookingIntention.setId(null);
                attendance.setBookingIntention(bookingIntention);
            }

            // The date is always overwritten from the availability, whatever the other arguments
            // are.
            attendance.getBookingIntention().setDate(getBookingAttendanceDate(attendance));

            // Null or empty arguments leave the matching field as it was. Example: with startTime
            // empty, status set and description null, an existing intention changes only its date
            // and status.
            if (!TextUtils.isEmpty(startTime)) {
                attendance.getBookingIntention().setStartTime(getStringTime24hFormat(startTime));
            }

            if (!TextUtils.isEmpty(endTime)) {
                attendance.getBookingIntention().setEndTime(getStringTime24hFormat(endTime));
            }

            if (!TextUtils.isEmpty(description)) {
                attendance.getBookingIntention().setDescription(description);
            }

            if (!TextUtils.isEmpty(status)) {
                attendance.getBookingIntention().setStatus(status);
            }

            // One intention per availability, in input order; an empty input list sends a request
            // with an empty update list.
            bookingIntentions.add(attendance.getBookingIntention());
        }

        AvailabilityUpdateList availabilityUpdateList = new AvailabilityUpdateList();
        availabilityUpdateList.setUpdates(bookingIntentions);
        return mServerConnector.updateBookingIntention(availabilityUpdateList);
    }

    private CompletableSource doDeleteBookingIntentions(List<Availability> attendances) throws Exception {
        List<Long> deletedItemIds = new ArrayList<>();
        for (Availability attendance : attendances) {
            // Entries with no intention or a null id are skipped, so they are not part of the
            // delete request.
            if (attendance.getBookingIntention() != null && attendance.getBookingIntention().getId() != null) {
                deletedItemIds.add(attendance.getBookingIntention().getId());
            }
        }

        AvailabilityUpdateList availabilityUpdateList = new AvailabilityUpdateList();
        // Sent even when no ids were collected; updates and deletes go through the same
        // updateBookingIntention call and differ only in which list is filled.
        availabilityUpdateList.setDeletes(deletedItemIds);
        return mServerConnector.updateBookingIntention(availabilityUpdateList);
    }
}
