/*
 * Hosts the Flutter UI and answers calls from Dart on the nativeChannel method channel. A setToast
 * call carries Facebook credentials and colour strings: it stores the colours in the activity's
 * fields, starts the Facebook SDK, and registers three native ad factories with the Google Mobile
 * Ads plugin under the ids smallNativeAds, bigNativeAds and fullNativeAds. Those ids are
 * registered only after a setToast call succeeds, and cleanUpFlutterEngine unregisters them again.
 * A hasCompassSensor call reports whether the device has a magnetic field sensor.
 */
package tool.camera.hiddencameradectiorjkdf

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import app.ads.nativelayout.NativeAdLayoutNoMedia
import app.ads.nativelayout.NativeAdLayoutTlBr
import app.ads.nativelayout.NativeAdLayoutTrBl

class MainActivity : FlutterActivity() {
    /**
     * Must match the channel name used on the Dart side, or calls from Flutter reach no handler.
     */
    val CHANNEL_NAME = "nativeChannel"

    /**
     * Hex colour defaults that stay in use only until setToast overwrites them; buttonBgColor and
     * buttonBgColor_end feed the small and big factories, while buttonBgColor1 and buttonBgColor2
     * feed the full one.
     */
    var buttonBgColor = "#0080FF"
    var buttonBgColor1 = "#0080FF"
    var buttonBgColor_end = "#0080FF"
    var buttonBgColor2 = "#0080FF"

    /**
     * nativeBgColor and buttonTextColor go to the small and big layouts, fullnative_bg and
     * buttonTextColor1 to the full layout; the header and body colours are shared by all three.
     */
    var nativeBgColor = "#F2F2F2"
    var fullnative_bg = "#F2F2F2"
    var headerTextColor = "#000000"
    var bodyTextColor = "#000000"
    var buttonTextColor = "#FFFFFF"
    var buttonTextColor1 = "#FFFFFF"


    /**
     * Plugins are registered and the channel handler installed before the superclass call; the
     * handler captures this engine, so setToast registers its ad factories on the same engine.
     */
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine)
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, CHANNEL_NAME).setMethodCallHandler { call, result ->
            onMethodCall(flutterEngine, call, result)
        }

        flutterEngine.plugins.add(GoogleMobileAdsPlugin())
        super.configureFlutterEngine(flutterEngine)
    }

    private fun onMethodCall(flutterEngine: FlutterEngine, call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "setToast") {
            // Every argument is read with !!, so a missing one throws and the rest of the block is
            // skipped. Colours assigned before the missing one keep their new values, no ad
            // factory is registered on that call, and the caller gets false.
            try {
                var facebookId = call.argument<String>("facebookId")!!
                var facebookToken = call.argument<String>("facebookToken")!!

                buttonBgColor = call.argument<String>("btnBgColor")!!
                buttonBgColor1 = call.argument<String>("btnBgColor1")!!
                buttonBgColor_end = call.argument<String>("btnBgColor_end")!!
                buttonBgColor2 = call.argument<String>("btnBgColor2")!!

                nativeBgColor = call.argument<String>("nativeBGColor")!!
                fullnative_bg = call.argument<String>("fullnative_bg")!!
                headerTextColor = call.argument<String>("headerTextColor")!!
                bodyTextColor = call.argument<String>("bodyTextColor")!!
                buttonTextColor = call.argument<String>("btnTextColor")!!
                buttonTextColor1 = call.argument<String>("buttonTextColor1")!!

                Log.d("NativeAdFactoryBig", "startColor: $buttonBgColor")
                Log.d("NativeAdFactoryBig", "endColor: $buttonBgColor_end")
                Log.d("NativeAdFactoryBig", "backgroundColor: $nativeBgColor")
                Log.d("NativeAdFactoryBig", "headLineTextColor: $headerTextColor")
                Log.d("NativeAdFactoryBig", "bodyTextColor: $bodyTextColor")
                Log.d("NativeAdFactoryBig", "buttonTextColor: $buttonTextColor")

                // The application id and client token come from Dart and are set before
                // sdkInitialize and fullyInitialize, so the SDK starts with them; automatic event
                // logging is then switched on and app activation recorded.
                FacebookSdk.setApplicationId(facebookId)
                FacebookSdk.setClientToken(facebookToken)
                FacebookSdk.sdkInitialize(this)
                FacebookSdk.setAutoInitEnabled(true)
                FacebookSdk.fullyInitialize()
                FacebookSdk.setAutoLogAppEventsEnabled(true)
                FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
                AppEventsLogger.activateApp(application)

                // The small and big factories get the same six colours and differ only in layout
                // class; the full factory further down uses the second colour set.
                val smallNativeAdFactory = NativeAdLayoutNoMedia(
                        getLayoutInflater(),
                        buttonBgColor,
                        buttonBgColor_end,
                        nativeBgColor,
                        headerTextColor,
                        bodyTextColor,
                        buttonTextColor
                )

                GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEngine, "smallNativeAds", smallNativeAdFactory)


                val bigNativeAdFactory = NativeAdLayoutTrBl(
                        getLayoutInflater(),
                        buttonBgColor,
                        buttonBgColor_end,
                        nativeBgColor,
                        headerTextColor,
                        bodyTextColor,
                        buttonTextColor
                )

                GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEngine, "bigNativeAds", bigNativeAdFactory)


                val fullNativeAdFactory = NativeAdLayoutTlBr(
                        getLayoutInflater(),
                       buttonBgColor1,
                        buttonBgColor2,
                        fullnative_bg,
                        headerTextColor,
                        bodyTextColor,
                        buttonTextColor1
                )

                GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEngine, "fullNativeAds", fullNativeAdFactory)
                // True is sent only after all three factories are registered.
                result.success(true)
            } catch (e: Exception) {
                e.printStackTrace()
                result.success(false)
            }
        } else if (call.method == "hasCompassSensor") {
            // A magnetic field sensor stands in for a compass; the answer is true when the device
            // reports a default one.
            val manager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            result.success(manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null)
        }
    }


    /**
     * Unregisters the same three ids that setToast registers when the engine is cleaned up.
     */
    override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "smallNativeAds")
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "bigNativeAds")
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "fullNativeAds")
    }


}
