/*
 * Implements Coil's ImageLoader interface with its own component registry and interceptor list,
 * and runs every request through that list. The init block builds the request service and collects
 * mappers, keyers, fetcher factories and the bitmap decoder in a ComponentContainer. It then turns
 * them into a ComponentRegistry and appends the engine interceptor to form interceptors.
 * executeRequest merges the loader defaults into the request, waits for its lifecycle to start,
 * decodes a display-sized square through imageDecodeJob and hands a successful drawable to the
 * target. execute runs that in the caller's coroutine, while enqueue runs it in scope, so shutdown
 * cancels only enqueued work.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import coil.request.NullRequestDataException
import app.messaging.ComponentContainer
import coil.decode.BitmapFactoryDecoder
import coil.fetch.HttpUriFetcher
import coil.fetch.*
import coil.intercept.EngineInterceptor
import coil.intercept.Interceptor
import coil.key.FileKeyer
import coil.key.UriKeyer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import coil.util.toImmutableList
import callbacks.BaseEntry
import coil.util.ImageLoaderOptions
import coil.map.*
import okhttp3.HttpUrl
import coil.request.RequestService
import coil.request.ImageResult
import coil.request.ImageRequest
import coil.request.ErrorResult
import coil.request.NullRequestData
import coil.request.DefaultRequestOptions
import coil.request.BaseRequestDelegate
import coil.request.SuccessResult
import coil.size.Dimension
import coil.size.Size
import coil.util.awaitStarted
import coil.ComponentRegistry
import coil.EventListener
import coil.decode.Decoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.OneShotDisposable
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext

/**
 * The caches and call factory arrive as Lazy holders, and registry is the starting set of
 * components that init extends.
 */
internal class ImageLoader(
    val context: Context,
    override val defaults: DefaultRequestOptions,
    memoryCache: Lazy<MemoryCache?>,
    diskCache: Lazy<DiskCache?>,
    callFactory: Lazy<okhttp3.Call.Factory>,
    registry: ComponentRegistry,
    val options: ImageLoaderOptions,
) : coil.ImageLoader {
    /**
     * Both caches delegate to their Lazy, so each is created on first read. executeRequest reads
     * memoryCache to trigger that before decoding.
     */
    override val memoryCache: MemoryCache? by memoryCache
    override val diskCache: DiskCache? by diskCache

    /**
     * SupervisorJob keeps one failed enqueued request from cancelling the others, and the empty
     * handler swallows their uncaught exceptions. Main.immediate starts work without
     * re-dispatching when already on the main thread.
     */
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, _ -> }
    )
    val requestService: RequestService
    override val components: ComponentRegistry
    val interceptors: List<Interceptor>

    override suspend fun execute(request: ImageRequest) = executeRequest(this, request)
    /**
     * Runs in scope, so shutdown cancels it; the Deferred completes with executeRequest's result.
     */
    override fun enqueue(request: ImageRequest) = OneShotDisposable(scope.async { executeRequest(this@ImageLoader, request) })
    /**
     * Cancels only work started by enqueue; execute calls run in the caller's coroutine and keep
     * going.
     */
    override fun shutdown() = scope.cancel()
    /**
     * The new builder carries over only the two caches, not these components, options or defaults.
     */
    override fun newBuilder() = coil.ImageLoader.Builder(context).memoryCache(memoryCache).diskCache(diskCache)

    companion object {
        /**
         * Runs [initialRequest] on [loader] and returns its result. Failures other than
         * cancellation are turned into an error result.
         */
        suspend fun executeRequest(loader: ImageLoader, initialRequest: ImageRequest): ImageResult {
            // The caller's Job is tied to the request lifecycle through BaseRequestDelegate, which
            // is added as an observer below and removed in finally.
            val job = coroutineContext.job
            val lifecycle = initialRequest.lifecycle
            val delegate = BaseRequestDelegate(lifecycle, job)
            // Rebuilding with loader.defaults fills in the options the request left unset.
            val builder = ImageRequest.Builder(initialRequest, initialRequest.context)
            builder.defaults(loader.defaults)
            // builder.scaleOverride = null: Builder's resolvedScale is private; defaults() above resets it
            val request = builder.build()
            // No events are reported: EventListener.NONE goes all the way down the chain.
            val listener = EventListener.NONE
            try {
                // This is thrown inside try, so the catch below turns it into an error result like
                // any other failure.
                if (request.data === NullRequestData) {
                    throw NullRequestDataException()
                }
                lifecycle.addObserver(delegate)
                // Suspends until the lifecycle is started, so a request from a stopped screen
                // waits here.
                request.lifecycle.awaitStarted()

                // Initializes the memory cache.
                loader.memoryCache

                // The target size is a square as large as the longer display side.
                val displayMetrics = request.context.resources.displayMetrics
                // On a 1080x2400 display max is 2400, so decoding targets 2400x2400 pixels
                // whatever the target view's size.
                val max = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels)
                val dimension = Dimension.Pixels(max)
                val size = Size(dimension, dimension)

                // The chain runs on the request's interceptorDispatcher; passing null leaves
                // imageDecodeJob's flag false.
                val result = withContext(request.interceptorDispatcher) {
                    imageDecodeJob(request, loader, size, listener, null)
                }
                // Only a success reaches the target; an error result is returned without any
                // target callback.
                when (result) {
                    is SuccessResult -> request.target?.onSuccess(result.drawable)
                    is ErrorResult -> Unit
                }
                return result
            } catch (other: Throwable) {
                // Cancellation is rethrown so the coroutine stops. Any other throwable becomes an
                // ErrorResult built by requestService.
                if (other is CancellationException) {
                    throw other
                }
                return loader.requestService.errorResult(request, other)
            } finally {
                // Runs on every exit path, cancellation included, so the observer is always
                // removed.
                lifecycle.removeObserver(delegate)
            }
        }
    }

    init {
        val callbacks = BaseEntry(this)
        // Coil's RequestService reads only isOnline from its SystemCallbacks, which Coil builds
        // from its own RealImageLoader; this loader keeps its state in BaseEntry, so the
        // SystemCallbacks come from a plain Coil loader with the network observer off (always online).
        requestService = RequestService(this, coil.util.SystemCallbacks(coil.ImageLoader.Builder(context).build() as coil.RealImageLoader, context, false), null)

        // Each mapper is registered with the data type it accepts. Two share Uri, and Int uses
        // javaObjectType because request data arrives boxed.
        val registryBuilder = ComponentContainer(registry)
        registryBuilder.addMapper(HttpUrlMapper(), HttpUrl::class.java)
        registryBuilder.addMapper(StringMapper(), String::class.java)
        registryBuilder.addMapper(FileUriMapper(), Uri::class.java)
        registryBuilder.addMapper(ResourceUriMapper(), Uri::class.java)
        registryBuilder.addMapper(ResourceIntMapper(), Int::class.javaObjectType)
        registryBuilder.addMapper(ByteArrayMapper(), ByteArray::class.java)

        // Keyers are appended straight to the third list as (keyer, type) pairs. The FileKeyer
        // flag comes from options.
        val keyers = registryBuilder.third as MutableList<Any>
        keyers.add(Pair(UriKeyer(), Uri::class.java))
        keyers.add(Pair(FileKeyer(options.addLastModifiedToFileCacheKey), File::class.java))

        // The HTTP fetcher factory receives the Lazy holders themselves, not their values.
        registryBuilder.addFetcher(
            HttpUriFetcher.Factory(callFactory, diskCache, options.respectCacheHeaders),
            Uri::class.java
        )
        // Several factories are registered for Uri, and they keep the order in which they are
        // added here.
        registryBuilder.addFetcher(FileFetcher.Factory(), File::class.java)
        registryBuilder.addFetcher(AssetUriFetcher.Factory(), Uri::class.java)
        registryBuilder.addFetcher(ContentUriFetcher.Factory(), Uri::class.java)
        registryBuilder.addFetcher(ResourceUriFetcher.Factory(), Uri::class.java)
        registryBuilder.addFetcher(DrawableFetcher.Factory(), Drawable::class.java)
        registryBuilder.addFetcher(BitmapFetcher.Factory(), Bitmap::class.java)
        registryBuilder.addFetcher(ByteBufferFetcher.Factory(), ByteBuffer::class.java)

        // The decoder factory goes into the fifth list, with its parallelism limit and EXIF
        // orientation policy taken from options.
        val decoders = registryBuilder.fifth as MutableList<Any>
        decoders.add(BitmapFactoryDecoder.Factory(options.bitmapFactoryMaxParallelism, options.bitmapFactoryExifOrientationPolicy))

        // This one list becomes both the components' interceptors and the head of interceptors.
        val registeredInterceptors = (registryBuilder.first as List<Interceptor>).toImmutableList()
        // The argument order must match ComponentSet's indexes: interceptors, mappers, keyers,
        // fetcher factories, decoder factories.
        components = ComponentSet(
            registeredInterceptors,
            (registryBuilder.second as List<Any>).toImmutableList(),
            keyers.toImmutableList(),
            (registryBuilder.fourth as List<Any>).toImmutableList(),
            decoders.toImmutableList()
        )
        // The engine interceptor always runs after the registered ones.
        interceptors = registeredInterceptors + EngineInterceptor(this, requestService, null)
        AtomicBoolean(false)
    }
}

// ComponentRegistry's list constructor is private: its Builder takes the lists.
private fun ComponentSet(vararg lists: List<*>) = ComponentRegistry.Builder().apply {
    // The List<Nothing> casts only satisfy the builder's typed lists; the elements are added as
    // they are.
    interceptors += lists[0] as List<Interceptor>
    mappers += lists[1] as List<Nothing>
    keyers += lists[2] as List<Nothing>
    fetcherFactories += lists[3] as List<Nothing>
    decoderFactories += lists[4] as List<Decoder.Factory>
}.build()
