/*
 * Exposes a shift response as a BPShift, adding no fields or behavior.
 */
package com.dorvofen.ninetofiveapp.models.network.response.schedule;

import com.dorvofen.ninetofiveapp.models.network.schedule.BPShift;

public class ShiftResponse extends BPShift {
}
