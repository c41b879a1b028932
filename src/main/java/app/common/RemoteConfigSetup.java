package app.common;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.dalledex.zentevo.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import z6.w4_2;

public final class RemoteConfigSetup {
    /**
     * Builds the remote config instance, applies the fetch interval, loads in-app defaults from
     * the XML resource, then starts a fetch. Initialization must happen before the instance lookup
     * below.
     */
    public static final f9.d_2 getRemoteConfig(Context mContext) {
        c8.e_2.h(mContext, "mContext");
        FirebaseApp.e(mContext);
        FirebaseApp firebaseApp = FirebaseApp.b();
        firebaseApp.a();
        f9.d_2 mFirebaseRemoteConfig = firebaseApp.d.a(f9.k_2.class).c();
        c8.e_2.c(mFirebaseRemoteConfig, "FirebaseRemoteConfig.getInstance()");
        f9.i_2.b_2 remoteConfigSettings = new f9.i_2.b_2();
        c8.e_2.h(remoteConfigSettings, "$this$remoteConfigSettings");
        // release builds fetch at most hourly, other builds every minute
        long minimumFetchInterval = c8.e_2.b("release", "release") ? 3600L : 60L;
        if (minimumFetchInterval < 0L) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                    + minimumFetchInterval + " is an invalid argument");
        }
        remoteConfigSettings.a = minimumFetchInterval;
        f9.i_2 build = new f9.i_2(remoteConfigSettings, null);
        // Settings are applied on executor c, not on the calling thread.
        d7.n_2.c(mFirebaseRemoteConfig.c, new w4_2(mFirebaseRemoteConfig, build));
        Context appContext = mFirebaseRemoteConfig.a;
        HashMap defaults = new HashMap();
        try {
            Resources mResource = appContext.getResources();
            if (mResource == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xmlResourceParser = mResource.getXml(R.xml.remote_config_defaults);
                int current = xmlResourceParser.getEventType();
                // key and value carry over between text events until the closing entry tag stores
                // or discards them.
                String currentTag = null;
                String key = null;
                String value = null;
                // 1: END_DOCUMENT, 2: START_TAG, 3: END_TAG, 4: TEXT
                while (current != 1) {
                    if (current == 2) {
                        currentTag = xmlResourceParser.getName();
                    } else if (current == 3) {
                        if (xmlResourceParser.getName().equals("entry")) {
                            if (key != null && value != null) {
                                // A repeated key overwrites the earlier value.
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Cleared after every entry, so a half-filled entry cannot lend its
                            // key or value to the next one.
                            key = null;
                            value = null;
                        }
                        // Cleared on every end tag so whitespace text between elements is not
                        // taken as a key or value.
                        currentTag = null;
                    } else if (current == 4 && currentTag != null) {
                        int tagIndex = -1;
                        int tagHash = currentTag.hashCode();
                        // The hash only preselects; the equals call decides the match.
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
            // Entries parsed before the error stay in defaults and are still applied below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            Date date = g9.d_2.f;
            JSONArray jsonArray = new JSONArray();
            JSONObject configsjson = new JSONObject();
            JSONObject defaultsJson = new JSONObject(defaults);
            g9.d_2 configContainer = new g9.d_2(defaultsJson, date, jsonArray, configsjson);
            // Defaults go in with empty arrays and the container's fixed date.
            mFirebaseRemoteConfig.f.c(configContainer).p(f9.c_2.k);
        } catch (JSONException e2) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e2);
            d7.n_2.e(null);
        }
        ConfigFetchHandler mInternal = mFirebaseRemoteConfig.g;
        // Uses the stored interval, or ConfigFetchHandler.i if none was saved.
        long minimumFetchIntervalInSeconds = mInternal.g.a.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.i);
        mInternal.e.b().i(mInternal.c, new n5.h_2(mInternal, minimumFetchIntervalInSeconds)).p(f9.b_2.k).q(mFirebaseRemoteConfig.c, new f9.a_2(mFirebaseRemoteConfig, 1)).b(new ConfigFetchListener("FirebaseRemoteConfig"));
        return mFirebaseRemoteConfig;
    }
}
