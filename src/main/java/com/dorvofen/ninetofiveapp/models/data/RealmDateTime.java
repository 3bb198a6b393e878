/*
 * Stores a date string paired with a value string as a Realm record keyed by the date. Gson maps
 * the JSON keys Date and Value onto the two fields, and the class is Serializable. Accessors route
 * through realmGet$ and realmSet$ so a managed proxy can use the database instead of the fields.
 */
package com.dorvofen.ninetofiveapp.models.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorvofen_ninetofiveapp_models_data_RealmDateTimeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Realm object storing a date and its value
 */
@RealmClass
public class RealmDateTime extends RealmObject implements Serializable,
		com_dorvofen_ninetofiveapp_models_data_RealmDateTimeRealmProxyInterface
{
	/**
	 * Filled from the JSON key Date; as primary key, two entries with the same date string map to
	 * one stored row.
	 */
	@SerializedName("Date")
	@PrimaryKey
	private String date;

	/**
	 * Filled from the JSON key Value.
	 */
	@SerializedName("Value")
	private String value;

	public RealmDateTime()
	{
		if (this instanceof RealmObjectProxy)
		{
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public String getDate()
	{
		return realmGet$date();
	}

	public String getValue()
	{
		return realmGet$value();
	}

	@Override
	public String realmGet$date()
	{
		return date;
	}

	@Override
	public String realmGet$value()
	{
		return value;
	}

	@Override
	public void realmSet$date(String date)
	{
		this.date = date;
	}

	@Override
	public void realmSet$value(String value)
	{
		this.value = value;
	}

	public void setDate(String date)
	{
		realmSet$date(date);
	}

	public void setValue(String value)
	{
		realmSet$value(value);
	}
}
