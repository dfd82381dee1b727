/*
 * Holds one final reference typed as Object, so readers must cast it.
 */
package ref;

/**
 * Hands the activity that plays a tapped song to each row's listener.
 */
public final class ActivityRef {
    public final Object target;

    public ActivityRef(Object target) {
        this.target = target;
    }
}
