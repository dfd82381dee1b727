package runtime;

/**
 * A suspended caller, resumed with a result or with a failure from ResultFactory.
 */
public interface Resumable {
    void resumeWith(Object result);
}
