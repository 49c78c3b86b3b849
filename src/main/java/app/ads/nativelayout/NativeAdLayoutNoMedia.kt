/*
 * Builds a native ad view with no media area from a fixed layout and hands it to the Flutter
 * mobile ads plugin through its NativeAdFactory interface. The class holds an inflater and six
 * color strings, and createNativeAd parses those strings on every call, so changing one of the
 * vars affects only views built after the change. Each call inflates a fresh view and paints a
 * rounded background. It then registers and colors the asset views, fills them from the ad or
 * hides the ones the ad lacks, and binds the ad last. A color string that Color.parseColor cannot
 * read throws IllegalArgumentException partway through building the view.
 */
package app.ads.nativelayout

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

/**
 * startColor and endColor feed both the call-to-action gradient and the price gradient, and
 * buttonTextColor colors the text of both.
 */
class NativeAdLayoutNoMedia(
    var layoutInflater: LayoutInflater,
    var startColor: String,
    var endColor: String,
    var backgroundColor: String,
    var headLineTextColor: String,
    var bodyTextColor: String,
    var buttonTextColor: String,
) : GoogleMobileAdsPlugin.NativeAdFactory {
    /**
     * Every style comes from the constructor values. A null nativeAd still yields a fully styled
     * view with an empty headline, a hidden body, call to action, icon and rating, and no ad
     * bound.
     */
    override fun createNativeAd(
        nativeAd: NativeAd?,
        customOptions: Map<String, Any?>?,
    ): NativeAdView {
        val nativeAdView: NativeAdView = layoutInflater.inflate(R.layout.native_ad_no_media, null) as NativeAdView
        val container = nativeAdView.findViewById<LinearLayout>(R.id.ad_container)
        // Converts 20dp to pixels, so on a screen with density 2.0 the radius is 40px.
        val cornerRadius =
            20 * nativeAdView.context.resources.displayMetrics.density // 20dp
        val gradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.parseColor(backgroundColor)) // Màu nền dựa trên backgroundColor
            this.cornerRadius = cornerRadius // Bo góc
        }
        container.background = gradientDrawable

        nativeAdView.let {
            it.headlineView = it.findViewById<View>(R.id.ad_headline)
            (it.headlineView as? TextView)?.setTextColor(Color.parseColor(headLineTextColor)) // Màu chữ dựa trên headLineTextColor
            it.bodyView = it.findViewById<View>(R.id.ad_body)
            (it.bodyView as? TextView)?.setTextColor(Color.parseColor(bodyTextColor)) // Màu chữ dựa trên bodyTextColor
            it.callToActionView = it.findViewById<View>(R.id.ad_call_to_action)
            // Runs from startColor at the top-right corner to endColor at the bottom-left corner,
            // with 14dp rounding on every corner, which is 42px at density 3.0.
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TR_BL, intArrayOf(
                    Color.parseColor(startColor), // Màu bắt đầu
                    Color.parseColor(endColor)    // Màu kết thúc
                )
            ).apply {
                this.cornerRadius = 14 * it.context.resources.displayMetrics.density // Bo góc xung quanh 14dp
            }
            it.callToActionView?.background = gradientDrawable
            (it.callToActionView as? Button)?.setTextColor(Color.parseColor(buttonTextColor)) // Màu chữ dựa trên buttonTextColor
            it.iconView = it.findViewById<View>(R.id.ad_app_icon)
            it.priceView = it.findViewById<View>(R.id.ad_price)
            val priceGradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TR_BL,
                intArrayOf(
                    Color.parseColor(startColor), // Màu bắt đầu
                    Color.parseColor(endColor)    // Màu kết thúc
                )
            ).apply {
                // Radii come in x,y pairs in the order top-left, top-right, bottom-right,
                // bottom-left, so only the left corners are rounded. At density 2.0 that gives
                // 20px at the top-left and 10px at the bottom-left.
                cornerRadii = floatArrayOf(
                    10 * it.context.resources.displayMetrics.density, 10 * it.context.resources.displayMetrics.density,  // Góc trên trái
                    0f, 0f,  // Góc trên phải (không bo góc)
                    0f, 0f,  // Góc dưới phải (không bo góc)
                    5 * it.context.resources.displayMetrics.density, 5 * it.context.resources.displayMetrics.density   // Góc dưới trái bo góc
                )
            }
            it.priceView?.background = priceGradientDrawable
            (it.priceView as? TextView)?.setTextColor(Color.parseColor(buttonTextColor)) // Áp dụng màu chữ
            it.starRatingView = it.findViewById<View>(R.id.ad_stars)
            (it.headlineView as TextView).text = nativeAd?.headline

            // INVISIBLE keeps the body's space so the layout does not shift when an ad has no
            // body. The icon below uses GONE instead, which removes its space.
            if (nativeAd?.body == null) {
                it.bodyView?.visibility = View.INVISIBLE
            } else {
                it.bodyView?.visibility = View.VISIBLE
                (it.bodyView as TextView).text = nativeAd.body
            }
            if (nativeAd?.callToAction == null) {
                it.callToActionView?.visibility = View.INVISIBLE
            } else {
                it.callToActionView?.visibility = View.VISIBLE
                (it.callToActionView as Button).text = nativeAd.callToAction
            }
            if (nativeAd?.icon == null) {
                it.iconView?.visibility = View.GONE
            } else {
                (it.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
                it.iconView?.visibility = View.VISIBLE
            }
            // The ad gives the rating as a Double, and RatingBar takes a Float.
            if (nativeAd?.starRating == null) {
                it.starRatingView?.visibility = View.INVISIBLE
            } else {
                (it.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                it.starRatingView?.visibility = View.VISIBLE
            }
            // Binding comes only after every asset view has been assigned and filled. It is
            // skipped for a null ad, so the returned view then shows no ad content.
            if (nativeAd != null) {
                it.setNativeAd(nativeAd)
            }
        }
        return nativeAdView
    }

}
