/*
 * Reads and deletes stored availability entries through BaseRepository, converting RAvailability
 * objects to the Availability model via AvailabilityMapper. getAvailabilities wraps a query in an
 * Observable: getByQuery hands a Realm to the lambda, which calls the static queryAvailabilities
 * and through it queryAvailabilityList to filter, sort and convert the rows. The save overrides
 * only pass through to the base class.
 */
package com.dorvofen.ninetofiveapp.core.database.repository;

import com.dorvofen.ninetofiveapp.models.data.RAvailability;
import com.dorvofen.ninetofiveapp.models.network.shift.Availability;
import com.dorvofen.ninetofiveapp.models.network.shift.AvailabilityMapper;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.List;


public class AvailabilityRepository extends BaseRepository<RAvailability, Availability, AvailabilityMapper> {

    @Override
    public void save(RAvailability source) {
        super.save(source);
    }

    @Override
    public Availability transformRealmToUI(RAvailability source) {
        return mMapper.transform(source);
    }

    @Override
    public RAvailability transformUIToRealm(Availability source) {
        return mMapper.transform(source);
    }

    @Override
    public void save(List<RAvailability> sources) {
        super.save(sources);
    }

    @Override
    public List<Availability> transformRealmToUI(List<RAvailability> sources) {
        return mMapper.transformRAvailabilityList(sources);
    }

    @Override
    public List<RAvailability> transformUIToRealm(List<Availability> sources) {
        return mMapper.transformAvailabilityList(sources);
    }

    public AvailabilityRepository() {
        super(RAvailability.class, Availability.class, AvailabilityMapper.class);
    }

    /**
     * The date range applies only when both bounds are non-null and above zero, so a fromDate of 0
     * or a null toDate returns every date; Realm's between includes both ends.
     */
    private List<Availability> queryAvailabilityList(Long fromDate, Long toDate, boolean onlyMine, Realm database) {
        RealmQuery<RAvailability> query = database.where(RAvailability.class);

        if (fromDate != null && fromDate > 0 && toDate != null && toDate > 0) {
            query.beginGroup()
                    .between("date", fromDate, toDate)
                    .endGroup();
        }

        // With onlyMine, only entries that have a booking_intention link are kept.
        if (onlyMine) {
            query.beginGroup()
                    .isNotNull("booking_intention")
                    .endGroup();
        }

        query.sort("date", Sort.ASCENDING);

        // Callers receive the mapper's Availability list, not the RAvailability query results.
        return transformRealmToUI(query.findAll());
    }

    public static List<Availability> queryAvailabilities(AvailabilityRepository repository, Long fromDate, Long toDate, boolean onlyMine, Realm database) {
        return repository.queryAvailabilityList(fromDate, toDate, onlyMine, database);
    }

    public void deleteAvailabilities(Long fromDate, Long toDate) {
        deleteByRange("date", fromDate, toDate);
    }

    /**
     * fromCallable defers the query until subscription and runs it on an io thread, so each
     * subscriber triggers a fresh read; the argument order differs from queryAvailabilities, with
     * onlyMine first.
     */
    public Observable<List<Availability>> getAvailabilities(final boolean onlyMine, final Long fromDate, final Long toDate) {
        return Observable.fromCallable(() -> (List<Availability>) getByQuery(realm -> queryAvailabilities(AvailabilityRepository.this, fromDate, toDate, onlyMine, realm))).subscribeOn(Schedulers.io());
    }
}
