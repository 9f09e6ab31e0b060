/*
 * Background job that WorkManager runs after a data message arrives. It writes one log line and
 * finishes at once with a success result that carries no output data.
 */
package com.tortenia.removalfree.Notification;

import android.content.Context;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.jvm.internal.Intrinsics;

public final class MyWorker extends Worker {
    public MyWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "appContext");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParams");
    }

    @Override
    public final Result doWork() {
        Log.d("MyWorker", "Performing long running task in scheduled job");
        // Returning Success marks the work as finished, so WorkManager does not retry it.
        return new Result.Success(Data.EMPTY);
    }
}
