/*
 * Copies all twelve JSON fields between Position and RPosition in both directions, singly or for
 * whole lists. Each list method presizes its result to the input size and runs the single
 * transform on every element. It keeps only non-null results, so order is kept and null elements
 * are dropped.
 */
package com.dorvofen.ninetofiveapp.models.network.response.position;

import com.dorvofen.ninetofiveapp.models.data.RPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper class used to transform between realm and json objects
 */
public class PositionMapper {
    /**
     * A null argument returns null rather than throwing. Otherwise every field is copied one to
     * one, including is_deleted, so deleted positions are kept here, not filtered out.
     */
    public RPosition transform(Position position) {
        RPosition rPosition = null;
        if (position != null) {
            rPosition = new RPosition();
            rPosition.setId(position.getId());
            rPosition.setDepartment_id(position.getDepartment_id());
            rPosition.setEmployee_group_id(position.getEmployee_group_id());
            rPosition.setCategory_id(position.getCategory_id());
            rPosition.setName(position.getName());
            rPosition.setColor(position.getColor());
            rPosition.setValid_from(position.getValid_from());
            rPosition.setValid_to(position.getValid_to());
            rPosition.setSort_value(position.getSort_value());
            rPosition.setIs_deleted(position.is_deleted());
            rPosition.setFirst_shift_date(position.getFirst_shift_date());
            rPosition.setLast_shift_date(position.getLast_shift_date());
        }
        return rPosition;
    }

    /**
     * Mirror of the transform above; a null RPosition returns null.
     */
    public Position transform(RPosition rPosition) {
        Position position = null;
        if (rPosition != null) {
            position = new Position();
            position.setId(rPosition.getId());
            position.setDepartment_id(rPosition.getDepartment_id());
            position.setEmployee_group_id(rPosition.getEmployee_group_id());
            position.setCategory_id(rPosition.getCategory_id());
            position.setName(rPosition.getName());
            position.setColor(rPosition.getColor());
            position.setValid_from(rPosition.getValid_from());
            position.setValid_to(rPosition.getValid_to());
            position.setSort_value(rPosition.getSort_value());
            position.setIs_deleted(rPosition.is_deleted());
            position.setFirst_shift_date(rPosition.getFirst_shift_date());
            position.setLast_shift_date(rPosition.getLast_shift_date());
        }
        return position;
    }

    public List<RPosition> transformPositionList(List<Position> positionList) {
        // positionList must not be null, since size() is called first. Example: [p1, null, p2]
        // yields [rp1, rp2].
        List<RPosition> rPositionList = new ArrayList<>(positionList.size());
        for (Position position : positionList) {
            RPosition rPosition = transform(position);
            if (rPosition != null) {
                rPositionList.add(rPosition);
            }
        }

        return rPositionList;
    }

    public List<Position> transformRPositionList(List<RPosition> rPositionList) {
        // The reverse direction follows the same rules: a null list throws and null elements are
        // skipped. Deleted entries pass through unchanged; only Position.filterDeletedItem removes
        // them.
        List<Position> positionList = new ArrayList<>(rPositionList.size());
        for (RPosition rPosition : rPositionList) {
            Position position = transform(rPosition);
            if (position != null) {
                positionList.add(position);
            }
        }
        return positionList;
    }
}
