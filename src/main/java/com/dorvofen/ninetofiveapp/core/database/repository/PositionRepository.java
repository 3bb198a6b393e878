/*
 * Looks up positions in Realm by id or by employee group, converting RPosition records to Position
 * models through a PositionMapper. Each read delegates to a base-class helper with a column name,
 * either id or employee_group_id.
 */
package com.dorvofen.ninetofiveapp.core.database.repository;

import com.dorvofen.ninetofiveapp.models.data.RPosition;
import com.dorvofen.ninetofiveapp.models.network.response.position.Position;
import com.dorvofen.ninetofiveapp.models.network.response.position.PositionMapper;

import java.util.ArrayList;
import java.util.List;

public class PositionRepository extends BaseRepository<RPosition, Position, PositionMapper> {

    public PositionRepository() {
        super(RPosition.class, Position.class, PositionMapper.class);
    }

    public List<Position> getPositionByEmployeeGroups(List<Long> listEmployeeGroupId) {
        // Matches positions whose employee_group_id equals any of the given ids.
        return getListByIds(listEmployeeGroupId, "employee_group_id");
    }

    public List<Position> getPositionByEmployeeGroupId(long employeeGroupId) {
        // Uses the same column for filter and sort, and passes false as isAscOrder, so the results
        // come back in descending order.
        return getListByField("employee_group_id", employeeGroupId, "employee_group_id", false);
    }

    public Position getPositionById(long positionId) {
        return searchByField("id", positionId);
    }

    @Override
    public List<Position> transformRealmToUI(List<RPosition> list) {
        List<Position> positionList = new ArrayList<>();
        // A null or empty list skips the mapper and keeps the new empty list, so null in gives an
        // empty ArrayList out instead of reaching transformRPositionList.
        if (list != null && list.size() > 0) {
            positionList = mMapper.transformRPositionList(list);
        }
        return positionList;
    }

    @Override
    public List<RPosition> transformUIToRealm(List<Position> list) {
        return mMapper.transformPositionList(list);
    }

    @Override
    public Position transformRealmToUI(RPosition realmObject) {
        return mMapper.transform(realmObject);
    }

    @Override
    public RPosition transformUIToRealm(Position uiObject) {
        return mMapper.transform(uiObject);
    }

}
