package app.common;

/**
 * Receives each reachability result of ConnectivityMonitor, on the main thread.
 */
public interface ConnectivityListener {
    void onConnectivityChanged(boolean connected);
}
