/*
 * Gson type adapter that reads a JSON array of numbers into a RealmList of RealmLong wrappers and
 * writes such a list back as a JSON array.
 */
package com.dorvofen.ninetofiveapp.core.mapper.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.dorvofen.ninetofiveapp.models.data.RealmLong;

import io.realm.RealmList;

import java.io.IOException;

public class RealmLongAdapter extends TypeAdapter {

  @Override public final Object read(JsonReader reader) throws IOException {
    RealmList<RealmLong> list = new RealmList<>();

    reader.beginArray();
    while (reader.hasNext()) {

      long value = reader.nextLong();
      list.add(new RealmLong(value));

    }
    reader.endArray();
    return list;
  }

  @Override public final void write(JsonWriter writer, Object o) throws IOException {
    RealmList<RealmLong> list = (RealmList<RealmLong>) o;
    if (list == null) {
      writer.nullValue();
      return;
    }

    writer.beginArray();
    for (RealmLong value : list) {
      // Null entries and values of zero or below are dropped on write, so reading [0, 5] and
      // writing it back gives [5].
      if (value != null && value.getValue() > 0) {
        writer.value(value.getValue());
      }
    }
    writer.endArray();
  }
}
