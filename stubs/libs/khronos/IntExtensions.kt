// Stand-in for Khronos (package khronos): Durations from Ints, written from the app's calls, not the real library.
package khronos

import java.util.Calendar

val Int.hours: Duration
    get() = Duration(unit = Calendar.HOUR_OF_DAY, value = this)

val Int.minutes: Duration
    get() = Duration(unit = Calendar.MINUTE, value = this)
