/*
 * Builds a ComponentName for the WorkManager SystemJobService from the application context, with a
 * WorkManager-prefixed log tag.
 */
package systemjob;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import androidx.work.Logger;

public class SystemJobInfoConverter {

    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");

    public final ComponentName componentName;

    public SystemJobInfoConverter(Context context) {
        // The application context is used so the component is not tied to the lifetime of an
        // activity context.
        Context appContext = context.getApplicationContext();
        componentName = new ComponentName(appContext, SystemJobService.class);
    }

}
