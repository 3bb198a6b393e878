/*
 * Holds one requested date of a vacation request as a Realm record keyed by the date, with an
 * account id, a duration string and a linked RVacationCost. Getters and setters pass through the
 * realmGet$ and realmSet$ accessors so a managed proxy can read and write the stored row.
 * RVacationRequest collects these rows in its requested_dates list.
 */
package com.dorvofen.ninetofiveapp.models.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorvofen_ninetofiveapp_models_data_RVacationRequestDateRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The request date for the vacation
 */
@RealmClass
public class RVacationRequestDate extends RealmObject
		implements com_dorvofen_ninetofiveapp_models_data_RVacationRequestDateRealmProxyInterface
{
	/**
	 * Field name of account_id for Realm queries; it must match the field spelling.
	 */
	public static final String ACCOUNT_ID = "account_id";

	private Long account_id;
	/**
	 * Link to a separate RVacationCost row; null when no cost is set.
	 */
	private RVacationCost cost;
	/**
	 * Primary key: across the whole table each date value identifies one row, whichever request
	 * lists it.
	 */
	@PrimaryKey
	private Long date;
	private String duration;

	public RVacationRequestDate()
	{
		if (this instanceof RealmObjectProxy)
		{
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public Long getAccount_id()
	{
		return realmGet$account_id();
	}

	public RVacationCost getCost()
	{
		return realmGet$cost();
	}

	public Long getDate()
	{
		return realmGet$date();
	}

	public String getDuration()
	{
		return realmGet$duration();
	}

	@Override
	public Long realmGet$account_id()
	{
		return account_id;
	}

	@Override
	public RVacationCost realmGet$cost()
	{
		return cost;
	}

	@Override
	public Long realmGet$date()
	{
		return date;
	}

	@Override
	public String realmGet$duration()
	{
		return duration;
	}

	@Override
	public void realmSet$account_id(Long account_id)
	{
		this.account_id = account_id;
	}

	@Override
	public void realmSet$cost(RVacationCost cost)
	{
		this.cost = cost;
	}

	@Override
	public void realmSet$date(Long date)
	{
		this.date = date;
	}

	@Override
	public void realmSet$duration(String duration)
	{
		this.duration = duration;
	}

	public void setAccount_id(Long account_id)
	{
		realmSet$account_id(account_id);
	}

	public void setCost(RVacationCost cost)
	{
		realmSet$cost(cost);
	}

	public void setDate(Long date)
	{
		realmSet$date(date);
	}

	public void setDuration(String duration)
	{
		realmSet$duration(duration);
	}
}
