package unnamed;

import io.ktor.http.cio.MultipartEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 and the default both release the part and return Unit. Only kind 1 returns the part's
 * body, and it calls nothing.
 */
public final class MultipartPartLambda implements Function0 {
    // Selects which body runs.
    public final int kind;
    public final MultipartEvent.MultipartPart part;

    public MultipartPartLambda(MultipartEvent.MultipartPart multipartPart, int kind) {
        this.kind = kind;
        this.part = multipartPart;
    }

    @Override
    public final Object invoke() {
        MultipartEvent.MultipartPart multipartPart = this.part;
        switch (this.kind) {
            case 0:
                multipartPart.release();
                return Unit.INSTANCE;
            case 1:
                return multipartPart.getBody();
            default:
                multipartPart.release();
                return Unit.INSTANCE;
        }
    }
}
