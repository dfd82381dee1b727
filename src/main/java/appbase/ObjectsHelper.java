package appbase;

public final class ObjectsHelper {
    private ObjectsHelper() {
    }

    /**
     * Null-safe equality: two nulls are equal, a null and a value are not.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
