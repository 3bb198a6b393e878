/*
 * Declares an empty class with no fields or methods.
 */
package com.dorvofen.ninetofiveapp.ui.customs.webview;

public class WebViewJavaScriptInterface {}
