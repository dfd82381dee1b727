/* Stand-in for the ads SDK (not served by any registry): what a shown ad reports. */
package adshow;

import adcore.ShowError;

public abstract class FullScreenCallback {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow(ShowError showError) {
    }

    public void onAdShown() {
    }
}
