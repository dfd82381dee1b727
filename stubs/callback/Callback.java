/* Stand-in for the ads SDK (not served by any registry): the callback handed to MobileAds.initialize. */
package callback;

public interface Callback {
    default void onInitializationComplete() {
    }
}
