/*
 * Holds an amount and its unit as a Realm record with no primary key; RVacationRequestDate points
 * to it through its cost field. Getters and setters route through the realmGet$ and realmSet$
 * accessors, so a managed proxy can redirect them to the database.
 */
package com.dorvofen.ninetofiveapp.models.data;

import io.realm.RealmObject;
import io.realm.com_dorvofen_ninetofiveapp_models_data_RVacationCostRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Cost related to the request
 */
public class RVacationCost extends RealmObject
		implements com_dorvofen_ninetofiveapp_models_data_RVacationCostRealmProxyInterface
{
	/**
	 * Reads as 0 until set, while unit stays null until set.
	 */
	private float amount;
	private String unit;

	public RVacationCost()
	{
		if (this instanceof RealmObjectProxy)
		{
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public float getAmount()
	{
		return realmGet$amount();
	}

	public String getUnit()
	{
		return realmGet$unit();
	}

	@Override
	public float realmGet$amount()
	{
		return amount;
	}

	@Override
	public String realmGet$unit()
	{
		return unit;
	}

	@Override
	public void realmSet$amount(float amount)
	{
		this.amount = amount;
	}

	@Override
	public void realmSet$unit(String unit)
	{
		this.unit = unit;
	}

	public void setAmount(float amount)
	{
		realmSet$amount(amount);
	}

	public void setUnit(String unit)
	{
		realmSet$unit(unit);
	}
}
