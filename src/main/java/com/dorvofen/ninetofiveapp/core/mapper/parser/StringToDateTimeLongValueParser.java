/*
 * Turns a date or date-time string into epoch milliseconds, returned as a boxed Long, choosing the
 * pattern by whether the text contains a colon.
 */
package com.dorvofen.ninetofiveapp.core.mapper.parser;

import com.dorvofen.ninetofiveapp.core.mapper.AbstractParser;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * class to convert DateTime as text to DateTime milliseconds in Long
 */
public class StringToDateTimeLongValueParser extends AbstractParser<String, Long> {

  public final Object convertToTimeMillis(Object params){
    String temp = (String)params;
    Long millis=0L;
    if(PlandayUtils.isNonEmptyText(temp)){
      try {
        DateFormat format;
        // For example 2020-01-05 takes the date-only pattern and becomes midnight in the default
        // time zone; text that fails to parse leaves the result at 0.
        if (temp.contains(":")) {
          format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        } else {
          format = new SimpleDateFormat("yyyy-MM-dd");
        }
        Date date = format.parse(temp);
        millis = date.getTime();
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }

    return millis;
  }

}
