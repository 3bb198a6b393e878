package com.dorvofen.ninetofiveapp.models.network.response.payslip;

/**
 * Body of the payslip download-urls call (PayslipAPI.getPayslipsDownloadLink). The callers only
 * pass the Response around, so no field of the body is read yet.
 */
public class PayslipDownloadLinkResponse {
}
