/*
 * Shows a full-screen, transparent dialog with the survey confirmation content centred in it. The
 * dialog closes itself in three ways: through the content's onDismiss callback, when the fragment
 * pauses, and five seconds after its view is created, whichever comes first.
 */
package planday.feature.more.survey.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import planday.feature.more.survey.view.item.surveyFullScreenConfirmation
import planday.ui.components.theming.OrbitTheme

class SurveyConfirmationDialogFragment : DialogFragment() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// setStyle must run before the dialog is built, which is why it is called in onCreate. The
		// fullscreen no-title theme lets the transparent Compose content cover the whole screen.
		setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val context = requireContext()
		return ComposeView(context).apply {
			setContent {
				OrbitTheme {
					Scaffold(
						backgroundColor = Color.Transparent,
					) { _ ->
						Box(
							modifier = Modifier
								.fillMaxSize()
								.background(Color.Transparent)
								.padding(8.dp),
							contentAlignment = Alignment.Center
						) {
							// The confirmation content receives dismiss() as its onDismiss
							// callback, so it can close the dialog itself.
							surveyFullScreenConfirmation(onDismiss = { dismiss() })
						}
					}
				}
			}
		}
	}

	/**
	 * The dialog closes as soon as the host pauses, so it is not shown again on return. The
	 * isAdded check skips dismiss() when the fragment is no longer attached.
	 */
	override fun onPause() {
		super.onPause()
		if(isAdded) {
			dismiss()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The dismiss is posted to the main looper with a 5000 ms delay. The confirmation
		// therefore closes on its own about five seconds after it appears.
		Handler(Looper.getMainLooper()).postDelayed({
			dismiss()
		}, 5000)
	}
}
