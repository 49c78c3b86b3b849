// Stand-in for the Facebook SDK's entry point (app events): it keeps what each call gives it and
// sends nothing anywhere.
package com.facebook

import android.content.Context
import sdklogging.LogBehavior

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
    val loggingBehaviors = mutableSetOf<LogBehavior>()

    @JvmStatic
    fun W(applicationId: String) {
        this.applicationId = applicationId
    }

    @JvmStatic
    fun Z(clientToken: String) {
        this.clientToken = clientToken
    }

    @JvmStatic
    fun N(context: Context) {
        applicationContext = context.applicationContext
    }

    @JvmStatic
    fun X(enabled: Boolean) {
        autoInitEnabled = enabled
    }

    @JvmStatic
    fun k() {
        initialized = true
    }

    @JvmStatic
    fun Y(enabled: Boolean) {
        autoLogAppEventsEnabled = enabled
    }

    @JvmStatic
    fun j(behavior: LogBehavior) {
        loggingBehaviors.add(behavior)
    }
}
