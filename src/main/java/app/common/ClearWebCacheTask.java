/*
 * When run, clears the WebView cache, including disk files, and then removes all cookies.
 */
package app.common;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class ClearWebCacheTask implements Runnable {

    public final Context context;

    public ClearWebCacheTask(Context context) {
        this.context = context;
    }

    public void run() {
        // A temporary WebView is created only to reach clearCache and is destroyed right after.
        final WebView webView = new WebView(this.context);
        webView.clearCache(true);
        webView.destroy();
        // Cookie removal completes asynchronously, and its result goes to the shared no-op
        // callback.
        CookieManager.getInstance().removeAllCookies(CookieRemovalCallback.instance);
    }

    public static final class CookieRemovalCallback implements ValueCallback<Boolean> {
        public static final CookieRemovalCallback instance = new CookieRemovalCallback();

        // The result of the cookie removal is ignored.
        @Override
        public void onReceiveValue(Boolean value) {}
    }
}
