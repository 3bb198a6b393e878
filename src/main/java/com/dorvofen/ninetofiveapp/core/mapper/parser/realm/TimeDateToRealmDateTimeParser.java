/*
 * Converts a TimeDateObject into a RealmDateTime through the TimeDateObjectMapper instance that
 * MapperFactory creates once and caches, so both conversion directions share one mapper object;
 * null input gives null.
 */
package com.dorvofen.ninetofiveapp.core.mapper.parser.realm;

import com.dorvofen.ninetofiveapp.core.mapper.AbstractParser;
import com.dorvofen.ninetofiveapp.core.mapper.MapperFactory;
import com.dorvofen.ninetofiveapp.models.data.RealmDateTime;
import com.dorvofen.ninetofiveapp.models.network.shift.TimeDateObject;
import com.dorvofen.ninetofiveapp.models.network.shift.TimeDateObjectMapper;

/**
 * Class to convert TimeDateObject to RealmDateTime object
 */
public class TimeDateToRealmDateTimeParser extends AbstractParser<TimeDateObject, RealmDateTime> {
  public final Object convertToRealmDateTime(Object param) {
    TimeDateObject timeDateObject = (TimeDateObject) param;
    RealmDateTime retval = null;
    // The mapper is looked up on each call, but after the first call it comes from the cache.
    if (timeDateObject != null) {
      retval = ((TimeDateObjectMapper) MapperFactory.getInstance(TimeDateObjectMapper.class)).transform(
          timeDateObject);
    }
    return retval;

  }

}
