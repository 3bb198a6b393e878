/*
 * Plain holder for a vacation entry: a count of days, a start position and a period string, with
 * no logic in its accessors. Both ints read 0 and the period reads null until set.
 */
package com.dorvofen.ninetofiveapp.models.ui.schedule;

public class Vacation {
    private int noOfVacationDays;

    private int startPosition;

    private String period;

    public int getNoOfVacationDays() {
        return noOfVacationDays;
    }

    public String getPeriod() {
        return period;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public void setNoOfVacationDays(int noOfVacationDays) {
        this.noOfVacationDays = noOfVacationDays;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }
}
