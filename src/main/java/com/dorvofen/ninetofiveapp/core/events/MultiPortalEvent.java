/*
 * Event subclass for portal results that adds a Portal list, plus its own errorCode and
 * description next to the inherited resultCode. errorCode is independent of resultCode, so
 * isSuccess() reflects only resultCode.
 */
package com.dorvofen.ninetofiveapp.core.events;

import com.dorvofen.ninetofiveapp.models.ui.Portal;

import java.util.List;

public class MultiPortalEvent extends PlandayEvent {

    private String description;
    private int errorCode;
    private List<Portal> resultData;

    public String getDescription() {
        return description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public List<Portal> getResultData() {
        return resultData;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setResultData(List<Portal> resultData) {
        this.resultData = resultData;
    }

    /**
     * A null description is printed as the text null by string concatenation.
     */
    @Override
    public String toString() {
        String result = "";
        result += " EVENT_CODE = " + getEventType();
        result += " ERROR CODE = " + errorCode;
        result += " MESSAGE = " + getDescription();
        return result;
    }
}
