/*
 * Converts a RealmDateTime into a TimeDateObject by delegating to the TimeDateObjectMapper
 * instance that MapperFactory caches; a null input returns null without touching the mapper.
 */
package com.dorvofen.ninetofiveapp.core.mapper.parser.realm;

import com.dorvofen.ninetofiveapp.core.mapper.AbstractParser;
import com.dorvofen.ninetofiveapp.core.mapper.MapperFactory;
import com.dorvofen.ninetofiveapp.models.data.RealmDateTime;
import com.dorvofen.ninetofiveapp.models.network.shift.TimeDateObject;
import com.dorvofen.ninetofiveapp.models.network.shift.TimeDateObjectMapper;

/**
 * class to convert RealmDateTime object to TimeDateObject
 */
public class RealmDateTimeToTimeDateParser extends AbstractParser<RealmDateTime, TimeDateObject> {
  public final Object convertToTimeDateObject(Object param) {
    RealmDateTime realmDateTime = (RealmDateTime) param;
    TimeDateObject retval = null;
    if (realmDateTime != null) {
      // If MapperFactory cannot create the mapper it returns null, and this call then throws a
      // NullPointerException.
      retval = ((TimeDateObjectMapper) MapperFactory.getInstance(TimeDateObjectMapper.class)).transform(
          realmDateTime);
    }
    return retval;

  }

}
