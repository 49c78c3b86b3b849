// Stand-in for Flutter's method channel: a named channel on the engine's messenger whose handler
// answers the Dart side's calls.
package channel

import io.flutter.embedding.engine.FlutterEngine

class CallChannel(private val messenger: FlutterEngine.Messenger, private val name: String) {
    interface Result {
        fun success(result: Any?)
    }

    fun setMethodCallHandler(handler: (ChannelCall, Result) -> Unit) {
        messenger.setHandler(name, handler)
    }
}
