package systemjob;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import p3.k_2;

public class SystemJobInfoConverter {

    public static final String TAG = k_2.e("SystemJobInfoConverter");

    public final ComponentName componentName;

    public SystemJobInfoConverter(Context context) {
        Context appContext = context.getApplicationContext();
        // The component name targets SystemJobService in the application's package.
        componentName = new ComponentName(appContext, SystemJobService.class);
    }

}
