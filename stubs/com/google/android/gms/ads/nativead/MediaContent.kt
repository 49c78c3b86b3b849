// Stand-in for the ads SDK's media content (an ad service): what a MediaView shows.
package com.google.android.gms.ads.nativead

/**
 * This class is empty; the SDK's media content reports an aspect ratio and more.
 */
class MediaContent
