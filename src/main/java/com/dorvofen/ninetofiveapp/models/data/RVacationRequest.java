/*
 * Holds one vacation request as a Realm record keyed by a boxed Long id: its notes, status, two
 * Long values and a list of requested dates. The string constants give the stored field names for
 * building Realm queries. Every public getter and setter delegates to the realmGet$ or realmSet$
 * accessor of the same field, so a managed proxy can override the accessor to reach the stored
 * row. The date list links this request to RVacationRequestDate rows.
 */
package com.dorvofen.ninetofiveapp.models.data;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorvofen_ninetofiveapp_models_data_RVacationRequestRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A Vacation Request
 */
@RealmClass
public class RVacationRequest extends RealmObject
		implements com_dorvofen_ninetofiveapp_models_data_RVacationRequestRealmProxyInterface
{
	/**
	 * Each constant spells a field name below exactly, so renaming a field means changing its
	 * constant too; status and id have no constant.
	 */
	public static final String APPROVAL_NOTE = "approval_note";
	public static final String REQUESTED = "requested";
	public static final String REQUESTED_DATES = "requested_dates";
	public static final String REQUEST_NOTE = "request_note";
	public static final String STATUS_LAST_MODIFIED = "status_last_modified";

	private String approval_note;
	/**
	 * Boxed, so the key reads null until setId is called.
	 */
	@PrimaryKey
	private Long id;
	private String request_note;
	private Long requested;
	/**
	 * Linked RVacationRequestDate rows; since each row is keyed by its date, two requests holding
	 * the same date refer to one stored row.
	 */
	private RealmList<RVacationRequestDate> requested_dates;
	private String status;
	private Long status_last_modified;

	/**
	 * On a managed proxy this injects the Realm object context before any accessor runs; on a
	 * plain instance it does nothing.
	 */
	public RVacationRequest()
	{
		if (this instanceof RealmObjectProxy)
		{
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public String getApproval_note()
	{
		return realmGet$approval_note();
	}

	public Long getId()
	{
		return realmGet$id();
	}

	public String getRequest_note()
	{
		return realmGet$request_note();
	}

	public Long getRequested()
	{
		return realmGet$requested();
	}

	public RealmList<RVacationRequestDate> getRequested_dates()
	{
		return realmGet$requested_dates();
	}

	public String getStatus()
	{
		return realmGet$status();
	}

	public Long getStatus_last_modified()
	{
		return realmGet$status_last_modified();
	}

	@Override
	public String realmGet$approval_note()
	{
		return approval_note;
	}

	@Override
	public Long realmGet$id()
	{
		return id;
	}

	@Override
	public String realmGet$request_note()
	{
		return request_note;
	}

	@Override
	public Long realmGet$requested()
	{
		return requested;
	}

	/**
	 * Raw RealmList to match the proxy interface; getRequested_dates gives callers the typed list.
	 */
	@Override
	public RealmList realmGet$requested_dates()
	{
		return requested_dates;
	}

	@Override
	public String realmGet$status()
	{
		return status;
	}

	@Override
	public Long realmGet$status_last_modified()
	{
		return status_last_modified;
	}

	@Override
	public void realmSet$approval_note(String approval_note)
	{
		this.approval_note = approval_note;
	}

	@Override
	public void realmSet$id(Long id)
	{
		this.id = id;
	}

	@Override
	public void realmSet$request_note(String request_note)
	{
		this.request_note = request_note;
	}

	@Override
	public void realmSet$requested(Long requested)
	{
		this.requested = requested;
	}

	/**
	 * Accepts a raw list; setRequested_dates is the typed entry point that limits elements to
	 * RVacationRequestDate.
	 */
	@Override
	public void realmSet$requested_dates(RealmList requested_dates)
	{
		this.requested_dates = requested_dates;
	}

	@Override
	public void realmSet$status(String status)
	{
		this.status = status;
	}

	@Override
	public void realmSet$status_last_modified(Long status_last_modified)
	{
		this.status_last_modified = status_last_modified;
	}

	public void setApproval_note(String approval_note)
	{
		realmSet$approval_note(approval_note);
	}

	public void setId(Long id)
	{
		realmSet$id(id);
	}

	public void setRequest_note(String request_note)
	{
		realmSet$request_note(request_note);
	}

	public void setRequested(Long requested)
	{
		realmSet$requested(requested);
	}

	public void setRequested_dates(RealmList<RVacationRequestDate> requested_dates)
	{
		realmSet$requested_dates(requested_dates);
	}

	public void setStatus(String status)
	{
		realmSet$status(status);
	}

	public void setStatus_last_modified(Long status_last_modified)
	{
		realmSet$status_last_modified(status_last_modified);
	}
}
