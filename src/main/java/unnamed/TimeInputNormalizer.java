/*
 * Runs one of three computations over two MutableState holders when invoked. Variants 0 and 1 read
 * number strings and write corrected strings back, treat any text that does not parse as an Int as
 * 0, and return Unit. Any other variant returns a Float computed from the states. The role of each
 * state changes with the variant, so the caller must pass them in the order the chosen branch
 * reads them.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class TimeInputNormalizer implements Function0 {
    // Selects which computation invoke() performs
    public final int variant;
    public final MutableState firstState;
    public final MutableState secondState;

    public TimeInputNormalizer(MutableState firstState, MutableState secondState, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        Object result = Unit.INSTANCE;
        switch(this.variant) {
            // Variant 0: firstState holds hours and secondState minutes. For example, "23" and
            // "75" give 23*60+75 = 1455 > 1440, so both are reset to "24" and "0". Exactly "24"
            // and "0" gives 1440 and is left alone.
            case 0: {
                // Clamps hours and minutes to at most 24:00
                String hoursText = (String)this.firstState.getValue();
                Integer hours = StringsKt.toIntOrNull(hoursText);
                int totalMinutes;
                if (hours != null) {
                    totalMinutes = hours;
                } else {
                    totalMinutes = 0;
                }

                totalMinutes *= 60;
                String minutesText = (String)this.secondState.getValue();
                Integer minutes = StringsKt.toIntOrNull(minutesText);
                int minuteValue = 0;
                if (minutes != null) {
                    minuteValue = minutes;
                }

                if (totalMinutes + minuteValue > 1440) {
                    this.firstState.setValue("24");
                    this.secondState.setValue("0");
                }
                break;
            }
            // Variant 1 swaps roles: firstState holds minutes and secondState hours. For example,
            // minutes "135" with hours "2" give 2 extra hours and 15 minutes, so hours becomes "4"
            // and minutes "15". The hour total is not clamped here.
            case 1: {
                // Carries whole hours out of the minutes value
                String minutesText = (String)this.firstState.getValue();
                int minuteValue = 0;
                Integer minutes = StringsKt.toIntOrNull(minutesText);
                if (minutes != null) {
                    minuteValue = minutes;
                }

                // Values below 60, including unparsable text read as 0, leave both states
                // untouched.
                if (minuteValue >= 60) {
                    int extraHours = minuteValue / 60;
                    minuteValue %= 60;
                    MutableState hoursState = this.secondState;
                    String hoursText = (String)hoursState.getValue();
                    int hourValue = 0;
                    Integer hours = StringsKt.toIntOrNull(hoursText);
                    if (hours != null) {
                        hourValue = hours;
                    }

                    hoursState.setValue(String.valueOf(hourValue + extraHours));
                    this.firstState.setValue(String.valueOf(minuteValue));
                }
                break;
            }
            default:
                // Other variants expect firstState to hold a Function0 returning a Number and
                // secondState a Number. They return the first value divided by the second value
                // scaled down by 1000; for example, 500 with 2000 gives 500 / 2.0 = 250.0. A
                // second value of 0 yields float infinity or NaN instead of throwing.
                return ((Number)((Function0)this.firstState.getValue()).invoke()).floatValue() / (((Number)this.secondState.getValue()).floatValue() / 1000.0F);
        }

        return result;
    }
}
