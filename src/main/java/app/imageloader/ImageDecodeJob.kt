package app.imageloader

import android.graphics.Bitmap
import interception.InterceptorChain
import requests.Alert
import requests.AlertBuilder
import sizing.SizeSpec

suspend fun imageDecodeJob(
    loader: AlertBuilder,
    pipeline: ImageLoader,
    request: SizeSpec,
    listener: LoadEventListener,
    reporter: Bitmap?
): Alert {
    // The chain starts at interceptor index 0. The last flag is true only when a bitmap is passed.
    return InterceptorChain(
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
