// Stand-in for the Facebook SDK's logging behaviours (app events).
package sdklogging

enum class LogBehavior {
    APP_EVENTS
}
