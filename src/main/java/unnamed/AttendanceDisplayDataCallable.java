/*
 * Rebuilds the fragment's displayedData on each call from a fresh copy of attendanceData, reading
 * and writing the fragment's fields directly. departmentsEnabled and groupsEnabled pick one of
 * four orderings: departments then groups within them, departments only, groups only, or one sort
 * of the whole list. The grouped orderings bucket records by id in LongSparseArrays and keep one
 * name~~~~~id key per bucket. They sort those keys as strings and join the buckets in key order,
 * each bucket sorted with a MultiTypeComparator. Then departmentIds is replaced from the use case,
 * records are removed with an AttendanceFilter, and the call returns TRUE.
 */
package unnamed;

import androidx.collection.LongSparseArray;

import com.dorvofen.ninetofiveapp.models.network.response.attendance.AttendanceDataLegacy;
import com.dorvofen.ninetofiveapp.ui.fragments.overview.AttendanceDetailStatusFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import kotlin.Lazy;

import planday.domain.punchclock.usecases.GetAttendanceDepartmentsUseCase;

/**
 * Builds the attendance screen's displayed list from its data: grouped by department and/or
 * employee group as the fragment's switches say, then filtered to the enabled departments.
 */
public final class AttendanceDisplayDataCallable implements Callable {
    /**
     * The fragment is both input and output: attendanceData, the two switches, displayedData and
     * departmentIds are all read or replaced on it.
     */
    public final AttendanceDetailStatusFragment target;

    public AttendanceDisplayDataCallable(AttendanceDetailStatusFragment target) {
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The Lazy is taken here, but its value is read only at the filtering step, after the
        // ordering is done.
        Lazy lazy = this.target.getGetAttendanceDepartmentsUseCase();
        AttendanceDetailStatusFragment attendanceDetailStatusFragment = this.target;
        // A new list, so the in-place sorts and the later removeIf never reorder or shrink
        // attendanceData itself.
        attendanceDetailStatusFragment.displayedData = new ArrayList(attendanceDetailStatusFragment.attendanceData);
        boolean departmentsEnabled = attendanceDetailStatusFragment.departmentsEnabled;
        if (departmentsEnabled && attendanceDetailStatusFragment.groupsEnabled) {
            // Two levels of buckets: a department id maps to a LongSparseArray from group id to
            // records, and groupKeysByDepartment holds each department's group keys for sorting.
            LongSparseArray groupsByDepartment = new LongSparseArray(10);
            ArrayList departmentKeys = new ArrayList();
            LongSparseArray groupKeysByDepartment = new LongSparseArray(10);
            for (AttendanceDataLegacy attendanceDataLegacy : (List<AttendanceDataLegacy>) attendanceDetailStatusFragment.displayedData) {
                Long departmentId = attendanceDataLegacy.getDepartmentId();
                // Null ids become 0, so records without a department share the bucket of
                // department 0, and the same holds for groups below.
                if (departmentId == null) {
                    departmentId = 0L;
                }
                Long employeeGroupId = attendanceDataLegacy.getEmployeeGroupId();
                if (employeeGroupId == null) {
                    employeeGroupId = 0L;
                }
                LongSparseArray recordsByGroup = (LongSparseArray) groupsByDepartment.get(departmentId.longValue());
                // The department key is added only when the department's bucket is first made, so
                // each department id gets one key, named after that first record. The name is the
                // employee's primary department, which need not be the department of departmentId.
                // Unlike the department-only branch, a record without an employee gives an empty
                // name here instead of falling back to its department's name.
                if (recordsByGroup == null) {
                    recordsByGroup = new LongSparseArray(10);
                    StringBuilder sb = new StringBuilder();
                    sb.append(attendanceDataLegacy.getEmployee() != null ? attendanceDataLegacy.getEmployee().getPrimaryDepartmentData().getName() : "");
                    sb.append("~~~~~");
                    sb.append(departmentId);
                    departmentKeys.add(sb.toString());
                }
                List groupRecords = (List) recordsByGroup.get(employeeGroupId.longValue());
                // Likewise there is one group key per group within a department: the group's name,
                // or nothing when the record has no group object, then the separator and the id.
                // The same group id in two departments gets a key in each.
                if (groupRecords == null) {
                    groupRecords = new ArrayList();
                    List groupKeys = (List) groupKeysByDepartment.get(departmentId.longValue());
                    if (groupKeys == null) {
                        groupKeys = new ArrayList();
                    }
                    String groupKey;
                    if (attendanceDataLegacy.getEmployeeGroup() == null) {
                        groupKey = "~~~~~" + employeeGroupId;
                    } else {
                        groupKey = attendanceDataLegacy.getEmployeeGroup().getName() + "~~~~~" + employeeGroupId;
                    }
                    groupKeys.add(groupKey);
                    groupKeysByDepartment.put(departmentId.longValue(), groupKeys);
                }
                groupRecords.add(attendanceDataLegacy);
                recordsByGroup.put(employeeGroupId.longValue(), groupRecords);
                groupsByDepartment.put(departmentId.longValue(), recordsByGroup);
            }
            // Keys compare as whole strings: name first, then the id as text, so Bar~~~~~12
            // precedes Bar~~~~~5. Example: records A and C in department 5 named Bar and group 2
            // named Waiters, and B in department 3 named Kitchen with no group, give the keys
            // Bar~~~~~5 and Kitchen~~~~~3. The output is A and C in comparator order, then B.
            Collections.sort(departmentKeys);
            ArrayList ordered = new ArrayList();
            Iterator departmentKeyIterator = departmentKeys.iterator();
            while (departmentKeyIterator.hasNext()) {
                // The id is read back from the text after the separator and used to look up the
                // bucket.
                long keyDepartmentId = Long.parseLong(((String) departmentKeyIterator.next()).split("~~~~~")[1]);
                // The keys are sorted as a copy; the list stored in groupKeysByDepartment keeps
                // insertion order.
                ArrayList sortedGroupKeys = new ArrayList((Collection) groupKeysByDepartment.get(keyDepartmentId));
                Collections.sort(sortedGroupKeys);
                Iterator groupKeyIterator = sortedGroupKeys.iterator();
                while (groupKeyIterator.hasNext()) {
                    long keyGroupId = Long.parseLong(((String) groupKeyIterator.next()).split("~~~~~")[1]);
                    List bucket = (List) ((LongSparseArray) groupsByDepartment.get(keyDepartmentId)).get(keyGroupId);
                    // Within each group the records are ordered in place by
                    // MultiTypeComparator(3); the other branches pass 2, 4 and 1.
                    Collections.sort(bucket, new MultiTypeComparator(3));
                    ordered.addAll(bucket);
                }
            }
            attendanceDetailStatusFragment.displayedData = ordered;
        } else if (departmentsEnabled) {
            LongSparseArray recordsByDepartment = new LongSparseArray(10);
            ArrayList departmentKeys = new ArrayList();
            for (AttendanceDataLegacy attendanceDataLegacy2 : (List<AttendanceDataLegacy>) attendanceDetailStatusFragment.displayedData) {
                Long departmentId = attendanceDataLegacy2.getDepartmentId();
                if (departmentId == null) {
                    departmentId = 0L;
                }
                List departmentRecords = (List) recordsByDepartment.get(departmentId.longValue());
                if (departmentRecords == null) {
                    departmentRecords = new ArrayList();
                    String departmentKey;
                    // The key's name comes from the first record's employee or department.
                    // When neither is known the name is empty, so the key starts with ~ and
                    // sorts after names beginning with ASCII letters or digits.
                    StringBuilder sb = new StringBuilder();
                    sb.append(attendanceDataLegacy2.getEmployee() != null ? attendanceDataLegacy2.getEmployee().getPrimaryDepartmentData().getName() : attendanceDataLegacy2.getDepartment() != null ? attendanceDataLegacy2.getDepartment().getName() : "");
                    sb.append("~~~~~");
                    sb.append(departmentId);
                    departmentKey = sb.toString();
                    departmentKeys.add(departmentKey);
                }
                departmentRecords.add(attendanceDataLegacy2);
                recordsByDepartment.put(departmentId.longValue(), departmentRecords);
            }
            Collections.sort(departmentKeys);
            ArrayList ordered = new ArrayList();
            Iterator departmentKeyIterator = departmentKeys.iterator();
            while (departmentKeyIterator.hasNext()) {
                long keyDepartmentId = Long.parseLong(((String) departmentKeyIterator.next()).split("~~~~~")[1]);
                List bucket = (List) recordsByDepartment.get(keyDepartmentId);
                Collections.sort(bucket, new MultiTypeComparator(2));
                ordered.addAll(bucket);
            }
            attendanceDetailStatusFragment.displayedData = ordered;
        } else if (attendanceDetailStatusFragment.groupsEnabled) {
            LongSparseArray recordsByGroup = new LongSparseArray(10);
            ArrayList groupKeys = new ArrayList();
            for (AttendanceDataLegacy attendanceDataLegacy3 : (List<AttendanceDataLegacy>) attendanceDetailStatusFragment.displayedData) {
                Long employeeGroupId = attendanceDataLegacy3.getEmployeeGroupId();
                if (employeeGroupId == null) {
                    employeeGroupId = 0L;
                }
                List groupRecords = (List) recordsByGroup.get(employeeGroupId.longValue());
                if (groupRecords == null) {
                    groupRecords = new ArrayList();
                    String groupKey;
                    if (attendanceDataLegacy3.getEmployeeGroup() == null) {
                        groupKey = "~~~~~" + employeeGroupId;
                    } else {
                        groupKey = attendanceDataLegacy3.getEmployeeGroup().getName() + "~~~~~" + employeeGroupId;
                    }
                    groupKeys.add(groupKey);
                }
                groupRecords.add(attendanceDataLegacy3);
                recordsByGroup.put(employeeGroupId.longValue(), groupRecords);
            }
            Collections.sort(groupKeys);
            ArrayList ordered = new ArrayList();
            Iterator groupKeyIterator = groupKeys.iterator();
            while (groupKeyIterator.hasNext()) {
                long keyGroupId = Long.parseLong(((String) groupKeyIterator.next()).split("~~~~~")[1]);
                List bucket = (List) recordsByGroup.get(keyGroupId);
                Collections.sort(bucket, new MultiTypeComparator(4));
                ordered.addAll(bucket);
            }
            attendanceDetailStatusFragment.displayedData = ordered;
        } else {
            // Without grouping, the copy is sorted as a whole, in place.
            Collections.sort((List) attendanceDetailStatusFragment.displayedData, new MultiTypeComparator(1));
        }
        // departmentIds is emptied and refilled with each enabled department as a Long, so it
        // reflects the use case at this call.
        attendanceDetailStatusFragment.departmentIds.clear();
        attendanceDetailStatusFragment.departmentIds.addAll(((GetAttendanceDepartmentsUseCase) lazy.getValue()).getEnabledDepartments().stream().map(Long::valueOf).collect(Collectors.toList()));
        // The filter gets its own copy of those ids. Removal runs on whichever list displayedData
        // now holds, after ordering, so the kept records stay in sorted order.
        attendanceDetailStatusFragment.displayedData.removeIf(new AttendanceFilter(0, new ArrayList(attendanceDetailStatusFragment.departmentIds)));
        // The result is always TRUE; the work done is the change to the fragment's fields.
        return Boolean.TRUE;
    }
}
