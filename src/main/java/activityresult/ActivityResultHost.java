package activityresult;

import android.app.Activity;
import android.content.Intent;

/**
 * The host's side of a plugin's activity: the Activity it runs in, and the registration through
 * which that Activity's results reach the plugin.
 */
public interface ActivityResultHost {

    Activity getActivity();

    void addActivityResultListener(Listener listener);

    void removeActivityResultListener(Listener listener);

    interface Listener {
        /**
         * Returns true when the result was handled.
         */
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
