/*
 * Runs an image request through the loader's interceptor chain, starting at the first interceptor,
 * at the given size, and returns whatever result that chain produces.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.imageloader

import android.graphics.Bitmap
import coil.intercept.RealInterceptorChain
import coil.request.ImageResult
import coil.request.ImageRequest
import coil.size.Size
import coil.EventListener

internal suspend fun imageDecodeJob(
    loader: ImageRequest,
    pipeline: ImageLoader,
    request: Size,
    listener: EventListener,
    reporter: Bitmap?
): ImageResult {
    // Index 0 starts at the first interceptor, and the request is passed as both the initial and
    // the current one. The last flag is true only when a bitmap is given.
    return RealInterceptorChain(
        loader,
        pipeline.interceptors,
        0,
        loader,
        request,
        listener,
        reporter != null
    )
        .proceed(loader)
}
