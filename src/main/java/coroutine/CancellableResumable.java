package coroutine;

import runtime.Resumable;

/**
 * A Resumable that its caller hands in and may cancel.
 */
public interface CancellableResumable extends Resumable {
}
