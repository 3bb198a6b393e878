/*
 * Wraps one Long in a Realm record whose value is also its primary key, so equal numbers map to
 * the same stored row. Access goes through realmGet$ and realmSet$ so a managed proxy can use the
 * database.
 */
package com.dorvofen.ninetofiveapp.models.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorvofen_ninetofiveapp_models_data_RealmLongRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class RealmLong extends RealmObject implements com_dorvofen_ninetofiveapp_models_data_RealmLongRealmProxyInterface
{

	@PrimaryKey
	private Long value;

	public RealmLong()
	{
		if (this instanceof RealmObjectProxy)
		{
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Injects the object context first, then writes through realmSet$ so a managed proxy stores
	 * the value in its row, not the plain field.
	 */
	public RealmLong(Long value)
	{
		if (this instanceof RealmObjectProxy)
		{
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		realmSet$value(value);
	}

	public Long getValue()
	{
		return realmGet$value();
	}

	@Override
	public Long realmGet$value()
	{
		return value;
	}

	@Override
	public void realmSet$value(Long value)
	{
		this.value = value;
	}

	public void setValue(Long value)
	{
		realmSet$value(value);
	}
}
