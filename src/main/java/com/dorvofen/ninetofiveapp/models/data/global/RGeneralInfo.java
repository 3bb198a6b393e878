/*
 * Holds a string of basic info under an Integer id as a Realm record, with constants naming the
 * table and its fields for queries. Getters and setters go through realmGet$ and realmSet$ so a
 * managed proxy can reach the stored row.
 */
package com.dorvofen.ninetofiveapp.models.data.global;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorvofen_ninetofiveapp_models_data_global_RGeneralInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class RGeneralInfo extends RealmObject
		implements com_dorvofen_ninetofiveapp_models_data_global_RGeneralInfoRealmProxyInterface
{

	/**
	 * Equals the class's simple name, used as the table name.
	 */
	public static final String TABLE_NAME = "RGeneralInfo";

	/**
	 * Query field names; each must match its field's spelling exactly.
	 */
	public static final String ID = "id";
	public static final String BASIC_INFO = "basicInfo";

	@PrimaryKey
	private Integer id;

	private String basicInfo;

	public RGeneralInfo()
	{
		if (this instanceof RealmObjectProxy)
		{
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public String getBasicInfo()
	{
		return realmGet$basicInfo();
	}

	public Integer getId()
	{
		return realmGet$id();
	}

	@Override
	public String realmGet$basicInfo()
	{
		return basicInfo;
	}

	@Override
	public Integer realmGet$id()
	{
		return id;
	}

	@Override
	public void realmSet$basicInfo(String basicInfo)
	{
		this.basicInfo = basicInfo;
	}

	@Override
	public void realmSet$id(Integer id)
	{
		this.id = id;
	}

	public void setBasicInfo(String basicInfo)
	{
		realmSet$basicInfo(basicInfo);
	}

	public void setId(Integer id)
	{
		realmSet$id(id);
	}
}
