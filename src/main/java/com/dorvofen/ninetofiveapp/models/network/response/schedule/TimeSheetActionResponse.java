/*
 * Result of a timesheet action: a TimeSheet item, a TradeTimeSheet item and an AwaitingApproval
 * flag, read directly as public fields, each null when its key is absent.
 */
package com.dorvofen.ninetofiveapp.models.network.response.schedule;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetItem;

public class TimeSheetActionResponse {

    @SerializedName(value = "TimeSheet") public TimeSheetItem timeSheet;
    @SerializedName(value = "TradeTimeSheet") public TimeSheetItem tradeTimeSheet;
    @SerializedName(value = "AwaitingApproval") public Boolean awaitingApproval;

}
