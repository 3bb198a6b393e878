/*
 * Kotlin Function0 used as a factory of defaults, where the variant fixed in the constructor picks
 * one of 30 outcomes in invoke(). Outcomes include returning Unit, building OkHttp-based clients,
 * returning kotlinx.serialization serializers for list, set and enum types, and returning a new
 * OverscrollConfiguration. Several variants throw IllegalStateException with messages naming
 * missing typography, colors, spacing or shapes. Each call evaluates its branch again, so branches
 * that construct objects return a new instance every time.
 */
package unnamed;

import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import coil3.network.okhttp.internal.CallFactoryNetworkClient;

import com.dorvofen.repositories.hr.network.model.Portal;

import io.intercom.android.sdk.ui.component.PermissionDeniedDialogKt;
import io.ktor.client.engine.okhttp.OkHttpEngine;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.StringSerializer;

import okhttp3.OkHttpClient;

import planday.repositories.mobilepeopleapp.network.model.PeopleDepartment;
import planday.repositories.mobilepeopleapp.network.model.PeopleDepartmentsResponse;
import planday.repositories.mobilepeopleapp.network.model.PeopleEmployee;
import planday.repositories.mobilepeopleapp.network.model.PeopleEmployeeDepartment;
import planday.repositories.mobilepeopleapp.network.model.PeopleEmployeesResponse;
import planday.repository.dashboard.model.OpenShiftAssignmentType;
import planday.repository.dashboard.model.OpenShiftWidgetShiftResponse;
import planday.repository.dashboard.model.OverviewAvailableWidgetsDefaultSerializer;
import planday.repository.dashboard.model.OverviewResponse;
import planday.repository.documents.network.model.PayslipListResponse;
import planday.repository.documents.network.model.PayslipResponse;
import planday.ui.components.theming.OrbitThemeKt;

public final class LazyDefaultsFactory implements Function0 {
    // Selects which default value invoke() produces
    public final int variant;

    public LazyDefaultsFactory(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variants 0, 5, 14 and 22 through 28 return Unit.INSTANCE and do nothing else.
                return Unit.INSTANCE;
            case 1:
                // Each call returns a new OkHttpClient built from a default builder.
                Lazy lazy = OkHttpEngine.C;
                return new OkHttpClient.Builder().build();
            case 2:
                // Wraps a new OkHttpClient in Coil's CallFactoryNetworkClient, so no client is
                // shared between calls.
                return new CallFactoryNetworkClient(new OkHttpClient());
            case 3:
                // Variants 3 and 4 both yield a serializer for OpenShiftAssignmentType: 3 through
                // createSerializer() and 4 through the companion's serializer().
                return OpenShiftAssignmentType.createSerializer();
            case 4:
                OpenShiftWidgetShiftResponse.Companion companion = OpenShiftWidgetShiftResponse.Companion;
                return OpenShiftAssignmentType.Companion.serializer();
            case 5:
                return Unit.INSTANCE;
            case 6:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = OrbitThemeKt.LocalTypographySpecification;
                // Variants 6 to 11 never return. Each throws IllegalStateException with a message
                // naming what is missing.
                throw new IllegalStateException("No typography set");
            case 7:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal2 = OrbitThemeKt.LocalTypographySpecification;
                throw new IllegalStateException("No Orbit typography set");
            case 8:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal3 = OrbitThemeKt.LocalTypographySpecification;
                throw new IllegalStateException("No orbit colors set");
            case 9:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal4 = OrbitThemeKt.LocalTypographySpecification;
                throw new IllegalStateException("No PD colors set");
            case 10:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal5 = OrbitThemeKt.LocalTypographySpecification;
                throw new IllegalStateException("No spacing set");
            case 11:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal6 = OrbitThemeKt.LocalTypographySpecification;
                throw new IllegalStateException("No shapes set");
            case 12:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = OverscrollConfiguration_androidKt.a;
                // Returns a new OverscrollConfiguration with its default arguments.
                return new OverscrollConfiguration();
            case 13:
                OverviewResponse.Companion companion2 = OverviewResponse.Companion;
                // Set serializer that decodes into a LinkedHashSet, keeping element order, with
                // OverviewAvailableWidgetsDefaultSerializer handling each element.
                return new LinkedHashSetSerializer(OverviewAvailableWidgetsDefaultSerializer.instance);
            case 14:
                return Unit.INSTANCE;
            case 15:
                PayslipListResponse.Companion companion3 = PayslipListResponse.Companion;
                // Variants 15 to 18 each return a new ArrayListSerializer around a generated
                // element serializer, for payslips, departments, employee departments and
                // employees in that order.
                return new ArrayListSerializer(PayslipResponse.$serializer.INSTANCE);
            case 16:
                PeopleDepartmentsResponse.Companion companion4 = PeopleDepartmentsResponse.Companion;
                return new ArrayListSerializer(PeopleDepartment.$serializer.INSTANCE);
            case 17:
                PeopleEmployee.Companion companion5 = PeopleEmployee.Companion;
                return new ArrayListSerializer(PeopleEmployeeDepartment.$serializer.INSTANCE);
            case 18:
                PeopleEmployeesResponse.Companion companion6 = PeopleEmployeesResponse.Companion;
                return new ArrayListSerializer(PeopleEmployee.$serializer.INSTANCE);
            case 19:
                // Variants 19 and 20 return the results of PermissionDeniedDialogKt.b() and c()
                // unchanged.
                return PermissionDeniedDialogKt.b();
            case 20:
                return PermissionDeniedDialogKt.c();
            case 21:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal7 = PlatformSelectionBehaviors_androidKt.a;
                DefaultScheduler defaultScheduler = Dispatchers.a;
                // Returns the value held in DefaultIoScheduler.d at the time of the call.
                return DefaultIoScheduler.d;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                Portal.Companion companion7 = Portal.Companion;
                // Any variant above 28 lands here and gets a list serializer of strings.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
        }
    }
}
