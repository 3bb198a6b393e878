/*
 * Renders the time-off approve and reject forms. Each form has a title, a message text area, a
 * notification checkbox and a row with Cancel and a confirm button. The class's invoke dispatches
 * on Kind. A DIALOG kind opens a Dialog whose body re-invokes with the matching CARD kind, a CARD
 * kind draws an elevated Surface whose body re-invokes with the CONTENT kind, and a CONTENT kind
 * draws the bare form. All state is hoisted: the message, the checkbox value and the executing
 * flag arrive as parameters, and every edit or click leaves through a callback, so the caller must
 * pass the updated values back for the form to change.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.window.Dialog
import com.dorvofen.absencerequests.R
import planday.ui.components.buttons.LabeledButton
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.contentstructure.CheckBoxListItem
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.inputfields.InputType
import planday.ui.components.inputfields.TextInputField
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * Approve form. It is stateless, so the text field and checkbox show new values only after the
 * caller stores what the callbacks report and recomposes with them. While isActionExecuting is
 * true, both buttons are disabled and Approve shows its loading state, which blocks a second
 * submit until the caller clears the flag.
 */
@Composable
private fun ApproveTimeOffContent(
  message: String,
  onMessageValueChange: (String) -> Unit,
  sendNotification: Boolean,
  onNotificationValueChange: (Boolean) -> Unit,
  onCancelClicked: () -> Unit,
  isActionExecuting: Boolean,
  onConfirmClicked: () -> Unit,
) {
  Column(
    modifier = Modifier.padding(LocalSpacing.current.m),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = stringResource(id = R.string.ApproveTimeOff_Approve_Title),
      modifier = Modifier.padding(bottom = LocalSpacing.current.m),
      style = LocalTypographySpecification.current.title,
    )
    Text(
      text = stringResource(id = R.string.ApproveTimeOff_Approve_MessageLabel),
      style = LocalTypographySpecification.current.captionStrong,
    )
    // maxLines = 8 limits the text area's height, and maxLength = 250 is passed to the field as
    // the message's length limit; the field reports each edit through onMessageValueChange and
    // shows only the message passed in.
    TextInputField(
      keyboardType = KeyboardType.Text,
      inputType = InputType.TextArea(maxLines = 8),
      text = message,
      onValueChange = onMessageValueChange,
      label = stringResource(id = R.string.AddMessage),
      maxLength = 250,
    )
    // The row's Boolean callback goes straight to onNotificationValueChange, while checked only
    // mirrors sendNotification, so the box stays as it is until the caller recomposes with a new
    // value.
    CheckBoxListItem(
      listItemType =
        ListItemType.SingleLineListItem(
          text = stringResource(id = R.string.ApproveTimeOff_Approve_SendEmployeeNotification)
        ),
      checked = sendNotification,
      onListItemClickedListener = onNotificationValueChange,
    )
    Row(
      modifier = Modifier.padding(top = LocalSpacing.current.m),
      horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.s),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The weighted spacer takes all the leftover width and pushes both buttons to the end of the
      // row; spacedBy also puts an s-sized gap between the spacer and Cancel.
      Spacer(modifier = Modifier.weight(1f))
      // Cancel is disabled but not shown as loading while the action runs, so only the confirm
      // button shows progress.
      LabeledButton(
        label = stringResource(id = R.string.Cancel).uppercase(),
        labeledButtonType = LabeledButtonType.OutlinedButton(false),
        enabled = !isActionExecuting,
        onButtonClick = onCancelClicked,
      )
      LabeledButton(
        label = stringResource(id = R.string.Approve).uppercase(),
        labeledButtonType = LabeledButtonType.ContainedButton(null),
        loading = isActionExecuting,
        enabled = !isActionExecuting,
        onButtonClick = onConfirmClicked,
      )
    }
  }
}

/**
 * Reject form, laid out like the approve form but with the reject title and a confirm button
 * tinted with the theme's error color; its onRejectClicked receives the class's onConfirmClicked.
 */
@Composable
private fun RejectTimeOffContent(
  message: String,
  onMessageValueChange: (String) -> Unit,
  sendNotification: Boolean,
  onNotificationValueChange: (Boolean) -> Unit,
  onCancelClicked: () -> Unit,
  isActionExecuting: Boolean,
  onRejectClicked: () -> Unit,
) {
  Column(
    modifier = Modifier.padding(LocalSpacing.current.m),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = stringResource(id = R.string.ApproveTimeOff_Reject_Title),
      modifier = Modifier.padding(bottom = LocalSpacing.current.m),
      style = LocalTypographySpecification.current.title,
    )
    Text(
      text = stringResource(id = R.string.ApproveTimeOff_Approve_MessageLabel),
      style = LocalTypographySpecification.current.captionStrong,
    )
    TextInputField(
      keyboardType = KeyboardType.Text,
      inputType = InputType.TextArea(maxLines = 8),
      text = message,
      onValueChange = onMessageValueChange,
      label = stringResource(id = R.string.AddMessage),
      maxLength = 250,
    )
    CheckBoxListItem(
      listItemType =
        ListItemType.SingleLineListItem(
          text = stringResource(id = R.string.ApproveTimeOff_Approve_SendEmployeeNotification)
        ),
      checked = sendNotification,
      onListItemClickedListener = onNotificationValueChange,
    )
    Row(
      modifier = Modifier.padding(top = LocalSpacing.current.m),
      horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.s),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Spacer(modifier = Modifier.weight(1f))
      LabeledButton(
        label = stringResource(id = R.string.Cancel).uppercase(),
        labeledButtonType = LabeledButtonType.OutlinedButton(false),
        enabled = !isActionExecuting,
        onButtonClick = onCancelClicked,
      )
      // The Approve button passes null to ContainedButton, while this one passes the theme's error
      // color.
      LabeledButton(
        label = stringResource(id = R.string.ApproveTimeOff_Card_Reject),
        labeledButtonType =
          LabeledButtonType.ContainedButton(LocalOrbitColor.current.error),
        loading = isActionExecuting,
        enabled = !isActionExecuting,
        onButtonClick = onRejectClicked,
      )
    }
  }
}

/**
 * Holds no fields, so one instance can be reused freely; everything drawn comes from the arguments
 * of invoke.
 */
internal class ApproveTimeOffContent {
  // Each flow nests dialog -> card surface -> content.
  @Composable
  operator fun invoke(
    kind: Kind,
    message: String,
    onMessageValueChange: (String) -> Unit,
    sendNotification: Boolean,
    onNotificationValueChange: (Boolean) -> Unit,
    onCancelClicked: () -> Unit,
    isActionExecuting: Boolean,
    onConfirmClicked: () -> Unit,
  ) {
    // Trace for APPROVE_DIALOG: Dialog, then invoke(APPROVE_CARD), then Surface, then
    // invoke(APPROVE_CONTENT), then the private approve form. Each step forwards every argument
    // unchanged, so a new parameter must be threaded through all six branches. Starting at a CARD
    // kind skips the dialog, and starting at a CONTENT kind draws the form with no chrome.
    when (kind) {
      // A back press or an outside tap dismisses through onCancelClicked, the same callback the
      // Cancel button uses.
      Kind.APPROVE_DIALOG ->
        Dialog(onDismissRequest = onCancelClicked) {
          invoke(
            kind = Kind.APPROVE_CARD,
            message = message,
            onMessageValueChange = onMessageValueChange,
            sendNotification = sendNotification,
            onNotificationValueChange = onNotificationValueChange,
            isActionExecuting = isActionExecuting,
            onCancelClicked = onCancelClicked,
            onConfirmClicked = onConfirmClicked,
          )
        }
      // Shape, color and shadow come from theme locals; shadowElevation reuses the s spacing value
      // as its elevation.
      Kind.APPROVE_CARD ->
        Surface(
          shape = LocalShapes.current.cornerRadiusS,
          color = LocalOrbitColor.current.surface,
          shadowElevation = LocalSpacing.current.s,
        ) {
          invoke(
            kind = Kind.APPROVE_CONTENT,
            message = message,
            onMessageValueChange = onMessageValueChange,
            sendNotification = sendNotification,
            onNotificationValueChange = onNotificationValueChange,
            onCancelClicked = onCancelClicked,
            isActionExecuting = isActionExecuting,
            onConfirmClicked = onConfirmClicked,
          )
        }

      Kind.REJECT_DIALOG ->
        Dialog(onDismissRequest = onCancelClicked) {
          invoke(
            kind = Kind.REJECT_CARD,
            message = message,
            onMessageValueChange = onMessageValueChange,
            sendNotification = sendNotification,
            onNotificationValueChange = onNotificationValueChange,
            isActionExecuting = isActionExecuting,
            onCancelClicked = onCancelClicked,
            onConfirmClicked = onConfirmClicked,
          )
        }
      Kind.REJECT_CARD ->
        Surface(
          shape = LocalShapes.current.cornerRadiusS,
          color = LocalOrbitColor.current.surface,
          shadowElevation = LocalSpacing.current.s,
        ) {
          invoke(
            kind = Kind.REJECT_CONTENT,
            message = message,
            onMessageValueChange = onMessageValueChange,
            sendNotification = sendNotification,
            onNotificationValueChange = onNotificationValueChange,
            onCancelClicked = onCancelClicked,
            isActionExecuting = isActionExecuting,
            onConfirmClicked = onConfirmClicked,
          )
        }

      Kind.APPROVE_CONTENT -> {
        // Resolves to the private top-level composable with the same name, not this class's
        // constructor, because the constructor takes no parameters.
        ApproveTimeOffContent(
          message = message,
          sendNotification = sendNotification,
          onMessageValueChange = onMessageValueChange,
          onNotificationValueChange = onNotificationValueChange,
          isActionExecuting = isActionExecuting,
          onCancelClicked = onCancelClicked,
          onConfirmClicked = onConfirmClicked,
        )
      }

      Kind.REJECT_CONTENT -> {
        // onConfirmClicked is passed as onRejectClicked, so for the REJECT kinds the single
        // confirm callback carries the reject action.
        RejectTimeOffContent(
          message = message,
          sendNotification = sendNotification,
          onMessageValueChange = onMessageValueChange,
          onNotificationValueChange = onNotificationValueChange,
          isActionExecuting = isActionExecuting,
          onCancelClicked = onCancelClicked,
          onRejectClicked = onConfirmClicked,
        )
      }
    }
  }

  /**
   * Three levels per flow: DIALOG contains CARD, which contains CONTENT. The level picked decides
   * how much of that nesting is drawn.
   */
  internal enum class Kind {
    APPROVE_DIALOG,
    APPROVE_CARD,
    APPROVE_CONTENT,
    REJECT_DIALOG,
    REJECT_CARD,
    REJECT_CONTENT,
  }
}
