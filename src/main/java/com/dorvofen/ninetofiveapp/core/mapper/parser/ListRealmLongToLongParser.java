/*
 * Unwraps a RealmList of RealmLong objects into a new plain list of Long values in the same order;
 * a null or empty input gives an empty list, not null.
 */
package com.dorvofen.ninetofiveapp.core.mapper.parser;

import com.dorvofen.ninetofiveapp.core.mapper.AbstractParser;
import com.dorvofen.ninetofiveapp.models.data.RealmLong;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * class to convert Realm List array to Native Long array
 */
public class ListRealmLongToLongParser extends AbstractParser<RealmList<RealmLong>, List<Long>> {
  public final List<Long> convertToLongList(Object param) {
    RealmList<RealmLong> input = (RealmList<RealmLong>) param;
    List<Long> output = new ArrayList<Long>();
    if (input != null && input.size() > 0) {
      for (RealmLong x : input) {
        output.add(x.getValue());
      }
    }
    return output;
  }
}
