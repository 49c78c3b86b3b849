/*
 * Builds a native ad view that has a media area from a fixed layout and returns it to the Flutter
 * mobile ads plugin as a NativeAdFactory. The constructor stores an inflater and six color
 * strings, and each createNativeAd call parses them again, so a changed var applies only to views
 * built later. A call inflates a new view and gives its content container a rounded solid
 * background. It then registers the media, headline, body, call-to-action, icon, price and rating
 * views on the NativeAdView, fills or hides each one from the ad, and binds the ad at the end. An
 * unreadable color string makes Color.parseColor throw IllegalArgumentException before the view is
 * returned.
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
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

/**
 * startColor1 and endColor2 color both the button gradient and the price gradient, and
 * buttonTextColor1 colors the text on both.
 */
class NativeAdLayoutTlBr(
    var layoutInflater: LayoutInflater,
    var startColor1: String,
    var endColor2: String,
    var backgroundColor1: String,
    var headLineTextColor: String,
    var bodyTextColor: String,
    var buttonTextColor1: String,
) : GoogleMobileAdsPlugin.NativeAdFactory {
    /**
     * Styling comes only from the constructor values. With a null nativeAd the view is still
     * styled, but the headline is empty, the media view gets no content, the optional assets are
     * hidden and no ad is bound.
     */
    override fun createNativeAd(
        nativeAd: NativeAd?,
        customOptions: Map<String, Any?>?,
    ): NativeAdView {
        val nativeAdView: NativeAdView = layoutInflater.inflate(R.layout.native_ad_tl_br, null) as NativeAdView
        val container = nativeAdView.findViewById<LinearLayout>(R.id.ad_content_container)
        // A radius of 20dp in pixels is 60px at density 3.0.
        val cornerRadius =
            20 * nativeAdView.context.resources.displayMetrics.density // 20dp
        val gradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.parseColor(backgroundColor1)) // Màu nền dựa trên backgroundColor1
            this.cornerRadius = cornerRadius // Bo góc
        }
        container.background = gradientDrawable

        nativeAdView.let {
            // The media view must be registered here, before mediaContent is assigned to it
            // further down.
            it.mediaView = it.findViewById<MediaView>(R.id.ad_media)
            it.headlineView = it.findViewById<View>(R.id.ad_headline)
            (it.headlineView as? TextView)?.setTextColor(Color.parseColor(headLineTextColor)) // Màu chữ dựa trên headLineTextColor
            it.bodyView = it.findViewById<View>(R.id.ad_body)
            (it.bodyView as? TextView)?.setTextColor(Color.parseColor(bodyTextColor)) // Màu chữ dựa trên bodyTextColor
            it.callToActionView = it.findViewById<View>(R.id.ad_call_to_action)
            // The gradient goes from startColor1 at the top-left to endColor2 at the bottom-right,
            // and every corner is rounded by 14dp, which is 28px at density 2.0.
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR, intArrayOf(
                    Color.parseColor(startColor1), // Màu bắt đầu
                    Color.parseColor(endColor2)    // Màu kết thúc
                )
            ).apply {
                this.cornerRadius = 14 * it.context.resources.displayMetrics.density // Bo góc xung quanh 14dp
            }
            it.callToActionView?.background = gradientDrawable
            (it.callToActionView as? Button)?.setTextColor(Color.parseColor(buttonTextColor1)) // Màu chữ dựa trên buttonTextColor1
            it.iconView = it.findViewById<View>(R.id.ad_app_icon)
            it.priceView = it.findViewById<View>(R.id.ad_price)
            val priceGradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(
                    Color.parseColor(startColor1), // Màu bắt đầu
                    Color.parseColor(endColor2)    // Màu kết thúc
                )
            ).apply {
                // The values form x,y pairs for the top-left, top-right, bottom-right and
                // bottom-left corners. Only the left side is curved: 30px top-left and 15px
                // bottom-left at density 3.0.
                cornerRadii = floatArrayOf(
                    10 * it.context.resources.displayMetrics.density, 10 * it.context.resources.displayMetrics.density,  // Góc trên trái
                    0f, 0f,  // Góc trên phải (không bo góc)
                    0f, 0f,  // Góc dưới phải (không bo góc)
                    5 * it.context.resources.displayMetrics.density, 5 * it.context.resources.displayMetrics.density   // Góc dưới trái bo góc
                )
            }
            it.priceView?.background = priceGradientDrawable
            (it.priceView as? TextView)?.setTextColor(Color.parseColor(buttonTextColor1)) // Áp dụng màu chữ
            it.starRatingView = it.findViewById<View>(R.id.ad_stars)
            (it.headlineView as TextView).text = nativeAd?.headline
            // With a null ad this sets mediaContent to null.
            it.mediaView?.mediaContent = nativeAd?.mediaContent
            // INVISIBLE keeps the space of a missing body or call to action so the views around
            // them stay in place. A missing icon uses GONE and gives its space up.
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
            // starRating arrives as a Double and is narrowed to Float for the RatingBar.
            if (nativeAd?.starRating == null) {
                it.starRatingView?.visibility = View.INVISIBLE
            } else {
                (it.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                it.starRatingView?.visibility = View.VISIBLE
            }
            // setNativeAd runs last, once all asset views are assigned and populated. A null ad
            // skips it, and the view is returned unbound.
            if (nativeAd != null) {
                it.setNativeAd(nativeAd)
            }
        }
        return nativeAdView
    }

}
