/*
 * Builds a native ad view with a media area and top-right to bottom-left gradients, and returns it
 * to the Flutter mobile ads plugin through NativeAdFactory. The inflater and six color strings
 * passed to the constructor are parsed again on each createNativeAd call, so a var changed later
 * affects only views created after that. Every call inflates its own view and sets a rounded solid
 * background on the container. It then registers each asset view on the NativeAdView, copies the
 * ad's values into those views or hides the ones the ad lacks, and binds the ad as the final step.
 * Color.parseColor throws IllegalArgumentException on a color string it cannot read, which stops
 * the build.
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
 * startColor and endColor are shared by the call-to-action and price gradients, and
 * buttonTextColor sets the text color of both.
 */
class NativeAdLayoutTrBl(
    var layoutInflater: LayoutInflater,
    var startColor: String,
    var endColor: String,
    var backgroundColor: String,
    var headLineTextColor: String,
    var bodyTextColor: String,
    var buttonTextColor: String,
) : GoogleMobileAdsPlugin.NativeAdFactory {
    /**
     * All styling comes from the constructor values. For a null nativeAd the call still returns a
     * styled view, with an empty headline, no media content, the optional assets hidden and
     * nothing bound.
     */
    override fun createNativeAd(
        nativeAd: NativeAd?,
        customOptions: Map<String, Any?>?,
    ): NativeAdView {
        val nativeAdView: NativeAdView = layoutInflater.inflate(R.layout.native_ad_tr_bl, null) as NativeAdView
        val container = nativeAdView.findViewById<LinearLayout>(R.id.ad_container)
        // This radius is 20dp expressed in pixels, for example 40px at density 2.0.
        val cornerRadius =
            20 * nativeAdView.context.resources.displayMetrics.density // 20dp
        val gradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.parseColor(backgroundColor)) // Màu nền dựa trên backgroundColor
            this.cornerRadius = cornerRadius // Bo góc
        }
        container.background = gradientDrawable

        nativeAdView.let {
            // The media view is looked up and registered first so that mediaContent can be set on
            // it later.
            it.mediaView = it.findViewById<MediaView>(R.id.ad_media)
            it.headlineView = it.findViewById<View>(R.id.ad_headline)
            (it.headlineView as? TextView)?.setTextColor(Color.parseColor(headLineTextColor)) // Màu chữ dựa trên headLineTextColor
            it.bodyView = it.findViewById<View>(R.id.ad_body)
            (it.bodyView as? TextView)?.setTextColor(Color.parseColor(bodyTextColor)) // Màu chữ dựa trên bodyTextColor
            it.callToActionView = it.findViewById<View>(R.id.ad_call_to_action)
            // startColor sits at the top-right and endColor at the bottom-left. Each corner is
            // rounded by 14dp, for example 42px at density 3.0.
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
                // The pairs are x,y radii for the top-left, top-right, bottom-right and
                // bottom-left corners, so the right side stays square. At density 2.0 the top-left
                // is 20px and the bottom-left is 10px.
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
            // A null ad leaves the media view with null content.
            it.mediaView?.mediaContent = nativeAd?.mediaContent
            // A missing body or call to action is made INVISIBLE so its space stays reserved. A
            // missing icon is made GONE, so the layout closes the gap.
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
            // The RatingBar needs a Float, so the Double rating is converted.
            if (nativeAd?.starRating == null) {
                it.starRatingView?.visibility = View.INVISIBLE
            } else {
                (it.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                it.starRatingView?.visibility = View.VISIBLE
            }
            // The ad is bound only after all asset views are set up and filled, and never when
            // nativeAd is null.
            if (nativeAd != null) {
                it.setNativeAd(nativeAd)
            }
        }
        return nativeAdView
    }

}
