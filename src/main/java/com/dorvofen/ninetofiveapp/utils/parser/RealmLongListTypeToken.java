/*
 * Subclassing TypeToken captures the full RealmList<RealmLong> type, which createGson registers
 * its adapter against.
 */
package com.dorvofen.ninetofiveapp.utils.parser;

import com.google.gson.reflect.TypeToken;
import com.dorvofen.ninetofiveapp.models.data.RealmLong;

import io.realm.RealmList;

class RealmLongListTypeToken extends TypeToken<RealmList<RealmLong>> {
}
