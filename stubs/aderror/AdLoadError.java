/* Stand-in for the ads SDK (not served by any registry): why a load failed. */
package aderror;

public final class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
