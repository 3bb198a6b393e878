/*
 * Holds the location of one stack frame.
 */
package planday.util.logger

data class LogInfo(
    val fileName: String?,
    val className: String?,
    val methodName: String?,
    val lineNumber: Int?
) {
    /**
     * Cuts the class name up to its first dot, so "a.b.C" becomes "b.C", and a name with no dot
     * stays whole.
     */
    override fun toString(): String {
        val formatClass = className?.run {
            substring(this.indexOf('.') + 1, this.length)
        }
        return "$formatClass:$methodName($lineNumber)"
    }
}
