/*
 * Runs an OpenID user confirmation in a WebView and reports the outcome to the launching screen as
 * an activity result. readIntentExtras stores the URL, portal and language, and prepareViewModel
 * needs them already read. prepareViewModel asks ConfirmUserViewModel for user info. The
 * authorizationUrl event that follows is loaded into the WebView, and the web client returns
 * RESULT_OK once navigation reaches the app's auth scheme. Missing URL or portal ends with
 * RESULT_CANCELED, while a userInfoError event offers a retry that clears the empty state and
 * calls prepareViewModel again.
 */
package com.dorvofen.openid

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvofen.openid.viewmodel.ConfirmUserViewModel
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import com.dorvofen.ui.base.fragment.observeDataEvent
import com.dorvofen.ui.custom.webview.CustomWebViewClient
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase

class ConfirmUserActivity : OpenIDWebViewActivity<BaseViewModelLegacy>() {
    private val viewModel: ConfirmUserViewModel by viewModel()

    private val analyticsUseCase: LogFirebaseAnalyticsEventUseCase by inject()

    /**
     * Read from the intent and set to 20 when the extra is absent, which is always the case for
     * launches through startConfirmAccount. toolbarTitle compares it against 20.
     */
    private var confirmRequest: Int? = null
    private var url: String? = null
    private var portal: String? = null
    private var language: String? = null

    companion object {
        /**
         * Returned when the required extras are missing, so the caller sees a cancel rather than a
         * success.
         */
        private const val DEFAULT_RESULT = Activity.RESULT_CANCELED

        /**
         * Opens the confirmation for the given OpenID base URL, portal and web language through
         * launcher; the extras are the ones readIntentExtras reads.
         */
        fun startConfirmAccount(
            context: Context,
            launcher: ActivityResultLauncher<Intent>,
            openIDBaseUrl: String,
            portalUrl: String,
            locale: String
        ) {
            launcher.launch(
                Intent(context, ConfirmUserActivity::class.java)
                    .putExtra("REQUEST_OPEN_ID_URL_KEY", openIDBaseUrl)
                    .putExtra("REQUEST_OPEN_ID_PORTAL_KEY", portalUrl)
                    .putExtra("OPEN_ID_WEB_LANGUAGE", locale)
            )
        }
    }

    override val navigationIconRes get() = R.drawable.close
    /**
     * Null, before readIntentExtras runs, gives an empty title. A value of 20 picks the
     * contract-sign header, and any other value, such as 10, picks the secure-document header.
     */
    override val toolbarTitle get() = confirmRequest?.let {
        if (it == 20) getString(R.string.ContractSignPasswordHeader)
        else getString(R.string.SecureDocumentPasswordHeader)
    } ?: ""

    override fun createWebViewClient() = CustomWebViewClient(object :
        CustomWebViewClient.WebViewStateListener {
        // Load failures are only logged to analytics with the certificate flag. The page, progress
        // and refresh state are left as they are.
        override fun onLoadError(url: String, certificateError: Boolean) {
            analyticsUseCase.logEvent(AnalyticsEventEntity.Login.PortalWebLogin(certificateError))
        }

        override fun onPageStarted() {
            showProgress()
        }

        override fun onPageFinished() {
            hideProgress()
            // Also stops the pull-to-refresh spinner in case the load was started by a swipe.
            swipeRefreshLayout.isRefreshing = false
        }

        // A redirect to the app's auth scheme completes the confirmation.
        override fun handleUrl(view: WebView, url: String): Boolean {
            // Any other URL returns false, so the WebView loads it itself. The spinner stays up
            // until onPageFinished hides it.
            return if (!url.startsWith("exampleapp://auth")) {
                showProgress()
                false
            } else {
                // The result Intent carries no data, so the caller learns only that confirmation
                // succeeded, not anything from the redirect URL.
                setResult(Activity.RESULT_OK, Intent())
                finish()
                finish()
                true
            }
        }
    })

    override fun initDataObserver() {
        viewModel.apply {
            authorizationUrl.observeDataEvent(this@ConfirmUserActivity) {
                it?.let { url ->
                    webView.loadUrl(url)
                    // Swipe-to-refresh is turned off while the authorization page is shown, and
                    // only the error path below turns it back on.
                    swipeRefreshLayout.isEnabled = false
                }
            }

            userInfoError.observeDataEvent(this@ConfirmUserActivity) {
                // Only an explicit true reacts, so false or null events do nothing. Cancel merely
                // dismisses the dialog, which leaves the empty-state image shown and swipe refresh
                // enabled.
                if (it == true) {
                    MaterialAlertDialogBuilder(this@ConfirmUserActivity)
                        .setTitle(R.string.GenericErrorTitle)
                        .setMessage(R.string.GeneralErrorDetails)
                        .setPositiveButton(R.string.WebViewLoading_TryAgain) { _, _ -> onRetry() }
                        .setNegativeButton(R.string.Cancel) { _, _ -> }
                        .setCancelable(false)
                        .show()
                    if (!emptyStateImage.isShown) {
                        emptyStateImage.isVisible = true
                    }
                    swipeRefreshLayout.isEnabled = true
                }
            }

            // This uses a plain observe, unlike the two event observers above, and each emission
            // restarts the flow through onRetry.
            submitEvent.observe(this@ConfirmUserActivity) {
                onRetry()
            }
        }
    }

    override fun onRetry() {
        // Hides the error image before reloading so it does not linger once a new page loads.
        if (emptyStateImage.isShown) {
            emptyStateImage.isGone = true
        }
        prepareViewModel()
    }

    override fun readIntentExtras() {
        intent?.let {
            confirmRequest = it.getIntExtra("REQUEST_OPEN_ID_CONFIRM", 20)
            url = it.getStringExtra("REQUEST_OPEN_ID_URL_KEY")
            portal = it.getStringExtra("REQUEST_OPEN_ID_PORTAL_KEY")
            language = it.getStringExtra("OPEN_ID_WEB_LANGUAGE")
        }
    }

    override fun prepareViewModel() {
        // Language may be null and is passed on as is; only url and portal are required. The let
        // calls re-read the mutable properties into non-null locals.
        if (url.isNullOrEmpty() || portal.isNullOrEmpty()) {
            setResult(DEFAULT_RESULT)
            finish()
        } else {
            url?.let { url ->
                portal?.let { portal ->
                    viewModel.getUserInfo(url, portal, language)
                }
            }
        }
    }
}
