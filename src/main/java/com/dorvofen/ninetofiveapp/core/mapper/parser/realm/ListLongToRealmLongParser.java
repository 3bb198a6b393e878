/*
 * Wraps each Long of a plain list in a new RealmLong and collects them into a new RealmList in the
 * same order; null or empty input yields an empty RealmList.
 */
package com.dorvofen.ninetofiveapp.core.mapper.parser.realm;

import com.dorvofen.ninetofiveapp.core.mapper.AbstractParser;
import com.dorvofen.ninetofiveapp.models.data.RealmLong;

import io.realm.RealmList;

import java.util.List;

/**
 * class to convert Long array to RealmLong list
 */
public class ListLongToRealmLongParser extends AbstractParser<List<Long>, RealmList<RealmLong>> {

  public final RealmList<RealmLong> convertToRealmLongList(Object param) {
    List<Long> input = (List<Long>) param;
    RealmList<RealmLong> output = new RealmList<RealmLong>();
    if (input != null && input.size() > 0) {
      for (Long x : input) {
        output.add(new RealmLong(x));
      }
    }
    return output;
  }

}
