// Stand-in for Huawei Mobile Services (not served by any registry here): a task's success listener.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
