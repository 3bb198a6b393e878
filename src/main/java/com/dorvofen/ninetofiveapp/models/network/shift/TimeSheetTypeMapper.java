/*
 * Converts time sheet types between the network model TimeSheetType and the stored model
 * RTimeSheetType, one item at a time or as whole lists. The two transform overloads mirror each
 * other field by field; the only reshaping is the color, which is written as a JSON string through
 * GsonUtils.toJson2 and read back into a TimesheetTypeColor through GsonUtils.fromJson2.
 */
package com.dorvofen.ninetofiveapp.models.network.shift;

import com.dorvofen.ninetofiveapp.models.data.RTimeSheetType;
import com.dorvofen.ninetofiveapp.utils.parser.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class TimeSheetTypeMapper {

    /**
     * Returns null for a null input, which the list methods below rely on to drop such items.
     */
    public RTimeSheetType transform(TimeSheetType item) {
        if (item != null) {
            RTimeSheetType rTimeSheetType = new RTimeSheetType();
            rTimeSheetType.setId(item.getId());
            rTimeSheetType.setName(item.getName());
            rTimeSheetType.setColor(GsonUtils.toJson2(item.getColor()));
            // getIsDeleted has already turned a missing flag into false, so the stored value is
            // never null.
            rTimeSheetType.setIsDeleted(item.getIsDeleted());
            rTimeSheetType.setSalaryDetails(item.getSalaryDetails());
            rTimeSheetType.setIsEmptyColor(item.isEmptyColor());

            return rTimeSheetType;
        }

        return null;
    }

    public TimeSheetType transform(RTimeSheetType rTimeSheetType) {
        if (rTimeSheetType != null) {
            TimeSheetType item = new TimeSheetType();
            item.setId(rTimeSheetType.getId());
            item.setName(rTimeSheetType.getName());
            item.setColor(
                    GsonUtils.fromJson2(
                            TimesheetTypeColor.class,
                            rTimeSheetType.getColor())
            );
            item.setIsDeleted(rTimeSheetType.getIsDeleted());
            item.setSalaryDetails(rTimeSheetType.getSalaryDetails());
            item.setIsEmptyColor(rTimeSheetType.isEmptyColor());

            return item;
        }
        return null;
    }

    /**
     * The input list must be non-null because its size is read before the loop; null elements are
     * skipped, so the result can be shorter than the input.
     */
    public List<TimeSheetType> transformRTimeSheetTypeList(List<RTimeSheetType> rItems) {
        List<TimeSheetType> items = new ArrayList<>(rItems.size());
        for (RTimeSheetType rTimeSheetType : rItems) {
            TimeSheetType item = transform(rTimeSheetType);
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }

    public List<RTimeSheetType> transformTimeSheetTypeList(List<TimeSheetType> items) {
        List<RTimeSheetType> rItems = new ArrayList<>(items.size());
        for (TimeSheetType timeSheetType : items) {
            RTimeSheetType rTimeSheetType = transform(timeSheetType);
            if (rTimeSheetType != null) {
                rItems.add(rTimeSheetType);
            }
        }
        return rItems;
    }
}
