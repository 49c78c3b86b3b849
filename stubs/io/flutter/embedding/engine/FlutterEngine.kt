// Stand-in for the Flutter engine: its Dart executor holds the binary messenger that carries
// channel calls between the Dart side and the host; plugins is its plugin registry.
package io.flutter.embedding.engine

import android.content.Context
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class FlutterEngine(val context: Context) {
    val dartExecutor = DartExecutor()
    val plugins = PluginRegistry()

    class DartExecutor {
        val binaryMessenger = BinaryMessenger()
    }

    class PluginRegistry {
        private val plugins = mutableListOf<Any>()

        fun add(plugin: Any) {
            // This only stores the plugin; Flutter's add also attaches the plugin to the engine.
            plugins.add(plugin)
        }

        /** The added plugin of that type, or null. */
        fun <T> get(type: Class<T>): T? = plugins.filterIsInstance(type).firstOrNull()
    }

    /** Hands a call sent to a channel name to the handler set for that name. */
    class BinaryMessenger {
        private val handlers = HashMap<String, (MethodCall, MethodChannel.Result) -> Unit>()

        fun setHandler(name: String, handler: (MethodCall, MethodChannel.Result) -> Unit) {
            handlers[name] = handler
        }

        /** The Dart side's way in: returns what the handler passed to success, or null. */
        fun send(name: String, call: MethodCall): Any? {
            var answer: Any? = null
            // The handler runs at once and only success is captured; Flutter delivers replies
            // asynchronously and can also report errors.
            handlers[name]?.invoke(call, object : MethodChannel.Result {
                override fun success(result: Any?) {
                    answer = result
                }
            })
            return answer
        }
    }
}
