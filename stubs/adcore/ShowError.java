/* Stand-in for the ads SDK (not served by any registry): why a show, or as AdLoadError a load, failed. */
package adcore;

public class ShowError {
    public final String message;

    public ShowError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
