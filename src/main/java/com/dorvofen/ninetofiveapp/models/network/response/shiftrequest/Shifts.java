/*
 * Holds the list of shift requests read from the "shifts_with_requests" key, plus a booking total.
 */
package com.dorvofen.ninetofiveapp.models.network.response.shiftrequest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Shifts implements Serializable{

    @SerializedName("shifts_with_requests")
    private List<ShiftRequest> shifts;

    private int totalBookingCount;


    public List<ShiftRequest> getShifts() {
        return shifts;
    }

    public int getTotalBookingCount() {
        return totalBookingCount;
    }

    public void setShifts(List<ShiftRequest> shifts) {
        this.shifts = shifts;
    }

    public void setTotalBookingCount(int totalBookingCount) {
        this.totalBookingCount = totalBookingCount;
    }
}
