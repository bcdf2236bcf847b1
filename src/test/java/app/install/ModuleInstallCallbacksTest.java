package app.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The module-install callbacks settle their task as the Play services process answers them over Binder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ModuleInstallCallbacksTest {

    @Test
    public void answersSettleTheTask() throws Exception {
        TaskCompletionSource<ModuleAvailabilityResponse> ok = new TaskCompletionSource<>();
        ModuleAvailabilityResponse response = new ModuleAvailabilityResponse(true, 0);
        new AvailabilityCallback(null, ok).zae(Status.RESULT_SUCCESS, response);
        assertSame(response, ok.getTask().getResult());

        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        new StatusOnlyCallback(null, failed).zab(new Status(CommonStatusCodes.API_NOT_CONNECTED));
        Exception e = failed.getTask().getException();
        assertTrue(e instanceof ApiException);
        assertEquals(CommonStatusCodes.API_NOT_CONNECTED, ((ApiException) e).getStatusCode());
    }

    @Test
    public void installResponseComesBackThroughTheContinuation() throws Exception {
        AtomicReference<ModuleInstallResponse> stored = new AtomicReference<>();
        TaskCompletionSource<Object> tcs = new TaskCompletionSource<>();
        ModuleInstallResponse response = new ModuleInstallResponse(7);
        new InstallRetryCallback(null, stored, tcs, null).zad(Status.RESULT_SUCCESS, response);
        Task<Object> result = new InstallResultContinuation(stored).then(null);
        assertSame(response, result.getResult());
        assertTrue(new InstallResultContinuation(new AtomicReference<>()).then(null).getException() instanceof ApiException);
    }
}
