/*
 * Lets the user supply an image from the camera or a picked PDF, turns it into a bitmap stored in
 * AppSettings.originalBitmap, and finishes with RESULT_OK. onResume opens the camera view when
 * CAMERA permission is held; otherwise it shows a rationale dialog or requests the permission.
 * saveCapturedImage writes a captured JPEG to disk, caps its size near 12 megapixels, rotates it
 * by its EXIF tag and returns the file Uri. A result arriving under PICK_REQUEST_CODE is first
 * counted by countPdfPages and then has its first page drawn by renderPdfPage. Both methods retry
 * through promptPdfPassword, and pdfPassword carries a working password from the count to the
 * render.
 */
package com.ixletra.name_signature.scansign

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import callbacks.ActivityResultHandler
import app.compat.MultiplexedCallback
import callbacks.PauseRunnable
import com.itextpdf.text.exceptions.BadPasswordException
import com.itextpdf.text.pdf.PdfReader
import com.ixletra.name_signature.R
import com.ixletra.name_signature.documentscanner.Scanner_Activity
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import app.scan.listeners.AppSettings
import app.binding.SignCameraBinding
import com.otaliastudios.cameraview.PictureResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import signcamera.ListenerNode
import app.signature.ui.PasswordDialogCancelListener
import app.signature.ui.PasswordDialogClickListener
import app.signature.ui.PasswordDialogConfirmListener
import app.signature.ui.PermissionRequestClickListener
import app.signature.ui.SignCameraClickListener
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

class SignCameraScannerActivity :
    AppCompatActivity(), app.signature.ui.OnPageSelectedListener {

    lateinit var binding: SignCameraBinding
    /**
     * Set from the picked result in onActivityResult and read by the page count and render that
     * follow.
     */
    var selectedUri: Uri? = null
    /**
     * Written only when countPdfPages succeeds, so it holds the password (or null) that actually
     * opened the document; renderPdfPage then reuses it without asking again.
     */
    var pdfPassword: String? = null

    /**
     * Registered as a field initializer, so registration happens before the activity reaches
     * STARTED, as registerForActivityResult requires.
     */
    val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ActivityResultHandler(8, this))

    /**
     * Matched in onActivityResult; results with any other request code are ignored there.
     */
    val PICK_REQUEST_CODE = 1001

    /**
     * Runs once per instance, before onCreate; any Exception from loading the native library is
     * swallowed, so construction continues.
     */
    init {
        try {
            System.loadLibrary("opencv_java4")
        } catch (localException: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is drawn edge to edge from the start; the
        // insets listener below is then given the raw system bar insets.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = SignCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MultiplexedCallback(11))
        // The four buttons share one listener class, told apart by the index 0 to 3 passed with
        // the activity.
        binding.backButton.setOnClickListener(SignCameraClickListener(this, 0))
        binding.cameraView.addCameraListener(ListenerNode(this, 0))
        binding.captureButton.setOnClickListener(SignCameraClickListener(this, 1))
        binding.galleryButton.setOnClickListener(SignCameraClickListener(this, 2))
        binding.pdfButton.setOnClickListener(SignCameraClickListener(this, 3))
    }

    public override fun onResume() {
        super.onResume()
        // A result of 0 is PackageManager.PERMISSION_GRANTED. This check runs on every resume, so
        // after the user answers the request the camera opens on the next resume.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
            binding.cameraView.open()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
            val strArr = arrayOf("android.permission.CAMERA")
            val permissionRationaleDialog = PermissionRationaleDialog()
            val bundle = Bundle()
            bundle.putInt("message", R.string.permission_camera_rationale)
            bundle.putStringArray("permissions", strArr)
            // Request code 1 matches the direct requestPermissions call below, so both paths
            // report under the same code.
            bundle.putInt("request_code", 1)
            bundle.putInt("not_granted_message", R.string.permission_camera_not_granted)
            permissionRationaleDialog.arguments = bundle
            permissionRationaleDialog.show(supportFragmentManager, dialogTag)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf("android.permission.CAMERA"), 1)
        }
    }

    override fun onPause() {
        // The runnable runs 200 ms after the pause, not during it.
        Handler().postDelayed(PauseRunnable(4, this), 200L)
        super.onPause()
    }

    suspend fun saveCapturedImage(result: PictureResult) {
        val intent = Intent()
        val data = result.data
        // The name is the current time in milliseconds, so two captures in the same millisecond
        // would share a file.
        val file = File (getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis().toString() + ".jpg")
        try {
            withContext(Dispatchers.IO) {
                // The bytes must be on disk before getExifRotation reads the orientation from
                // file.path further down.
                file.writeBytes(data)
            }
            val options = BitmapFactory.Options()
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are allocated.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeByteArray(data, 0, data.size, options)
            val originalWidth = options.outWidth
            val originalHeight = options.outHeight
            // Smallest sample size that keeps the decoded image at or below 12 megapixels
            var inSampleSize = 1
            // Worked example: 6000x4000 is 24,000,000 px; at size 1 that is above 12,000,000, at
            // size 2 it is 6,000,000, so the loop stops at 2. A 4000x3000 image is exactly
            // 12,000,000 and keeps size 1.
            while (((1.0 / (inSampleSize * inSampleSize)) * (originalWidth * originalHeight) > 12000000.0)) {
                inSampleSize++
            }
            val decodeOptions = BitmapFactory.Options()
            if (inSampleSize > 1) {
                // BitmapFactory rounds inSampleSize down to a power of two, so a computed 3
                // decodes as 2.
                decodeOptions.inSampleSize = inSampleSize
            }
            var decodedBitmap: Bitmap? = BitmapFactory.decodeByteArray(data, 0, data.size, decodeOptions)
            if (inSampleSize > 1) {
                val height = decodedBitmap?.height ?: 1
                val width = (decodedBitmap?.width ?: 1).toDouble()
                val aspectRatio = width / height
                val targetPixels = 12000000.0
                // Scales the decoded bitmap so that width times height is about 12,000,000 at the
                // same aspect ratio. Example: a 3000x2000 decode has ratio 1.5, targetHeight =
                // sqrt(8,000,000) ≈ 2828 and targetWidth ≈ 4242.
                val targetHeight = Math.sqrt(targetPixels / aspectRatio)
                val targetWidth = (targetHeight / height * width).toInt()
                decodedBitmap = Bitmap.createScaledBitmap(decodedBitmap!!, targetWidth, targetHeight.toInt(), true)
            }
            val bitmap = Scanner_Activity.fitBitmapToCanvas(decodedBitmap!!, decodedBitmap.width / 2, decodedBitmap.height / 2)
            val exifRotation = Scanner_Activity.getExifRotation(file.path)
            val matrix = Matrix()
            // Applies the EXIF angle read from the saved file so the stored bitmap is upright. The
            // Uri returned below still points at the unrotated JPEG.
            matrix.postRotate(exifRotation.toFloat())
            AppSettings.originalBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            binding.progressLayout.visibility = View.GONE
            intent.data = Uri.fromFile(file)
            intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
            setResult(Activity.RESULT_OK, intent)
            finish()
            // Recycled after finish(); the rotated copy in AppSettings.originalBitmap is a
            // separate bitmap created by createBitmap with a matrix.
            decodedBitmap.recycle()
            bitmap.recycle()
        } catch (e: IOException) {
            // Only IOException is caught here; any other exception propagates to the coroutine
            // that called this method.
            e.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            selectedUri = data.data
            // Runs on the main thread because the password prompt builds and shows a dialog.
            CoroutineScope(Dispatchers.Main).launch {
                // countPdfPages returns -1 rather than null on failure, so the > 0 test is what
                // rejects failures.
                val pageCount = countPdfPages(selectedUri, null)
                if (pageCount != null && pageCount > 0) {
                    // Only page 1 is rendered. pdfPassword was set by the count above, so a
                    // password already entered is not asked for a second time.
                    val bitmap = renderPdfPage(selectedUri, 1, pdfPassword)
                    if (bitmap != null) {
                        AppSettings.originalBitmap = bitmap
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }
                }
            }
        }
    }

    suspend fun renderPdfPage(uri: Uri?, pageNumber: Int, password: String?): Bitmap? {
        if (uri == null) return null

        try {
            // Opening the descriptor happens in the outer try, so a failure here shows "Unable to
            // open PDF" and not the render error.
            val parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r") ?: return null
            val pdfiumCore = PdfiumCore(this)

            try {
                // A supplied but wrong password throws into the inner catch below, which shows
                // "Failed to render page" and does not prompt again.
                val pdfDocument: PdfDocument = if (password != null) {
                    pdfiumCore.newDocument(parcelFileDescriptor, password)
                } else {
                    try {
                        pdfiumCore.newDocument(parcelFileDescriptor, null)
                    } catch (e: Exception) {
                        // Opening without a password failed: ask for one and try again
                        parcelFileDescriptor.close()
                        val enteredPassword = promptPdfPassword() ?: return null
                        return renderPdfPage(uri, pageNumber, enteredPassword)
                    }
                }

                val pageCount = pdfiumCore.getPageCount(pdfDocument)

                // pageNumber is 1-based; PDFium page indexes used below are 0-based, hence
                // pageIndex = pageNumber - 1.
                if (pageCount < pageNumber) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@SignCameraScannerActivity, "Page out of bounds", Toast.LENGTH_SHORT).show()
                    }
                    pdfiumCore.closeDocument(pdfDocument)
                    parcelFileDescriptor.close()
                    return null
                }

                val pageIndex = pageNumber - 1

                pdfiumCore.openPage(pdfDocument, pageIndex)
                val width = pdfiumCore.getPageWidthPoint(pdfDocument, pageIndex)
                val height = pdfiumCore.getPageHeightPoint(pdfDocument, pageIndex)

                // Page size in points is used directly as pixels, one pixel per point; a 612x792
                // pt page gives a 612x792 bitmap.
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                pdfiumCore.renderPageBitmap(
                    pdfDocument, bitmap, pageIndex, 0, 0,
                    width, height, false
                )

                pdfiumCore.closeDocument(pdfDocument)
                parcelFileDescriptor.close()

                return bitmap

            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@SignCameraScannerActivity, "Failed to render page", Toast.LENGTH_SHORT).show()
                }
                return null
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                Toast.makeText(this@SignCameraScannerActivity, "Unable to open PDF", Toast.LENGTH_SHORT).show()
            }
            return null
        }
    }

    /**
     * Reads the arguments bundle built in onResume; the !! means showing it without arguments
     * throws. Both buttons get a listener holding the same bundle and this fragment.
     */
    class PermissionRationaleDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val arguments = arguments
            val builder = AlertDialog.Builder(requireActivity())
            builder.setMessage(arguments!!.getInt("message"))
            builder.setPositiveButton(android.R.string.ok, PermissionRequestClickListener(arguments, this))
            builder.setNegativeButton(android.R.string.cancel, PermissionRequestClickListener(this, arguments))
            return builder.create()
        }
    }

    /**
     * Returns the page count on success and -1 on every failure, including a cancelled password
     * prompt; it never returns null.
     */
    suspend fun countPdfPages(uri: Uri?, password: String?): Int? {
        if (uri == null) {
            Log.e("PDFError", "Uri is null")
            Toast.makeText(this, "Failed to load PDF", Toast.LENGTH_SHORT).show()
            return -1
        }

        val inputStream: InputStream? = try {
            // Only content and file schemes are opened; any other scheme yields a null stream and
            // the -1 result below.
            when (uri.scheme) {
                "content" -> contentResolver.openInputStream(uri)
                "file" -> FileInputStream(File(uri.path))
                else -> null
            }
        } catch (e: FileNotFoundException) {
            Log.e("PDFError", "File not found: ${uri.path}")
            return -1
        } catch (e: Exception) {
            Log.e("PDFError", "Error opening InputStream: ${e.localizedMessage}")
            Toast.makeText(this, "Error opening file", Toast.LENGTH_SHORT).show()
            return -1
        }

        if (inputStream == null) {
            Log.e("PDFError", "InputStream is null")
            Toast.makeText(this, "Failed to load PDF", Toast.LENGTH_SHORT).show()
            return -1
        }

        inputStream.use {
            try {
                val reader = if (password != null) {
                    // The password is converted with Kotlin's default UTF-8 charset.
                    PdfReader(inputStream, password.toByteArray())
                } else {
                    PdfReader(inputStream)
                }

                val pageCount = reader.numberOfPages
                reader.close()

                // Stored only after the reader opened, so pdfPassword never keeps a password that
                // failed.
                pdfPassword = password
                return pageCount
            } catch (e: BadPasswordException) {
                Log.e("PDFError", "Bad Password: ${e.localizedMessage}")
                val enteredPassword = promptPdfPassword()
                if (enteredPassword != null) {
                    // The retry opens a new stream from the uri; the current one is closed when
                    // this use block exits.
                    return countPdfPages(uri, enteredPassword)
                }
            } catch (e: Exception) {
                Log.e("PDFError", "Failed to load PDF: ${e.localizedMessage}")
                Toast.makeText(this, "Failed to load PDF", Toast.LENGTH_SHORT).show()
            }
        }
        return -1
    }

    /**
     * Must run on the main thread, since it builds and shows an AlertDialog; both callers reach it
     * from a Dispatchers.Main coroutine.
     */
    suspend fun promptPdfPassword(): String? {
        // Receives the entered password, or null when the dialog is dismissed
        val channel = Channel<String?>()

        val input = EditText(this)
        input.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        val builder = AlertDialog.Builder(this)
        builder.setTitle("PDF Password")
        builder.setMessage("Please enter the password for this PDF:")
        builder.setView(input)

        builder.setPositiveButton("OK", PasswordDialogClickListener(input, channel, 0))
        builder.setNegativeButton("Cancel", PasswordDialogConfirmListener(channel, 0))

        builder.setOnCancelListener(PasswordDialogCancelListener(channel, 0))

        builder.show()
        // Returns the first value sent; the coroutine stays suspended until the user answers or
        // dismisses the dialog.
        return channel.receive()
    }

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Used as the fragment tag when the permission rationale dialog is shown.
     */
    val dialogTag = "dialog"
}
