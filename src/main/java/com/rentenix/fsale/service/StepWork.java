/*
 * WorkManager worker whose only work is logging a message and returning success, so the request is
 * never retried.
 */
package com.rentenix.fsale.service;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class StepWork extends Worker {


    public StepWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.e("appdev", "dowork");
        return Result.success();
    }
}
