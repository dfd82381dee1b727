/*
 * Bridges an Android OutcomeReceiver callback into a Kotlin coroutine. The receiver is handed to a
 * platform call, and when that call reports back, the suspended continuation resumes with the
 * value or a failure. The inherited AtomicBoolean is the only state: it records whether an outcome
 * has been delivered.
 */
package app.compat;

import android.os.OutcomeReceiver;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

import java.util.concurrent.atomic.AtomicBoolean;

/** Resumes the continuation once, with the first result or error that arrives. */
public final class OutcomeContinuation extends AtomicBoolean implements OutcomeReceiver {
    public final Continuation continuation;

    public OutcomeContinuation(CancellableContinuation continuation) {
        // The flag starts false, meaning no outcome has arrived yet.
        super(false);
        this.continuation = continuation;
    }

    @Override // android.os.OutcomeReceiver
    public final void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // compareAndSet lets only one caller flip the flag from false to true, so a later or
        // concurrent result or error is dropped instead of resuming the continuation a second
        // time.
        if (compareAndSet(false, true)) {
            // The error is wrapped as a Result failure, so the suspended caller sees it thrown.
            continuation.resumeWith(ResultKt.createFailure(error));
        }
    }

    @Override // android.os.OutcomeReceiver
    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            // The raw result is passed as the success value.
            continuation.resumeWith(result);
        }
    }

    public final String toString() {
        // The flag reads true once an outcome has been delivered.
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
