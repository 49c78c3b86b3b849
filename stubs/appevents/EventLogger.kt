// Stand-in for the Facebook SDK's app-event logger: start() begins logging app events for the
// application id that FacebookSdk holds. Nothing is sent anywhere.
package appevents

import android.content.Context
import android.util.Log
import com.facebook.FacebookSdk
import sdklogging.LogBehavior

class EventLogger private constructor(private val context: Context) {
    fun start() {
        startedFor = FacebookSdk.applicationId
        if (LogBehavior.APP_EVENTS in FacebookSdk.loggingBehaviors) {
            Log.d("EventLogger", "app events logged for $startedFor in ${context.packageName}")
        }
    }

    companion object {
        /** The application id app-event logging last started for, or null before any start. */
        var startedFor: String? = null
            private set

        fun create(context: Context): EventLogger = EventLogger(context)
    }
}
