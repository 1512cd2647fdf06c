/*
 * Serves Braze's image requests with Glide. Card and in-app message images load asynchronously
 * into the given ImageView, while push and in-app message bitmaps are fetched synchronously and
 * come back null on failure. Every request applies the shared requestOptions, which setOffline
 * switches to cache-only or back, so the switch affects only requests started afterwards.
 */
package com.quarilix.drive.common.braze;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.braze.enums.BrazeViewBounds;
import com.braze.images.IBrazeImageLoader;
import com.braze.models.cards.Card;
import com.braze.models.inappmessage.IInAppMessage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads Braze card, in-app message and push images with Glide. While offline only cached images
 * are used.
 */
public class GlideBrazeImageLoader implements IBrazeImageLoader {

    /**
     * Options applied to every request; setOffline is the only place that changes them.
     */
    private RequestOptions requestOptions = new RequestOptions();

    @Override
    public void renderUrlIntoInAppMessageView(Context context, IInAppMessage inAppMessage, String imageUrl, ImageView imageView, BrazeViewBounds viewBounds) {
        renderUrlIntoView(context, imageUrl, imageView);
    }

    @Override
    public void renderUrlIntoCardView(Context context, Card card, String imageUrl, ImageView imageView, BrazeViewBounds viewBounds) {
        renderUrlIntoView(context, imageUrl, imageView);
    }

    @Override
    public Bitmap getPushBitmapFromUrl(Context context, Bundle extras, String imageUrl, BrazeViewBounds viewBounds) {
        return getBitmapFromUrl(context, imageUrl);
    }

    @Override
    public Bitmap getInAppMessageBitmapFromUrl(Context context, IInAppMessage inAppMessage, String imageUrl, BrazeViewBounds viewBounds) {
        return getBitmapFromUrl(context, imageUrl);
    }

    @Override
    public void setOffline(boolean isOffline) {
        // Passing false lifts the cache-only restriction again.
        requestOptions = requestOptions.onlyRetrieveFromCache(isOffline);
    }

    private void renderUrlIntoView(Context context, String imageUrl, ImageView imageView) {
        Glide.with(context).load(imageUrl).apply(requestOptions).into(imageView);
    }

    /**
     * Blocks until the image is loaded. Returns null when it can't be loaded.
     */
    private Bitmap getBitmapFromUrl(Context context, String imageUrl) {
        try {
            // submit().get() blocks the calling thread until Glide delivers. Any failure, such as
            // a cache miss while offline, is caught below and turned into null.
            return Glide.with(context).asBitmap().apply(requestOptions).load(imageUrl).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
