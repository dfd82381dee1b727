package runtime;

public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Refuses a null argument, naming it.
     */
    public static void checkArgumentNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
