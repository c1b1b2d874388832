package app.imageloader

import requests.Alert
import requests.AlertBuilder

/**
 * Runs [request] on [loader] and returns its result.
 */
suspend fun imageLoadJob(loader: ImageLoader, request: AlertBuilder): Alert {
    // Cancellation is rethrown, and other failures come back as an error result.
    return ImageLoader.executeRequest(loader, request)
}
