// Plain stand-in for the Google Pay wallet's AutoResolveHelper, which is not served here. The
// payment sheet's outcome comes back as the activity result that the host delivers.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    /** Extra of an error result Intent: the status message. */
    public static final String EXTRA_STATUS_MESSAGE = "com.google.android.gms.wallet.statusMessage";

    /** Starts, for result, the payment sheet that the task's failure asks for. */
    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        PaymentsClient.SheetRequired required = (PaymentsClient.SheetRequired) task.getException();
        activity.startActivityForResult(required.sheet, requestCode);
    }

    public static Status getStatusFromIntent(Intent intent) {
        String message = intent == null ? null : intent.getStringExtra(EXTRA_STATUS_MESSAGE);
        return message == null ? null : new Status(CommonStatusCodes.ERROR, message);
    }
}
