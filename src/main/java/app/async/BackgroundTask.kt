/*
 * Runs one of several background jobs on an AsyncTask, picked by the integer taskType: downscaling
 * a sticker bitmap for a holder (0), copying a group of document images into a public picture
 * folder and registering them with the gallery (1 to 3), or downloading a file over HTTP into an
 * app folder (4, 5 and any other value). The untyped fields host, context and payload carry the
 * inputs between phases. A constructor or onPreExecute sets them, doInBackground reads them, and
 * for downloads host is overwritten with the derived file name that onPostExecute uses to find the
 * result. For the save and download types, a null result means success and a non-null String
 * describes the error.
 */
package app.async

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import app.dialog.ConvertedDocsFragment
import app.dialog.SignatureDocumentFragment
import app.listeners2.BaseActivity
import app.factory.TypedFactory
import com.ixletra.name_signature.R
import com.ixletra.name_signature.ScanSignatureApp
import com.ixletra.name_signature.activities.GroupDocument_Activity
import com.ixletra.name_signature.doc2pdf.Doc2PdfActivity
import com.ixletra.name_signature.doc2pdf.Excel2PdfActivity
import com.ixletra.name_signature.doc2pdf.SignDoc2PdfActivity
import com.ixletra.name_signature.scrapbook.StickerHolderView
import converter.DeleteFileRequest
import converter.DeleteFileReplyListener
import com.android.volley.toolbox.Volley
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * taskType selects the branch in onPreExecute, doInBackground and onPostExecute alike. Each branch
 * casts host, context and payload to fixed types, so the fields must be filled to match the type
 * before execute, or the unchecked casts fail at run time.
 */
class BackgroundTask(val taskType: Int) : AsyncTask<Any?, Any?, Any?>() {
    /**
     * For type 0 this is the HeaderHolder and for types 1 to 3 the fragment or activity. For
     * downloads doInBackground replaces it with the sanitized file name, which onPostExecute reads
     * back as a String to rebuild the final and temp paths.
     */
    var host: Any? = null
    /**
     * Holds the holder's context for type 0, a document name String for types 1 and 2, an
     * ArrayList of image paths for type 3, and the owning activity for the download types.
     */
    @JvmField var context: Any? = null
    /**
     * Holds the StickerBitmapSource for type 0. For types 1 to 3 it holds the ProgressDialog
     * created in onPreExecute, which replaces any earlier value. For the download types it holds
     * the URL string, which the caller assigns because neither constructor sets it.
     */
    @JvmField var payload: Any? = null

    companion object {
        /**
         * The type used by the sticker constructor, which selects the bitmap-scaling branch 0 in
         * every dispatch.
         */
        const val DEFAULT_TYPE = 0
    }

    /**
     * Stores the caller object in host and the Serializable argument in context. payload stays
     * null here.
     */
    constructor(obj: Any?, task: Serializable?, type: Int) : this(type) {
        this.host = obj
        this.context = task
    }

    /**
     * Works out one shared scale factor for the stickers in the holder's view from a memory
     * budget, marks stickers whose factor drifted for reload, and then stores the source for
     * doInBackground. With force set, the budgeting is skipped and the holder keeps factor 1.
     */
    constructor(holder: HeaderHolder, source: StickerBitmapSource, force: Boolean) : this(DEFAULT_TYPE) {
        host = holder
        context = holder.context
        // Starts at full scale so that a forced construction leaves the holder at factor 1.
        var newIndex = 1f;


        if (!force) {

            val stickers = holder.holderView.stickers

            // bmpKeepSize adds up the bytes the stickers' bitmaps occupy now, and bmpDownSize adds
            // up the bytes they ask for at full size. The first is treated as reclaimable, and the
            // second is the demand the factor must fit into the limit.
            var bmpKeepSize: Long = 0
            var bmpDownSize: Long = 0

            //check for all the stickers if they use too much memory
            //this is evaluation based on how much memory there is used currently or potentially in the holder
            for (sticker in stickers) {
                bmpKeepSize += sticker.getAllocatedByteCount()
                bmpDownSize += sticker.requestedByteCount
            }
            // Free memory is computed with the stickers' own bytes counted as free, then halved.
            // For example, with a maximum of 256 MB, a total of 200 MB and 40 MB of sticker
            // bitmaps, 160 MB is other use, 96 MB is free and space is 48 MB.
            val space =
                ((Runtime.getRuntime()
                    .maxMemory() - (Runtime.getRuntime()
                    .totalMemory() - bmpKeepSize)) / 2) //half of the space that is still free to use in memory


            //cap the usable limit to the free space
            if (holder.holderView.memoryLimit > space) {
                // The limit can only shrink here. A roomier heap later does not raise it in this
                // constructor.
                holder.holderView.memoryLimit = space
            }

            //calculte downscale
            newIndex = (holder.holderView.memoryLimit.toDouble() / bmpDownSize).toFloat()


            // Clamps the factor into [0, 1]. For example, a 48 MB limit against 120 MB requested
            // gives 0.4. A negative limit gives a negative ratio, which becomes 0. A positive
            // limit with nothing requested divides by zero to Infinity, which becomes 1.
            if (newIndex <= 0)
                newIndex = 0f
            if (newIndex >= 1)
                newIndex = 1f

            //store changes
            for (sticker in stickers) {
                // Skips the holder itself when it appears in the list. It receives newIndex after
                // the loop instead.
                if (holder === sticker) continue  //nepřepisuji stejný sticker
                // A reload is needed when the old factor was not 1 and differs from the new one by
                // more than 0.20, or when the old factor was 0. Because && binds tighter than ||,
                // an old factor of 0.5 moving to 0.8 renews, while an old factor of 1 never renews
                // through the first test.
                var renew = false
                //bitmapa je jiné velikosti než theoreticky (o více než 20% ), nebo je vetší nebo menší než limit
                //seš moc velkej nebo moc malej - je potřeba tě přepočítat 20%
                if (abs(newIndex - sticker.scaleIndex) > 0.20 && sticker.scaleIndex != 1f || sticker.scaleIndex == 0f) renew =
                    true
                // The new factor is stored even when no reload follows, so later drift is measured
                // from this value.
                sticker.scaleIndex = newIndex
                if (renew) {
                    //smaže stávající bitmapu pokud by měla být ve větším rozlišení

                    if (sticker.currentBitmap != null && newIndex != 1f) {
                        // The current bitmap is released only when the new factor is below full
                        // scale. A sticker going to factor 1 keeps its bitmap until the reload
                        // replaces it.
                        sticker.currentBitmap!!.recycle()
                        sticker.currentBitmap = null
                    }
                    System.gc() //úklid

                    // The isReloading flag is set before posting, so a sticker that is already
                    // reloading is not queued twice. A sticker whose factor is 0 is not reloaded
                    // at all.
                    if (!sticker.isReloading) {
                        if (sticker.scaleIndex != 0f) {
                            sticker.isReloading = true
                            // Hands the sticker itself to its post method, so the reload runs
                            // later instead of inside this constructor.
                            sticker.post(sticker )
                        }
                    }
                }
            }


        }
        //přepnu aktuální stickere ve správné jakosti
        holder.scaleIndex = newIndex
        // The source is read back as a StickerBitmapSource by branch 0 of doInBackground.
        payload = source
        if (holder.getParent() !is StickerHolderView) return
        val shv = holder.parent as StickerHolderView
    }

    // Reads only the bounds of the image resource, without decoding the pixels
    private fun getImageSize(ctx: Context): FloatArray {
        // With inJustDecodeBounds set, decodeResource fills only outWidth and outHeight and
        // allocates no pixel memory.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(ctx.resources, 0, options)
        // The values are returned as floats so that callers can divide them directly into an
        // aspect ratio.
        return floatArrayOf(options.outWidth.toFloat(), options.outHeight.toFloat())
    }

    /**
     * Runs on the worker thread. It returns the scaled Bitmap for type 0, and null or an error
     * String for the other types, which onPostExecute interprets per type. Only branch 5 passes
     * the varargs on.
     */
    override fun doInBackground(vararg p0: Any?): Any? {
        return when (taskType) {
            0 -> {
                val holder = host as HeaderHolder
                // No work is done when the holder's factor is 0 or it has no view. The null result
                // makes onPostExecute call invalidateBitmap.
                if (holder.scaleIndex == 0f || holder.holderView == null) {
                    return null
                }

                //Tento koeficient redukuje velikost vnitřní bitmapy
                //pro vpočítání velikosti vysch celé iterace. V případě že je nastaven koeficient na "0" neprovede se vůbec.
                //nastavení hysterze
                val MAX_BITMAP_SIZE: Long =
                    Math.round(holder.requestedSize * holder.scaleIndex).toLong()
                // The target pixel count is requestedSize times scaleIndex, for example 2,000,000
                // × 0.4 = 800,000. The check in onPostExecute compares byteCount with this product
                // times 3.9, which treats it as pixels of about four bytes each.
                val MIN_BITMAP_SIZE: Long = Math.round(holder.requestedSize * holder.scaleIndex).toLong()
                // Lowers the worker thread's priority so that decoding and scaling compete less
                // with the UI thread.
                Thread.currentThread().priority = Thread.MIN_PRIORITY

                val ctx: Context = context as Context
                val d: StickerBitmapSource = payload as StickerBitmapSource

                val calcSizeDwnBmpW: Double
                val calcSizeDwnBmpH: Double

                val calcSizeUpBmpW: Double
                val calcSizeUpBmpH: Double

                val imageResPrepW: Int
                val imageResPrepH: Int

                // Find the size of the image buffer in pixels
                val sizePrep = getImageSize(ctx)
                val imageSize = getImageSize(ctx)
                //aspect ratio for HW
                val aspectRatio = imageSize[0].toDouble() / imageSize[1]
                //aspect ratio for WH
                val sizePrepRatio = sizePrep[0].toDouble() / sizePrep[1]
                // Solves w·h = pixels with w/h = aspect, so w = √(pixels·aspect) and h =
                // √(pixels/aspect). For example, 800,000 pixels at aspect 2 give w ≈ 1264.9 and h
                // ≈ 632.5.
                calcSizeUpBmpW = sqrt(MAX_BITMAP_SIZE * aspectRatio)
                calcSizeUpBmpH =
                    sqrt(MIN_BITMAP_SIZE * sizePrepRatio)
                calcSizeDwnBmpW =
                    sqrt(1 / sizePrepRatio * MIN_BITMAP_SIZE)
                calcSizeDwnBmpH = sqrt(1 / aspectRatio * MAX_BITMAP_SIZE)
                // Only the width from the "up" pair and the height from the "down" pair are used.
                // Both are truncated toward zero by toInt.
                imageResPrepW = calcSizeUpBmpW.toInt()
                imageResPrepH = calcSizeDwnBmpH.toInt()

                // Takes the holder's custom bitmap when useCustomBitmap is set, and the source's
                // bitmap otherwise.
                val cs: Bitmap? = if (!holder.useCustomBitmap) d.bitmap else holder.customBitmap
                if (cs != null) {
                    // downscale only when the bitmap exceeds the target size by more than 1 %
                    if (cs.width * cs.height > MAX_BITMAP_SIZE * 1.01f && imageResPrepW > 0 && imageResPrepH > 0) {
                        holder.scaledBitmap =
                            Bitmap.createScaledBitmap(cs, imageResPrepW, imageResPrepH, true)

                        // The input bitmap is recycled after scaling, so whichever of d.bitmap or
                        // customBitmap was used cannot be drawn again afterwards.
                        cs.recycle()
                    } else {
                        // When the bitmap is under the threshold, the same instance is passed on
                        // unscaled and is not recycled.
                        holder.scaledBitmap = cs
                    }
                }




                // The result goes to onPostExecute branch 0. When cs was null, this is whatever
                // scaledBitmap the holder already had.
                holder.scaledBitmap
            }

            // Copies every image of the named group document into DCIM/<app name>/Images as JPEG
            // and registers each saved file with the gallery through the fragment. The
            // ProgressDialog from onPreExecute stays up until onPostExecute.
            1 -> {
                val docId= p0 as Array<out Any?>

                val signatureDocumentFragment = host as SignatureDocumentFragment
                val docName = context as String
                var brodcastPath:String?
                try {
                    // The lookup key is the document name with its spaces removed, so "My Doc 1"
                    // becomes "MyDoc1".
                    val key = docName.replace(" ","")
                    val groupDocumentPaths = signatureDocumentFragment.loadingDialog.getGroupDocuments(key)

                    var pathList: ArrayList<String> = ArrayList<String>()

                    for (i in groupDocumentPaths){

                        pathList.add(i.groupDocImg)
                    }


                // The images are processed one at a time, and each is fully decoded and written
                // before the next is opened.
                for (imgPath in pathList) {
                      var bitmap: Bitmap?
                        val options = BitmapFactory.Options()
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888
                        // decodeStream returns null for data it cannot decode. Such an image is
                        // skipped silently and does not make the save fail.
                        bitmap = BitmapFactory.decodeStream(
                            FileInputStream(imgPath),
                            null,
                            options
                        )

                        val externalStoragePublicDirectory =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()

                        val myDir: File
                        val appName = signatureDocumentFragment.resources.getString(R.string.app_name)


                        myDir = File("$externalStoragePublicDirectory/$appName/Images")

                        if (!myDir.exists()) {
                            myDir.mkdirs()
                        }

                        // File names come from the clock in milliseconds. An existing file with
                        // the same name is deleted first, so the new JPEG takes its place.
                        var filenameBitmap = File(myDir, "${System.currentTimeMillis()}.jpg")
                        if (filenameBitmap.exists()) {
                            filenameBitmap.delete()
                        }

                        if (bitmap != null) {
                            val out = FileOutputStream(filenameBitmap)
                            // Quality 100 is the highest JPEG setting, which keeps the copy as
                            // close to the source as JPEG allows.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                            brodcastPath = filenameBitmap.path

                            // Registers the written path through the fragment's addToGallery with
                            // its activity, so the image becomes visible in the gallery.
                            signatureDocumentFragment.addToGallery(
                                signatureDocumentFragment.activity,
                                brodcastPath
                            )


                        }
                    }
                } catch (e: IOException) {
                    // An IOException, such as FileNotFoundException for a missing source path,
                    // stops the loop at that image. Images already written stay on disk, and the
                    // error text makes onPostExecute show "Save Failed".
                    e.printStackTrace()
                    return e.toString()
                }
               // A null result tells onPostExecute that every image was saved.
               null
            }
            // Performs the same copy as branch 1, except that the paths come from the
            // ConvertedDocsFragment's helper and registration goes through insertImageToGallery
            // with its hostActivity.
            2 -> {
                val docId= p0 as Array<out Any?>

                val convertedDocsFragment = host as ConvertedDocsFragment
                val docName = context as String
                var brodcastPath:String?
                try {
                    val key = docName.replace(" ","")
                    // Uses the same key rule as branch 1, with the spaces stripped from the
                    // document name.
                    val groupDocumentPaths = convertedDocsFragment.helper.getGroupDocuments(key)

                    var pathList: ArrayList<String> = ArrayList<String>()

                    for (i in groupDocumentPaths){

                        pathList.add(i.groupDocImg)
                    }

                    for (imgPath in pathList) {
                        var bitmap: Bitmap?
                        val options = BitmapFactory.Options()
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888
                        bitmap = BitmapFactory.decodeStream(
                            FileInputStream(imgPath),
                            null,
                            options
                        )

                        val externalStoragePublicDirectory =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()

                        val myDir: File
                        val appName = convertedDocsFragment.resources.getString(R.string.app_name)


                        myDir = File("$externalStoragePublicDirectory/$appName/Images")

                        if (!myDir.exists()) {
                            myDir.mkdirs()
                        }

                        // As in branch 1, a millisecond-based name that already exists is deleted
                        // before the write.
                        var filenameBitmap = File(myDir, "${System.currentTimeMillis()}.jpg")
                        if (filenameBitmap.exists()) {
                            filenameBitmap.delete()
                        }

                        if (bitmap != null) {
                            val out = FileOutputStream(filenameBitmap)
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                            brodcastPath = filenameBitmap.path

                            convertedDocsFragment.insertImageToGallery(
                                convertedDocsFragment.hostActivity,
                                brodcastPath
                            )


                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    return e.toString()
                }
                null
            }
            // Here the image paths come directly from the list in context rather than from a group
            // lookup, and the files go under the public Pictures folder instead of DCIM.
            3 -> {
                val docId= p0 as Array<out Any?>

                val groupDocument_activity = host as GroupDocument_Activity
                val groupImgPath = context as ArrayList<*>
                try {

                    for (imgPath in groupImgPath) {
                        var bitmap: Bitmap?
                        val options = BitmapFactory.Options()
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888
                        // Each list element is cast to String when it is opened, so the list is
                        // expected to hold only paths.
                        bitmap = BitmapFactory.decodeStream(
                            FileInputStream(imgPath as String),
                            null,
                            options
                        )

                        val externalStoragePublicDirectory =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()

                        val myDir: File
                        val appName = groupDocument_activity.resources.getString(R.string.app_name)


                        myDir = File("$externalStoragePublicDirectory/$appName/Images")

                        if (!myDir.exists()) {
                            myDir.mkdirs()
                        }

                        var filenameBitmap = File(myDir, "${System.currentTimeMillis()}.jpg")
                        if (filenameBitmap.exists()) {
                            filenameBitmap.delete()
                        }

                        if (bitmap != null) {
                            val out = FileOutputStream(filenameBitmap)
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)

                            // Unlike branches 1 and 2, the File itself is passed to
                            // BaseActivity.saveImageToGallery rather than its path string.
                            BaseActivity.saveImageToGallery(
                                groupDocument_activity,
                                filenameBitmap
                            )
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    return e.toString()
                }
                null
            }
            // Downloads the URL in payload for Doc2PdfActivity into <app directory>/<app name>. It
            // streams into temp_<name> and renames the file only after the whole body has been
            // read.
            4 -> {
                val pathD = p0 as Array<out Any?>

                val fileUrl: String? = payload as String?

                try {
                    val url = URL(fileUrl)
                    val connection: URLConnection = url.openConnection()
                    val httpConnection: HttpURLConnection = connection as HttpURLConnection
                    httpConnection.connect()
                    // A non-200 status ends the branch with a message such as "Server returned
                    // HTTP 404 Not Found", which onPostExecute treats as a failure.
                    if (httpConnection.responseCode != HttpURLConnection.HTTP_OK) {
                        return "Server returned HTTP " + httpConnection.responseCode + " " + httpConnection.responseMessage
                    }

                    // Get the file name from Content-Disposition header or URL
                    var fileName: String
                    val contentDisposition: String? = httpConnection.getHeaderField("Content-Disposition")
                    // With a Content-Disposition header containing '=', the name is the text
                    // between the first and second '=', so "attachment; filename=report.pdf"
                    // yields "report.pdf". Otherwise the name is the URL's last path segment, so
                    // ".../files/out.pdf" yields "out.pdf".
                    fileName = if (contentDisposition != null && contentDisposition.indexOf("=") != -1
                    ) {
                        val splitValues: Array<String> =
                            contentDisposition.split("=")
                                .toTypedArray()
                        splitValues[1]
                    } else {
                        fileUrl!!.substring(
                            fileUrl.lastIndexOf('/') + 1, fileUrl.length
                        )
                    }
                    // baseFileName drops any directory part, and the result is kept in host so
                    // that onPostExecute can rebuild the same paths.
                    host = baseFileName(fileName)


                    // Continue with the download process with the new file name
                    val contentLength: Int = httpConnection.getContentLength()
                    // url.openStream opens a second connection for the body. The content length
                    // used for progress comes from the first connection.
                    val input: InputStream = BufferedInputStream(url.openStream(), 512)
                    val activity: Doc2PdfActivity = context as Doc2PdfActivity
                    val outputDir =
                        File(ScanSignatureApp.getAppDirectory() + File.separator + activity.getString(R.string.app_name))
                    if (!outputDir.exists()) {
                        outputDir.mkdirs()
                    }
                    val tempFile = File(
                        outputDir.getPath() + "/temp_" + (host as String)
                    )
                    val output: OutputStream = FileOutputStream(tempFile)
                    val data = ByteArray(512)
                    var total: Long = 0
                    var c: Int
                    while (input.read(data).also { c = it } != -1) {
                        // Cancellation is checked once per 512-byte chunk. After cancel, AsyncTask
                        // calls onCancelled rather than onPostExecute, so neither the rename nor
                        // the delete request runs.
                        if (isCancelled) {
                            // stop the download if the task is cancelled
                            input.close()
                            return null
                        }
                        // Progress is 100 × total / contentLength in long arithmetic, so 5,120 of
                        // 20,480 bytes gives "25". A reported length of 0 makes this division
                        // throw ArithmeticException, which the catch turns into the result string.
                        total += c.toLong()
                        // publishing the progress
                        publishProgress((100 * total / contentLength).toInt().toString() + "")
                        output.write(data, 0, c)
                    }
                    output.flush()
                    output.close()
                    input.close()
                    httpConnection.disconnect()

                    // The final name is rebuilt from the same directory and host. The return value
                    // of renameTo is not checked, and onPostExecute tests whether the final file
                    // exists instead.
                    val finalFile = File(outputDir.absoluteFile.toString() + "/" + (host as String))
                    Log.e("TAG", "doInBackground filePath" + outputDir.absoluteFile.toString() + "/" + (host as String))
                    val tempFileTemp = File(outputDir.absoluteFile.toString() + "/temp_" + (host as String))
                    if (tempFileTemp.exists()) {
                        tempFileTemp.renameTo(finalFile)
                    }



                } catch (e: Exception) {
                    // Any exception, including a malformed URL or the IOException from
                    // baseFileName, becomes the result text.
                    return e.toString() // return the exception message if an error occurs
                }
                null
            }
            // Type 5 runs the same download for Excel2PdfActivity through downloadFile, into the
            // same directory layout that onPostExecute branch 5 reads.
            5 -> downloadFile(p0)
            else -> {
                // This branch covers every type not matched above. It downloads for
                // SignDoc2PdfActivity into the private "docs" directory returned by
                // getFileStreamPath.
                val pathD = p0 as Array<out Any?>

                val fileUrl: String? = payload as String?

                try {
                    val url = URL(fileUrl)
                    val connection: URLConnection = url.openConnection()
                    val httpConnection: HttpURLConnection = connection as HttpURLConnection
                    httpConnection.connect()

                    if (httpConnection.responseCode != HttpURLConnection.HTTP_OK) {
                        return "Server returned HTTP " + httpConnection.responseCode + " " + httpConnection.responseMessage
                    }


                    // Get the file name from Content-Disposition header or URL

                    val contentDisposition: String? = httpConnection.getHeaderField("Content-Disposition")
                    // host briefly holds the raw name taken from the header or the URL.
                    // substringAfterLast gives the same segment as lastIndexOf in the other
                    // download branches.
                    host = if (contentDisposition != null && contentDisposition.indexOf("=") != -1
                    ) {
                        val splitValues: Array<String> =
                            contentDisposition.split("=")
                                .toTypedArray()
                        splitValues[1]
                    } else {
                        fileUrl!!.substringAfterLast('/')
                    }
                    // The name is sanitized before any path is built from it.
                    host = baseFileName(host as String)


                    // Continue with the download process with the new file name
                    val contentLength: Int = httpConnection.getContentLength()
                    val input: InputStream = BufferedInputStream(url.openStream(), 512)
                    val activity: SignDoc2PdfActivity = context as SignDoc2PdfActivity
                    val outputDir =
                        activity.getFileStreamPath("docs")
                    if (!outputDir.exists()) {
                        outputDir.mkdirs()
                    }
                    val tempFile = File(
                        outputDir.path + "/temp_" + (host as String)
                    )
                    val output: OutputStream = FileOutputStream(tempFile)
                    val data = ByteArray(512)
                    var total: Long = 0
                    var c: Int
                    // This loop works the same as in branch 4: cancellation is checked per chunk
                    // and percentage strings are published.
                    while (input.read(data).also { c = it } != -1) {
                        if (isCancelled) {
                            // stop the download if the task is cancelled
                            input.close()
                            return null
                        }
                        total += c.toLong()
                        // publishing the progress
                        publishProgress((100 * total / contentLength).toInt().toString() + "")
                        output.write(data, 0, c)
                    }
                    output.flush()
                    output.close()
                    input.close()
                    httpConnection.disconnect()

                    val finalFile = File(outputDir.absoluteFile.toString() + "/" + (host as String))
                    Log.d("TAG", "doInBackground filePath" + outputDir.absoluteFile.toString() + "/" + (host as String))
                    // The temp file is renamed to the final name only after the stream has been
                    // copied completely.
                    val tempFileTemp = File(outputDir.absoluteFile.toString() + "/temp_" + (host as String))
                    if (tempFileTemp.exists()) {
                        tempFileTemp.renameTo(finalFile)
                    }



                } catch (e: Exception) {
                    return e.toString() // return the exception message if an error occurs
                }
                null
            }
        }
    }


    /**
     * Runs on the main thread with doInBackground's result, and dispatches on the same taskType.
     */
    override fun onPostExecute(p1: Any?) {
        when (taskType) {
            0 -> {
                val bmp =p1 as Bitmap?
                val holder = host as HeaderHolder
                //uloží a nastaví data do před nástaveného holderu
                if (bmp != null) {
                    // The bitmap is cached in the holder first, even when the check below then
                    // invalidates it.
                    holder.setStickerPictureCache(bmp)
                }
                // A bitmap too large for the budget is invalidated. For example, requestedSize
                // 1,000,000 at scale 0.5 gives a limit of 1,950,000 bytes, and a 700 × 700
                // ARGB_8888 bitmap at 1,960,000 bytes exceeds it.
                if (bmp == null || bmp.byteCount > holder.requestedSize * holder.scaleIndex * 3.9f) holder.invalidateBitmap()
            }
            1-> {
                // p1 is null on success and the error text on failure. The toast wording depends
                // only on which of these it is.
                super.onPostExecute(p1 as String?)
                (payload as ProgressDialog).dismiss()
                Toast.makeText(
                    (host as SignatureDocumentFragment).activity,
                    if (p1 != null) "Save Failed" else
                    "Save Successfully",
                    Toast.LENGTH_SHORT
                ).show()
            }
            2-> {
                super.onPostExecute(p1 as String?)
                (payload as ProgressDialog).dismiss()
                Toast.makeText(
                    (host as ConvertedDocsFragment).hostActivity,
                    if (p1 != null) "Save Failed" else
                    "Save Successfully",
                    Toast.LENGTH_SHORT
                ).show()
            }
            3-> {
                super.onPostExecute(p1 as String?)
                // The dialog is dismissed only while the activity is alive, because a destroyed
                // activity's window is gone. The toast is shown either way.
                if (!(host as GroupDocument_Activity).isDestroyed) {
                    (payload as ProgressDialog).dismiss()
                }
                Toast.makeText(
                   (host as GroupDocument_Activity),
                    if (p1 != null) "Save Failed" else
                    "Save Successfully",
                    Toast.LENGTH_SHORT
                ).show()

            }
            4 -> {
                val result = p1 as String?
                println("path: $result")
                // The directory is rebuilt exactly as in doInBackground branch 4, so finalPath
                // points at the renamed download.
                val activity = context as Doc2PdfActivity
                val directory = File(ScanSignatureApp.getAppDirectory()+ File.separator + activity.getString(R.string.app_name))
                val finalPath = directory.absoluteFile.toString() + "/" + (host as String?)
                val finalFile = File(finalPath)
                // The download counts as successful only when there is no error and the final file
                // exists.
                if (finalFile.exists() && result == null) {
                    Log.e("TAG", "doInBackground finalfilePath" + finalPath)
                    activity.pdfReady = true
                    activity.pdfPath = finalPath
                    // onResume is called directly only when the activity is already resumed.
                    // Otherwise the activity's own next resume sees the pdfReady flag.
                    if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        activity.onResume()
                    }
                } else if (result != null) {
                    // On error the partial temp file is removed. The final file is left as it is.
                    val tempFile = File(directory.absoluteFile.toString() + "/temp_" + (host as String?))
                    if (tempFile.exists()) {
                        tempFile.delete()
                    }
                    Log.e("TAG", "File download failed file and deleted: " + finalPath)
                } else {
                    Log.e("TAG", "File download failed. Path: " + finalPath)
                }
                Log.e("TAG", "onPostExecute:  finished")
                // After any outcome, a DeleteFileRequest is queued on a new Volley queue. It
                // carries a "dd-MM-yyyy HH:mm:ss" timestamp encrypted with the activity's salt and
                // password. The trailing argument is 0 here, 1 in branch 5 and 2 in the last
                // branch.
                Volley.newRequestQueue(activity)
                    .add(
                        DeleteFileRequest(
                            util.StickerBitmapSource.encrypt(
                                activity.salt,
                                activity.password,
                                SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().time)
                            ),
                            activity,
                            DeleteFileReplyListener(activity) , TypedFactory(26), 0
                        )
                    )
            }
            5 -> {
                val result = p1 as String?
                println("path: $result")
                // This branch mirrors branch 4 for Excel2PdfActivity without logging, and uses the
                // directory that downloadFile writes to.
                val activity = context as Excel2PdfActivity
                val directory = File(ScanSignatureApp.getAppDirectory()+ File.separator + activity.getString(R.string.app_name))
                val finalPath = directory.absoluteFile.toString() + "/" + (host as String?)
                val finalFile = File(finalPath)
                if (finalFile.exists() && result == null) {
                    activity.pdfReady = true
                    activity.pdfPath = finalPath
                    if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        activity.onResume()
                    }
                } else if (result != null) {
                    val tempFile = File(directory.absoluteFile.toString() + "/temp_" + (host as String?))
                    if (tempFile.exists()) {
                        tempFile.delete()
                    }
                }
                Volley.newRequestQueue(activity)
                    .add(
                        DeleteFileRequest(
                            util.StickerBitmapSource.encrypt(
                                activity.salt,
                                activity.password,
                                SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().time)
                            ),
                            activity,
                            DeleteFileReplyListener(activity) , TypedFactory(27), 1
                        )
                    )

            }
            else -> {
                val result = p1 as String?
                println("path: $result")
                // This branch mirrors branch 4 for SignDoc2PdfActivity, but looks in the private
                // "docs" directory used by the last doInBackground branch.
                val activity = context as SignDoc2PdfActivity
                val directory = activity.getFileStreamPath("docs")
                val finalPath = directory.absoluteFile.toString() + "/" + (host as String?)
                val finalFile = File(finalPath)
                if (finalFile.exists() && result == null) {
                    Log.d("TAG", "doInBackground finalfilePath" + finalPath)
                    activity.pdfReady = true
                    activity.pdfPath = finalPath
                    if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        activity.onResume()
                    }
                } else if (result != null) {
                    val tempFile = File(directory.absoluteFile.toString() + "/temp_" + (host as String?))
                    if (tempFile.exists()) {
                        tempFile.delete()
                    }
                    Log.d( "TAG", "File download failed file and deleted: " + finalPath)
                } else {
                    Log.d("TAG", "File download failed. Path: " + finalPath)
                }
                Log.d("TAG", "onPostExecute:  finished")
                Volley.newRequestQueue(activity)
                    .add(
                        DeleteFileRequest(
                            util.StickerBitmapSource.encrypt(
                                activity.salt,
                                activity.password,
                                SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().time)
                            ),
                            activity,
                            DeleteFileReplyListener( activity) , TypedFactory(27), 2
                        )
                    )
            }
        }
    }



    /**
     * Runs on the main thread before doInBackground. Only types 1 to 3 show an indeterminate,
     * non-cancelable ProgressDialog, and it overwrites payload, so any value set earlier is lost.
     */
    override fun onPreExecute() {
        when (taskType) {
            1 -> {
                super.onPreExecute()
                payload =
                    ProgressDialog((host as SignatureDocumentFragment).activity)
                (payload as ProgressDialog).setIndeterminate(true)
                (payload as ProgressDialog).setMessage("Please Wait...")
                (payload as ProgressDialog).setCancelable(false)
                (payload as ProgressDialog).setCanceledOnTouchOutside(false)
                (payload as ProgressDialog).show()
            }
            2 -> {
                super.onPreExecute()
                payload =
                    ProgressDialog((host as ConvertedDocsFragment).hostActivity)
                (payload as ProgressDialog).setIndeterminate(true)
                (payload as ProgressDialog).setMessage("Please Wait...")
                (payload as ProgressDialog).setCancelable(false)
                (payload as ProgressDialog).setCanceledOnTouchOutside(false)
                (payload as ProgressDialog).show()
            }
            3 -> {
                super.onPreExecute()
                payload =
                    ProgressDialog(host as GroupDocument_Activity)
                (payload as ProgressDialog).setIndeterminate(true)
                (payload as ProgressDialog).setMessage("Please Wait...")
                (payload as ProgressDialog).setCancelable(false)
                (payload as ProgressDialog).setCanceledOnTouchOutside(false)
                (payload as ProgressDialog).show()
            }
            // The download types only defer to super and show no dialog. Their progress goes out
            // through publishProgress instead.
            4 -> {
                super.onPreExecute()
            }
            5 -> super.onPreExecute()
            // Type 6 has no branch of its own in doInBackground or onPostExecute and falls to
            // their else branches.
            6 -> {
                super.onPreExecute()
            }
            else -> {
                super.onPreExecute()
            }
        }
    }


    /**
     * Performs the download for Excel2PdfActivity with the same steps as doInBackground branch 4:
     * it takes the name from Content-Disposition or the URL, writes temp_<name>, and renames it
     * when complete. It returns null on success or the error text.
     */
    private fun downloadFile(p0: Array<out Any?>): Any? {
        val pathD = p0 as Array<out Any?>

        val fileUrl: String? = payload as String?

        try {
            val url = URL(fileUrl)
            val connection: URLConnection = url.openConnection()
            val httpConnection: HttpURLConnection = connection as HttpURLConnection
            httpConnection.connect()
            if (httpConnection.responseCode != HttpURLConnection.HTTP_OK) {
                return "Server returned HTTP " + httpConnection.responseCode + " " + httpConnection.responseMessage
            }

            // Get the file name from Content-Disposition header or URL
            var fileName: String
            val contentDisposition: String? = httpConnection.getHeaderField("Content-Disposition")
            fileName = if (contentDisposition != null && contentDisposition.indexOf("=") != -1
            ) {
                val splitValues: Array<String> =
                    contentDisposition.split("=")
                        .toTypedArray()
                splitValues[1]
            } else {
                fileUrl!!.substring(
                    fileUrl.lastIndexOf('/') + 1, fileUrl.length
                )
            }
            // The sanitized name is kept in host, where onPostExecute branch 5 reads it.
            host = baseFileName(fileName)
            // Continue with the download process with the new file name
            val contentLength: Int = httpConnection.getContentLength()
            val input: InputStream = BufferedInputStream(url.openStream(), 512)
            val activity: Excel2PdfActivity = context as Excel2PdfActivity
            val outputDir =
                File(ScanSignatureApp.getAppDirectory() + File.separator + activity.getString(R.string.app_name))
            if (!outputDir.exists()) {
                outputDir.mkdirs()
            }
            val tempFile = File(
                outputDir.getPath() + "/temp_" + (host as String)
            )
            val output: OutputStream = FileOutputStream(tempFile)
            val data = ByteArray(512)
            var total: Long = 0
            var c: Int
            while (input.read(data).also { c = it } != -1) {
                // After cancel, onPostExecute does not run, so the temp file is neither renamed
                // nor deleted.
                if (isCancelled) {
                    // stop the download if the task is cancelled
                    input.close()
                    return null
                }
                total += c.toLong()
                // publishing the progress
                publishProgress((100 * total / contentLength).toInt().toString() + "")
                output.write(data, 0, c)
            }
            output.flush()
            output.close()
            input.close()
            httpConnection.disconnect()

            val finalFile = File(outputDir.absoluteFile.toString() + "/" + (host as String))
            val tempFileTemp = File(outputDir.absoluteFile.toString() + "/temp_" + (host as String))
            // The final name appears only after a complete copy. A failed rename leaves
            // temp_<name>, and onPostExecute then finds no final file.
            if (tempFileTemp.exists()) {
                tempFileTemp.renameTo(finalFile)
            }



        } catch (e: Exception) {
            return e.toString() // return the exception message if an error occurs
        }
        return null
    }

    /**
     * Keeps only the text after the last separator, so "docs/a.pdf" becomes "a.pdf". An empty
     * result, for example from a URL ending in '/', or "." or "..", throws IOException. The
     * callers' catch turns that into the error result.
     */
    private fun baseFileName(name: String): String {
        val base = File(name).name
        if (base.isEmpty() || base == "." || base == "..") {
            throw IOException("Invalid file name: $name")
        }
        return base
    }
}
