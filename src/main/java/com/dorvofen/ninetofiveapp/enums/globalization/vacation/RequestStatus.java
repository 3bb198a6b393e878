/*
 * Vacation request statuses whose int codes start at 1, each paired with a display string;
 * getStatusEnum maps a server string onto a constant.
 */
package com.dorvofen.ninetofiveapp.enums.globalization.vacation;

public enum RequestStatus {
    PENDING(1, "Pending"),
    APPROVED(2, "Approved");

    private final int intStatus;
    private final String status;


    RequestStatus(int intStatus, String status) {
        this.intStatus = intStatus;
        this.status = status;
    }

    /**
     * Only "Pending" or "Approved", matched exactly, select a constant; any other string, null
     * included, falls back to PENDING, so an unrecognised status reads as pending.
     */
    public static RequestStatus getStatusEnum(String statusFromServer) {
        for (RequestStatus value : RequestStatus.values()) {
            if (value.getStatus().equals(statusFromServer)) {
                return value;
            }
        }
        return RequestStatus.PENDING;
    }

    public int getIntStatus() {
        return intStatus;
    }

    public String getStatus() {
        return status;
    }
}
