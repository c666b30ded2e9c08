/*
 * Builds WorkerParameters so that a test can construct a worker and call doWork on it itself.
 */
package com.lanbetix.nearbypoc;

import androidx.work.Data;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Workers {
    /** What WorkManager hands a worker it runs (the test then calls doWork itself). */
    public static WorkerParameters parameters() {
        // One single-thread executor serves both as the worker's background executor and behind
        // its task executor.
        Executor executor = Executors.newSingleThreadExecutor();
        // A random id, empty input, no tags, run attempt 1 and the default factory, with null for
        // the progress and foreground updaters.
        return new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, executor, new WorkManagerTaskExecutor(executor),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
    }
}
