/*
 * Starts background reloads of account data after login, mostly as Rx subscriptions on the IO
 * scheduler whose results are ignored. refreshLoginData resets the GDPR helper and requests portal
 * GDPR status. It then either fetches login-process data (auto login) or rebuilds local records
 * through resetLocalData, then loads the employee and queues locale work. Kept subscriptions share
 * one CompositeDisposable on this singleton.
 */
package com.dorvofen.ninetofiveapp.core.helper

import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.core.biz.AuthenticateService
import com.dorvofen.ninetofiveapp.core.biz.EmployeeSchemaService
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService
import com.dorvofen.ninetofiveapp.core.biz.PortalGDPRService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.business.GDPRHelper
import com.dorvofen.ninetofiveapp.core.database.DatabaseManager
import com.dorvofen.ninetofiveapp.core.database.repository.PermissionRepository
import com.dorvofen.ninetofiveapp.core.database.repository.global.PlandayDatabaseRepository
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.account.domain.usecase.RemoveAccountUseCase
import planday.util.logger.TLog
import unnamed.JobRunnable2

object LoginHelper: KoinComponent {
	
	/**
	 * Nothing in this object clears or disposes it, so it gains one entry per schema or employee
	 * fetch.
	 */
	private val disposables: CompositeDisposable = CompositeDisposable()
	private val removeAccountUseCase: RemoveAccountUseCase by inject()
	
	/**
	 * Updates the current account's global record and deletes every stored permission before the
	 * schema fetch; the !! calls throw if a repository is missing.
	 */
	@JvmStatic
	fun resetLocalData() {
		(DatabaseManager.getGlobalRepository(PlandayDatabaseRepository::class.java) as PlandayDatabaseRepository?)!!.createOrUpdateRecordForCurrentAccount()
		DatabaseManager.getRepository(PermissionRepository::class.java)!!.deleteAll()

		val basicInfo = BasicInfo.getInstance()
		if (basicInfo.profile != null && basicInfo.profile.portal != null) {
			val portalId = basicInfo.profile.portal.id
			// A null or non-positive portal id, such as 0, skips the schema request.
			if (portalId != null && portalId > 0) {
				// get employee schema
				val subscribe = (ServiceFactory.getInstance(EmployeeSchemaService::class.java) as EmployeeSchemaService?)!!
					.getEmployeeSchema(portalId)
					.subscribeOn(Schedulers.io())
					.observeOn(Schedulers.io())
					.subscribe({ employeeSchemas -> }) { throwable -> }
				disposables.add(subscribe)
			}
		}
	}

	@JvmStatic
	fun refreshLoginData(isAutoLogin: Boolean) {
		GDPRHelper.instance = null
		val portalGDPRService: PortalGDPRService? = ServiceFactory.getInstance(PortalGDPRService::class.java) as PortalGDPRService?
		if (portalGDPRService != null) {
			// Unlike the schema and employee fetches, this subscription is not added to
			// disposables and its errors are dropped.
			portalGDPRService.getPortalGDPRStatus(BasicInfo.getInstance().portalURL)
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.subscribe({ objects -> }) { throwable -> }
		}
		// A manual login resets and rebuilds local data instead of fetching login-process data.
		if (isAutoLogin) {
			val authService: AuthenticateService? = ServiceFactory.getInstance(AuthenticateService::class.java) as AuthenticateService?
			authService!!.getNeededDataForLoginProcess()
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.subscribe({ objects -> }) { throwable -> }
		} else {
			resetLocalData()
		}
		val employeeId = BasicInfo.getInstance().employeeId
		// Only fetched for a positive id, and unlike the other requests here its errors are
		// logged.
		if (employeeId != null && employeeId > 0) {
			val employeeService = ServiceFactory.getInstance(EmployeeService::class.java) as EmployeeService
			val subscribe = employeeService.fetchEmployeeById(employeeId)
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.subscribe({ employee -> }) { throwable -> TLog.logThrowable(throwable) }
			disposables.add(subscribe)
		}

		// update Locale config from server
		PlandayApplication.commonService.jobController.executeTask {
			// Runs through the job controller rather than Rx, with locale settings refreshed
			// before translations in one task.
			DataManager.getInstance().refreshLocaleSetting()
			DataManager.getInstance().refreshTranslationData()
		}
		// register this device's push token with the services (where Play services are available)
		PlandayApplication.commonService.jobController.let { it.executeTask(JobRunnable2(it, 0)) }
	}

	@JvmStatic
	fun removeAccountAsync(accountID: String) {
		// A new scope on each call, tied to no lifecycle; failures are logged rather than passed
		// to the caller.
		CoroutineScope(Dispatchers.IO).launch {
			try {
				removeAccountUseCase.execute(accountID)
			} catch (e: Exception) {
				TLog.logException(e)
			}
		}
	}
}
