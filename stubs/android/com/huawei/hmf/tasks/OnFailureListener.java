// Stand-in for Huawei Mobile Services (not served by any registry here): a task's failure listener.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
