/*
 * An empty Callback implementation that adds no behaviour of its own.
 */
package app.ui;

import callback.Callback;

public final class NoOpCallback implements Callback {
}
