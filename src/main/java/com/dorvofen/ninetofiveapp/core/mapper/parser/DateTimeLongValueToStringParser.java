package com.dorvofen.ninetofiveapp.core.mapper.parser;

import com.dorvofen.ninetofiveapp.core.mapper.AbstractParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * class to convert DateTime milliseconds in Long to DateTime as text. It is the reverse of
 * StringToDateTimeLongValueParser, in the default time zone: the full form is
 * "yyyy-MM-dd'T'HH:mm:ss", the date form "yyyy-MM-dd". A null value gives null. Written from its
 * callers (the availability, booking intention and pay rate mappers).
 */
public class DateTimeLongValueToStringParser extends AbstractParser<Long, String> {

  /**
   * Milliseconds as date and time text, e.g. "2020-03-05T14:30:00".
   */
  public final Object convertToString(Object params) {
    Long millis = (Long) params;
    if (millis == null) {
      return null;
    }
    return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date(millis));
  }

  /**
   * The same text as convertToString.
   */
  public final Object convertFromTimeMillis(Object params) {
    return convertToString(params);
  }

  /**
   * Milliseconds as the day only, e.g. "2020-03-05".
   */
  public final String convertToDateString(Long millis) {
    if (millis == null) {
      return null;
    }
    return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
  }
}
