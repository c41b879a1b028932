/*
 * Holds one listener and one connectivity result so the result can be delivered later as a posted
 * Runnable.
 */
package app.common;

public final class ListenerNotifier implements Runnable {
    public final ConnectivityListener listener;
    public final boolean connected;

    @Override
    public void run() {
        this.listener.onConnectivityChanged(this.connected);
    }

    public ListenerNotifier(ConnectivityListener listener, boolean connected) {
        this.listener = listener;
        this.connected = connected;
    }
}
