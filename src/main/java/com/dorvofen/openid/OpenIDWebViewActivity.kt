/*
 * Sets up a WebView screen for OpenID sign-in and leaves the page-specific parts to subclasses.
 * onCreate runs once per creation and in a fixed order: theme, layout, WebView reset and settings,
 * client and JavaScript bridges, toolbar, intent extras, then observers. Pull-to-refresh reloads
 * through prepareViewModel, and showProgress and hideProgress drive the same spinner. Resources
 * come through a locale-aware AppCompat delegate. A stop flag records whether the app lost the
 * foreground.
 */
package com.dorvofen.openid

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.LocaleChangerAppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.franmontiel.localechanger.utils.ActivityRecreationHelper
import com.dorvofen.ui.base.fragment.BaseFragmentLegacy
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import com.dorvofen.ui.custom.webview.WebViewOpenIDJavaScriptInterface

import java.util.Locale

/**
 * Subclasses supply the toolbar title and icon, the WebViewClient, view-model loading, intent
 * parsing and observers, and onCreate calls each of them once.
 */
abstract class OpenIDWebViewActivity<T : BaseViewModelLegacy> : AppCompatActivity() {

    /**
     * Set only by onStop when another package's activity tops the first running task, and cleared
     * again by onResume.
     */
    private var wasStopped = false

    /**
     * These lateinit views are assigned in onCreate, so reading them before that throws
     * UninitializedPropertyAccessException.
     */
    @VisibleForTesting
    lateinit var webView: WebView

    @VisibleForTesting
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @VisibleForTesting
    lateinit var emptyStateImage: ImageView
    /**
     * Nullable because the layout lookup may find no toolbar, and every use below is guarded.
     */
    protected var toolbar: Toolbar? = null

    private var localeDelegate: LocaleChangerAppCompatDelegate? = null

    /**
     * Read twice in onCreate, the second time after readIntentExtras, so the title may depend on
     * the intent.
     */
    protected abstract val toolbarTitle: String?

    protected abstract val navigationIconRes: Int

    /**
     * Also runs on every pull-to-refresh gesture.
     */
    abstract fun prepareViewModel()

    /**
     * Called before super.onCreate, so a theme set here is in place before the layout inflates.
     */
    open fun applyTheme() {}

    abstract fun initDataObserver()

    open fun onRetry() {}

    protected abstract fun createWebViewClient(): WebViewClient

    /**
     * One listener instance is shared by both JavaScript bridges, so calls through either name
     * reach the same callback.
     */
    private val webViewEventListener = object : WebViewOpenIDJavaScriptInterface.OpenIDEventListener {
        override fun onAuthDataReceived(
            externalAuthenticationData: String,
            currentLocaleName: String
        ) {
        }
    }

    /**
     * Creates the wrapper on the first call and returns that same instance afterwards, so
     * AppCompat works with one delegate for the activity's lifetime; the cast cannot fail because
     * the field was just assigned.
     */
    override fun getDelegate(): AppCompatDelegate {
        if (localeDelegate == null) {
            localeDelegate = LocaleChangerAppCompatDelegate(super.getDelegate())
        }
        return (localeDelegate) as LocaleChangerAppCompatDelegate
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_id)
        swipeRefreshLayout = findViewById(R.id.open_id_pull_to_refresh)
        // setWebContentsDebuggingEnabled is process-wide, so passing false turns off remote
        // inspection for every WebView in the app.
        val isDebug: Boolean = false
        WebView.setWebContentsDebuggingEnabled(isDebug)
        webView = findViewById(R.id.wv_content)
        webView.requestFocus()
        // Cache, form data, history and all cookies are wiped so each sign-in starts with no
        // earlier session; the null callback means cookie removal finishes asynchronously without
        // notice.
        webView.clearCache(true)
        webView.clearFormData()
        webView.clearHistory()
        CookieManager.getInstance().removeAllCookies(null)
        val webSettings: WebSettings = webView.getSettings()
        // JavaScript and DOM storage must be on for the sign-in pages and the Android bridges,
        // while the web database stays off.
        webSettings.setJavaScriptEnabled(true)
        webSettings.domStorageEnabled = true
        // Pages always load from the network.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.databaseEnabled = false
        val brand: String = Build.BRAND
        val manufacturer: String = Build.MANUFACTURER
        val deviceSdk: Int = Build.VERSION.SDK_INT
        // Lowercasing with Locale.US keeps the match independent of the device language; for
        // example, manufacturer "OPPO" becomes "oppo" and matches by substring.
        val lowercaseBrand: String = brand.lowercase(Locale.US)
        val lowercaseManufacturer: String = manufacturer.lowercase(Locale.US)
        for (workaroundBrand in DARK_MODE_WORKAROUND_BRANDS) {
            if (lowercaseBrand.contains(workaroundBrand) || lowercaseManufacturer.contains(workaroundBrand)) {
                // Suppress re-coloring of web content
                if (deviceSdk >= 33) {
                    webSettings.setAlgorithmicDarkeningAllowed(false)
                } else if (deviceSdk >= 29) {
                    webSettings.setForceDark(WebSettings.FORCE_DARK_OFF)
                }
                break
            }
        }
        WebView.setWebContentsDebuggingEnabled(isDebug)


        webView.setVerticalScrollBarEnabled(false)
        webView.setHorizontalScrollBarEnabled(false)
        val webViewClient = createWebViewClient()
        webView.setWebViewClient(webViewClient)
        // The spinner shown by this gesture stays up until hideProgress is called.
        swipeRefreshLayout.setOnRefreshListener { prepareViewModel() }
        // Two separate bridge objects are exposed, under "window.Android" and "Android", so page
        // scripts may use either name.
        webView.addJavascriptInterface(WebViewOpenIDJavaScriptInterface(webViewEventListener),"window.Android")
        webView.addJavascriptInterface(WebViewOpenIDJavaScriptInterface(webViewEventListener),"Android")

        emptyStateImage = findViewById(R.id.web_view_empty_state)
        toolbar = findViewById(R.id.open_id_toolbar)
        val toolbarTitleView = findViewById<TextView>(R.id.open_id_toolbar_title)
        // The title and navigation icon are set only when the layout has a toolbar, and its
        // navigation click goes through onBackPressed.
        toolbar?.let { toolbar ->
            toolbarTitleView?.apply {
                text = toolbarTitle
            }
            toolbar.setNavigationIcon(navigationIconRes)
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
        // Extras are read after all views exist, the title is applied again in case the extras
        // changed it, and observers are attached last so they find a fully set screen.
        readIntentExtras()
        if (toolbar != null) toolbarTitleView?.text = toolbarTitle
        initDataObserver()
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy();
        // Paired with the ActivityRecreationHelper call in onResume.
        ActivityRecreationHelper.onDestroy(this);
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        ActivityRecreationHelper.onResume(this)
        if (wasStopped) {
            wasStopped = false
        }
    }

     override fun onStop() {
        super.onStop()
        // Looks only at the first running task. A null or empty list, or a top activity from
        // another package (compared ignoring case), marks the activity stopped; a null topActivity
        // throws here.
        val activityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningTasks = activityManager.getRunningTasks(Integer.MAX_VALUE)
        if (runningTasks != null && runningTasks.size > 0) {
            val topActivity = runningTasks[0].topActivity!!
            if (topActivity.packageName.equals(applicationContext.packageName, ignoreCase = true)) {
                return
            }
        }
        wasStopped = true
    }


    protected abstract fun readIntentExtras()

    @VisibleForTesting
    fun hideEmptyState() {
        // Only an image that is currently shown gets hidden.
        if (emptyStateImage.isShown) {
            emptyStateImage.visibility = View.GONE
        }
    }

    fun showProgress() {
        swipeRefreshLayout.setRefreshing(true)
    }

    fun hideProgress() {
        swipeRefreshLayout.setRefreshing(false)
    }

    /**
     * Builds a script call, quoting string arguments; with "en" the script is parseLanguage('en'),
     * while a non-string argument would be appended unquoted.
     */
    fun setLanguage() {
        val languageArguments = arrayOf<Any>("en")
        val builder = StringBuilder("parseLanguage(")
        if (languageArguments[0] is String) {
            builder.append("'")
        }
        builder.append(languageArguments[0])
        if (languageArguments[0] is String) {
            builder.append("'")
        }
        val script = builder.append(')').toString()
        if (webView != null) {
            val view = webView
            // Posting to the view's queue runs the script on the UI thread, and the null callback
            // discards its result.
            view.post { view.evaluateJavascript(script, null) }
        }
    }

    override fun finish() {
        super.finish()
        // Swaps the default close animation for the hold and exit-right-fade animations after
        // finishing.
        overridePendingTransition(com.dorvofen.ui.base.R.anim.hold, com.dorvofen.ui.base.R.anim.exit_right_fade)
    }


    override fun onBackPressed() {
        // Stops at the first BaseFragmentLegacy whose handleBack returns true, then calls
        // super.onBackPressed in every case.
        val fragments: List<Fragment> = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is BaseFragmentLegacy && fragment.handleBack()) {
                break
            }
        }
        super.onBackPressed()
    }

    companion object {
        const val initialValue = 0
    }
}
