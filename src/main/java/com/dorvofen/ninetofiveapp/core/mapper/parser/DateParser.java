/*
 * Parses minute-precision date-time text in the device's default locale and wraps it in a
 * RealmDateTime whose date field holds the epoch milliseconds in a /Date(...)/ wrapper, next to
 * the original text.
 */
package com.dorvofen.ninetofiveapp.core.mapper.parser;

import android.text.TextUtils;

import com.dorvofen.ninetofiveapp.models.data.RealmDateTime;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import planday.util.logger.TLog;

public class DateParser {
  public static Date parseDate(String date) {
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault());
    Date result = null;
    try {
      result = df.parse(date);
    } catch (ParseException e) {
      TLog.logException(e);
    }
    return result;
  }

  public static RealmDateTime toRealmDateTime(String date) {
    // Null or empty text, and text that fails to parse, both give null.
    if (TextUtils.isEmpty(date)) {
      return null;
    }

    Date d = parseDate(date);

    if (d == null) {
      return null;
    }

    RealmDateTime dateTime = new RealmDateTime();
    dateTime.setDate("/Date(" + d.getTime() + ")/");
    dateTime.setValue(date);
    return dateTime;
  }
}
