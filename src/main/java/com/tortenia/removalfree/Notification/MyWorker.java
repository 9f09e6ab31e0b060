package com.tortenia.removalfree.Notification;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import intrinsics.KotlinIntrinsics;

import work.SuccessResult;
import work.WorkData;
import work.WorkerResult;

/**
 * Worker started from the messaging service for each non-empty data message.
 */
public final class MyWorker extends Worker {
    public MyWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        KotlinIntrinsics.checkNotNullParameter("appContext", context);
        KotlinIntrinsics.checkNotNullParameter("workerParams", workerParameters);
    }

    @Override
    public final WorkerResult doWork() {
        Log.d("MyWorker", "Performing long running task in scheduled job");
        WorkerResult result = new SuccessResult(WorkData.EMPTY);
        return result;
    }
}
