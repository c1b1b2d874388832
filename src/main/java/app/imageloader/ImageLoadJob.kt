package app.imageloader

import coil.request.ImageResult
import coil.request.ImageRequest

/**
 * Runs [request] on [loader] and returns its result.
 */
internal suspend fun imageLoadJob(loader: ImageLoader, request: ImageRequest): ImageResult {
    // Cancellation is rethrown, and other failures come back as an error result.
    return ImageLoader.executeRequest(loader, request)
}
