/*
 * Polls internet reachability on a background HandlerThread and delivers each result to the
 * registered listeners on the main thread. Adding a listener starts the thread if none is running.
 * Removing the last listener stops the thread and clears handlerThread. PingLoop tries a TCP
 * connect to port 53, reporting true on success and false on IOException, and every cycle notifies
 * every listener whether or not the state changed. The listener list is guarded by its own lock
 * and copied before notifying, so concurrent add or remove calls do not disturb iteration.
 */
package app.common;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.api.LocalServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityMonitor {
    public static HandlerThread handlerThread;
    public static final ConnectivityMonitor instance = new ConnectivityMonitor();
    public static ArrayList<ConnectivityListener> listeners;
    public static boolean monitoringStopped;

    static {
        listeners = new ArrayList<ConnectivityListener>();
    }

    public final void addListener(final ConnectivityListener connectivityListener) {
        synchronized (listeners) {
            listeners.add(connectivityListener);
        }
        // The check is repeated under the lock on this, so two concurrent first registrations
        // start only one thread. This is a different lock from the one on listeners.
        if (ConnectivityMonitor.handlerThread == null) {
            final ConnectivityMonitor instance = ConnectivityMonitor.instance;
            synchronized (this) {
                if (ConnectivityMonitor.handlerThread == null) {
                    instance.startThread();
                }
            }
        }
    }

    /**
     * Each listener gets its own Runnable posted to the main looper, so callbacks run on the UI
     * thread after this method returns.
     */
    public static final void notifyListeners(ConnectivityMonitor monitor, boolean connected) {
        ArrayList<ConnectivityListener> copy;
        synchronized (ConnectivityMonitor.listeners) {
            copy = new ArrayList<ConnectivityListener>(ConnectivityMonitor.listeners);
        }
        for (ConnectivityListener listener : copy) {
            new Handler(Looper.getMainLooper()).post(new ListenerNotifier(listener, connected));
        }
    }

    // Probes a public DNS server every few seconds and reports reachability to the listeners.
    public static final class PingLoop implements Runnable {
        public void run() {
            // The first probe waits 1 s; after that, every wait between probes is 3 s whatever the
            // outcome.
            long l = 1000L;
            try {
                Thread.sleep(l);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // The loop exits once monitoringStopped is set or handlerThread no longer refers to
            // this thread, for example after removeListener nulls it or startThread replaces it.
            while (!monitoringStopped && Thread.currentThread() == handlerThread) {
                try {
                    Socket socket = new Socket();
                    // The 1500 ms connect timeout bounds each probe. A timeout is an IOException,
                    // so it reports false.
                    socket.connect(LocalServer.probeAddress("8.8.8.8", 53), 1500);
                    socket.close();
                    ConnectivityMonitor.notifyListeners(instance, true);
                    l = 3000L;
                } catch (IOException iOException) {
                    ConnectivityMonitor.notifyListeners(instance, false);
                    l = 3000L;
                }
                try {
                    Thread.sleep(l);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    public final void startThread() {
        // The flag is reset before the new thread starts; otherwise a loop started after a
        // previous stop would exit at once.
        monitoringStopped = false;
        handlerThread = new HandlerThread("MyHandlerThread");
        Intrinsics.checkNotNull(ConnectivityMonitor.handlerThread);
        // Java thread priority 3, which is below the default of 5.
        handlerThread.setPriority(3);
        Intrinsics.checkNotNull(ConnectivityMonitor.handlerThread);
        handlerThread.start();
        Intrinsics.checkNotNull(ConnectivityMonitor.handlerThread);
        // getLooper waits until the started thread has prepared its looper, which is why start
        // must come first.
        final Looper looper = handlerThread.getLooper();
        final Handler handler = new Handler(looper);
        final PingLoop pingLoop = new PingLoop();
        // The ping loop occupies this thread's looper for as long as it runs.
        handler.post(pingLoop);
    }

    public final void removeListener(final ConnectivityListener connectivityListener) {
        synchronized (ConnectivityMonitor.listeners) {
            ConnectivityMonitor.listeners.remove(connectivityListener);
        }
        // isEmpty is read outside the lock. quit alone does not interrupt the running loop, so the
        // flag and the null handlerThread make the loop end after its current sleep.
        if (ConnectivityMonitor.listeners.isEmpty() && ConnectivityMonitor.handlerThread != null) {
            ConnectivityMonitor.monitoringStopped = true;
            handlerThread.quit();
            ConnectivityMonitor.handlerThread = null;
        }
    }
}
