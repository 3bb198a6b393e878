/*
 * Orders values of many unrelated types with one Comparator class, where the constructor's type
 * number picks both the element type and the ordering rule. compare never checks its arguments:
 * each branch casts o1 and o2 to the class it expects, so a list holding anything else throws
 * ClassCastException. Types 0 to 16 each have a branch, and any other number, negative ones
 * included, falls through to ordering WebvttCueInfo by start time. Most branches sort ascending;
 * types 0, 5, 6 and 7 reverse their operands to sort descending. No state is kept between calls,
 * so one instance can serve many sorts.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem
import androidx.compose.foundation.lazy.layout.PriorityTask
import androidx.compose.ui.node.LayoutNode
import androidx.media3.common.Format
import androidx.media3.extractor.text.webvtt.WebvttCueInfo
import com.google.common.collect.ComparisonChain
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.dorvofen.ninetofiveapp.models.network.response.attendance.AttendanceDataLegacy
import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetItem
import java.io.File
import java.nio.charset.Charset
import planday.repositories.mobile_schedule.network.model.ScheduleShiftType

/**
 * type is fixed at construction and read on every compare call; T is unchecked, so nothing ties
 * the type number to the element type at compile time.
 */
class MultiTypeComparator<T>(@JvmField val type: Int) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // A fresh chain is started on each call, and only the AttendanceDataLegacy branches (types
        // 1 to 4) use it; Guava's chain consults the names only when the planned start dates
        // compare equal.
        val comparison = ComparisonChain.start();
        if (type == 0) {
            // Higher priority first: for priorities 5 and 2, compare(task5, task2) is
            // 2.compareTo(5) = -1, so task5 sorts ahead.
            return (o2 as PriorityTask).priority.compareTo((o1 as PriorityTask).priority)
        } else {
            // Each nested check peels off one type number in turn, so the else branches appear in
            // reverse type order going down, with type 1 at the bottom of the method.
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type != 5) {
                                if (type != 6) {
                                    if (type != 7) {
                                        if (type != 8) {
                                            if (type != 9) {
                                                if (type != 10) {
                                                    if (type != 11) {
                                                        if (type != 12) {
                                                            if (type != 13) {
                                                                if (type != 14) {
                                                                    return if (type != 15) {
                                                                        // Type 16 takes the else branch below; every type
                                                                        // number not handled above (17 and up, or negative)
                                                                        // orders WebvttCueInfo by startTimeUs ascending.
                                                                        if (type != 16) {
                                                                            (o1 as WebvttCueInfo).startTimeUs.compareTo((o2 as WebvttCueInfo).startTimeUs)
                                                                        } else {
                                                                            val item = o1 as TimeSheetItem
                                                                            val item2 = o2 as TimeSheetItem
                                                                            // Compared field by field: openingDate, then start,
                                                                            // then end, each consulted only when the earlier
                                                                            // ones tie, so two items on the same opening date
                                                                            // are ordered by start.
                                                                            var result = item.openingDate.compareTo(item2.openingDate)
                                                                            if (result == 0) {
                                                                                result = item.start.compareTo(item2.start)
                                                                                if (result == 0) {
                                                                                    result = item.end.compareTo(item2.end)
                                                                                }
                                                                            }
                                                                            result
                                                                        }
                                                                    } else {
                                                                        // Ascending by key of each attribute.
                                                                        return (o1 as CrashlyticsReport.CustomAttribute).key.compareTo((o2 as CrashlyticsReport.CustomAttribute).key)
                                                                    }
                                                                } else {
                                                                    // 1 when either name is missing
                                                                    var result = 1;
                                                                    // Names compare ignoring case, so "night" and
                                                                    // "Night" give 0 and "day" sorts before "Night".
                                                                    val name = (o1 as ScheduleShiftType).name
                                                                    if (name != null) {
                                                                        val name2 = (o2 as ScheduleShiftType).name
                                                                        if (name2 != null) {
                                                                            result = name.compareTo(name2, ignoreCase = true)
                                                                            return result
                                                                        }
                                                                    }
                                                                    return result
                                                                }
                                                            } else {
                                                                // Smaller index first; indices 3 and 7 give
                                                                // 3.compareTo(7) = -1.
                                                                return (o1 as LazyLayoutMeasuredItem).index.compareTo((o2 as LazyLayoutMeasuredItem).index)
                                                            }
                                                        } else {
                                                            // zIndex is read from each node's
                                                            // measurePassDelegate; a lower zIndex sorts first,
                                                            // so 0f against 1f gives -1 without reaching
                                                            // placeOrder.
                                                            val first = (o1 as LayoutNode).layoutDelegate.measurePassDelegate.zIndex
                                                            val second = (o2 as LayoutNode).layoutDelegate.measurePassDelegate.zIndex
                                                            // Ordered by zIndex, with placeOrder consulted only when
                                                            // those are equal.
                                                            return if (first == second) o1.placeOrder.compareTo(o2.placeOrder) else first.compareTo(second)
                                                        }
                                                    } else {
                                                        // Orders pairs by second minus first, ascending,
                                                        // with both parts truncated to Int: (2, 7) has span
                                                        // 5 and (10, 12) span 2, so the result is 5 - 2 = 3
                                                        // and (10, 12) sorts first. A part that isn't a
                                                        // Number throws ClassCastException.
                                                        return ((o1 as Pair<*, *>).second as Number).toInt() - (o1.first as Number).toInt() - (((o2 as Pair<*, *>).second as Number).toInt() - (o2.first as Number).toInt())
                                                    }
                                                } else {
                                                    // Only the text before the first colon is parsed, so
                                                    // "09:30" against "14:00" gives 9 - 14 = -5 while
                                                    // "09:05" and "09:45" tie; a non-numeric hour part
                                                    // makes toInt throw NumberFormatException.
                                                    val firstHour = (o1 as String).split(":").toTypedArray()[0]
                                                    return firstHour.toInt() - (o2 as String).split(":").toTypedArray()[0].toInt()
                                                }
                                            } else {
                                                // -1 sorts before every other value, the rest ascending
                                                val first = o1 as Int
                                                val second = o2 as Int
                                                // Starting at 1 covers the case where only the
                                                // second value is -1: compare(3, -1) = 1 puts 3
                                                // after -1, while compare(-1, 3) = -1 and compare(5,
                                                // 2) = 3.
                                                var result = 1
                                                if (first == -1) {
                                                    result = if (second == -1) 0 else -1
                                                } else if (second != -1) {
                                                    result = first - second
                                                }
                                                return result
                                            }
                                        } else {
                                            val charset: Charset = Charsets.UTF_8
                                            // Only the first EVENT_COUNTER_WIDTH
                                            // characters are compared, so names that share that
                                            // prefix tie. A name shorter than that length makes
                                            // substring throw.
                                            val secondPrefix = (o2 as File).name.substring(0, EVENT_COUNTER_WIDTH)
                                            // Prefixes compare ascending, the reverse of the
                                            // full-name order used by type 7.
                                            return (o1 as File).name.substring(0, EVENT_COUNTER_WIDTH).compareTo(secondPrefix)
                                        }
                                    } else {
                                        val charset: Charset = Charsets.UTF_8
                                        // Full names in descending order, so a file named "b"
                                        // sorts before one named "a".
                                        return (o2 as File).name.compareTo((o1 as File).name)
                                    }
                                } else {
                                    // Newest file first; File.lastModified returns 0 for a file
                                    // that doesn't exist or on an I/O error, so such files sort
                                    // last.
                                    return (o2 as File).lastModified().compareTo((o1 as File).lastModified())
                                }
                            } else {
                                // Operands are reversed, so the larger bitrate comes first.
                                return (o2 as Format).bitrate - (o1 as Format).bitrate
                            }
                        } else {
                            // Types 1 to 4 run identical code, ascending by plannedStartInDate and
                            // then by employee name, so a change to one branch leaves the other
                            // three as they are.
                            val dateInDate = (o1 as AttendanceDataLegacy).plannedStartInDate
                            val dateInDate2 = (o2 as AttendanceDataLegacy).plannedStartInDate
                            val name: String
                            // A missing employee counts as an empty name, which sorts before any
                            // non-empty name when the start dates tie.
                            if ((o1 as AttendanceDataLegacy).employee != null) {
                                name = (o1 as AttendanceDataLegacy).employee!!.name
                            } else {
                                name = ""
                            }
                            val name2: String
                            if ((o2 as AttendanceDataLegacy).employee != null) {
                                name2 = (o2 as AttendanceDataLegacy).employee!!.name
                            } else {
                                name2 = ""
                            }
                            return comparison.compare(dateInDate, dateInDate2).compare(name, name2).result();
                        }
                    } else {
                        // Type 3: same date-then-name ordering as type 4.
                        val dateInDate = (o1 as AttendanceDataLegacy).plannedStartInDate
                        val dateInDate2 = (o2 as AttendanceDataLegacy).plannedStartInDate
                        val name: String
                        if ((o1 as AttendanceDataLegacy).employee != null) {
                            name = (o1 as AttendanceDataLegacy).employee!!.name
                        } else {
                            name = ""
                        }
                        val name2: String
                        if ((o2 as AttendanceDataLegacy).employee != null) {
                            name2 = (o2 as AttendanceDataLegacy).employee!!.name
                        } else {
                            name2 = ""
                        }
                        return comparison.compare(dateInDate, dateInDate2).compare(name, name2).result();
                    }
                } else {
                    // Type 2: same date-then-name ordering as types 3 and 4.
                    val dateInDate = (o1 as AttendanceDataLegacy).plannedStartInDate
                    val dateInDate2 = (o2 as AttendanceDataLegacy).plannedStartInDate
                    val name: String
                    if ((o1 as AttendanceDataLegacy).employee != null) {
                        name = (o1 as AttendanceDataLegacy).employee!!.name
                    } else {
                        name = ""
                    }
                    val name2: String
                    if ((o2 as AttendanceDataLegacy).employee != null) {
                        name2 = (o2 as AttendanceDataLegacy).employee!!.name
                    } else {
                        name2 = ""
                    }
                    return comparison.compare(dateInDate, dateInDate2).compare(name, name2).result();
                }
            } else {
                // Type 1: same date-then-name ordering as types 2 to 4.
                val dateInDate = (o1 as AttendanceDataLegacy).plannedStartInDate
                val dateInDate2 = (o2 as AttendanceDataLegacy).plannedStartInDate
                val name: String
                if ((o1 as AttendanceDataLegacy).employee != null) {
                    name = (o1 as AttendanceDataLegacy).employee!!.name
                } else {
                    name = ""
                }
                val name2: String
                if ((o2 as AttendanceDataLegacy).employee != null) {
                    name2 = (o2 as AttendanceDataLegacy).employee!!.name
                } else {
                    name2 = ""
                }
                return comparison.compare(dateInDate, dateInDate2).compare(name, name2).result();
            }
        }
    }
}

// The width of the event counter at the start of Crashlytics event file names (the private
// CrashlyticsReportPersistence.EVENT_COUNTER_WIDTH, 10).
private const val EVENT_COUNTER_WIDTH = 10
