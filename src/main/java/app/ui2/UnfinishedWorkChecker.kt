package app.ui2

import app.work.Logger
import kotlinx.coroutines.delay

class UnfinishedWorkChecker {

    // Logs the failure, waits a delay that grows with the attempt (capped), then asks for a retry.
    suspend operator fun invoke(cause: Throwable?, attempt: Long): Boolean {
        Logger.get().debug(MenuItem2.TAG, "Cannot check for unfinished work", cause)
        // Attempt 2 waits 60000 ms, and attempt 0 does not wait at all.
        val min = minOf(attempt * 30000, MenuItem2.MAX_DELAY_MS)
        delay(min)
        // Always true, so the caller keeps retrying.
        return true
    }
}
