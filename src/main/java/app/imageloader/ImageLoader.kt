package app.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import coil.request.NullRequestDataException
import app.messaging.ComponentContainer
import decoding.BitmapDecoderFactory
import fetching.HttpFetcherFactory
import fetching.IndexedFetcherFactory
import interception.EngineInterceptor
import keys.FileKeyer
import keys.UriKeyer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import listutil.Lists
import loaderconfig.LoaderCallbacks
import loaderconfig.LoaderOptions
import mapping.IndexedMapper
import network.WebUrl
import torrorio.RequestService
import requests.Alert
import requests.AlertBuilder
import requests.CoroutineFailure
import requests.NoData
import requests.RequestBuilder
import requests.RequestDefaults
import requests.RequestDelegate
import requests.SuccessAlert
import sizing.PixelDimension
import sizing.SizeSpec
import util.LifecycleAwait
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext

/**
 * Holds defaults, lazily created caches and the component registry. Each request passes through
 * the registered interceptors and then the engine interceptor.
 */
class ImageLoader(
    val context: Context,
    val defaults: RequestDefaults,
    val memoryCache: Lazy<*>,
    diskCache: Lazy<*>,
    callFactory: Lazy<*>,
    registry: ComponentSet,
    val options: LoaderOptions,
) {

    /**
     * SupervisorJob keeps one failed child from cancelling the others. Main.immediate skips
     * re-dispatch when the caller is already on the main thread.
     */
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate + LoaderExceptionHandler(this)
    )
    val requestService: RequestService
    val components: ComponentSet
    val interceptors: List<Any>

    companion object {
        /**
         * Runs [initialRequest] on [loader] and returns its result. Failures other than
         * cancellation are turned into an error result.
         */
        suspend fun executeRequest(loader: ImageLoader, initialRequest: AlertBuilder): Alert {
            // The delegate is bound to the calling coroutine's job.
            val job = coroutineContext.job
            val lifecycle = initialRequest.lifecycle
            val delegate = RequestDelegate(lifecycle, job)
            val builder = RequestBuilder(initialRequest, initialRequest.context)
            builder.defaults = loader.defaults
            builder.scaleOverride = null
            val request = builder.build()
            val listener = LoadEventListener.EMPTY
            try {
                // Requests without data fail before the observer is added. Removing it in finally
                // is then a no-op.
                if (request.data === NoData) {
                    throw NullRequestDataException()
                }
                lifecycle.addObserver(delegate)
                // Loading does not begin until this returns.
                LifecycleAwait.awaitStarted(request.lifecycle)

                // Initializes the memory cache.
                loader.memoryCache.value

                // The target size is a square as large as the longer display side.
                val displayMetrics = request.sizeResolver.context.resources.displayMetrics
                // For example, a 1080x2340 display gives a 2340x2340 target.
                val max = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels)
                val dimension = PixelDimension(max)
                val size = SizeSpec(dimension, dimension)

                // Decoding runs on the request's work dispatcher, and the target callback below
                // runs back in the caller's context.
                val result = withContext(request.workDispatcher) {
                    imageDecodeJob(request, loader, size, listener, null)
                }
                when (result) {
                    is SuccessAlert -> request.target?.onSuccess(result.image)
                    is CoroutineFailure -> Unit
                }
                return result
            } catch (other: Throwable) {
                // Cancellation is rethrown so the caller stays cancelled instead of receiving an
                // error result.
                if (other is CancellationException) {
                    throw other
                }
                return RequestService.errorResult(request, other)
            } finally {
                // The observer is removed on every exit path, including failure and cancellation.
                delegate.lifecycle.removeObserver(delegate)
            }
        }
    }

    init {
        val callbacks = LoaderCallbacks(this)
        requestService = RequestService(this, callbacks)

        val registryBuilder = ComponentContainer(registry)
        // Uri gets two mappers here and four fetchers below.
        registryBuilder.addMapper(IndexedMapper(2), WebUrl::class.java)
        registryBuilder.addMapper(IndexedMapper(5), String::class.java)
        registryBuilder.addMapper(IndexedMapper(1), Uri::class.java)
        registryBuilder.addMapper(IndexedMapper(4), Uri::class.java)
        registryBuilder.addMapper(IndexedMapper(3), Int::class.javaObjectType)
        registryBuilder.addMapper(IndexedMapper(0), ByteArray::class.java)

        val keyers = registryBuilder.keyers
        keyers.add(Pair(UriKeyer(), Uri::class.java))
        // File keys depend on options.useFileModifiedKey.
        keyers.add(Pair(FileKeyer(options.useFileModifiedKey), File::class.java))

        // The network fetcher is the first Uri fetcher registered.
        registryBuilder.addFetcher(
            HttpFetcherFactory(callFactory, diskCache, options.respectCacheHeaders),
            Uri::class.java
        )
        registryBuilder.addFetcher(IndexedFetcherFactory(5), File::class.java)
        registryBuilder.addFetcher(IndexedFetcherFactory(0), Uri::class.java)
        registryBuilder.addFetcher(IndexedFetcherFactory(3), Uri::class.java)
        registryBuilder.addFetcher(IndexedFetcherFactory(6), Uri::class.java)
        registryBuilder.addFetcher(IndexedFetcherFactory(4), Drawable::class.java)
        registryBuilder.addFetcher(IndexedFetcherFactory(1), Bitmap::class.java)
        registryBuilder.addFetcher(IndexedFetcherFactory(2), ByteBuffer::class.java)

        val decoders = registryBuilder.decoders
        decoders.add(BitmapDecoderFactory(options.decoderParallelism, options.exifPolicy))

        // This list is captured before the engine interceptor is appended, so components hold only
        // the registered interceptors.
        val registeredInterceptors = Lists.immutableCopy(registryBuilder.interceptors)
        components = ComponentSet(
            registeredInterceptors,
            Lists.immutableCopy(registryBuilder.mappers),
            Lists.immutableCopy(keyers),
            Lists.immutableCopy(registryBuilder.fetchers),
            Lists.immutableCopy(decoders)
        )
        // The engine interceptor always runs after the registered ones.
        interceptors = registeredInterceptors + EngineInterceptor(this, callbacks, requestService)
        AtomicBoolean(false)
    }
}
