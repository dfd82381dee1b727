package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.LocaleList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import coroutine.CancellableResumable;
import result.ResultFactory;

@RunWith(RobolectricTestRunner.class)
public class CompatTest {
    @Test
    public void localeListWrapperForwardsToTheList() {
        LocaleListWrapper wrapper = new LocaleListWrapper(LocaleList.forLanguageTags("ar-IQ,en-US"));
        assertEquals("ar-IQ,en-US", wrapper.getLanguageTags());
        assertEquals(Locale.US, wrapper.get(1));
        assertEquals(2, wrapper.size());
        assertFalse(wrapper.isEmpty());
        assertTrue(new LocaleListWrapper(LocaleList.getEmptyLocaleList()).isEmpty());

        LocaleListWrapper same = new LocaleListWrapper(LocaleList.forLanguageTags("ar-IQ,en-US"));
        assertEquals(wrapper, same);
        assertEquals(wrapper.hashCode(), same.hashCode());
        assertNotEquals(wrapper, new LocaleListWrapper(LocaleList.forLanguageTags("en-US")));
    }

    private final List<Object> resumed = new ArrayList<>();
    private final OutcomeContinuation continuation = new OutcomeContinuation((CancellableResumable) resumed::add);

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
        assertEquals(1, resumed.size());
        assertSame(error, ((ResultFactory.Failure) resumed.get(0)).exception);
    }

    @Test
    public void continuationRefusesANullErrorWithoutUsingItsResume() {
        NullPointerException refused = assertThrows(NullPointerException.class, () -> continuation.onError(null));
        assertTrue(refused.getMessage().contains("error"));
        assertFalse(continuation.get());
        continuation.onResult("after");
        assertEquals(List.of("after"), resumed);
    }
}
