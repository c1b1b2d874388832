package app.ui2

import androidx.work.Logger
import kotlinx.coroutines.delay

class UnfinishedWorkChecker {

    // Logs the failure, waits a delay that grows with the attempt (capped), then asks for a retry.
    suspend operator fun invoke(cause: Throwable?, attempt: Long): Boolean {
        Logger.get().debug(TAG, "Cannot check for unfinished work", cause)
        // Attempt 2 waits 60000 ms, and attempt 0 does not wait at all.
        val min = minOf(attempt * 30000, MAX_DELAY_MS)
        delay(min)
        // Always true, so the caller keeps retrying.
        return true
    }
}

private val TAG = Logger.tagWithPrefix("UnfinishedWorkListener")

// The retry delay never exceeds one hour.
private const val MAX_DELAY_MS = 60L * 60L * 1000L
