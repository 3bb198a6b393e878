/*
 * Holds one stored database entry as a Realm record keyed by its file name, with a portal name, a
 * basic info string, two long timestamps and a deleted flag. String constants give the stored
 * field names for Realm queries. Every public getter and setter delegates to the realmGet$ or
 * realmSet$ accessor of the same field, so a managed proxy can read and write the row. The deleted
 * flag marks an entry as deleted while its row stays stored.
 */
package com.dorvofen.ninetofiveapp.models.data.global;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorvofen_ninetofiveapp_models_data_global_RPlandayDatabaseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class RPlandayDatabase extends RealmObject
		implements com_dorvofen_ninetofiveapp_models_data_global_RPlandayDatabaseRealmProxyInterface
{

	/**
	 * Equals the class's simple name, used as the table name.
	 */
	public static final String TABLE_NAME = "RPlandayDatabase";

	public static final String BASIC_INFO_STRING = "basicInfoString";
	public static final String FILE_NAME = "fileName";
	public static final String PORTAL_NAME = "portalName";
	public static final String LAST_LOGIN = "lastLogin";
	public static final String ADDED_TIME = "addedTime";
	/**
	 * Field name is isDeleted, though the Java accessors are isDeleted() and setDeleted().
	 */
	public static final String IS_DELETED = "isDeleted";

	private String basicInfoString;
	/**
	 * Primary key: each file name has at most one stored entry.
	 */
	@PrimaryKey
	private String fileName;
	private String portalName;
	/**
	 * Primitive longs read 0 until set, so 0 means never recorded.
	 */
	private long lastLogin;//Timestamp of last login
	private long addedTime;//Timestamp of the added time
	private boolean isDeleted;//if this entry is deleted

	public RPlandayDatabase()
	{
		if (this instanceof RealmObjectProxy)
		{
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public String getBasicInfoString()
	{
		return realmGet$basicInfoString();
	}

	public String getFileName()
	{
		return realmGet$fileName();
	}

	public String getPortalName()
	{
		return realmGet$portalName();
	}

	public long getLastLogin()
	{
		return realmGet$lastLogin();
	}

	public long getAddedTime()
	{
		return realmGet$addedTime();
	}

	public boolean isDeleted()
	{
		return realmGet$isDeleted();
	}

	@Override
	public long realmGet$addedTime()
	{
		return addedTime;
	}

	@Override
	public String realmGet$basicInfoString()
	{
		return basicInfoString;
	}

	@Override
	public String realmGet$fileName()
	{
		return fileName;
	}

	@Override
	public boolean realmGet$isDeleted()
	{
		return isDeleted;
	}

	@Override
	public long realmGet$lastLogin()
	{
		return lastLogin;
	}

	@Override
	public String realmGet$portalName()
	{
		return portalName;
	}

	@Override
	public void realmSet$addedTime(long addedTime)
	{
		this.addedTime = addedTime;
	}

	@Override
	public void realmSet$basicInfoString(String basicInfoString)
	{
		this.basicInfoString = basicInfoString;
	}

	@Override
	public void realmSet$fileName(String fileName)
	{
		this.fileName = fileName;
	}

	@Override
	public void realmSet$isDeleted(boolean isDeleted)
	{
		this.isDeleted = isDeleted;
	}

	@Override
	public void realmSet$lastLogin(long lastLogin)
	{
		this.lastLogin = lastLogin;
	}

	@Override
	public void realmSet$portalName(String portalName)
	{
		this.portalName = portalName;
	}

	public void setBasicInfoString(String basicInfoString)
	{
		realmSet$basicInfoString(basicInfoString);
	}

	public void setFileName(String fileName)
	{
		realmSet$fileName(fileName);
	}

	public void setPortalName(String portalName)
	{
		realmSet$portalName(portalName);
	}

	public void setLastLogin(long lastLogin)
	{
		realmSet$lastLogin(lastLogin);
	}

	public void setAddedTime(long addedTime)
	{
		realmSet$addedTime(addedTime);
	}

	/**
	 * Writes the isDeleted field; a new entry reads false until this is called.
	 */
	public void setDeleted(boolean deleted)
	{
		realmSet$isDeleted(deleted);
	}
}
