/*
 * Defines the background job queued by the messaging service: doWork only logs a line and returns
 * success with empty output data, so WorkManager counts each run as finished and never retries it.
 */
package com.tordevik.stylishtext.gcm;

import androidx.work.Data;
import androidx.work.ListenableWorker.Result;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyWorker extends Worker {
    public MyWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Result doWork() {
        Log.d("MyWorker", "Performing long running task in scheduled job");
        return Result.success(Data.EMPTY);
    }
}
