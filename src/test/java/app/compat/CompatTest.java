/*
 * Robolectric tests for two adapters. LocaleListWrapper must pass tags, entries, size and
 * emptiness through, and must compare by list contents. OutcomeContinuation must resume its
 * coroutine exactly once, with the first result or the first error wrapped as a failure, ignoring
 * everything after. A null error must throw a NullPointerException that names the error, without
 * using up that single resume.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.LocaleList;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

@RunWith(RobolectricTestRunner.class)
public class CompatTest {
    @Test
    public void localeListWrapperForwardsToTheList() {
        LocaleListWrapper wrapper = new LocaleListWrapper(LocaleList.forLanguageTags("ar-IQ,en-US"));
        assertEquals("ar-IQ,en-US", wrapper.getLanguageTags());
        // Index 1 is the second tag, en-US, which equals Locale.US.
        assertEquals(Locale.US, wrapper.get(1));
        assertEquals(2, wrapper.size());
        assertFalse(wrapper.isEmpty());
        assertTrue(new LocaleListWrapper(LocaleList.getEmptyLocaleList()).isEmpty());

        LocaleListWrapper same = new LocaleListWrapper(LocaleList.forLanguageTags("ar-IQ,en-US"));
        // Two wrappers built separately from the same tags are equal and hash alike, so equality
        // follows the list contents rather than identity.
        assertEquals(wrapper, same);
        assertEquals(wrapper.hashCode(), same.hashCode());
        assertNotEquals(wrapper, new LocaleListWrapper(LocaleList.forLanguageTags("en-US")));
    }

    private final List<Object> resumed = new ArrayList<>();
    /**
     * A dynamic proxy implements CancellableContinuation, recording each resumeWith argument and
     * returning null from every other method. Being instance fields, the list and the continuation
     * are rebuilt for every test.
     */
    private final OutcomeContinuation continuation = new OutcomeContinuation((CancellableContinuation) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {CancellableContinuation.class},
            (proxy, method, args) -> method.getName().equals("resumeWith") ? resumed.add(args[0]) : null));

    @Test
    public void continuationResumesOnceWithTheFirstResult() {
        continuation.onResult("first");
        continuation.onResult("second");
        continuation.onError(new IllegalStateException());
        assertEquals(List.of("first"), resumed);
    }

    @Test
    public void continuationResumesOnceWithTheFirstErrorAsAFailure() {
        IllegalStateException error = new IllegalStateException("boom");
        continuation.onError(error);
        continuation.onError(new RuntimeException());
        continuation.onResult("late");
        // createFailure gives the failed-Result form that resumeWith receives, which compares
        // equal by its wrapped throwable.
        assertEquals(List.of(ResultKt.createFailure(error)), resumed);
    }

    @Test
    public void continuationRefusesANullErrorWithoutUsingItsResume() {
        NullPointerException refused = assertThrows(NullPointerException.class, () -> continuation.onError(null));
        assertTrue(refused.getMessage().contains("error"));
        // get() still false shows the refused call left the once-only flag untaken, so the later
        // result resumes normally.
        assertFalse(continuation.get());
        continuation.onResult("after");
        assertEquals(List.of("after"), resumed);
    }
}
