/*
 * Sets up Firebase Remote Config and returns it. The method initializes Firebase, sets the minimum
 * fetch interval, reads default values from an XML resource into a key-to-value map, installs
 * those defaults, and starts a fetch-and-activate whose completion goes to a ConfigFetchListener.
 * The settings, defaults and fetch calls are asynchronous and are not awaited, so values read
 * right after return may not yet reflect them.
 */
package app.common;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.dalledex.zentevo.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.IOException;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParserException;

public final class RemoteConfigSetup {
    public static final FirebaseRemoteConfig getRemoteConfig(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        FirebaseApp.initializeApp(mContext);
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNull(mFirebaseRemoteConfig, "FirebaseRemoteConfig.getInstance()");
        FirebaseRemoteConfigSettings.Builder remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder();
        // release builds fetch at most hourly, other builds every minute
        long minimumFetchInterval = Intrinsics.areEqual("release", "release") ? 3600L : 60L;
        // With both strings equal, the interval used is 3600 seconds.
        remoteConfigSettings.setMinimumFetchIntervalInSeconds(minimumFetchInterval);
        FirebaseRemoteConfigSettings build = remoteConfigSettings.build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(build);
        Context appContext = mContext.getApplicationContext();
        HashMap defaults = new HashMap();
        // Declared outside the try so that the finally block can close it whichever path the parse
        // takes.
        XmlResourceParser xmlResourceParser = null;
        try {
            Resources mResource = appContext.getResources();
            // With no resources, the map stays empty and is still applied below.
            if (mResource == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                xmlResourceParser = mResource.getXml(R.xml.remote_config_defaults);
                int current = xmlResourceParser.getEventType();
                String currentTag = null;
                String key = null;
                String value = null;
                // 1: END_DOCUMENT, 2: START_TAG, 3: END_TAG, 4: TEXT
                while (current != 1) {
                    if (current == 2) {
                        currentTag = xmlResourceParser.getName();
                    } else if (current == 3) {
                        if (xmlResourceParser.getName().equals("entry")) {
                            // Both parts are needed: for example, an entry with key a and value 1
                            // gives defaults a=1, while a missing part only logs a warning. A
                            // repeated key keeps the later value.
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing on every end tag means text after a closing tag is not taken as
                        // belonging to it.
                        currentTag = null;
                    } else if (current == 4 && currentTag != null) {
                        int tagIndex = -1;
                        // The hash comparison narrows the name and equals confirms it, so only
                        // tags named exactly key or value map to index 0 or 1; text under any
                        // other tag logs a warning.
                        int tagHash = currentTag.hashCode();
                        if (tagHash != 106079) {
                            if (tagHash == 111972721 && currentTag.equals("value")) {
                                tagIndex = 1;
                            }
                        } else if (currentTag.equals("key")) {
                            tagIndex = 0;
                        }
                        if (tagIndex != 0) {
                            if (tagIndex != 1) {
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                value = xmlResourceParser.getText();
                            }
                        } else {
                            key = xmlResourceParser.getText();
                        }
                    }
                    current = xmlResourceParser.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error stops the loop; pairs committed before it stay in the map and are
            // still applied.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        } finally {
            if (xmlResourceParser != null) {
                xmlResourceParser.close();
            }
        }
        // The defaults parsed above are applied as a whole.
        mFirebaseRemoteConfig.setDefaultsAsync(defaults);
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new ConfigFetchListener("FirebaseRemoteConfig"));
        return mFirebaseRemoteConfig;
    }
}
