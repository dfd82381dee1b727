/*
 * Exposes a locale list through five plain accessors: its tags string, an entry by index, its
 * size, whether it is empty, and the list object itself.
 */
package app.compat;

import java.util.Locale;

/**
 * A list of locales, as LocaleListWrapper forwards it.
 */
public interface LocaleListProvider {
    String getLanguageTags();

    Object getLocaleList();

    Locale get(int index);

    boolean isEmpty();

    int size();
}
