/*
 * Job service that, when a job starts, logs a message, vibrates the device for five seconds, then
 * reports the job already finished.
 */
package com.rentenix.fsale.service;

import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Vibrator;
import android.util.Log;

public class StepService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.e("appdev", "执行stepservice");
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(5000);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false asks the scheduler not to reschedule the job when it is stopped early.
        return false;
    }
}
