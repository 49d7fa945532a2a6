package com.facebook.react.bridge

import android.app.Activity
import android.content.Intent
import java.lang.ref.WeakReference
import io.flutter.plugin.common.PluginRegistry

/**
 * Abstract class that implements both [ActivityEventListener] and
 * [PluginRegistry.ActivityResultListener].
 * It forwards activity results, together with the referenced Activity, to [onActivityResult].
 */
abstract class ActivityResultForwarder : ActivityEventListener, PluginRegistry.ActivityResultListener {

    /**
     * A lateinit property for storing a WeakReference to an Activity,
     * allowing access without preventing the Activity from being garbage collected.
     *
     * @see [WeakReference]
     */
    lateinit var activityRef: WeakReference<Activity>

    /**
     * Forwards every result to onActivityResult with the referenced Activity and always returns
     * false.
     * activityRef must be set and its Activity still reachable, or this throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        onActivityResult(activityRef.get()!!, requestCode, resultCode, data)
        return false
    }

    /**
     * Handles an activity result; subclasses override this with their own logic.
     */
    override fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The base version throws NotImplementedError, so subclasses must override it.
        TODO("Override")
    }
}
