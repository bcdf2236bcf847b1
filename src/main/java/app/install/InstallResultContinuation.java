/*
 * Replaces a successful task's value with the install response saved in a shared AtomicReference.
 * The input is ignored; the new task carries the stored ModuleInstallResponse, or fails with an
 * ApiException of RESULT_INTERNAL_ERROR when nothing was stored.
 */
package app.install;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.concurrent.atomic.AtomicReference;

public final class InstallResultContinuation implements SuccessContinuation<Object, Object> {
    /**
     * Must be filled before this runs, for example by InstallRetryCallback, whose task itself
     * completes with null.
     */
    public final AtomicReference<ModuleInstallResponse> result;

    public InstallResultContinuation(AtomicReference<ModuleInstallResponse> atomicReference) {
        this.result = atomicReference;
    }

    @Override
    public final Task<Object> then(Object input) {
        // As a SuccessContinuation this runs only after the earlier task succeeds, and a failure
        // passes through without reaching here.
        return this.result.get() != null ? Tasks.forResult(this.result.get()) : Tasks.forException(new ApiException(Status.RESULT_INTERNAL_ERROR));
    }
}
