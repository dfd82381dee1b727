/* Stand-in for the ads SDK (not served by any registry): what an ad load reports. */
package adload;

import aderror.AdLoadError;

public abstract class LoadCallback {
    public abstract void onAdFailedToLoad(AdLoadError loadAdError);

    public abstract void onAdLoaded(Object ad);
}
