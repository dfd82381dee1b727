/* Stand-in for the ads SDK (not served by any registry): why a load failed. */
package aderror;

import adcore.ShowError;

public final class AdLoadError extends ShowError {
    public AdLoadError(String message) {
        super(message);
    }
}
