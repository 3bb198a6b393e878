/*
 * Kotlin Function0 over a Firebase sessions ProcessDataManagerImpl that returns one of two values,
 * chosen by the variant.
 */
package unnamed;

import com.google.firebase.sessions.ProcessDataManagerImpl;
import com.google.firebase.sessions.ProcessDetails;
import com.google.firebase.sessions.ProcessDetailsProvider;

import kotlin.jvm.functions.Function0;

public final class ProcessDetailsSupplier implements Function0 {
    // Selects which value invoke() returns
    public final int variant;
    public final ProcessDataManagerImpl manager;

    public ProcessDetailsSupplier(ProcessDataManagerImpl processDataManagerImpl, int i) {
        this.variant = i;
        this.manager = processDataManagerImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 reads the value of the manager's e field, casts it to ProcessDetails
                // and returns its a field. A failed cast throws ClassCastException.
                return ((ProcessDetails) this.manager.e.getValue()).a;
            default:
                // Any other variant returns ProcessDetailsProvider.b applied to the manager's a
                // field.
                return ProcessDetailsProvider.b(this.manager.a);
        }
    }
}
