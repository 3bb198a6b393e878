/*
 * Turns a zero-argument click into a call of the stored Function2, with one
 * SignUpInteractionElement first and null second. The element is chosen by the variant fixed at
 * construction: 0 to 24 map explicitly, and any other value, including negatives, maps to
 * PHONE_NUMBER_PREFIX. The Function2's return value is discarded and Unit is returned, so callers
 * only see the side effects of onInteraction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.feature.login.viewmodel.signup.SignUpInteractionElement;

public final class SignUpElementClickAction implements Function0 {
    public final int variant;
    /**
     * Called exactly once per invoke, synchronously, so any exception it throws propagates out of
     * invoke.
     */
    public final Function2 onInteraction;

    /**
     * The variant is not validated, so a mistyped number silently picks another element. For
     * example, new SignUpElementClickAction(7, f).invoke() calls f.invoke(BUSINESS_SIZE_CANCEL,
     * null), not the location cancel.
     */
    public SignUpElementClickAction(int variant, Function2 onInteraction) {
        this.variant = variant;
        this.onInteraction = onInteraction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function2 onInteraction = this.onInteraction;
        switch (this.variant) {
            // Numbering does not pair each element with its cancel counterpart. 1 and 2 are
            // LANGUAGE and its cancel, and 3 and 4 are BUSINESS_TYPE and its cancel, but 5 and 7
            // are BUSINESS_SIZE and its cancel and 6 and 8 are BUSINESS_LOCATION and its cancel.
            // The phone prefix cancel sits at 0 while PHONE_NUMBER_PREFIX is only reachable
            // through the default.
            case 0:
                SignUpInteractionElement signUpInteractionElement = SignUpInteractionElement.PHONE_PREFIX_CANCEL;
                onInteraction.invoke(signUpInteractionElement, null);
                return unit;
            case 1:
                SignUpInteractionElement signUpInteractionElement2 = SignUpInteractionElement.LANGUAGE;
                onInteraction.invoke(signUpInteractionElement2, null);
                return unit;
            case 2:
                SignUpInteractionElement signUpInteractionElement3 = SignUpInteractionElement.LANGUAGE_CANCEL;
                onInteraction.invoke(signUpInteractionElement3, null);
                return unit;
            case 3:
                SignUpInteractionElement signUpInteractionElement4 = SignUpInteractionElement.BUSINESS_TYPE;
                onInteraction.invoke(signUpInteractionElement4, null);
                return unit;
            case 4:
                SignUpInteractionElement signUpInteractionElement5 = SignUpInteractionElement.BUSINESS_TYPE_CANCEL;
                onInteraction.invoke(signUpInteractionElement5, null);
                return unit;
            case 5:
                SignUpInteractionElement signUpInteractionElement6 = SignUpInteractionElement.BUSINESS_SIZE;
                onInteraction.invoke(signUpInteractionElement6, null);
                return unit;
            case 6:
                SignUpInteractionElement signUpInteractionElement7 = SignUpInteractionElement.BUSINESS_LOCATION;
                onInteraction.invoke(signUpInteractionElement7, null);
                return unit;
            case 7:
                SignUpInteractionElement signUpInteractionElement8 = SignUpInteractionElement.BUSINESS_SIZE_CANCEL;
                onInteraction.invoke(signUpInteractionElement8, null);
                return unit;
            case 8:
                SignUpInteractionElement signUpInteractionElement9 = SignUpInteractionElement.BUSINESS_LOCATION_CANCEL;
                onInteraction.invoke(signUpInteractionElement9, null);
                return unit;
            // Variants 9 to 12 send role elements and 13 to 17 send employee elements. The role
            // group ends with a delete-confirm element at 12, while the employee group has a plain
            // delete at 16 followed by a role selection at 17.
            case 9:
                SignUpInteractionElement signUpInteractionElement10 = SignUpInteractionElement.ADD_ROLE_CLICKED;
                onInteraction.invoke(signUpInteractionElement10, null);
                return unit;
            case 10:
                SignUpInteractionElement signUpInteractionElement11 = SignUpInteractionElement.ROLE_CREATION_ADD_CLICKED;
                onInteraction.invoke(signUpInteractionElement11, null);
                return unit;
            case 11:
                SignUpInteractionElement signUpInteractionElement12 = SignUpInteractionElement.ROLE_CREATION_CANCEL_CLICKED;
                onInteraction.invoke(signUpInteractionElement12, null);
                return unit;
            case 12:
                SignUpInteractionElement signUpInteractionElement13 = SignUpInteractionElement.ROLE_CREATION_DELETE_CONFIRM_CLICKED;
                onInteraction.invoke(signUpInteractionElement13, null);
                return unit;
            case 13:
                SignUpInteractionElement signUpInteractionElement14 = SignUpInteractionElement.ADD_EMPLOYEE_CLICKED;
                onInteraction.invoke(signUpInteractionElement14, null);
                return unit;
            case 14:
                SignUpInteractionElement signUpInteractionElement15 = SignUpInteractionElement.EMPLOYEE_CREATION_ADD_CLICKED;
                onInteraction.invoke(signUpInteractionElement15, null);
                return unit;
            case 15:
                SignUpInteractionElement signUpInteractionElement16 = SignUpInteractionElement.EMPLOYEE_CREATION_CANCEL_CLICKED;
                onInteraction.invoke(signUpInteractionElement16, null);
                return unit;
            case 16:
                SignUpInteractionElement signUpInteractionElement17 = SignUpInteractionElement.EMPLOYEE_CREATION_DELETE_CLICKED;
                onInteraction.invoke(signUpInteractionElement17, null);
                return unit;
            case 17:
                SignUpInteractionElement signUpInteractionElement18 = SignUpInteractionElement.EMPLOYEE_CREATION_SELECT_ROLES;
                onInteraction.invoke(signUpInteractionElement18, null);
                return unit;
            // Variants 18 to 20 send single-step elements that have no cancel counterpart in this
            // switch.
            case 18:
                SignUpInteractionElement signUpInteractionElement19 = SignUpInteractionElement.PASSWORD_EYE;
                onInteraction.invoke(signUpInteractionElement19, null);
                return unit;
            case 19:
                SignUpInteractionElement signUpInteractionElement20 = SignUpInteractionElement.SIGN_UP_AGREE;
                onInteraction.invoke(signUpInteractionElement20, null);
                return unit;
            case 20:
                SignUpInteractionElement signUpInteractionElement21 = SignUpInteractionElement.SIGN_UP_GO_BACK;
                onInteraction.invoke(signUpInteractionElement21, null);
                return unit;
            // Variants 21 to 24 send the four TRACK_ elements in the order general terms, privacy
            // policy, data processing, trial terms.
            case 21:
                SignUpInteractionElement signUpInteractionElement22 = SignUpInteractionElement.TRACK_GENERAL_TERMS;
                onInteraction.invoke(signUpInteractionElement22, null);
                return unit;
            case 22:
                SignUpInteractionElement signUpInteractionElement23 = SignUpInteractionElement.TRACK_PRIVACY_POLICY;
                onInteraction.invoke(signUpInteractionElement23, null);
                return unit;
            case 23:
                SignUpInteractionElement signUpInteractionElement24 = SignUpInteractionElement.TRACK_DATA_PROCESSING;
                onInteraction.invoke(signUpInteractionElement24, null);
                return unit;
            case 24:
                SignUpInteractionElement signUpInteractionElement25 = SignUpInteractionElement.TRACK_TRIAL_TERMS;
                onInteraction.invoke(signUpInteractionElement25, null);
                return unit;
            // Any value from 25 up or below 0 ends here, so giving a new element an explicit case
            // number takes that value away from PHONE_NUMBER_PREFIX.
            default:
                SignUpInteractionElement signUpInteractionElement26 = SignUpInteractionElement.PHONE_NUMBER_PREFIX;
                onInteraction.invoke(signUpInteractionElement26, null);
                return unit;
        }
    }
}
