/*
 * Reads and deletes time sheet records stored in Realm, filtering by an integer type and by the
 * localOpeningValue field. Both the stored and the returned types are RTimeSheet, with FakeMapper
 * as the mapper type. The range query is also offered as an RxJava Observable that runs on the io
 * scheduler.
 */
package com.dorvofen.ninetofiveapp.core.database.repository;

import com.dorvofen.ninetofiveapp.core.mapper.FakeMapper;
import com.dorvofen.ninetofiveapp.models.data.RTimeSheet;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.List;

public class TimeSheetRepository extends BaseRepository<RTimeSheet, RTimeSheet, FakeMapper> {
    public static final int OPEN = 1;

    @Override
    public RTimeSheet transformRealmToUI(RTimeSheet realmModel) {
        return null;
    }

    @Override
    public RTimeSheet transformUIToRealm(RTimeSheet uiModel) {
        return null;
    }

    @Override
    public List<RTimeSheet> transformRealmToUI(List<RTimeSheet> realmModel) {
        return null;
    }

    @Override
    public List<RTimeSheet> transformUIToRealm(List<RTimeSheet> uiModel) {
        return null;
    }

    public TimeSheetRepository() {
        super(RTimeSheet.class, RTimeSheet.class, FakeMapper.class);
    }

    /**
     * Removes records of the given type whose localOpeningValue lies between fromRequest and
     * toRequest. The range deletion itself is done by the base repository.
     */
    public void deleteTimeSheets(int type, long fromRequest, long toRequest) {
        deleteByRange("type", type, "localOpeningValue", fromRequest, toRequest);
    }

    public RTimeSheet getTimeSheetById(long id) {
        return searchByField("id", id);
    }

    /**
     * The lambda runs inside getByQuery, which supplies the Realm instance. In the bounded branch
     * both dates are unboxed to long, so fromDate must not be null there.
     */
    public List<RTimeSheet> getTimeSheetsByTypeInRange(final int type, final Long fromDate, final Long toDate, int limitSecureListSize) {
        return getByQuery(realm -> {
            RealmQuery<RTimeSheet> query = realm.where(mRealmModel);
            query.equalTo("type", type);
            // A positive end date limits the range on both sides
            if (toDate != null && toDate > 0) {
                // With fromDate 100 and toDate 200, values 100 through 200 are kept, both ends
                // included. A null or zero toDate takes the open-ended branch below.
                query.beginGroup()
                        .between("localOpeningValue", fromDate, toDate)
                        .endGroup();
            } else {
                query.beginGroup()
                        .greaterThanOrEqualTo("localOpeningValue", fromDate)
                        .endGroup();
            }
            // Records with the same localOpeningValue are ordered by start, so ties keep a fixed
            // order.
            query.sort("localOpeningValue", Sort.ASCENDING, "start", Sort.ASCENDING);
            List<RTimeSheet> result = query.findAll();
            // A non-positive limit means no limit
            if (result.size() > limitSecureListSize && limitSecureListSize > 0) {
                // With a limit of 10 and 25 matches, only the first 10 in sort order are kept.
                result = result.subList(0, limitSecureListSize);
            }
            return transformRealmList(result);
        });
    }

    /**
     * Nothing is queried until subscription, and the query then runs on the io scheduler. The
     * caller chooses the thread where results are observed.
     */
    public Observable<List<RTimeSheet>> getTimeSheetsByTypeInRangeRx(int type, Long fromDate, Long toDate, int limitSecureListSize) {
        return Observable
                .fromCallable(() -> getTimeSheetsByTypeInRange(type, fromDate, toDate, limitSecureListSize))
                .subscribeOn(Schedulers.io());
    }
}
