/*
 * Service for break data: both methods pass their arguments unchanged to the breaks server
 * connector and return its observables, with no caching or transformation at this level.
 */
package com.dorvofen.ninetofiveapp.core.biz;

import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository;
import com.dorvofen.ninetofiveapp.core.network.connector.BreaksServerConnector;
import com.dorvofen.ninetofiveapp.models.network.request.totalBreakDuration.RequestTotalBreak;
import com.dorvofen.ninetofiveapp.models.network.response.breaks.BreaksInShift;

import io.reactivex.Observable;

import java.util.List;

public class BreaksService extends BaseService<BreaksServerConnector, BaseRepository> {

    public BreaksService() {
        // Passes the generic repository class, so mRepository is resolved as a plain
        // BaseRepository rather than a break-specific one.
        super(BreaksServerConnector.class, BaseRepository.class);
    }

    public Observable<List<BreaksInShift>> getAllBreaksInShift(long shiftId, long id, String startDate,
                                                               String endDate, String applicationName,
                                                               long orgId) {
        return mServerConnector.getAllBreaksInShiftRX(shiftId, id, startDate, endDate,
                applicationName, orgId);
    }

    /**
     * Emits whatever string the connector returns as the shift's total break duration; the request
     * body is forwarded as given.
     */
    public Observable<String> getTotalBreakDuration(long shiftId, RequestTotalBreak requestTotalBreak) {
        return mServerConnector.getTotalBreakDuration(shiftId, requestTotalBreak);
    }
}
