/*
 * Job service whose start and stop callbacks both throw NotImplementedError, so any job the
 * scheduler runs through it ends in that error.
 */
package com.dalledex.zentevo.callLogs;

import android.app.job.JobParameters;
import android.app.job.JobService;

import kotlin.NotImplementedError;

public final class ConnectAppCallLogsService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

}
