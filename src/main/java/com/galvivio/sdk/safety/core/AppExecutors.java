/*
 * Holds one process-wide single-thread executor, created when the class loads and returned by
 * getInstance().getExecutor(). Tasks given to it run one at a time, in submission order, on a
 * background thread.
 */
package com.galvivio.sdk.safety.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    private final Executor executor;

    private static final AppExecutors instance;

    static {
        instance = new AppExecutors();
    }

    private AppExecutors() {
        executor = Executors.newSingleThreadExecutor();
        Executors.newFixedThreadPool(3);
        new MainThreadExecutor();
    }

    public static AppExecutors getInstance() {
        return instance;
    }

    public Executor getExecutor() {
        return executor;
    }

    private static class MainThreadExecutor implements Executor {
        /**
         * Bound to the main looper, so posted runnables run on the main thread.
         */
        private Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            handler.post(runnable);
        }
    }
}
