/*
 * Shows a rendered page of a PDF as a live preview, draws a text, image or signature watermark
 * over it, and stamps that watermark into a new copy of the PDF with iText. A PDF comes from the
 * "path_image" intent extra or the PDF picker and is loaded by loadDocument, which hands the page
 * bitmap back through the view model's live data. Each setting change, whether from a view or a
 * view-model observer, updates a field and calls applyWatermark. That method renders an overlay,
 * keeps it in watermarkBitmap and shows it merged with the page. saveWatermarkedPdf then reads
 * uri, password and the page range, so a document must be loaded and a preview rendered before
 * saving.
 */
package com.ixletra.name_signature.WaterMarkTools.WatermarkPdf

import app.ads.AdManager
import callbacks.WatermarkListener
import app.imaging.PickImagesContract
import databinding.ActivityWatermarkBinding
import app.collect.CompatUtil
import app.colors.ColorOption
import renderer.WatermarkCallback
import app.watermark.WatermarkType
import app.watermark.WatermarkViewModel
import app.watermark.loadDocument
import app.watermark.WatermarkClickListener
import watermarking.WatermarkConfig
import watermarking.WatermarkGravity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.InputType
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import app.edge.EdgeToEdgeHelper
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import android.graphics.Bitmap.createBitmap
import android.net.Uri.fromFile
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import android.text.Editable
import android.text.TextWatcher
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.ads.Z1_2
import com.itextpdf.text.Image
import com.itextpdf.text.exceptions.BadPasswordException
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.ixletra.name_signature.R
import com.ixletra.name_signature.ViewPdfUriActivity
import com.ixletra.name_signature.signdocument.signature.SignatureBitmapType
import com.ixletra.name_signature.signdocument.signature.SignatureListener
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WatermarkActivity : AppCompatActivity(), WatermarkListener,SignatureListener {
    /**
     * Assigned in onCreate before any observer is attached; the observers copy live-data values
     * into the private fields below and re-render.
     */
    lateinit var viewModel: WatermarkViewModel

    lateinit var binding: ActivityWatermarkBinding
    /**
     * Page image delivered through baseBitmapLiveData; while it is null, applyWatermark returns
     * without rendering, which is why picking a new PDF clears it.
     */
    internal var baseBitmap: Bitmap? = null
    /**
     * Image picked by the user, already rotated by its EXIF orientation.
     */
    private var imageWatermark: Bitmap? = null
    /**
     * Private copy made in onBitmapAdded, so the caller's bitmap can be recycled without affecting
     * the preview.
     */
    private var signatureBitmap: Bitmap? = null
    /**
     * Overlay alone, sized like the page bitmap; saveWatermarkedPdf stamps exactly this bitmap, so
     * the saved watermark matches the last finished render.
     */
    internal var watermarkBitmap: Bitmap? = null
    /**
     * Page and overlay merged by mergeBitmaps; only used for the on-screen preview.
     */
    internal var cachedBitmap: Bitmap? = null
    /**
     * Read once in onCreate to set the visibility of the remove-password menu item.
     */
    internal var hasPassword = false
    /**
     * Set by countPdfPages only after a PdfReader opened with it, and reused by saveWatermarkedPdf
     * when opening the same file again.
     */
    internal var password: String? = null
    /**
     * Set from the intent path or the PDF picker; reading it before either happens throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uri: Uri

    // Watermark state variables
    private var rotationAngle = -45f
    private var watermarkType: WatermarkType = WatermarkType.Text
    private var tileMode: WatermarkGravity = WatermarkGravity.TILE
    private var watermarkText: String = "Watermark"
    private var opacity = 127
    /**
     * Also reused as the side length in pixels of the scaled image and signature watermarks in
     * applyWatermark.
     */
    private var textSize = 14
    private var textColor = Color.BLACK
    /**
     * Page numbers are 1-based, as iText counts them, and saveWatermarkedPdf loops over
     * startPage..endPage inclusive.
     */
    internal var startPage = 1
    internal var endPage = 1
    internal var pageCountLimit = 1
    /**
     * Set by the two page-scope layouts and by allPagesLiveData, and reset to true when a new PDF
     * is picked.
     */
    internal var applyToAllPages = true
    /**
     * Copies the drawing cache of watermarkRoot while caching is switched on, switches it off
     * again and returns a blurred copy made by blurBitmap.
     */
    internal fun captureBlurredBackground(): Bitmap {
        val view = binding.watermarkRoot
        view.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false
        val blurredBitmap = blurBitmap(applicationContext, bitmap)
        return blurredBitmap
    }

    /**
     * Only the first Uri of a list result is used; choosing it also switches the watermark type to
     * Image so the new picture shows at once.
     */
    internal val imagePickerLauncher = registerForActivityResult(PickImagesContract(3),
        ActivityResultCallback { result ->
            if (result is List<*>) {
                (result.firstOrNull() as? Uri)?.let { picked ->
                    imageWatermark = decodeBitmapFromUri(this, picked)
                    watermarkType = WatermarkType.Image
                    applyWatermark()
                }
            }
        })

    /**
     * A new document resets the page range and clears baseBitmap before loadDocument runs, so no
     * watermark is drawn over the previous document's page while the new one loads.
     */
    internal val pdfPickerLauncher = registerForActivityResult(PickImagesContract(1), ActivityResultCallback { result ->
        if (result is Uri) {
            (result as? Uri)?.let { picked ->
                uri = picked
                baseBitmap = null

                startPage = 1
                endPage = 1
                applyToAllPages = true

                lifecycleScope.launch {
                    loadDocument(this@WatermarkActivity)
                }
            }
        }
    })

    /**
     * Converts 8 dp to pixels with rounding, for example density 2.75 gives 8 * 2.75 + 0.5 = 22.5,
     * truncated to 22 px. It is reapplied after each background change because setting a
     * background drawable can replace a view's padding with the drawable's own.
     */
    private fun applyPadding(view: LinearLayout) {
        val scale: Float = view.context.resources.displayMetrics.density
        val dpAsPixels = (8 * scale + 0.5f).toInt()
        view.setPadding(dpAsPixels, dpAsPixels, dpAsPixels, dpAsPixels)
    }

    /**
     * Marks one of the two page-scope layouts as selected; callers set applyToAllPages themselves.
     */
    internal fun updateBackgroundSelection(selectedView: LinearLayout) {
        binding.apply {
            // Reset background for all views
            allPagesLayout.setBackgroundResource(R.drawable.rect_unselect)
            rangePagesLayout.setBackgroundResource(R.drawable.rect_unselect)

            // Set selected background for the provided view
            selectedView.setBackgroundResource(R.drawable.rect_select)
        }
        applyPadding(binding.allPagesLayout)
        applyPadding(binding.rangePagesLayout)
    }

    /**
     * Disables the view and, recursively, every descendant, so no control can change the settings
     * while saveWatermarkedPdf runs.
     */
    private fun disableViewTree(viewForName: View) {
        viewForName.isEnabled = false
        if (viewForName is ViewGroup) {
            for (child in (0 until viewForName.childCount).map(viewForName::getChildAt)) {
                disableViewTree(child)
            }
        }
    }

    /**
     * Gives all three type icons the colorOnSurface tint, then overrides the chosen one with
     * colorTertiaryVariant; a missing attribute yields 0, a fully transparent tint.
     */
    internal fun tintIcons(imageView: ImageView) {
        binding.textTypeIcon.imageTintList = ColorStateList.valueOf(getThemeColor())
        binding.imageTypeIcon.imageTintList = ColorStateList.valueOf(getThemeColor())
        binding.signatureTypeIcon.imageTintList = ColorStateList.valueOf(getThemeColor())
        val typedArray = theme.obtainStyledAttributes(intArrayOf(R.attr.colorTertiaryVariant))
        val textColor = try {
            typedArray.getColor(0, 0)
        } finally {
            typedArray.recycle()
        }
        imageView.imageTintList = ColorStateList.valueOf(textColor)
    }

    /**
     * Same pattern as updateBackgroundSelection, for the three watermark-type layouts.
     */
    fun highlightLayoutSelection(linearLayout: LinearLayout) {
        binding.apply {
            // Reset background for all views
            textTypeLayout.setBackgroundResource(R.drawable.rect_unselect)
            imageTypeLayout.setBackgroundResource(R.drawable.rect_unselect)
            signatureTypeLayout.setBackgroundResource(R.drawable.rect_unselect)

            // Set selected background for the provided view
            linearLayout.setBackgroundResource(R.drawable.rect_select)
        }
        applyPadding(binding.textTypeLayout)
        applyPadding(binding.imageTypeLayout)
        applyPadding(binding.signatureTypeLayout)
    }

    /**
     * Resolves colorOnSurface from the current theme, returning 0 if it is not defined; the
     * TypedArray is recycled even when reading throws.
     */
    private fun getThemeColor(): Int {
        val typedArray = theme.obtainStyledAttributes(intArrayOf(R.attr.colorOnSurface))
        return try {
            typedArray.getColor(0, 0)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * The progress value goes into textColorLiveData, whose observer stores it as textColor and
     * re-renders, so the caller must pass a color int.
     */
    override fun onProgressChanged(progress: Int) {
        viewModel.textColorLiveData.value = progress
    }

    override fun onTextChanged(text: String?) {
    }

    override fun onCleared() {

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.binding = ActivityWatermarkBinding.inflate(this.layoutInflater)
        val root = binding.root

        // Edge-to-edge layout
        EdgeToEdgeHelper.enable(this)
        // Pads the root by the system-bar insets, so content is not drawn under the status or
        // navigation bar once edge-to-edge is on.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        setContentView(root)
        // The flag value applied depends on the API level: one set from 27 up, another from 23 to
        // 26, none below.
        if (Build.VERSION.SDK_INT >= 27) {
            root.systemUiVisibility = -2147475440
        } else if (Build.VERSION.SDK_INT >= 23) {
            root.systemUiVisibility = -2147475456
        }

        // The Int returned here is used as one color for the toolbar, status bar and navigation
        // bar.
        Z1_2.a(2, this).apply {
            binding.toolbar.setBackgroundColor(this)
            window.statusBarColor = this
            window.navigationBarColor = this
        }

        // Requests an interstitial only when none is already held, so reopening the screen does
        // not start a second load.
        if (AdManager.throttle.adManager.interstitialAd == null) {
            AdManager.throttle.adManager.loadAd(this, "ca-app-pub-0000000000000000/0000000000")
        }

        binding.toolbar.setNavigationOnClickListener {
                finish()
        }

        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.remove_password -> {
                    true
                }
                else -> false
            }
        }

        // Provided for this activity, so the same view model and its live data survive
        // configuration changes.
        viewModel = ViewModelProvider(this)[WatermarkViewModel::class.java]


        // Every observer that changes how the watermark looks calls applyWatermark; the page-range
        // observers only log, and allPages and startPage only store their value for saving.
        viewModel.baseBitmapLiveData.observe(this) { bitmap ->
            baseBitmap = bitmap
            applyWatermark()
        }
        viewModel.textColorLiveData.observe(this) { color ->
            textColor = color
            applyWatermark()
        }

        viewModel.pageRangeLiveData.observe(this) { list ->
            Log.d("PageRange", "Pages Changed: $list")
        }

        viewModel.pageRangeTextLiveData.observe(this) { text ->
            Log.d("PageRange", "Page range: $text")
        }

        viewModel.allPagesLiveData.observe(this) { isAll ->
            applyToAllPages = isAll
        }
        viewModel.opacityLiveData.observe(this) { opacity ->
            this.opacity = opacity
            applyWatermark()
        }

        viewModel.textSizeLiveData.observe(this){ textSize ->
            this.textSize = textSize
            applyWatermark()
        }

        viewModel.angleLiveData.observe(this){angle ->
            rotationAngle = angle
            applyWatermark()
        }

        viewModel.startPageNumberLiveData.observe(this){ start ->
            startPage = start
        }

        // Re-reads the text field so switching back to text shows the current text, not an older
        // value.
        binding.textTypeLayout.setOnClickListener {
            watermarkType = WatermarkType.Text
            highlightLayoutSelection(binding.textTypeLayout)
            tintIcons(binding.textTypeIcon)

            watermarkText = binding.watermarkText.text.toString()

            applyWatermark()
        }
        // Uses the private extension at the end of this class, so each edit re-renders the
        // preview.
        binding.watermarkText.addTextChangedListener { text ->
            watermarkText = text.toString()
            applyWatermark()
        }

        binding.imageTypeLayout.setOnClickListener {
            watermarkType = WatermarkType.Image
            highlightLayoutSelection(binding.imageTypeLayout)
            tintIcons(binding.imageTypeIcon)
            applyWatermark()
        }
        binding.signatureTypeLayout.setOnClickListener {
            watermarkType = WatermarkType.Signature
            highlightLayoutSelection(binding.signatureTypeLayout)
            tintIcons(binding.signatureTypeIcon)
            applyWatermark()
        }
        binding.selectPdfButton.setOnClickListener {
            pdfPickerLauncher.launch(null)
        }
        // Entries are parsed as integers, and a non-numeric entry keeps the current size. The
        // listener is attached before setSelection, so the preset index also reaches textSize and
        // replaces its initial 14 if that entry is numeric.
        binding.sizeSpinner.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                textSize = parent?.getItemAtPosition(position)?.toString()?.toIntOrNull() ?: textSize
                applyWatermark()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        binding.sizeSpinner.setSelection(9)
        binding.gravitySpinner.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Spinner positions map to WatermarkGravity constants in declaration order, so
                // position 2 selects the third constant; a position past the last constant keeps
                // the current mode.
                tileMode = WatermarkGravity.values().getOrElse(position) { tileMode }
                applyWatermark()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.gravitySpinner.setSelection(2)
        binding.modeSpinner.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.modeSpinner.setSelection(2)

        binding.colorLayout.setOnClickListener {
            // Opens the color chooser; the chosen color comes back through onProgressChanged or
            // onColorReset.
            WatermarkClickListener(this, 15).onClick(it)
        }
        // Save watermark

        binding.saveButton.setOnClickListener {
            // Saving runs in lifecycleScope, so the coroutine is cancelled if the activity is
            // destroyed.
            lifecycleScope.launch {
                saveWatermarkedPdf()
            }
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        // Opacity follows the seek bar directly, with no scaling.
        binding.opacitySeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                opacity = progress
                applyWatermark()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.selectPdfLayout.setOnClickListener {
            pdfPickerLauncher.launch(null)
        }
        binding.selectImageLayout.setOnClickListener {
            imagePickerLauncher.launch(true)
        }
        binding.pickImageButton.setOnClickListener {
            imagePickerLauncher.launch(true)
        }

        binding.allPagesLayout.setOnClickListener {
            applyToAllPages = true
            updateBackgroundSelection(binding.allPagesLayout)
        }

        binding.rangePagesLayout.setOnClickListener {
            applyToAllPages = false
            updateBackgroundSelection(binding.rangePagesLayout)
        }
        binding.toolbar.menu.findItem(R.id.remove_password).isVisible = hasPassword
        // With a path, the file Uri is loaded at once; without one, only the empty-state layout is
        // shown until the user picks a PDF.
        val filePath = intent.getStringExtra("path_image")
        if (!filePath.isNullOrEmpty()) {
            uri = fromFile(File(filePath))
            CoroutineScope(Dispatchers.Main).launch {
                loadDocument(this@WatermarkActivity)
            }
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.optionsScroll.visibility = View.GONE
            binding.contentLayout.visibility = View.GONE
        }
        binding.pickPdfIcon.setOnClickListener {
            pdfPickerLauncher.launch(null)
        }

    }
    /**
     * The result takes the larger width and the larger height of the two inputs. Both are drawn at
     * the top-left corner with the overlay on top, so for a 1000x1400 page and an overlay of the
     * same size the result is 1000x1400 with the overlay covering the page.
     */
    private fun mergeBitmaps(baseBitmap: Bitmap, overlay: Bitmap): Bitmap {
        val mergedBitmap = Bitmap.createBitmap(
            max(baseBitmap.width, overlay.width),
            max(baseBitmap.height, overlay.height),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(mergedBitmap)
        canvas.drawBitmap(baseBitmap, 0f, 0f, null)
        canvas.drawBitmap(overlay, 0f, 0f, null)
        return mergedBitmap
    }

    /**
     * Builds a WatermarkConfig for the selected type on a transparent layer the size of the page,
     * then renders it asynchronously. If the type's source is missing (no picked image or no
     * signature yet), options stays null and the previous preview remains. Image and signature
     * sources are squeezed to a textSize by textSize square without keeping their aspect ratio:
     * with textSize 14, a 300x100 signature becomes 14x14 pixels.
     */
    private fun applyWatermark() {
        baseBitmap?.let { baseBitmap ->
            var options: WatermarkConfig? = null
            val watermarkLayer = Bitmap.createBitmap(baseBitmap.width, baseBitmap.height, Bitmap.Config.ARGB_8888)
            when (watermarkType) {
                WatermarkType.Text -> {
                    options = WatermarkConfig(
                        watermarkLayer, textSize, textColor, tileMode, watermarkText, null,
                        opacity, rotationAngle, 0, 0
                    )
                }
                WatermarkType.Image -> {
                    imageWatermark?.let { image ->
                        val scaledImage = Bitmap.createScaledBitmap(image, textSize, textSize, true)
                        options = WatermarkConfig(
                            watermarkLayer, 40, Color.BLACK, tileMode, null, scaledImage,
                            opacity, rotationAngle, 0, 0
                        )
                    }
                }
                WatermarkType.Signature -> {
                    signatureBitmap?.let { baseMask ->
                        val colorInt = textColor
                        // Create a new bitmap of same size
                        val resultBitmap = createBitmap(baseMask.width, baseMask.height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(resultBitmap)

                        // Draw base mask
                        canvas.drawBitmap(baseMask, 0f, 0f, null)

                        // Apply color overlay
                        val paint = Paint().apply {
                            // A gradient with the same color at both ends is a solid fill; with
                            // SRC_IN it keeps only the pixels where the mask has alpha, so just
                            // the signature strokes take the chosen color.
                            shader = LinearGradient(
                                0f, 0f, 0f, baseMask.height.toFloat(),
                                colorInt, colorInt,
                                Shader.TileMode.CLAMP
                            )
                            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                        }
                        canvas.drawRect(0f, 0f, baseMask.width.toFloat(), baseMask.height.toFloat(), paint)
                        val pixels = IntArray(baseMask.height * baseMask.width)
                        val pixels2 = IntArray(baseMask.height * baseMask.width)

                        // Copy both bitmaps into arrays
                        baseMask.getPixels(pixels, 0, baseMask.width, 0, 0, baseMask.width, baseMask.height)
                        resultBitmap.getPixels(pixels2, 0, resultBitmap.width, 0, 0, resultBitmap.width, resultBitmap.height)

                        // Keep pixels that are white in the mask white
                        for (i in pixels.indices) {
                            val basePixel = pixels[i]

                            if (basePixel == Color.WHITE) {
                                pixels2[i] = Color.WHITE
                            }
                        }
                        resultBitmap.setPixels(pixels2, 0, baseMask.width, 0, 0, baseMask.width, baseMask.height)
                        val scaledSignature = Bitmap.createScaledBitmap(resultBitmap, textSize, textSize, true)
                        options = WatermarkConfig(
                            watermarkLayer, 40, Color.BLACK, tileMode, null, scaledSignature,
                            opacity, rotationAngle, 0, 0
                        )
                    }
                }
            }

            // options is a var captured by the coroutine lambda, so Kotlin cannot smart-cast it
            // and needs the non-null assertion. Each call starts its own render coroutine, which
            // stores the overlay, merges it with the page captured at call time and shows the
            // result.
            val watermarkCallback = WatermarkCallback(this)
            if (options != null) {
                lifecycleScope.launch {
                    val overlay = watermarkCallback.render(options!!)
                    watermarkBitmap = overlay
                    cachedBitmap = mergeBitmaps(baseBitmap, overlay)
                    binding.checkImage1.setImageBitmap(cachedBitmap)
                }
            }
        }
    }

    /**
     * Goes through the live data like any other color change, so the observer both stores black
     * and re-renders.
     */
    override fun onColorReset() {
        viewModel.textColorLiveData.value = Color.BLACK
    }
    /**
     * Bridges the dialog to a suspend call through a rendezvous channel: receive suspends until OK
     * sends the typed text or Cancel sends null. Dismissing the dialog by back or outside touch
     * also sends null. trySend can deliver because the coroutine is already waiting in receive
     * when a button is pressed; a second send after that finds no receiver and is dropped.
     */
    private suspend fun requestPassword(): String? {
        val deferredPassword = Channel<String?>()
        val passwordInput = EditText(this).apply {
            inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        AlertDialog.Builder(this).run {
            setMessage(
                "Please enter the password for this PDF:"
            )
            setTitle("PDF Password")
            setView(passwordInput)
            setPositiveButton("OK") { _, _ ->
                deferredPassword.trySend(passwordInput.text.toString())
            }
            setNegativeButton("Cancel") { _, _ ->
                deferredPassword.trySend(null)
            }
            setOnCancelListener { deferredPassword.trySend(null) }
            show()
        }
        return deferredPassword.receive()
    }

    /**
     * Returns the page count, or -1 after logging and a toast for a null Uri, an unsupported
     * scheme, an unopenable stream or an unreadable PDF. Only content and file schemes are opened.
     * A wrong or missing password shows the password dialog and retries with a fresh stream,
     * because the first one is already consumed; this repeats until the PDF opens or the user
     * cancels, which returns -1.
     */
    suspend fun countPdfPages(uri: Uri?, password: String?): Int {
        if (uri == null) {
            Log.e("PDFError", "Uri is null")
            Toast.makeText(this, "Failed to load PDF", Toast.LENGTH_SHORT).show()
            return -1
        }

        val inputStream = try {
            when (uri.scheme) {
                "content" -> contentResolver.openInputStream(uri)
                "file" -> FileInputStream(File(uri.path))
                else -> null
            }
        } catch (e: FileNotFoundException) {
            Log.e("PDFError", "File not found: ${uri.path}")
            Toast.makeText(this, "File not found", Toast.LENGTH_SHORT).show()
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

        // use closes the stream on every path, including the retry and failure branches.
        return inputStream.use { stream ->
            try {
                val reader = if (password != null) {
                    PdfReader(stream, password.toByteArray())
                } else {
                    PdfReader(stream)
                }

                val pages = reader.numberOfPages
                reader.close()
                // Stored only after the reader accepted it, so saveWatermarkedPdf reuses a
                // password known to open this file.
                this.password = password
                pages
            } catch (e: BadPasswordException) {
                Log.e("PDFError", "Bad Password: ${e.localizedMessage}")
                val pw = requestPassword() // Show the password dialog
                if (pw != null) countPdfPages(uri, pw) else -1

            } catch (e: Exception) {
                Log.e("PDFError", "Failed to load PDF: ${e.localizedMessage}")
                Toast.makeText(this, "Failed to load PDF", Toast.LENGTH_SHORT).show()
                -1
            }
        }
    }
    /**
     * Disables the whole screen on the main thread, reopens the source PDF and copies it through a
     * PdfStamper into a new file that gets the watermark image on each page of the range. When the
     * stamper finishes, it opens ViewPdfUriActivity on the result. Any exception, including a
     * missing overlay, is only printed, and the views stay disabled.
     */
    suspend fun saveWatermarkedPdf() {
        withContext(Dispatchers.Main) {
            disableViewTree(binding.watermarkRoot)
        }
        try {
            // 1. Input stream open karo
            val inputStream = contentResolver.openInputStream(uri)
            // 2. Reader banao (password support inside)
            val reader = if (!password.isNullOrEmpty()) {
                PdfReader(inputStream, password!!.toByteArray())
            } else {
                PdfReader(inputStream)
            }
            // Output goes to the root of the app-specific external files directory, named
            // watermark_doc plus a yyyyMMdd_HHmmss timestamp, so saves in different seconds do not
            // overwrite each other.
            val outputDir = applicationContext.getExternalFilesDir("")!!

            if (!outputDir.exists()) {
                outputDir.mkdir()
            }
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val outputFile = File(outputDir.absolutePath, "watermark_doc$timeStamp.pdf")
            val stamper = PdfStamper(reader, FileOutputStream(outputFile))

            // This cast fails when no preview has finished rendering yet, and the catch below then
            // ends the save.
            val watermarkBitmap = this.watermarkBitmap as Bitmap

            // 4. The watermark image covers the first page's size
            val pageWidth = reader.getPageSizeWithRotation(1).width
            val pageHeight = reader.getPageSizeWithRotation(1).height
            val outputStream = ByteArrayOutputStream()

            // PNG keeps the overlay's alpha, so its transparent areas stay see-through in the PDF;
            // the quality argument has no effect for PNG.
            watermarkBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            val imageBytes = outputStream.toByteArray()

            // Placed at the PDF origin, the bottom-left corner, and stretched to the full
            // first-page size, whatever the overlay's own pixel size.
            val watermark = Image.getInstance(imageBytes).apply {
                setAbsolutePosition(0f, 0f)
                scaleAbsolute(pageWidth, pageHeight)
            }

            // When applyToAllPages is true the image is drawn over the page content, otherwise
            // under it. Pages run from startPage to endPage either way.
            for (pageNum in startPage..endPage) {
                if (applyToAllPages) {
                    stamper.getOverContent(pageNum).addImage(watermark)
                } else {
                    stamper.getUnderContent(pageNum).addImage(watermark)
                }
            }
            // Closing the stamper writes the output file; it must happen before the reader is
            // closed, because the stamper reads pages from it.
            stamper.close()

            // 6. Reader close
            reader.close()

            // The result Uri is passed to the viewer as a Parcelable extra under "pdf_path".
            val uri = Uri.fromFile(outputFile)
            val intent = Intent(this, ViewPdfUriActivity::class.java)
            intent.putExtra("pdf_path", uri)
          withContext(Dispatchers.Main) {
              startActivity(intent)
          }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Decodes the full image, then opens the Uri a second time in readExifRotation to find its
     * orientation and rotates to match. It returns null if decoding fails or anything throws, and
     * the first stream is closed in finally either way.
     */
    private fun decodeBitmapFromUri(context: Context, uri: Uri): Bitmap? {
        var inputStream: InputStream? = null
        return try {
            inputStream = context.contentResolver.openInputStream(uri)
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = false
            val bitmap = BitmapFactory.decodeStream(inputStream, null, options)
            val rotationAngle = readExifRotation(context, uri)
            if (bitmap != null) {
                rotateBitmap(bitmap, rotationAngle.toFloat())
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            inputStream?.close()
        }
    }

    /**
     * Rotates about the origin with filtering; createBitmap fits the result to the rotated bounds,
     * so 90 or 270 degrees swaps width and height.
     */
    private fun rotateBitmap(original: Bitmap, degrees: Float): Bitmap {
        val width = original.width
        val height = original.height
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(original, 0, 0, width, height, matrix, true)
    }
    /**
     * Maps the image orientation to clockwise degrees, 90, 180 or 270, and anything else to 0.
     * From Android N the EXIF orientation tag is read from the stream, and below that the
     * MediaStore orientation column is used. Any exception returns 0, so the image is used
     * unrotated.
     */
    fun readExifRotation(context: Context, imageUri: Uri): Int {
        var inputStream: InputStream? = null
        var cursor: Cursor? = null
        try {
            inputStream = context.contentResolver.openInputStream(imageUri)
            cursor = context.contentResolver.query(imageUri, arrayOf(
                MediaStore.Images.ImageColumns.ORIENTATION), null, null, null)
            var orientation: Int? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val exifInterface = CompatUtil.readExif(inputStream!!)
                orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            } else {
                // Prior to Nougat, we can only get the orientation from the media store.
                if (cursor != null) {
                    orientation = cursor.getInt(0)
                }
            }

            inputStream?.close()
            cursor?.close()

            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> return 90
                ExifInterface.ORIENTATION_ROTATE_180 -> return 180
                ExifInterface.ORIENTATION_ROTATE_270 -> return 270
                else -> return 0
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return 0 // Default rotation in case of an error
        }
    }

    /**
     * Blurs with RenderScript's intrinsic blur at radius 25, the top of its allowed range. The
     * source stays untouched and the result goes into a mutable copy, which falls back to
     * ARGB_8888 when the source has no config. U8_4 matches four 8-bit channels per pixel, and the
     * RenderScript context is destroyed once the pixels are copied out.
     */
    private fun blurBitmap(context: Context, bitmap: Bitmap): Bitmap {
        val output = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
        val rs = RenderScript.create(context)
        val input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT
        )
        val blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val outputAlloc = Allocation.createTyped(rs, input.type)
        blur.setRadius(25f)
        blur.setInput(input)
        blur.forEach(outputAlloc)
        outputAlloc.copyTo(output)
        rs.destroy()
        return output!!
    }

    /**
     * Stores a copy of the signature drawn onto a new bitmap of the same size and config, then
     * updates the thumbnail and label and re-renders. A recycled source or any failure while
     * copying stores null, which clears the thumbnail and leaves a signature watermark without a
     * source.
     */
    override fun onBitmapAdded(bitmap: Bitmap, type: SignatureBitmapType?) {
        val colorBitmap = WeakReference(bitmap)
        val copyBitmap = try {
            if (colorBitmap.get() != null && !colorBitmap.get()!!.isRecycled) {
                // Copy the bitmap so the caller may recycle the original
                val cloned = Bitmap.createBitmap(colorBitmap.get()!!.width, colorBitmap.get()!!.height,
                    colorBitmap.get()!!.config!!)
                val canvas = Canvas(cloned)
                canvas.drawBitmap(colorBitmap.get()!!, 0f, 0f, null)
                cloned
            } else null
        } catch (_: Exception) {
            null
        }
        signatureBitmap = copyBitmap
        binding.signatureImage.setImageBitmap(copyBitmap)
        binding.signatureLabel.text = getString(R.string.cbr)
        applyWatermark()
    }

    fun onSignatureSelected(color: ColorOption?) {
    }

    companion object {
        @JvmField
        val DEFAULT_FLAGS: Int = 0

        /** The same steps for the helpers in app.watermark, which reach them through the class. */
        internal fun applyWatermark(activity: WatermarkActivity) = activity.applyWatermark()

        /**
         * Suspends like the instance method, so callers need a coroutine.
         */
        internal suspend fun saveWatermarkedPdf(activity: WatermarkActivity) = activity.saveWatermarkedPdf()

        internal fun mergeBitmaps(activity: WatermarkActivity, baseBitmap: Bitmap, overlay: Bitmap): Bitmap =
            activity.mergeBitmaps(baseBitmap, overlay)
    }

    /**
     * The inner addTextChangedListener call takes a TextWatcher, so it resolves to the platform
     * member rather than this extension and does not recurse. The watcher is returned so a caller
     * could remove it later.
     */
    private fun EditText.addTextChangedListener(afterTextChanged: (Editable?) -> Unit): TextWatcher {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = afterTextChanged(s)
        }
        addTextChangedListener(watcher)
        return watcher
    }
}
