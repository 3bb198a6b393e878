package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.dorvofen.ninetofiveapp.core.biz.TemplateService;
import com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor;
import com.dorvofen.ninetofiveapp.core.database.repository.global.PlandayDatabaseRepository;

import io.reactivex.functions.Function;
import io.realm.Realm;

import java.util.List;

/**
 * value is the only state shared by the three interfaces. kind affects only construct; apply and
 * execute ignore it.
 */
public final class TemplateDataSource implements ObjectConstructor, GettingDataExecutor, Function {
    public final int kind;

    public final String value;

    public TemplateDataSource(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object apply(Object input) {
        String name = value;
        List templates = (List) input;
        // input must be a List, else ClassCastException.
        return TemplateService.isTemplateNameFree(name, templates);
    }

    @Override
    public Object construct() {
        String value = this.value;
        switch (kind) {
            case 0:
                return ConstructorConstructor.o(value);
            case 1:
                return ConstructorConstructor.n(value);
            case 2:
                return ConstructorConstructor.k(value);
            case 3:
                return ConstructorConstructor.q(value);
            case 4:
                return ConstructorConstructor.d(value);
            // Any kind other than 0 to 4 falls through to u.
            default:
                return ConstructorConstructor.u(value);
        }
    }

    @Override
    public Object execute(Realm realm) {
        return PlandayDatabaseRepository.query(value, realm);
    }
}
