package unnamed;

/**
 * Shared throw used by view bindings when the root view or a required child view is missing,
 * as the other bindings do inline.
 */
public final class CoroutineErrors {

    private CoroutineErrors() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
