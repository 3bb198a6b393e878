/*
 * Defers one of three actions until invoke() is called, with no arguments. The constructor that is
 * used fixes kind to 0, 1 or 2 and stores up to six Objects in generic slots, plus name. Kind 0
 * forwards the stored camera values to CameraInputButtonKt.e. Kind 1 wraps a new
 * EmployeeSelectorParams in a Koin parameters holder. Kind 2 calls the two stored producers and
 * resolves a view model through Koin. The invoke() casts must match each constructor's slot
 * layout; a change to one without the other gives a ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputType;

import java.time.LocalTime;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;

import planday.feature.schedule.quickcreate.data.EmployeeSelectorParams;

public final class DeferredFactoryLambda implements Function0 {
    /**
     * Only the three constructors set this field, to 0, 1 and 2 respectively.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final String name;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * cameraInputType goes into fifth and permissionLauncher into fourth, against parameter order.
     * Case 0 reads them back with that same layout.
     */
    public DeferredFactoryLambda(Function0 onClick, Context context, ManagedActivityResultLauncher cameraLauncher, CameraInputType cameraInputType, String str, ManagedActivityResultLauncher permissionLauncher, MutableState mutableState) {
        this.kind = 0;
        this.first = onClick;
        this.second = context;
        this.third = cameraLauncher;
        this.fifth = cameraInputType;
        this.name = str;
        this.fourth = permissionLauncher;
        this.sixth = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function0 onClick = (Function0) this.first;
                Context context = (Context) this.second;
                ManagedActivityResultLauncher cameraLauncher = (ManagedActivityResultLauncher) this.third;
                CameraInputType cameraInputType = (CameraInputType) this.fifth;
                ManagedActivityResultLauncher permissionLauncher = (ManagedActivityResultLauncher) this.fourth;
                MutableState mutableState = (MutableState) this.sixth;
                return CameraInputButtonKt.e(onClick, context, cameraLauncher, cameraInputType, this.name, permissionLauncher, mutableState);
            case 1:
                // The params object is placed in a one-element array, so Koin receives it as a
                // single parameter.
                Object[] parameters = new Object[1];
                Long firstId = (Long) this.first;
                Long secondId = (Long) this.second;
                Long thirdId = (Long) this.third;
                LocalTime startTime = (LocalTime) this.fourth;
                LocalTime endTime = (LocalTime) this.fifth;
                String str = (String) this.sixth;
                // The boxed ids are passed through unchanged, so a null Long reaches
                // EmployeeSelectorParams as null.
                parameters[0] = new EmployeeSelectorParams(firstId, secondId, thirdId, this.name, startTime, endTime, str);
                return ParametersHolderKt.parametersOf(parameters);
            // Only kind 2 reaches this branch, because no constructor sets any kind other than 0,
            // 1 or 2.
            default:
                KClass viewModelClass = (KClass) this.second;
                Function0 storeProducer = (Function0) this.first;
                Function0 extrasProducer = (Function0) this.third;
                Qualifier qualifier = (Qualifier) this.fourth;
                Scope scope = (Scope) this.fifth;
                Function0 parametersProducer = (Function0) this.sixth;
                // Both producers run on every invoke() rather than at construction. The store and
                // extras therefore reflect the moment of resolution.
                ViewModelStore viewModelStore = (ViewModelStore) storeProducer.invoke();
                CreationExtras creationExtras = (CreationExtras) extrasProducer.invoke();
                return GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, this.name, creationExtras, qualifier, scope, parametersProducer);
        }
    }

    public DeferredFactoryLambda(Long firstId, Long secondId, Long thirdId, String str, LocalTime startTime, LocalTime endTime, String str2) {
        this.kind = 1;
        this.first = firstId;
        this.second = secondId;
        this.third = thirdId;
        this.name = str;
        this.fourth = startTime;
        this.fifth = endTime;
        this.sixth = str2;
    }

    /**
     * kClass goes into second and storeProducer into first, reversed from parameter order. The
     * default branch reads them with that layout.
     */
    public DeferredFactoryLambda(KClass kClass, Function0 storeProducer, String str, Function0 extrasProducer, Qualifier qualifier, Scope scope, Function0 parametersProducer) {
        this.kind = 2;
        this.second = kClass;
        this.first = storeProducer;
        this.name = str;
        this.third = extrasProducer;
        this.fourth = qualifier;
        this.fifth = scope;
        this.sixth = parametersProducer;
    }
}
