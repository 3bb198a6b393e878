package com.dorvofen.ui.utils.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.dorvofen.ui.base.R
import com.dorvofen.ui.custom.loading.PDProgressDialog
import com.dorvofen.ui.utils.PDTypeface
import java.net.UnknownHostException
import kotlin.math.roundToInt

class ViewUtils {
    companion object {
        @JvmField
        var alertDialog: AlertDialog? = null

        /** Converts a text size measured in SP (scaled-pixels) to pixels.
         * @param context the current context
         * @param scaledPixels pixel value to be converted
         * @return a value converted to pixels
         */
        fun spToPx(context: Context, scaledPixels: Float): Int {
            val resources = context.resources
            // applyDimension returns a float and toInt truncates it, so 14 sp at a scale of 1.5
            // gives exactly 21 px, but 10.9 px would become 10.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, scaledPixels, resources.displayMetrics).toInt()
        }

        /**
         * Loads the font for the given typeface
         * @param context the current context
         * @param typeface the type of fonts: ROBOTO_REGULAR, ROBOTO_MEDIUM, etc
         * @return the font for a given typeface
         */
        fun loadTypeface(context: Context?, typeface: PDTypeface): Typeface? {
            // A null context throws NullPointerException here, even though the parameter type
            // allows null.
            return ResourcesCompat.getFont(context!!, typeface.fontRes)
        }

        /**
         * Handles network errors and showing the appropriate error message.
         * @param activity passed activity
         * @param e throwable error
         */
        fun handleNetworkError(activity: FragmentActivity, e: Throwable?): Boolean {
            // Only an unknown host is handled. Any other throwable, or null, returns false so the
            // caller can deal with it.
            if (e is UnknownHostException) {
                showViewSnackBarRes(activity, activity.window.decorView.findViewById(android.R.id.content),
                    R.string.ErrorNoInternetBody,
                    SnackBarMessageType.ERROR)
                return true
            }

            return false
        }

        // *****************************************************************************************
        //  Progress dialog
        // *****************************************************************************************

        /**
         * Creates a progress dialog and set its loading message. The progress dialog is non-dismissible by touching outside.
         * @param context the current activity
         * @param message the loading message
         * @return a progress dialog with a message
         */
        fun createProgressDialog(context: Activity, message: String?): AlertDialog? {
            val dialog = PDProgressDialog.createProgressDialog(context)
            dialog.setMessage(message)
            // Only outside touches are blocked. Whether the dialog can be cancelled by other means
            // is left as the dialog set it.
            dialog.setCanceledOnTouchOutside(false)

            // The attributes are written back to the window so the new dim amount takes effect.
            // FLAG_DIM_BEHIND is what makes the dim amount apply at all.
            val lp = dialog.window!!.attributes
            lp.dimAmount = 0.6f
            dialog.window!!.attributes = lp
            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            return dialog
        }

        // *****************************************************************************************
        //  SnackBar
        // *****************************************************************************************

        /**
         * Shows error/info message at the bottom of the screen in a snack
         * bar.
         * @param activity activity to show the snackbar in
         * @param stringId resource ID of the message to be shown
         * @param messageType message type: error, warning, etc.
         */
        fun showActivitySnackBarRes(activity: Activity, @StringRes stringId: Int, messageType : SnackBarMessageType?) {
            // android.R.id.content is the root of the activity's own layout, so the snackbar is
            // attached inside it.
            showViewSnackBarRes(activity, activity.window.decorView.findViewById(android.R.id.content), stringId, messageType)
        }

        /** @see showViewSnackBar */
        fun showViewSnackBarRes(context: Context, view : View?, @StringRes stringId : Int, messageType: SnackBarMessageType?) {
            val message = context.getString(stringId)
            showViewSnackBar(context, view, message, messageType)
        }

        /**
         * Shows error/info message at the bottom of the screen in a snack
         * bar.
         * @param context context
         * @param view View to show the snackbar in
         * @param message string message to be shown
         * @param messageType message type: error, warning, etc.
         */
        @SuppressLint("ResourceAsColor")
        fun showViewSnackBar(context: Context?, view : View?, message: String?, messageType : SnackBarMessageType?) {
            // With no view or no context nothing is shown and no error is raised. A null message
            // throws at make.
            if (view != null && context != null) {
                val snackbar = Snackbar.make(view, message!!, Snackbar.LENGTH_SHORT)
                val snackBarTextView = snackbar.getView().findViewById<TextView>(com.google.android.material.R.id.snackbar_text)

                // Warning, error and duplicate use red. Normal, success and a null type all fall
                // through to green.
                if(messageType == SnackBarMessageType.WARNING || messageType == SnackBarMessageType.ERROR || messageType == SnackBarMessageType.DUPLICATE){
                    snackbar.getView().setBackgroundColor(context.resources.getColor(R.color.red_50, null))
                    snackBarTextView.setTextColor(Color.WHITE)
                }else {
                    snackbar.getView().setBackgroundColor(context.resources.getColor(R.color.green_50, null))
                    snackBarTextView.setTextColor(Color.WHITE)
                }
                val typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
                snackBarTextView.setTypeface(typeface)
                // 56 dp converted to px. At density 2.0, 56 × 2 = 112, which rounds to
                // 112.
                val snackbarHeight = (56 * context.resources.displayMetrics.density).roundToInt()
                snackBarTextView.height = snackbarHeight
                snackBarTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                snackBarTextView.gravity = Gravity.CENTER_VERTICAL
                snackBarTextView.ellipsize = TextUtils.TruncateAt.END
                // Longer text is cut to two lines with an ellipsis at the end.
                snackBarTextView.maxLines = 2

                snackbar.show()
            }
        }

        /**
         * Shows error/info message at the bottom of the screen in a snack
         * bar.  Determines the activity's root view and passes it to
         * @see showViewSnackBar .
         *
         * @param activity activity to show the snackbar in
         * @param message string message to be shown
         * @param messageType message type: error, warning, etc.
         */
        fun showActivitySnackBar(activity: FragmentActivity, message: String?, messageType : SnackBarMessageType?) {
            showViewSnackBar(activity, activity.window.decorView.findViewById(android.R.id.content), message, messageType)
        }

        /**
         * Once the text view is laid out, text running over three lines is cut at the end of the
         * third line, less the length of expandText, and expandText is appended. Shorter text is
         * left as it is.
         */
        fun makeTextViewResizable(context: Context, tv: TextView, expandText: String) {
            tv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Runs once: later layout passes must not cut the already shortened text again.
                    tv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val layout = tv.layout ?: return
                    if (tv.lineCount > 3) {
                        val end = (layout.getLineEnd(2) - expandText.length).coerceAtLeast(0)
                        tv.text = tv.text.subSequence(0, end).toString() + expandText
                    }
                }
            })
        }
    }
}
