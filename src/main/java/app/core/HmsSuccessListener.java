/*
 * Success callback for a Huawei tasks call that ignores the result.
 */
package app.core;

import com.huawei.hmf.tasks.OnSuccessListener;

public final class HmsSuccessListener implements OnSuccessListener {
    public final void onSuccess(Object obj) {
    }
}
