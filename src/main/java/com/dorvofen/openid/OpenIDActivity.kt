/*
 * Runs an OpenID sign-in inside a web view using a PKCE code challenge and returns the resulting
 * tokens to the caller as an activity result. readIntentExtras builds the authorize URL and posts
 * it to the view model's codeResult, and initDataObserver's observer loads that URL in the web
 * view. The web view client intercepts the app's redirect URL and hands it to the view model. The
 * view model's result streams then drive error dialogs, analytics events and, on tokenResponse,
 * the final RESULT_OK with a parcelable that getAuthTokenResponse turns back into an
 * AuthTokenResponse.
 */
package com.dorvofen.openid

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import com.dorvofen.openid.viewmodel.OpenIDViewModel
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import com.dorvofen.ui.base.fragment.Event
import com.dorvofen.ui.base.fragment.observeDataEvent
import com.dorvofen.ui.custom.dialogs.AuthenticationUiUtils
import com.dorvofen.ui.custom.webview.CustomWebViewClient
import com.dorvofen.utils.CodeVerifierUtil
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModel
import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.shared.shared.authentication.data.response.AuthTokenResponse
import planday.shared.shared.authentication.data.response.AuthTokenResponseParcelable
import planday.util.logger.TLog

class OpenIDActivity : OpenIDWebViewActivity<BaseViewModelLegacy>() {

  /**
   * Resolved on first access through the viewModel delegate, with no thread guard, unlike
   * analyticsUseCaseLazy, which is synchronized.
   */
  private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) { getViewModel<OpenIDViewModel>() }

  /**
   * Fetched from the Koin scope the first time an event is logged, then shared by the web view
   * callbacks and the result observers.
   */
  val analyticsUseCaseLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<LogFirebaseAnalyticsEventUseCase>(qualifier = null, parameters = null) }
  val viewModel: OpenIDViewModel by viewModelLazy

  override val navigationIconRes: Int
    get() = R.drawable.ic_back_blue
  override val toolbarTitle: String
    get() = getString(R.string.Login)

  override fun readIntentExtras() {
    intent?.apply {
      // Missing extras become empty strings, and only the URL is checked, so an empty portal or
      // language is passed on as it is.
      val openIDUrl = getStringExtra("REQUEST_OPEN_ID_URL_KEY") ?: ""
      val openIDPortal = getStringExtra("REQUEST_OPEN_ID_PORTAL_KEY") ?: ""
      val webLanguage = getStringExtra("OPEN_ID_WEB_LANGUAGE") ?: ""
      // Without a URL the activity ends with RESULT_CANCELED before any PKCE pair is generated.
      if (TextUtils.isEmpty(openIDUrl)) {
        TLog.printWarning("Invalid OpenID URL")
        setResult(DEFAULT_RESULT)
        finish()
        return
      }

      viewModel.run {
        loading.value = true

        // The pair's first value, the verifier, is kept on the view model, and only the second
        // value, the challenge, goes into the URL.
        val result = CodeVerifierUtil.generatePkce()
        codeVerifier = result.first
        val codeChallenge = result.second
        // Wrapping the URL in an Event lets observeDataEvent in initDataObserver load it in the
        // web view.
        codeResult.value = Event(
          CodeVerifierUtil
            .buildAuthorizeUrl(
              openIDUrl = openIDUrl,
              portalUrl = openIDPortal,
              codeChallenge = codeChallenge,
              authenticationContextReference = null,
              defaultLanguageString = webLanguage
            )
        )
        loading.value = false
      }
    }
  }

  override fun createWebViewClient(): CustomWebViewClient {
    return CustomWebViewClient(object : CustomWebViewClient.WebViewStateListener {
      override fun handleUrl(view: WebView, url: String): Boolean {
        return when {
          // Returning true stops the web view from loading the redirect, and the view model
          // handles it instead; any other URL returns false, so the web view loads it while
          // progress shows.
          url.startsWith("exampleapp://auth") -> {
            viewModel.handleRedirectUrl(url)
            true
          }
          else -> {
            showProgress()
            false
          }
        }
      }

      override fun onLoadError(url: String, shouldLogEvent: Boolean) {
        analyticsUseCaseLazy.value.logEvent(AnalyticsEventEntity.Login.PortalWebLogin(shouldLogEvent))
      }

      override fun onPageStarted() {
        // Pull-to-refresh stays disabled while a page loads and is re-enabled in onPageFinished.
        swipeRefreshLayout.isEnabled = false
        showProgress()
      }

      override fun onPageFinished() {
        hideProgress()
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.isEnabled = true
      }
    })
  }

  override fun initDataObserver() {
    viewModel.codeResult.observeDataEvent(this) {
      TLog.printVerbose("OPENID_LOAD_URL = $it")
      webView.loadUrl(it)
    }
    viewModel.exchangeResult.observeDataEvent(this) {
      TLog.printVerbose("OpenID PROCESS RESULT : $it")
      // Zero means success, so no dialog appears and PortalLogin(true) is logged; a code such as 3
      // is shown in the error dialog and logged as PortalLogin(false).
      if (it != 0) {
        AuthenticationUiUtils.showErrorDialog(this, it, null)
      }
      analyticsUseCaseLazy.value.logEvent(AnalyticsEventEntity.Login.PortalLogin(it == 0))
    }
    // This path only logs the failure and shows no dialog.
    viewModel.exchangeError.observeDataEvent(this) {
      analyticsUseCaseLazy.value.logEvent(AnalyticsEventEntity.Login.PortalLogin(false))
    }
    viewModel.loading.observe(this) { if (it) showProgress() else hideProgress() }
    // A token response ends the activity with RESULT_OK; callers read the extra with
    // getAuthTokenResponse.
    viewModel.tokenResponse.observeDataEvent(this) {
      setResult(
        Activity.RESULT_OK,
        Intent().apply {
          putExtra(
            "OPEN_ID_RETURNED_DATA",
            AuthTokenResponseParcelable(
              idToken = it.idToken,
              accessToken = it.accessToken,
              expiresIn = it.expiresIn,
              tokenType = it.tokenType,
              refreshToken = it.refreshToken,
              platformAccessToken = it.platformAccessToken,
              expirationTimestamp = it.expirationTimestamp,
            ),
          )
        },
      )
      finish()
    }
  }

  override fun onRetry() {
    if (emptyStateImage.isShown) {
      emptyStateImage.visibility = View.GONE
    }
    webView.reload()
  }

  override fun prepareViewModel() {
  }

  companion object {
    const val DEFAULT_RESULT: Int = Activity.RESULT_CANCELED

    /**
     * Throws IllegalStateException when the extra is absent, as for a result set through
     * DEFAULT_RESULT.
     */
    fun getAuthTokenResponse(data: Intent): AuthTokenResponse {
      val parcelable =
        checkNotNull(data.getParcelableExtra<AuthTokenResponseParcelable>("OPEN_ID_RETURNED_DATA")) { "No auth token response found in intent" }
      return AuthTokenResponse(
        idToken = parcelable.idToken,
        accessToken = parcelable.accessToken,
        expiresIn = parcelable.expiresIn,
        tokenType = parcelable.tokenType,
        refreshToken = parcelable.refreshToken,
        platformAccessToken = parcelable.platformAccessToken,
      )
    }
  }
}
