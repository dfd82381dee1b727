/*
 * Wraps an android.os.LocaleList behind the LocaleListProvider interface, passing language tags,
 * indexed lookup, size, emptiness, hashing and text straight to the wrapped list.
 */
package app.compat;

import android.os.LocaleList;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListProvider {
    public final LocaleList localeList;

    /**
     * The argument is cast to LocaleList, so any other type throws ClassCastException here.
     */
    public LocaleListWrapper(Object object) {
        localeList = (LocaleList) object;
    }

    @Override // compat.LocaleListProvider
    public final String getLanguageTags() {
        return localeList.toLanguageTags();
    }

    @Override // compat.LocaleListProvider
    public final Object getLocaleList() {
        return localeList;
    }

    public final boolean equals(Object other) {
        // Two providers are equal when their locale lists are equal. The argument is cast to
        // LocaleListProvider before its list is read.
        return Intrinsics.areEqual(((LocaleListProvider) other).getLocaleList(), localeList);
    }

    @Override // compat.LocaleListProvider
    public final Locale get(int index) {
        return localeList.get(index);
    }

    public final int hashCode() {
        // Hashes the wrapped list, matching equals, which compares lists.
        return localeList.hashCode();
    }

    @Override // compat.LocaleListProvider
    public final boolean isEmpty() {
        return localeList.isEmpty();
    }

    @Override // compat.LocaleListProvider
    public final int size() {
        return localeList.size();
    }

    public final String toString() {
        return localeList.toString();
    }
}
