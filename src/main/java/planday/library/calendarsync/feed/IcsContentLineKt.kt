/*
 * Turns a UTF-8 ICS stream into a lazy sequence of lines. readContentLines joins folded
 * continuation lines into logical lines. parseLine splits each logical line into name, parameters
 * and raw value, using splitOnUnquoted for quote-aware splitting.
 */
package planday.library.calendarsync.feed

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

internal fun parseLine(raw: String): IcsLine? {
  // Null means the caller yields nothing for this line.
  if (raw.isBlank()) return null // blank lines ain't nothing even if invalid

  var separator = -1
  var inQuotes = false
  for (i in raw.indices) {
    // The first colon outside double quotes ends the name part, so a colon inside a quoted
    // parameter value does not split there.
    if (raw[i] == '"') inQuotes = !inQuotes else if (raw[i] == ':' && !inQuotes) {
      separator = i
      break
    }
  }
  if (separator < 0) return IcsUnreadableLine

  val propertyParts = raw.substring(0, separator).splitOnUnquoted(';')
  val name = propertyParts[0].trim().uppercase()
  if (name.isEmpty()) return IcsUnreadableLine

  val params = buildMap<String, String> {
    for (p in 1..<propertyParts.size) {
      val param = propertyParts[p]
      val equalsIndex = param.indexOf('=')
      // Skips parameters with an empty name or no '=' at all.
      if (equalsIndex <= 0) continue // no name or no '='

      val paramName = param.take(equalsIndex).trim().uppercase()
      // Only the first comma-separated value is kept, unquoted, so MEMBER="a","b" gives a;
      // putIfAbsent keeps the first of any repeated parameter name.
      val paramValue = param.substring(equalsIndex + 1)
        .splitOnUnquoted(',')[0]
        .trim()
        .removeSurrounding("\"")
      putIfAbsent(paramName, paramValue)
    }
  }

  return IcsContentLine(name, params, raw.substring(separator + 1))
}

internal fun String.splitOnUnquoted(separator: Char): List<String> {
  val parts = ArrayList<String>()
  val current = StringBuilder()
  var inQuotes = false
  for (c in this) {
    when {
      c == '"' -> {
        inQuotes = !inQuotes
        current.append(c)
      }

      c == separator && !inQuotes -> {
        parts.add(current.toString())
        current.setLength(0)
      }

      else -> current.append(c)
    }
  }
  // The final part is always added, so the result is never empty and propertyParts[0] is always
  // present.
  parts.add(current.toString())
  return parts
}

internal fun InputStream.readContentLines(): Sequence<IcsLine> = sequence {
  val myReader = BufferedReader(InputStreamReader(this@readContentLines, Charsets.UTF_8), 8192)
  var current: StringBuilder? = null
  var first = true // bom only on first lyne
  while (true) {
    var line = myReader.readLine() ?: break
    if (first) {
      // A byte-order mark can only lead the stream, so it is stripped from the first line only.
      line = line.removePrefix("\uFEFF")
      first = false
    }

    if (line.startsWith(' ') || line.startsWith('\t')) { // folded continuation line
      // A continuation line before any content line has nothing to join.
      if (current == null) yield(IcsUnreadableLine)
      else current.appendRange(line, 1, line.length) // remove first char
    } else {
      // A logical line is parsed only once the next unfolded line starts; the last one is flushed
      // after the loop.
      if (current != null) parseLine(current.toString())?.let { yield(it) }
      current = StringBuilder(line)
    }
  }
  if (current != null) parseLine(current.toString())?.let { yield(it) }
}
