package app.api;

import java.net.InetSocketAddress;

import okhttp3.HttpUrl;

/**
 * The one setting that points the app at a server on this machine: the system property
 * "zentevo.server", e.g. http://127.0.0.1:8080. Unset, every host the app names is used as
 * written.
 */
public final class LocalServer {
    public static final String PROPERTY = "zentevo.server";

    /**
     * The server that every request goes to, or null when the named hosts are used.
     */
    public static HttpUrl url() {
        String value = System.getProperty(PROPERTY);
        return value == null || value.isEmpty() ? null : HttpUrl.parse(value);
    }

    /**
     * The address a connectivity probe opens: the set server, else the given host and port.
     */
    public static InetSocketAddress probeAddress(String host, int port) {
        HttpUrl server = url();
        return server == null ? new InetSocketAddress(host, port) : new InetSocketAddress(server.host(), server.port());
    }
}
