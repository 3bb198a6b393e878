/*
 * A no-argument callback that acts on one navigator. Kind 0 navigates back, and any other kind
 * sets the navigator's dialogState flow to ComposeDialogState.None, whatever it held before. Both
 * paths return Unit.
 */
package unnamed;

import com.dorvofen.ui.navigation.ComposeDialogState;
import com.dorvofen.ui.navigation.NavigatorImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class NavigatorDismissAction implements Function0 {

	public final int actionType;
   public final NavigatorImpl navigator;

   public NavigatorDismissAction(NavigatorImpl navigatorImpl, int preActionInvoke) {
	   this.actionType = preActionInvoke;
	   this.navigator = navigatorImpl;
   }
   
   @Override
   public Object invoke() {
      switch (this.actionType) {
         case 0:
        	 this.navigator.navigateBack();
        	 break;
         
         default:
        	 NavigatorImpl navigatorImpl = this.navigator;
             MutableStateFlow dialogState = navigatorImpl.dialogState;
             Object dialogValue = dialogState.getValue();
             Object dismissDialog = ComposeDialogState.None.INSTANCE;
             // Setting None when the flow already holds None leaves it unchanged, since a
             // StateFlow drops values equal to its current one.
             dialogState.setValue(dismissDialog);
             break;
      }
      return Unit.INSTANCE;
   }
}
