/*
 * Encrypts a PDF copy off the main thread, then reports the outcome on it. EncryptedPdfCopier runs
 * on the IO dispatcher, and its Boolean result goes to ProtectPdfResultCoroutine on the Main
 * dispatcher.
 */
package app.listeners2

import android.net.Uri
import com.ixletra.name_signature.activities.ProtectPdfActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProtectPdfActivity.protectPdfCoroutine(filePath: Uri, tentativeFilename: String, tentativePassword: String) {
    val checkResult: Boolean = withContext(Dispatchers.IO) {
        EncryptedPdfCopier(this@protectPdfCoroutine, filePath, tentativeFilename, tentativePassword, null).invokeSuspend(Unit) as Boolean
    }
    withContext(Dispatchers.Main) {
        ProtectPdfResultCoroutine(checkResult, this@protectPdfCoroutine, tentativeFilename, null).invokeSuspend(Unit)
    }
}
