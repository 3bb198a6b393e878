/*
 * Holds attendance records sorted into six lists, one per attendance state, for a screen to read.
 * Every getter creates an empty list on first access, so callers never get null and can add to the
 * returned list directly, and clearData empties all six lists in place. Setters replace a whole
 * list, and all but one copy the argument, so the holder usually owns its lists. The class is
 * Serializable, so serializing it also needs its list elements to be serializable.
 */
package com.dorvofen.ninetofiveapp.models.ui;

import com.dorvofen.ninetofiveapp.models.network.response.attendance.AttendanceDataLegacy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AttendanceGroupedDataLegacy implements Serializable {


    private List<AttendanceDataLegacy> listComingLate;

    private List<AttendanceDataLegacy> listLate;

    private List<AttendanceDataLegacy> listLatePunchedOut;

    private List<AttendanceDataLegacy> listPunchedIn;

    private List<AttendanceDataLegacy> listPunchedOut;

    private List<AttendanceDataLegacy> listWorkingToday;

    /**
     * Empties each list in place rather than dropping it, so a list that a caller got earlier from
     * a getter ends up empty too. Because it goes through the getters, any list not yet created is
     * created here, leaving every field non-null afterwards.
     */
    public void clearData()
    {
        if(getListLate()!=null)
            getListLate().clear();
        if(getListComingLate()!=null)
            getListComingLate().clear();
        if(getListPunchedIn()!=null)
            getListPunchedIn().clear();
        if(getListPunchedOut()!=null)
            getListPunchedOut().clear();
        if(getListWorkingToday()!=null)
            getListWorkingToday().clear();
        if(getListLatePunchedOut()!=null)
            getListLatePunchedOut().clear();
    }

    public List<AttendanceDataLegacy> getListComingLate() {
        if (listComingLate == null) {
            listComingLate = new ArrayList<>();
        }
        return listComingLate;
    }

    public List<AttendanceDataLegacy> getListLate() {
        if (listLate == null) {
            listLate = new ArrayList<>();
        }
        return listLate;
    }
    public List<AttendanceDataLegacy> getListLatePunchedOut() {
        if (listLatePunchedOut == null) {
            listLatePunchedOut = new ArrayList<>();
        }
        return listLatePunchedOut;
    }

    public List<AttendanceDataLegacy> getListPunchedIn() {
        if (listPunchedIn == null) {
            listPunchedIn = new ArrayList<>();
        }
        return listPunchedIn;
    }

    public List<AttendanceDataLegacy> getListPunchedOut() {
        if (listPunchedOut == null) {
            listPunchedOut = new ArrayList<>();
        }
        return listPunchedOut;
    }

    public List<AttendanceDataLegacy> getListWorkingToday() {
        if (listWorkingToday == null) {
            listWorkingToday = new ArrayList<>();
        }
        return listWorkingToday;
    }

    public void setListComingLate(List<AttendanceDataLegacy> listComingLate) {
        // Copies the argument, so later edits to the caller's list do not reach this object; a
        // null argument makes the ArrayList constructor throw NullPointerException.
        this.listComingLate = new ArrayList<>(listComingLate);
    }

    public void setListLate(List<AttendanceDataLegacy> listLate) {
        this.listLate = new ArrayList<>(listLate);
    }

    public void setListLatePunchedOut(List<AttendanceDataLegacy> listLatePunchedOut) {
        // Keeps the caller's list itself rather than a copy, so changes on either side are shared
        // and clearData empties the caller's list as well; a null here is replaced by a fresh
        // empty list at the next getter call.
        this.listLatePunchedOut = listLatePunchedOut;
    }

    public void setListPunchedIn(List<AttendanceDataLegacy> listPunchedIn) {
        this.listPunchedIn = new ArrayList<>(listPunchedIn);
    }

    public void setListPunchedOut(List<AttendanceDataLegacy> listPunchedOut) {
        this.listPunchedOut = new ArrayList<>(listPunchedOut);
    }

    public void setListWorkingToday(List<AttendanceDataLegacy> listWorkingToday) {
        this.listWorkingToday = new ArrayList<>(listWorkingToday);
    }


}
