package com.rentenix.fsale.application;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.util.Log;

import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import org.xutils.x;

public class Mapplication extends Application {
    private JobScheduler jobScheduler;        // 任务调度器
    private WorkManager workManager;
    private int job_id = 1616;             // 任务ID

    private PeriodicWorkRequest PeriodicRequest;  //周期性任务

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialise xUtils here so it is ready before any activity or request uses it.
        x.Ext.init(this);
    }

    // 查询计步任务是否已经添加：已添加返回true，否则返回false
    public boolean add_stepjoin() {
        if (!exist_step()) {
        } else {
            Log.e("appdebug", "job已经添加");
            return true;
        }
        return false;
    }

    // 查询是否当前任务已经在运行
    private boolean exist_step() {
        if (jobScheduler != null) {
            // getPendingJob returns null when no job with this ID is pending.
            JobInfo jobInfo = jobScheduler.getPendingJob(job_id);
            return jobInfo != null;
        }
        return false;
    }

    public void clear_step() {
        if (exist_step()) {
            if (jobScheduler != null) {
                // cancelAll removes every job this app has scheduled, not just the one with
                // job_id.
                jobScheduler.cancelAll();
            }
        }
    }

}
