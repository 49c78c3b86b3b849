// Stand-in for the Flutter engine: k() is its Dart executor, whose j() is the messenger that
// carries channel calls between the Dart side and the host; r() is its plugin registry.
package io.flutter.embedding.engine

import android.content.Context
import channel.CallChannel
import channel.ChannelCall

class FlutterEngine(val context: Context) {
    private val dartExecutor = DartExecutor()
    private val plugins = PluginRegistry()

    fun k(): DartExecutor = dartExecutor

    fun r(): PluginRegistry = plugins

    class DartExecutor {
        private val messenger = Messenger()

        fun j(): Messenger = messenger
    }

    class PluginRegistry {
        val plugins = mutableListOf<Any>()

        fun f(plugin: Any) {
            plugins.add(plugin)
        }
    }

    /** Hands a call sent to a channel name to the handler set for that name. */
    class Messenger {
        private val handlers = HashMap<String, (ChannelCall, CallChannel.Result) -> Unit>()

        fun setHandler(name: String, handler: (ChannelCall, CallChannel.Result) -> Unit) {
            handlers[name] = handler
        }

        /** The Dart side's way in: returns what the handler passed to success, or null. */
        fun send(name: String, call: ChannelCall): Any? {
            var answer: Any? = null
            handlers[name]?.invoke(call, object : CallChannel.Result {
                override fun success(result: Any?) {
                    answer = result
                }
            })
            return answer
        }
    }
}
