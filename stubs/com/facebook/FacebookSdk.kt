// Stand-in for the Facebook SDK's entry point (app events): it keeps what each call gives it and
// sends nothing anywhere.
package com.facebook

import android.content.Context

/**
 * Here sdkInitialize only keeps the application context, while the real SDK's sdkInitialize also
 * loads its settings and starts its own setup.
 */
object FacebookSdk {
    var applicationId: String? = null
        private set
    var clientToken: String? = null
        private set
    var applicationContext: Context? = null
        private set
    var autoInitEnabled = false
        private set
    var initialized = false
        private set
    var autoLogAppEventsEnabled = false
        private set
    val loggingBehaviors = mutableSetOf<LoggingBehavior>()

    @JvmStatic
    fun setApplicationId(applicationId: String) {
        this.applicationId = applicationId
    }

    @JvmStatic
    fun setClientToken(clientToken: String) {
        this.clientToken = clientToken
    }

    @JvmStatic
    fun sdkInitialize(context: Context) {
        applicationContext = context.applicationContext
    }

    @JvmStatic
    fun setAutoInitEnabled(enabled: Boolean) {
        autoInitEnabled = enabled
    }

    @JvmStatic
    fun fullyInitialize() {
        initialized = true
    }

    @JvmStatic
    fun setAutoLogAppEventsEnabled(enabled: Boolean) {
        autoLogAppEventsEnabled = enabled
    }

    @JvmStatic
    fun addLoggingBehavior(behavior: LoggingBehavior) {
        loggingBehaviors.add(behavior)
    }
}
