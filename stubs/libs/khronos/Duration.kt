// Stand-in for Khronos (package khronos): an amount of one calendar field, written from the app's calls, not the real library.
package khronos

/** [value] units of the java.util.Calendar field [unit] (for example Calendar.DATE, 1 is one day). */
class Duration(internal val unit: Int, internal val value: Int)
