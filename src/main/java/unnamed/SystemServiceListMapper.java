/*
 * Adapts four SystemService list steps to the Function1 shape. Each passes the stored service and
 * the incoming List to a static SystemService method chosen by the variant, and returns that
 * method's result as is.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.biz.SystemService;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SystemServiceListMapper implements Function1 {
    // Selects which SystemService list handler is called
    public final int variant;
    public final SystemService service;

    public SystemServiceListMapper(SystemService service, int variant) {
        this.variant = variant;
        this.service = service;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (variant) {
            case 0:
                return SystemService.fetchPhonePrefixesIfEmpty(service, (List) argument);
            case 1:
                return SystemService.lambda$reTranslateAndSavePhonePrefixes$2(service, (List) argument);
            case 2:
                return SystemService.lambda$savePermissionsFromNetwork$11(service, (List) argument);
            // Variant 3, any larger value and any negative value map phone prefix entities. The
            // argument must be a List or the cast fails.
            default:
                return SystemService.lambda$mapPhonePrefixEntities$4(service, (List) argument);
        }
    }
}
