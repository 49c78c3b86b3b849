// Stand-in for the Facebook SDK's app-event logger: activateApp begins logging app events for the
// application id that FacebookSdk holds. Nothing is sent anywhere.
package com.facebook.appevents

import android.app.Application
import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior

class AppEventsLogger private constructor() {
    companion object {
        /** The application id app-event logging was last activated for, or null before any. */
        var activatedFor: String? = null
            private set

        @JvmStatic
        fun activateApp(application: Application) {
            activatedFor = FacebookSdk.applicationId
            if (LoggingBehavior.APP_EVENTS in FacebookSdk.loggingBehaviors) {
                Log.d("AppEventsLogger", "app events logged for $activatedFor in ${application.packageName}")
            }
        }
    }
}
