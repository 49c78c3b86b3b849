// Stand-in for Flutter's method channel: a named channel on the engine's messenger whose handler
// answers the Dart side's calls.
package io.flutter.plugin.common

import io.flutter.embedding.engine.FlutterEngine

class MethodChannel(private val messenger: FlutterEngine.BinaryMessenger, private val name: String) {
    /**
     * Only success exists here; Flutter's Result also has error and notImplemented.
     */
    interface Result {
        fun success(result: Any?)
    }

    fun setMethodCallHandler(handler: (MethodCall, Result) -> Unit) {
        messenger.setHandler(name, handler)
    }
}
