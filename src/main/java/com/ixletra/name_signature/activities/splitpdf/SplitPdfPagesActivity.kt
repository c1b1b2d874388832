/*
 * Hosts the screen that picks a PDF, counts its pages and splits or extracts them into new files.
 * A PDF arrives either through intent extras in onCreate or through a picker result in
 * onActivityResult; both set pdfUri, show the file name and then build the thumbnail grid from
 * totalPages. countPdfPages and askPdfPassword read the page count with iText's PdfReader, prompt
 * in a dialog when the file is encrypted and keep the accepted password in the password field for
 * later reads. The fields splitMode, rangeOption and extractOption choose which branch of
 * performSplit runs, and each branch turns a page spec string into output files through
 * pdfSplitter and opens a preview when files are produced.
 */
package com.ixletra.name_signature.activities.splitpdf

import app.gallery.ui.ItemSelectionListener
import app.gallery.ui.MultiItemAdapter as PageRangesAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.edge.EdgeToEdgeHelper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.gms.internal.ads.Cb
import com.google.android.material.snackbar.Snackbar
import com.i2hammad.admanagekit.admob.BannerAdView
import com.itextpdf.text.exceptions.BadPasswordException
import com.itextpdf.text.pdf.PdfReader
import com.ixletra.name_signature.R
import com.ixletra.name_signature.ViewPdfUriActivity
import com.ixletra.name_signature.activities.splitpdf.preview.PdfGroupPreviewActivity
import app.solrimex.TypedHolder
import splitpdf.tasks.ClearTextController
import splitpdf.tasks.SplitPdfClickListener as SplitClickListener
import splitpdf.tasks.ModeSwitchListener as SplitModeCheckListener
import splitpdf.tasks.PageRangeRenderer as SplitStatusBinder
import splitpdf.tasks.SplitViewModel
import app.pdfpages.PageThumbnailAdapter
import splitmodel.ExtractOption
import model.PageRange
import app.pageselection.PageSelectionItem
import splitmodel.RangeOption
import splitmodel.SplitMode
import app.pagerange.RangeLabelView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import app.binding.SplitPdfPagesBinding
import splitpdf.tasks.SelectionState
import splitpdf.tasks.PdfLoader
import splitpdf.tasks.PageCountUpdater

class SplitPdfPagesActivity : AppCompatActivity(), ItemSelectionListener {

    lateinit var splitViewModel: SplitViewModel
    lateinit var binding: SplitPdfPagesBinding
    /**
     * The current document. It stays null until an intent path or a picker result arrives, and
     * while it is null the grid builders leave their adapter null.
     */
    @JvmField var pdfUri: Uri? = null
    /**
     * Set only after countPdfPages opens the file with it, so a rejected password is never stored.
     * It is passed to every adapter and split call so encrypted files can be read again.
     */
    @JvmField var password: String? = null
    /**
     * The page range view listener in setupPageRangeList replaces this list each time. The
     * CustomRange and FixedRange splits turn it into start-end pairs.
     */
    @JvmField var pageRanges: List<PageRange> = ArrayList()
    /**
     * Together with rangeOption and extractOption, this picks the branch performSplit takes. The
     * defaults lead to the CustomRange branch.
     */
    @JvmField var splitMode: SplitMode = SplitMode.RangeMode
    @JvmField var rangeOption: RangeOption = RangeOption.CustomRange
    @JvmField var extractOption: ExtractOption = ExtractOption.ExtractAllPages
    /**
     * Sets the size of the default all-selected page list. It starts at 1, so the grid would hold
     * one item before any count is read.
     */
    @JvmField var totalPages=1
    /**
     * Null until setupThumbnailGrid runs. The ExtractSelectedPages split uses its text as the page
     * spec.
     */
    @JvmField var rangeInputView: RangeLabelView?=null
    @JvmField var pdfSplitter: TypedHolder? = null

    /**
     * Switches the UI to range mode: it shows the page range view, highlights the range tab and
     * dims the extract tab. It then keeps pageRanges and the grid adapter in step with whatever
     * ranges the view reports.
     */
    fun setupPageRangeList() {
        binding.pageRangeView.visibility = View.VISIBLE
        binding.rangeOptionView.background = ContextCompat.getDrawable(this, R.drawable.action_bg)
        binding.extractOptionView.background = ContextCompat.getDrawable(this, R.drawable.inactive_switch)

        binding.pageRangeView.setOnPageRangesUpdatedListener { ranges ->
            pageRanges = ranges
            // Each range change builds a new adapter instead of updating the old one. With no
            // pdfUri the adapter becomes null and the grid shows nothing.
            binding.thumbnailGrid.adapter = pdfUri?.let { PageRangesAdapter(ranges, this, it, password) }
        }
        // Filled once from the view's current ranges, so a split works before the user edits
        // anything.
        pageRanges = binding.pageRangeView.getPageRanges()
        binding.thumbnailGrid.adapter= pdfUri?.let { PageRangesAdapter(pageRanges, this, it,password) }
    }

    /**
     * Builds the page-picking grid: a horizontal list of every page, all selected, whose selection
     * is shown as text in a RangeLabelView added to rangeInputContainer. Each call adds another
     * RangeLabelView, and rangeInputView points at the newest one.
     */
    fun setupThumbnailGrid() {
        binding.extractOptionView.background = ContextCompat.getDrawable(this, R.drawable.inactive_switch)
        binding.rangeOptionView.background = ContextCompat.getDrawable(this, R.drawable.action_bg)
        rangeInputView = RangeLabelView(this)
        binding.rangeInputContainer.addView(rangeInputView)

        binding.thumbnailGrid.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // Default: select all
        val allPages = (1..totalPages).map { PageSelectionItem(it, true) }

        // With totalPages = 3 the adapter starts from items for pages 1, 2 and 3, each marked
        // selected. It receives a copy of the list as an ArrayList.
        val adapter = pdfUri?.let {
            PageThumbnailAdapter(this, it, ArrayList(allPages), true, password)
        }
        binding.thumbnailGrid.adapter = adapter

        // adapter!! throws when pdfUri is null. The selection callback rewrites the range text
        // after each change, and the next line sets it once so the field matches the default
        // before any tap.
        adapter!!.selection = SelectionState {
            rangeInputView?.setTextValue(adapter.formatSelectedRanges())
        }
        rangeInputView!!.setTextValue(adapter.formatSelectedRanges())
    }
    /**
     * Opens the given file path in ViewPdfUriActivity, passed as a file Uri under the pdf_path
     * extra.
     */
    override fun onItemSelected(path: String) {

        val intent = Intent(this, ViewPdfUriActivity::class.java)
            .putExtra("pdf_path", Uri.fromFile(File(path))
            )
        startActivity(intent)

    }
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 123 is the file picker result; a new Uri replaces the current one and the
        // page count is read again, asking for a password if the file needs one.
        if (requestCode == 121 && resultCode == RESULT_OK) {

            Toast.makeText(this, "This is ToasT", Toast.LENGTH_SHORT).show()
        }
        if (requestCode == 123 && resultCode == RESULT_OK && data != null) {

            pdfUri = data.data
            Log.e("TAG", "onActivityResult: $pdfUri", )
            try {
                binding.fileNameText.text=getFileName(pdfUri)
                // The page count update runs in a main-thread coroutine, so it can suspend while
                // the password dialog is open. Only IOExceptions thrown before the launch reach
                // the catch below.
                CoroutineScope(Dispatchers.Main).launch {
                    PageCountUpdater.updatePageCount(this@SplitPdfPagesActivity)
                    // Reads totalPages after the update returns and rebuilds the grid only when
                    // the count is positive.
                    val pageCount = totalPages
                    if (pageCount > 0) {
                        totalPages = pageCount
                        setupThumbnailGrid()
                    }
                }

            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Hands a view click on to the activity's standard back handling.
     */
    fun onBackPressed(view: View) {
        onBackPressed()
    }

    /**
     * Builds the screen, loads a PDF from the intent in a coroutine and wires every control. The
     * listeners and observers receive this activity and act on its fields.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplitPdfPagesBinding.inflate(layoutInflater)

        // --- Edge to edge ---
        EdgeToEdgeHelper.enable(this)
        // Clears the root's padding on every insets pass and passes the insets on unchanged, so
        // the content draws under the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            v.setPadding(0,0,0,0)
            insets
        }
        setContentView(binding.root)
        splitViewModel = ViewModelProvider(this)[SplitViewModel::class.java]
        var webView = findViewById<PDFView>(R.id.pdfWebView)

        // Asks for storage read access with request code 121, and only when it is not already
        // granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                121
            )
        }
        pdfSplitter= TypedHolder(0, this)

        val back = findViewById<ImageView>(R.id.back_button)
        back?.setOnClickListener { finish()}
        val mAdView = findViewById<BannerAdView>(R.id.adView)
        // The light status bar flag and the status bar color are applied only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Cb.d(this)
        }

        binding.scrollContainer.visibility = View.GONE
        binding.splitButton.visibility = View.VISIBLE
        val document = intent.getStringExtra("path_image")
        val realPath = intent.getStringExtra("path_image1")
        // The path_image1 extra takes priority over path_image; with neither, pdfUri stays null
        // and no grid is built. PdfLoader runs before totalPages is read, inside a main-thread
        // coroutine so it may suspend.
        CoroutineScope(Dispatchers.Main).launch {
            val path = realPath ?: document
            if (path != null) {
                pdfUri = Uri.fromFile(File(path))
                binding.fileNameText.text = getFileName(pdfUri)
                PdfLoader.loadPdf(path, this@SplitPdfPagesActivity, null)
                val pageCount = totalPages
                if (pageCount > 0) {
                    totalPages = pageCount
                    setupThumbnailGrid()
                }
            }
        }
        val clearTextController= ClearTextController(
            this,
            findViewById(R.id.selection_text),
            findViewById(R.id.range_option_view),
            findViewById(R.id.extract_option_view)
        )
        splitViewModel.fileNameState.observe(this, clearTextController)
        // Set before the listener is attached, so this first check does not fire
        // SplitModeCheckListener.
        binding.rangeCheckBox.isChecked = true
        // The integer tells the range box's listener (1) apart from the extract box's listener
        // (0).
        val splitModeCheckListener= SplitModeCheckListener(this,1)
        binding.rangeCheckBox.setOnCheckedChangeListener(splitModeCheckListener)
        val splitModeCheckListener1= SplitModeCheckListener(this,0)
        binding.extractCheckBox.setOnCheckedChangeListener(splitModeCheckListener1)
        // Each status binder gets this activity and the opposite tab's view, in swapped argument
        // order for the two states.
        splitViewModel.rangeState.observe(this, SplitStatusBinder( this,  findViewById(R.id.extract_option_view)))
        splitViewModel.extractState.observe(this, SplitStatusBinder(  findViewById(R.id.range_option_view), this))
        var rangeOptionView=findViewById<TextView>(R.id.range_option_view)
        // One listener class serves seven controls, told apart by the integer codes 0 to 6.
        rangeOptionView?.setOnClickListener(SplitClickListener(this,0))
        var extractOptionView=findViewById<TextView>(R.id.extract_option_view)
        extractOptionView?.setOnClickListener(SplitClickListener(this,1))
        findViewById<CardView>(R.id.checkPdfPass)?.setOnClickListener(SplitClickListener(this,2))
        binding.backButton.setOnClickListener(SplitClickListener(this,3))
        binding.splitButton.setOnClickListener(SplitClickListener(this,4))
        binding.morphingButton.setOnClickListener(SplitClickListener(this,5))
        binding.fileNameText.setOnClickListener(SplitClickListener(this,6))



    }

    /**
     * Returns the page count, or -1 after logging and showing a toast on any failure. Only the
     * content and file schemes are opened; any other scheme gives a null stream and then -1.
     */
    suspend fun countPdfPages(pdfUri: Uri?, password: String?): Int {
        if (pdfUri == null) {
            Log.e("PDFError", "Uri is null")
            Toast.makeText(this, "Failed to load PDF", Toast.LENGTH_SHORT).show()
            return -1
        }

        val inputStream: java.io.InputStream? = try {
            when (pdfUri.scheme) {
                "content" -> contentResolver.openInputStream(pdfUri)
                "file" -> java.io.FileInputStream(java.io.File(pdfUri.path))
                else -> null
            }
        } catch (e: java.io.FileNotFoundException) {
            Log.e("PDFError", "File not found: ${pdfUri.path}")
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

        // use closes the stream on every exit path, including the returns from the catch blocks.
        inputStream.use { stream ->
            return try {
                // password.toByteArray() encodes with the platform default charset, which is UTF-8
                // on Android.
                val reader = if (password != null) {
                    PdfReader(stream, password.toByteArray())
                } else {
                    PdfReader(stream)
                }
                val pageCount = reader.numberOfPages
                reader.close()
                this@SplitPdfPagesActivity.password = password // Save password for later use
                pageCount
            } catch (e: BadPasswordException) {
                Log.e("PDFError", "Bad Password: ${e.localizedMessage}")
                // An encrypted file brings up the dialog. A new password retries the whole read
                // with a new stream, and this repeats for each wrong entry, while Cancel ends with
                // -1. For example, a wrong password followed by the right one gives three reader
                // attempts.
                val passwordInput = askPdfPassword()
                if (passwordInput != null) countPdfPages(pdfUri, passwordInput) else -1
            } catch (e: Exception) {
                Log.e("PDFError", "Failed to load PDF: ${e.localizedMessage}")
                Toast.makeText(this, "Failed to load PDF", Toast.LENGTH_SHORT).show()
                -1
            }
        }
    }

    /**
     * Suspends the caller until the user answers a password dialog. It returns the text on OK, and
     * null on Cancel or when the dialog is cancelled.
     */
    suspend fun askPdfPassword(): String? {
        // A rendezvous channel: receive below suspends, and the button and cancel callbacks
        // deliver the answer with trySend, which succeeds because the receiver is already waiting.
        val channel = Channel<String?>()

        val input = EditText(this).apply {
            inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
        }

        val builder = AlertDialog.Builder(this)
            .setTitle("PDF Password")
            .setMessage("Please enter the password for this PDF:")
            .setView(input)
            .setPositiveButton("OK") { dialog, _ ->
                channel.trySend(input.text.toString())
                dialog.dismiss()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
                channel.trySend(null)
            }

        // Covers a back press or an outside tap, which cancel the dialog without any button
        // callback.
        builder.setOnCancelListener {
            channel.trySend(null)
        }

        builder.show()

        return channel.receive()
    }

    /**
     * Uses the provider's display name for content Uris. Otherwise, or when the query finds no
     * row, it takes the text after the last slash of the path: /storage/docs/report.pdf gives
     * report.pdf, and a path with no slash is returned whole. A null uri throws at the !!.
     */
    fun getFileName(uri: Uri?): String? {
        var result: String? = null
        if (uri!!.scheme == "content") {
            contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    result = cursor.getString(index)
                }
            }
        }
        if (result == null) {
            val path = uri.path!!
            val cut = path.lastIndexOf('/')
            result = if (cut != -1) path.substring(cut + 1) else path
        }
        return result
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
        /**
         * Sets up the range grid from outside the activity. It uses a horizontal layout, rebuilds
         * the adapter on each reported range change and sets the view's page limit from
         * totalPages. Unlike setupPageRangeList, it does not copy the ranges into
         * activity.pageRanges.
         */
        fun initPageRangeViews(activity: SplitPdfPagesActivity) {
            // Initialize RecyclerView
            val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                activity, androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false
            )
            activity.binding.thumbnailGrid.layoutManager = layoutManager

            // Listen for range updates from the page range view
            activity.binding.pageRangeView.setOnPageRangesUpdatedListener { formattedText ->
                activity.binding.thumbnailGrid.adapter = activity.pdfUri?.let { PageRangesAdapter(formattedText, activity, it, activity.password
                ) }
            }

            // Set total pages once a PDF is loaded
            if (activity.pdfUri != null) {

                // Skipped while pdfUri is null, so the view is not given a page limit before a PDF
                // is loaded.
                activity.binding.pageRangeView.setTotalPages(activity.totalPages)
            }
            activity.binding.backButton.visibility=View.VISIBLE
        }

    }

    /**
     * Runs the split for the current mode and option, building a page spec string for
     * pdfSplitter.splitPdfByRanges. A branch shows a success snackbar and opens
     * PdfGroupPreviewActivity only when at least one file is produced, and any exception becomes a
     * failure snackbar.
     */
    fun performSplit() {
        when (splitMode) {
            SplitMode.RangeMode -> {
                when (rangeOption) {
                    RangeOption.CustomRange -> {
                        try {
                            // Ranges become start-end pairs joined by commas, so pages 1-3 and 4-6
                            // give 1-3,4-6. An empty list gives an empty string.
                            val ranges = pageRanges.joinToString(",") { "${it.start}-${it.end}" }
                            val outputPaths = pdfSplitter!!.splitPdfByRanges(pdfUri, ranges, password)
                            val count = outputPaths.size
                            if (count != 0) {
                                val message = getString(R.string.pdf_split_success).format(count)
                                Snackbar.make(findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_LONG).show()

                                // Launch preview activity
                                val intent = Intent(this, PdfGroupPreviewActivity::class.java)
                                // The paths go under pdf_paths. If the returned list is not an
                                // ArrayList, the cast throws and the catch below handles it.
                                intent.putStringArrayListExtra("pdf_paths", outputPaths as ArrayList<String>)
                                startActivity(intent)
                            }
                        } catch (e: Exception) {
                            Log.e("TAG", "customrangePages: ${e.message}")
                            Log.e("TAG", "customrangePages: ${e.localizedMessage}")
                            // Only this branch puts the exception message into the failure text.
                            Snackbar.make(binding.root, String.format(getString(R.string.split_pdf_failed), e.message), Snackbar.LENGTH_SHORT).show()
                        }
                    }
                    RangeOption.FixedRange -> {
                        try {
                            // Built the same way as in the custom range branch. FixedRange differs
                            // only in its failure message.
                            val ranges = pageRanges.joinToString(",") { "${it.start}-${it.end}" }
                            val outputPaths = pdfSplitter!!.splitPdfByRanges(pdfUri, ranges, password)
                            val count = outputPaths.size
                            if (count != 0) {
                                val message = getString(R.string.pdf_split_success).format(count)
                                Snackbar.make(findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_LONG).show()

                                // Launch preview activity
                                val intent = Intent(this, PdfGroupPreviewActivity::class.java)
                                intent.putStringArrayListExtra("pdf_paths", outputPaths as ArrayList<String>)
                                startActivity(intent)
                            }
                        } catch (e: Exception) {
                            Snackbar.make(binding.root, R.string.split_pdf_failed, Snackbar.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            SplitMode.ExtractMode -> {
                when (extractOption) {
                    ExtractOption.ExtractSelectedPages -> {
                        // Use selected pages from the range input view
                        try {
                        // Uses the selection text from rangeInputView as it is, so this branch
                        // needs setupThumbnailGrid to have run.
                        val outputPaths = pdfSplitter!!.splitPdfByRanges(pdfUri, rangeInputView!!.textvalue, password)
                        val count = outputPaths.size
                        if (count != 0) {
                            val message = getString(R.string.pdf_split_success).format(count)
                            Snackbar.make(findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_LONG).show()

                            // Launch preview activity
                            val intent = Intent(this, PdfGroupPreviewActivity::class.java)
                            intent.putStringArrayListExtra("pdf_paths", outputPaths as ArrayList<String>)
                            startActivity(intent)
                        }
                        } catch (e: Exception) {
                            Snackbar.make(binding.root, R.string.split_pdf_failed, Snackbar.LENGTH_SHORT).show()
                        }
                    }

                    ExtractOption.ExtractAllPages -> {
                        try {
                            // Opens the file through contentResolver and counts its pages with the
                            // saved password before building the list.
                            val input = contentResolver.openFileDescriptor(pdfUri!!, "r")!!.fileDescriptor
                            val reader = password?.let { PdfReader(FileInputStream(input), it.toByteArray()) } ?: PdfReader(FileInputStream(input))
                            val totalPages = reader.numberOfPages

                            // Lists every page on its own: 4 pages give 1,2,3,4, and zero pages
                            // leave the string empty.
                            val allPages = StringBuilder()
                            if (totalPages > 0) {
                                allPages.append(1)
                                for (i in 1 until totalPages) {
                                    allPages.append(",").append(i + 1)
                                }
                            }

                            val outputPaths = pdfSplitter!!.splitPdfByRanges(pdfUri, allPages.toString(), password)
                            val count = outputPaths.size
                            if (count != 0) {
                                val message = getString(R.string.pdf_split_success).format(count)
                                Snackbar.make(findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_LONG).show()

                                // Launch preview activity
                                val intent = Intent(this, PdfGroupPreviewActivity::class.java)
                                intent.putStringArrayListExtra("pdf_paths", outputPaths as ArrayList<String>)
                                startActivity(intent)
                            }
                        } catch (e: Exception) {
                            Snackbar.make(binding.root, R.string.split_pdf_failed, Snackbar.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }
}
