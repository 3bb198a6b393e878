package unnamed;

import com.dorvofen.ninetofiveapp.core.biz.TemplateService;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Maps a template list to whether the name is still free.
 */
public final class TemplateNameFreeCheck implements Function {
    public final String value;

    public TemplateNameFreeCheck(String value) {
        this.value = value;
    }

    @Override
    public Object apply(Object input) {
        String name = value;
        List templates = (List) input;
        // input must be a List, else ClassCastException.
        return TemplateService.isTemplateNameFree(name, templates);
    }
}
