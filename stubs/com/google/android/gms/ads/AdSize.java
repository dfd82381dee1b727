/* Stand-in for the ads SDK (not served by any registry): a banner's size, which the stand-in ignores. */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
