/*
 * Holds one vacation account type as a Realm record with an integer id, a name and a type string.
 * Each public getter and setter goes through the matching realmGet$ or realmSet$ method. A
 * Realm-managed proxy subclass overrides those accessors to read and write the stored row, while a
 * plain instance just uses the fields below.
 */
package com.dorvofen.ninetofiveapp.models.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvofen_ninetofiveapp_models_data_RVacationAccountTypeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Vacation type connected to the account to which the vacation request is made
 */
public class RVacationAccountType extends RealmObject
		implements com_dorvofen_ninetofiveapp_models_data_RVacationAccountTypeRealmProxyInterface
{
	/**
	 * Primary key, so each stored account type needs its own id; an unset int id is 0.
	 */
	@PrimaryKey
	private int id;
	private String name;
	private String type;

	/**
	 * Attaches the object context when Realm builds a managed proxy; for a plain new instance the
	 * check is false and nothing happens.
	 */
	public RVacationAccountType()
	{
		if (this instanceof RealmObjectProxy)
		{
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public int getId()
	{
		return realmGet$id();
	}

	public String getName()
	{
		return realmGet$name();
	}

	public String getType()
	{
		return realmGet$type();
	}

	@Override
	public int realmGet$id()
	{
		return id;
	}

	@Override
	public String realmGet$name()
	{
		return name;
	}

	@Override
	public String realmGet$type()
	{
		return type;
	}

	@Override
	public void realmSet$id(int id)
	{
		this.id = id;
	}

	@Override
	public void realmSet$name(String name)
	{
		this.name = name;
	}

	@Override
	public void realmSet$type(String type)
	{
		this.type = type;
	}

	public void setId(int id)
	{
		realmSet$id(id);
	}

	public void setName(String name)
	{
		realmSet$name(name);
	}

	public void setType(String type)
	{
		realmSet$type(type);
	}
}
