/*
 * Loads images into ImageView targets with Coil and retries with a fallback source when the first
 * load fails. The three public entry points all reach loadImage, which ignores a null view and
 * cleans string sources. It then promotes the fallback when the primary source is unusable and
 * passes both on to loadWithFallback. That function builds one request configuration shared by the
 * first attempt and the retry. It enqueues the request on the given loader, or on Coil's default
 * loader for the view's context.
 */
package com.garrevio.whitelabel.fragments

import android.widget.ImageView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.size.ViewSizeResolvers
import coil.transform.RoundedCornersTransformation

import com.garrevio.whitelabel.R

import kotlin.jvm.JvmStatic

@Suppress("NAME_SHADOWING", "MemberVisibilityCanBePrivate")
object ImageLoaderHelper {

    @JvmStatic
    @JvmOverloads
    fun loadImage(
        imageLoader: ImageLoader? = null,
        imageView: ImageView?,
        data: Any?,
        fallback: Any? = null,
        placeholderRes: Int? = R.drawable.background_white_borderless,
        errorRes: Int? = R.drawable.background_white_borderless,
        withRoundedCorners: Boolean = true,
        resizeToView: Boolean = false
    ) {
        // A null view ends the call silently, with no request and no error drawable.
        imageView ?: return
        // A null source, or one that cleans to an empty string, falls back to the fallback; if
        // both are unusable, nothing is loaded. Example: data "" and fallback "a.png" load "a.png"
        // first.
        val data = cleanData(data) ?: cleanData(fallback) ?: return
        // The fallback stays set even after it was promoted to data, so the error listener sees
        // the two as equal and skips an identical retry.
        val fallback = cleanData(fallback)
        loadWithFallback(
            imageLoader = imageLoader,
            imageView = imageView,
            data = data,
            fallback = fallback,
            placeholderRes = placeholderRes,
            errorRes = errorRes,
            withRoundedCorners = withRoundedCorners,
            resizeToView = resizeToView
        )
    }

    @JvmStatic
    @JvmOverloads
    fun loadImageSimple(
        imageLoader: ImageLoader? = null,
        imageView: ImageView?,
        data: Any?,
        placeholderRes: Int? = R.drawable.background_white_borderless,
        errorRes: Int? = R.drawable.background_white_borderless
    ) {
        loadImage(
            imageLoader = imageLoader,
            imageView = imageView,
            data = data,
            placeholderRes = placeholderRes,
            errorRes = errorRes,
            withRoundedCorners = false,
            resizeToView = false
        )
    }

    @JvmStatic
    @JvmOverloads
    fun loadImageResized(
        imageLoader: ImageLoader? = null,
        imageView: ImageView?,
        data: Any?,
        placeholderRes: Int? = R.drawable.background_white_borderless,
        errorRes: Int? = R.drawable.background_white_borderless,
        withRoundedCorners: Boolean = true
    ) {
        // Positional call: the fallback is null and resizeToView is true.
        loadImage(imageLoader, imageView, data, null, placeholderRes, errorRes, withRoundedCorners, true)
    }

    /**
     * Only strings are cleaned, and an empty result becomes null so the caller's ?: chain moves
     * on; other values pass through unchanged.
     */
    private fun cleanData(any: Any?): Any? {
        return if (any is String) {
            val url = cleanUrl(any)
            if (url.isNullOrEmpty()) {
                null
            } else {
                url
            }
        } else {
            any
        }
    }

    private fun cleanUrl(url: String?) = url?.replace("www.v1-staging.", "www.")

    /**
     * Load the image with the following fallback behaviour:
     * If load fails with [data], the fallback will be attempted, if this fails, the error drawable
     * will be displayed
     */
    private fun loadWithFallback(
        imageLoader: ImageLoader?,
        imageView: ImageView,
        data: Any,
        fallback: Any?,
        placeholderRes: Int?,
        errorRes: Int?,
        withRoundedCorners: Boolean,
        resizeToView: Boolean
    ) {
        // This function recurses at most once: on the retry its data is the fallback, so the
        // fallback != data guard fails and a second error leaves the error drawable.
        fun loadWithFallbackLoad(data: Any) {
            val block: (ImageRequest.Builder.() -> Unit) = {
                if (resizeToView) {
                    // Resolves the request size from the target view's dimensions.
                    size(ViewSizeResolvers.create(imageView))
                }
                if (withRoundedCorners) {
                    // The radius is read in pixels from the view's resources on every request.
                    val cornerRadius =
                        imageView.context.resources.getDimension(R.dimen.default_corner_radius)
                    transformations(RoundedCornersTransformation(cornerRadius))
                }
                placeholderRes?.let { placeholder(it) }
                errorRes?.let { error(it) }
                crossfade(true)
                listener(
                    onError = { _, e ->
                        e.throwable.printStackTrace()
                        if (fallback != null && fallback != data) {
                            loadWithFallbackLoad(fallback)
                        }
                    },
                    onStart = {},
                    onCancel = {},
                    onSuccess = { _, _ -> }
                )
            }

            // Both branches build the same request and differ only in which loader enqueues it.
            if (imageLoader != null) {
                val request = ImageRequest.Builder(imageView.context)
                    .data(data)
                    .target(imageView)
                    .apply(block)
                    .build()
                imageLoader.enqueue(request)
            } else {
                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(data)
                        .target(imageView)
                        .apply(block)
                        .build()
                )
            }

        }

        loadWithFallbackLoad(data)
    }
}
