// Stand-in for the Facebook SDK's logging behaviours (app events).
package com.facebook

enum class LoggingBehavior {
    /**
     * Only APP_EVENTS exists here; the SDK's enum has more values.
     */
    APP_EVENTS
}
