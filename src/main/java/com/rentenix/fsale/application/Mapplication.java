/*
 * Sets up process-wide state when the app starts: it initialises xUtils, caches the JobScheduler
 * and WorkManager handles, registers a date-change receiver, then schedules step counting.
 * add_stepjob and clear_step both go through exist_step, which looks for a pending JobScheduler
 * job under the fixed job_id, so all of them depend on that id staying the same. When no such job
 * is pending, a periodic StepService job and a periodic StepWork request are both set up, each
 * every 15 minutes.
 */
package com.rentenix.fsale.application;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.rentenix.fsale.receiver.DateReceiver;
import com.rentenix.fsale.service.StepService;
import com.rentenix.fsale.service.StepWork;

import org.xutils.x;

import java.util.concurrent.TimeUnit;

public class Mapplication extends Application implements Configuration.Provider {
    private JobScheduler jobScheduler;        // 任务调度器
    private WorkManager workManager;
    /**
     * exist_step finds the scheduled job only under this same value, so scheduling and lookup must
     * share it.
     */
    private int job_id = 1616;             // 任务ID

    private PeriodicWorkRequest periodicRequest;  //周期性任务

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        jobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
        workManager = WorkManager.getInstance(this);
        // 日期变化广播只能在运行时注册
        registerReceiver(new DateReceiver(), new IntentFilter(Intent.ACTION_DATE_CHANGED));
        // Runs after both handles are assigned, because exist_step and the scheduling code use
        // them.
        add_stepjob();
    }

    // WorkManager在首次getInstance时按此配置初始化
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    // 查询计步任务是否已经添加：已添加返回true，否则返回false
    public boolean add_stepjob() {
        if (!exist_step()) {
            JobInfo jobInfo = new JobInfo.Builder(job_id, new ComponentName(this, StepService.class))
                    .setPeriodic(15 * 60 * 1000)
                    .build();
            jobScheduler.schedule(jobInfo);
            // Only the JobScheduler job is checked before this, so this request is enqueued
            // whenever that job was not pending.
            periodicRequest = new PeriodicWorkRequest.Builder(StepWork.class, 15, TimeUnit.MINUTES).build();
            workManager.enqueue(periodicRequest);
        } else {
            Log.e("appdebug", "job已经添加");
            // Returns true only when the job was already pending; after scheduling it falls
            // through and returns false.
            return true;
        }
        return false;
    }

    // 查询是否当前任务已经在运行
    private boolean exist_step() {
        // Before onCreate assigns jobScheduler, this reports false instead of failing.
        if (jobScheduler != null) {
            JobInfo jobInfo = jobScheduler.getPendingJob(job_id);
            return jobInfo != null;
        }
        return false;
    }

    public void clear_step() {
        if (exist_step()) {
            if (jobScheduler != null) {
                // cancelAll removes every job this app holds with JobScheduler, not only the one
                // under job_id.
                jobScheduler.cancelAll();
            }
        }
    }

}
