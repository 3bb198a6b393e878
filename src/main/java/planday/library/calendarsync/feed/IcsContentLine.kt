/*
 * Holds one parsed ICS property: its upper-cased name, its parameters and its value as written.
 * unescapedValue decodes on demand: backslash n or N becomes a newline, and escaped backslash,
 * semicolon or comma becomes the bare character.
 */
package planday.library.calendarsync.feed

data class IcsContentLine(
  val name: String,
  val params: Map<String, String>,
  val rawValue: String,
) : IcsLine {

  val unescapedValue: String
    get() {
      if (!rawValue.contains('\\')) return rawValue

      val builder = StringBuilder(rawValue.length) // should not be bigger than original string
      var i = 0
      while (i < rawValue.length) {
        val c = rawValue[i]
        val next = rawValue.getOrNull(i + 1)
        // A backslash at the very end has no partner and is kept; unknown pairs such as \t are
        // copied through unchanged.
        if (c != '\\' || next == null) {
          builder.append(c)
          i++
        } else {
          when (next) {
            'n', 'N' -> builder.append('\n')
            '\\', ';', ',' -> builder.append(next)
            else -> {
              builder.append(c)
              builder.append(next)
            }
          }
          i += 2
        }
      }
      return builder.toString()
    }

}
