/*
 * Event subclass that carries a list of PayRate objects next to the inherited type and result
 * code.
 */
package com.dorvofen.ninetofiveapp.core.events;

import com.dorvofen.ninetofiveapp.models.ui.payrate.PayRate;

import java.util.List;

public class PayRateEvents extends PlandayEvent {


    private List<PayRate> payRateList;

    public PayRateEvents() {
    }

    public List<PayRate> getPayRateList() {
        return payRateList;
    }

    public void setPayRateList(List<PayRate> payRateList) {
        this.payRateList = payRateList;
    }

    /**
     * Prints only the event type, leaving out the list and the result code that the parent's
     * toString includes.
     */
    @Override
    public String toString() {
        String result = "";
        result += " EventType : " + getEventType();

        return result;
    }
}
