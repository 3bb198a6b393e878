// Stand-in for Khronos (package khronos): common dates, written from the app's calls, not the real library.
package khronos

import java.util.Date

object Dates {
    /** The current date and time. */
    val today: Date
        get() = Date()
}
