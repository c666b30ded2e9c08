// Stand-in for Huawei Mobile Services (not served by any registry here): the result of an HMS
// call on a device without HMS, which always fails.
package com.huawei.hmf.tasks;

public class Task<TResult> {

    private final Exception exception;

    public Task(Exception exception) {
        this.exception = exception;
    }

    /** A failed task never succeeds. */
    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        listener.onFailure(exception);
        return this;
    }
}
