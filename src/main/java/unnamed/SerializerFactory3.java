/*
 * Returns one object for each kind number, mostly kotlinx.serialization serializers for lists,
 * enums and model types in the network layer. The list cases build a new ArrayListSerializer on
 * every call, wrapped around a shared element serializer. Other cases pass on the result of a
 * static factory or helper unchanged. A few kinds return Unit or a fixed string, and kinds 20 and
 * 21 build lookup results from a List held behind a kotlin.Lazy. Any kind other than 0 to 28 falls
 * to the default and gets a FolderTypeEnum serializer.
 */
package unnamed;

import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;

import io.intercom.android.sdk.m5.conversation.ui.components.row.FinAnswerRowKt;
import io.intercom.android.sdk.m5.conversation.usecase.FallbackPollingUseCase;
import io.intercom.android.sdk.survey.ui.components.ErrorComponentKt;
import io.ktor.http.FileContentTypeKt;
import io.ktor.http.MimesKt;
import io.ktor.util.CaseInsensitiveMap;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import planday.repositories.mobilepeopleapp.network.model.EmployeeErrorDetails;
import planday.repositories.mobilepeopleapp.network.model.EmployeeValidationError;
import planday.repositories.mobilepeopleapp.network.model.ExistingEmployeeFormResponse;
import planday.repositories.mobilepeopleapp.network.model.FormSection;
import planday.repository.absence.network.model.ExistingShiftsChangeRequest;
import planday.repository.absence.network.model.ExistingShiftsChangeRequestAction;
import planday.repository.communication.network.model.Folder;
import planday.repository.communication.network.model.FolderTypeEnum;
import planday.repository.dashboard.model.EventAttachmentResponse;
import planday.repository.dashboard.model.EventItemResponse;
import planday.repository.portal.security.network.model.EmployeeSecurityResponse;
import planday.repository.shiftrequests.network.model.response.EmployeeTimeSheetsAwaitingApproval;
import planday.repository.shiftrequests.network.model.response.EmployeeTimeSheetsAwaitingApprovalResponse;
import planday.repository.shiftrequests.network.model.response.EmployeeTimeSheetsAwaitingApprovalTimeSheet;
import planday.repository.signup.model.EmployeesWithRolesRequestList;
import planday.repository.signup.model.FinalizeSetupRequest;
import planday.shared.shared.mobile.timesheet.data.request.BaseEvaluateBreakBodyRequest;
import planday.shared.shared.mobile.timesheet.data.request.BaseEvaluateShiftBodyRequest;
import planday.shared.shared.mobile.timesheet.data.request.EvaluateShiftBlockRequest;
import planday.shared.shared.mobile.timesheet.data.response.BreakResponse;
import planday.shared.shared.mobile.timesheet.data.response.EvaluatedShiftBlockResponse;
import planday.shared.shared.mobile.timesheet.data.response.EvaluatedShiftResponse;
import planday.shared.shared.mobile.timesheet.data.response.ShiftBlockWarningResponse;

public final class SerializerFactory3 implements Function0 {
   /**
    * Fixed at construction and the only state, so repeated invoke calls with one kind give the
    * same kind of result, though ArrayListSerializer cases give a new instance each time.
    */
   public final int kind;

   public SerializerFactory3(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // Kinds 0 and 1 use EmployeeSecurityResponse's static accessors for its legacy and
            // current securities serializers.
            return EmployeeSecurityResponse.legacySecuritiesSerializer();
         case 1:
            return EmployeeSecurityResponse.securitiesSerializer();
         case 2: {
            EmployeeTimeSheetsAwaitingApprovalResponse.Companion companion = EmployeeTimeSheetsAwaitingApprovalResponse.Companion;
            // The element is the generated $serializer of EmployeeTimeSheetsAwaitingApproval, so
            // the result encodes and decodes a JSON array of those objects.
            return new ArrayListSerializer(EmployeeTimeSheetsAwaitingApproval.$serializer.INSTANCE);
         }
         case 3: {
            EmployeeTimeSheetsAwaitingApprovalTimeSheet.Companion companion = EmployeeTimeSheetsAwaitingApprovalTimeSheet.Companion;
            // A list-of-Int serializer; for example, JSON [1, 2, 3] decodes to a three-element
            // List.
            return new ArrayListSerializer(IntSerializer.INSTANCE);
         }
         case 4: {
            EmployeeValidationError.Companion companion = EmployeeValidationError.Companion;
            return new ArrayListSerializer(EmployeeErrorDetails.$serializer.INSTANCE);
         }
         case 5: {
            EmployeesWithRolesRequestList.Companion companion = EmployeesWithRolesRequestList.Companion;
            // Kinds 5 and 25 both return a list-of-String serializer, each under a different
            // request companion.
            return new ArrayListSerializer(StringSerializer.INSTANCE);
         }
         case 6:
            // Kinds 6, 18, 23 and 24 return the result of the named static function as is, with no
            // wrapping.
            return ErrorComponentKt.d();
         case 7: {
            EvaluateShiftBlockRequest.Companion companion = EvaluateShiftBlockRequest.Companion;
            // Kinds 7 and 8 both sit under EvaluateShiftBlockRequest and differ only in element
            // type, shift bodies or break bodies, each from its element's Companion.serializer().
            return new ArrayListSerializer(BaseEvaluateShiftBodyRequest.Companion.serializer());
         }
         case 8: {
            EvaluateShiftBlockRequest.Companion companion = EvaluateShiftBlockRequest.Companion;
            return new ArrayListSerializer(BaseEvaluateBreakBodyRequest.Companion.serializer());
         }
         case 9: {
            EvaluatedShiftBlockResponse.Companion companion = EvaluatedShiftBlockResponse.Companion;
            // Kinds 9 to 11 wrap EvaluatedShiftResponse, BreakResponse and
            // ShiftBlockWarningResponse in turn, all under EvaluatedShiftBlockResponse.
            return new ArrayListSerializer(EvaluatedShiftResponse.Companion.serializer());
         }
         case 10: {
            EvaluatedShiftBlockResponse.Companion companion = EvaluatedShiftBlockResponse.Companion;
            return new ArrayListSerializer(BreakResponse.Companion.serializer());
         }
         case 11: {
            EvaluatedShiftBlockResponse.Companion companion = EvaluatedShiftBlockResponse.Companion;
            return new ArrayListSerializer(ShiftBlockWarningResponse.Companion.serializer());
         }
         case 12: {
            EventItemResponse.Companion companion = EventItemResponse.Companion;
            return new ArrayListSerializer(EventAttachmentResponse.$serializer.INSTANCE);
         }
         case 13: {
            ExistingEmployeeFormResponse.Companion companion = ExistingEmployeeFormResponse.Companion;
            return new ArrayListSerializer(FormSection.$serializer.INSTANCE);
         }
         case 14: {
            ExistingShiftsChangeRequest.Companion companion = ExistingShiftsChangeRequest.Companion;
            // Kind 14 returns the action's own Companion serializer, not a list, while kind 15
            // gets one through the static createSerializer instead.
            return ExistingShiftsChangeRequestAction.Companion.serializer();
         }
         case 15:
            return ExistingShiftsChangeRequestAction.createSerializer();
         case 16:
            // Kinds 16, 19 and 22 produce no value and return Unit.
            return Unit.INSTANCE;
         case 17: {
            int popupConstant = ExposedDropdownMenuPopup_androidKt.a;
            // Kind 17 returns a fixed String, not a serializer, so callers cannot assume one
            // result type across kinds.
            return "DEFAULT_TEST_TAG";
         }
         case 18:
            return FallbackPollingUseCase.a();
         case 19:
            return Unit.INSTANCE;
         case 20: {
            // Calling getValue on a kotlin.Lazy runs its initializer on first use and reuses the
            // stored value afterwards, so the List is built at most once for kinds 20 and 21.
            Lazy lazy = FileContentTypeKt.a;
            CaseInsensitiveMap map = new CaseInsensitiveMap();
            // The map from FileContentTypeKt.a is copied into a new CaseInsensitiveMap, so lookups
            // on the returned map ignore letter case in keys.
            map.putAll(FileContentTypeKt.a(CollectionsKt.n((Iterable)((List)MimesKt.a.getValue()))));
            return map;
         }
         case 21: {
            Lazy lazy = FileContentTypeKt.a;
            // Kind 21 feeds the same List through SequencesKt.r with a MimeEntryTransform in mode
            // 6 first. It then returns FileContentTypeKt.a's result directly, without the
            // case-insensitive copy.
            return FileContentTypeKt.a(SequencesKt.r(CollectionsKt.n((Iterable)((List)MimesKt.a.getValue())),
                  new MimeEntryTransform(6)));
         }
         case 22:
            return Unit.INSTANCE;
         case 23:
            return FinAnswerRowKt.g();
         case 24:
            return FinAnswerRowKt.d();
         case 25: {
            FinalizeSetupRequest.Companion companion = FinalizeSetupRequest.Companion;
            // Kinds 25 and 26 serve FinalizeSetupRequest: a list of String and a list of
            // EmployeesWithRolesRequestList.
            return new ArrayListSerializer(StringSerializer.INSTANCE);
         }
         case 26: {
            FinalizeSetupRequest.Companion companion = FinalizeSetupRequest.Companion;
            return new ArrayListSerializer(EmployeesWithRolesRequestList.$serializer.INSTANCE);
         }
         case 27: {
            Folder.Companion companion = Folder.Companion;
            // Kinds 27 and 28 serve Folder: the FolderTypeEnum serializer from its companion, then
            // a list-of-Folder serializer.
            return FolderTypeEnum.Companion.serializer();
         }
         case 28: {
            Folder.Companion companion = Folder.Companion;
            return new ArrayListSerializer(Folder.$serializer.INSTANCE);
         }
         default:
            // Reached for kind 29 and for every number outside 0 to 28, including negatives; it
            // returns a FolderTypeEnum serializer built through createSerializer.
            return FolderTypeEnum.createSerializer();
      }
   }
}
