/*
 * Declares the Retrofit endpoints for punch-clock approvals: a GET listing approvals still
 * awaiting a decision and a POST approving one approval.
 */
package planday.repository.approveshifts.network

import planday.repository.approveshifts.network.model.PunchClockApprovalsAwaitingResponse
import planday.repository.approveshifts.network.model.PunchclockApprovalApproveRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ApproveShiftsAPI {
	/**
	 * Returns the parsed body directly, so a non-success HTTP status surfaces as a thrown
	 * exception.
	 */
	@GET("punchclock/admin/v1/approvals/awaiting")
	suspend fun getAwaitingApprovals(): PunchClockApprovalsAwaitingResponse

	/**
	 * Returns Response<Unit>, so callers must check the status code themselves.
	 */
	@POST("punchclock/admin/v1/approvals/approve/{id}")
	suspend fun approve(@Path("id") approvalId: Long, @Body punchclockApprovalApproveRequest: PunchclockApprovalApproveRequest): Response<Unit>
}
