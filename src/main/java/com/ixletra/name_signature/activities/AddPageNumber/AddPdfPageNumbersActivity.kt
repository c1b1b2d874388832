/*
 * Lets the user pick a PDF, choose where and how page numbers appear, and writes a numbered copy
 * of it with iText. onCreate wires the two spinners into the position and style fields, and the
 * color picker callback sets the text color; writePageNumbers reads these fields when it runs.
 * countPages opens the chosen Uri and asks for a password through a suspending dialog when the
 * file is protected. It then stores the accepted password for writePageNumbers, so on protected
 * files it must run first. The companion helpers show a blocking progress dialog and, on
 * completion, dismiss it and hand a viewer intent for destinationFile to the ad manager.
 */
package com.ixletra.name_signature.activities.AddPageNumber

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.AddPageNumbersBinding
import app.colorpicker.ColorPickerListener
import compat.MenuItem2
import app.edge.EdgeToEdgeHelper
import android.graphics.LinearGradient as LinearGradientShader
import androidx.core.view.ViewCompat as ViewCompatHelper2
import app.imaging.PickImagesContract
import app.listeners2.ConfigHandler
import app.signature.ui.PasswordDialogCancelListener
import app.signature.ui.PasswordDialogClickListener
import app.signature.ui.PasswordDialogConfirmListener
import app.signature.ui.ResultHandler
import app.ads.AdManager
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import com.itextpdf.text.pdf.PdfStamper as DispatchAdapter
import com.itextpdf.text.Rectangle as PageDimensions
import com.itextpdf.text.BaseColor as PdfColor
import app.geometry2.PdfFontStyle
import app.geometry2.TextChunk
import app.ui2.BaseActivity
import com.itextpdf.text.pdf.PdfName as CancelCreateListener
import com.itextpdf.text.pdf.ColumnText
import com.itextpdf.text.pdf.PdfDictionary
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper as StamperWriter
import kotlinx.coroutines.channels.Channel
import pdf.pagenumber.task.ActionClickListener
import pdf.pagenumber.task.CheckElementView
import pdf.pagenumber.task.PageNumberPosition
import pdf.pagenumber.task.PageNumberStyle
import com.daimajia.numberprogressbar.NumberProgressBar
import com.google.android.gms.internal.ads.Z1_2
import com.itextpdf.text.exceptions.BadPasswordException
import com.ixletra.name_signature.R
import com.ixletra.name_signature.ScanSignatureApp
import com.ixletra.name_signature.ViewPdfUriActivity
import java.io.File
import java.io.FileNotFoundException

class AddPdfPageNumbersActivity : BaseActivity(), ColorPickerListener{

    lateinit var binding: AddPageNumbersBinding
    private var pdfFile: File? = null
    internal var pdfUri: Uri? = null
    internal var pdfPath: String? = null
    private var rootLayout: ConstraintLayout? = null





    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity starts, which registerForActivityResult requires; selectPdfLayout launches it with
     * null input.
     */
    private val pickPdfLauncher = registerForActivityResult(PickImagesContract(1),
        MenuItem2(28,this)
    )

    lateinit var items: Array<String>
    lateinit var pageNumberPosition: Array<String>


    lateinit var pageNumberStyles: Array<String>
    /**
     * Assigned only by showProgressDialog, so onPdfAdded must not run before it or the lateinit
     * access throws UninitializedPropertyAccessException.
     */
    internal lateinit var mainDialog: ProgressDialog

    /**
     * Set by the last successful countPages; writePageNumbers opens the file without a password
     * when this is null or empty.
     */
    internal var password: String? = null


    internal lateinit var cancel: Button
    /**
     * onPdfAdded builds the viewer Uri from this file, so it has to be assigned before that
     * callback runs.
     */
    lateinit var destinationFile: File

    /** Folder the numbered copies are written to (the app's PdfTools folder). */
    val dir: File
        get() = File(ScanSignatureApp.getPdfToolsDirectory(this)).apply { mkdirs() }

    /**
     * Defaults used until the spinners or the color picker change them; the spinners are
     * preselected at these enum ordinals in onCreate.
     */
    private var position = PageNumberPosition.TOP_RIGHT
    @JvmField var fontSize: Float = 12f
    private var color: Int =  Color.BLACK
    /**
     * Only read by writePageNumbers, which turns it into a PdfFontStyle at the current fontSize.
     */
    private var font = CheckElementView.TIMES_BOLD
    private var style = PageNumberStyle.PG_ONLY
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.enable(this)


        binding = AddPageNumbersBinding.inflate(layoutInflater)
        ViewCompatHelper2.setOnApplyWindowInsetsListener(binding.root,  ConfigHandler(9))
        setContentView(binding.root)


        items =  resources.getStringArray(R.array.sign_positions);
        pageNumberPosition = resources.getStringArray(R.array.page_number_positions);
        pageNumberStyles= resources.getStringArray(R.array.page_number_styles);
        // The spinner index is used directly as the enum ordinal, so an array entry past the
        // enum's size would throw ArrayIndexOutOfBoundsException when it is selected.
        choose(binding.positionSpinner, pageNumberPosition, position.ordinal) { position = PageNumberPosition.values()[it] }
        choose(binding.styleSpinner, pageNumberStyles, style.ordinal) { style = PageNumberStyle.values()[it] }

        // Draw the system bar backgrounds with dark icons on them
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // The light navigation bar flag is only added from API 27; API 23 to 26 gets the light
            // status bar flag alone, and older versions keep the defaults.
            binding.root.systemUiVisibility = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.root.systemUiVisibility = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }



        // This local color shadows the text-color field, so theming the toolbar and system bars
        // leaves the page number color untouched.
        val color = Z1_2.a(2, this)
        binding.toolbar.setBackgroundColor(color)
        binding.toolbar.setNavigationOnClickListener { finish() }
        window.statusBarColor = color
        window.navigationBarColor = color






        binding.relativeLayout.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE


        binding.actionButton.setOnClickListener(
            ActionClickListener(this)
        )

        binding.bannerAdView.a(this)


        // Requests an interstitial only when none is already held, so recreating the activity does
        // not load a second one.
        if (AdManager.throttle.adManager.interstitialAd == null) {
            AdManager.throttle.adManager.loadAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        }


        binding.selectPdfLayout.setOnClickListener {

            pickPdfLauncher.launch(null)

        }




    }


    /** Lists [names] in [spinner] (in the order of the enum they name) and hands the picked index on. */
    private fun choose(spinner: Spinner, names: Array<String>, chosen: Int, pick: (Int) -> Unit) {
        // With a single layout resource the adapter uses the dropdown item layout for both the
        // closed spinner and its list.
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, names)
        spinner.setSelection(chosen)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, index: Int, id: Long) = pick(index)
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun onAdClosed() {

    }


    /**
     * Returns the page count, or -1 after logging and showing a toast when the Uri is null, cannot
     * be opened, or the PDF fails to parse.
     */
    internal suspend fun countPages(uri: Uri?, password: String?): Int {
        if (uri == null) {
            Log.e("PDFError", "Uri is null")
            Toast.makeText(this, "Failed to load PDF", Toast.LENGTH_SHORT).show()
            return -1
        }

        val inputStream = try {
            // Schemes other than content and file yield a null stream, which ends in the null
            // check below and returns -1.
            when (uri.scheme) {
                "content" -> contentResolver.openInputStream(uri)
                "file" -> File(uri.path).inputStream()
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

        return try {
            // A null password opens the file without one, while an empty string is passed as an
            // empty byte array.
            val reader = if (password != null) {
                PdfReader(inputStream, password.toByteArray())
            } else {
                PdfReader(inputStream)
            }
            // The password is stored only after the reader opened successfully, so a rejected one
            // never reaches writePageNumbers.
            reader.numberOfPages.also {
                reader.close()
                this.password = password
            }
        } catch (e: BadPasswordException) {
            Log.e("PDFError", "Bad Password: ${e.localizedMessage}")
            val userPassword = askPassword()
            // The retry opens a fresh stream; this one is closed by the finally block only after
            // the recursive call returns.
            if (userPassword != null) countPages(uri, userPassword) else -1
        } catch (e: Exception) {
            Log.e("PDFError", "Failed to load PDF: ${e.localizedMessage}")
            Toast.makeText(this, "Failed to load PDF", Toast.LENGTH_SHORT).show()
            -1
        } finally {
            inputStream.close()
        }
    }


        internal fun writePageNumbers(
            sourceUri: Uri,
            destinationFile: File,
        ) {
            // There is no try/catch here, so any I/O or iText exception propagates to the caller.
            val sourceStream = contentResolver.openInputStream(sourceUri)
            val reader = if (password.isNullOrEmpty()) {
                PdfReader(sourceStream)
            } else {
                PdfReader(sourceStream, password?.toByteArray())
            }

            // Get the total number of pages
            val n: Int = reader.numberOfPages

            // The stamper takes over this stream; stamper.close() at the end writes the numbered
            // copy and closes it.
            val outputStream = destinationFile.outputStream()
            val stamper = DispatchAdapter(reader, outputStream)

            // The when has no else branch, so it must cover every CheckElementView value; adding a
            // font there requires a branch here. Each branch uses the current fontSize.
            val pdfFontStyle: PdfFontStyle = when (font) {
                CheckElementView.HELVETICA -> PdfFontStyle(3, fontSize, 0, null)
                CheckElementView.TIMES_ROMAN -> PdfFontStyle(3, fontSize, 1, null)
                CheckElementView.HELVETICA_BOLD -> PdfFontStyle(3, fontSize, 2, null)
                CheckElementView.TIMES_BOLD -> PdfFontStyle(3, fontSize, 3, null)
                CheckElementView.HELVETICA_OBLIQUE -> PdfFontStyle(2, fontSize, 0, null)
                CheckElementView.TIMES_ITALIC -> PdfFontStyle(2, fontSize, 1, null)
                CheckElementView.COURIER -> PdfFontStyle(1, fontSize, 0, null)
                CheckElementView.COURIER_BOLD -> PdfFontStyle(1, fontSize, 1, null)
            }

            // iText numbers pages from 1, so the loop runs 1..n inclusive.
            for (i in 1..n) {
                // Retrieve the content layer drawn over the page
                val page = (stamper as StamperWriter).getOverContent(i)
                page.beginText()

                // The fill color is taken from the color field at the time of the call, one
                // BaseColor per page.
                page.setColorFill(PdfColor(color))
                val pageNumberText = makePageNumberText(n, i, pdfFontStyle)

                // Add text to the appropriate position based on the position value
                val pageRefs = reader
                // The raw page dictionary is read only for its MediaBox; releasePage then lets the
                // reader drop the parsed page. The rectangle is normalized so that left is below
                // right and bottom below top.
                val pageDictionary = PdfReader.getPdfObject(pageRefs.getPageOrigRef(i)) as PdfDictionary
                pageRefs.releasePage(i)
                val currentPageRect: PageDimensions =
                    PdfReader.getNormalizedRectangle(pageDictionary.getAsArray(CancelCreateListener.MEDIABOX))

                // Offsets are in PDF points from the MediaBox edges: 100 in from the side, 40
                // below the top or 34 above the bottom. For a box of 0,0,595,842, TOP_RIGHT lands
                // at (495, 802) and BOTTOM_CENTER at (297.5, 34).
                when (position) {
                    PageNumberPosition.TOP_LEFT -> {
                        ColumnText.showTextAligned(
                            page, 1,
                            pageNumberText,
                            100 + currentPageRect.left, currentPageRect.top - 40,
                            1f
                        )
                    }

                    PageNumberPosition.TOP_RIGHT -> {
                        ColumnText.showTextAligned(
                            page, 1,
                            pageNumberText,
                            currentPageRect.right - 100, currentPageRect.top - 40, 1f
                        )
                    }

                    PageNumberPosition.BOTTOM_LEFT -> {
                        ColumnText.showTextAligned(
                            page, 1,
                            pageNumberText,
                            100 + currentPageRect.left, currentPageRect.bottom + 34,
                            1f
                        )
                    }

                    PageNumberPosition.BOTTOM_RIGHT -> {
                        ColumnText.showTextAligned(
                            page, 1,
                            pageNumberText,
                            currentPageRect.right - 100, currentPageRect.bottom + 34, 1f
                        )
                    }

                    PageNumberPosition.TOP_CENTER -> {
                        ColumnText.showTextAligned(
                            page, 1,
                            pageNumberText,
                            currentPageRect.width / 2, currentPageRect.top - 40,
                            1f
                        )
                    }

                    PageNumberPosition.BOTTOM_CENTER -> {
                        ColumnText.showTextAligned(
                            page, 1,
                            pageNumberText,
                            currentPageRect.width / 2, currentPageRect.bottom + 34,
                            1f
                        )
                    }
                }

                page.endText()
            }

            stamper.close()
            reader.close()
        }


        /**
         * pgNoPer is the total page count and pageNo the 1-based current page.
         */
        private fun makePageNumberText(
            pgNoPer: Int,
            pageNo: Int,
            pdfFontStyle: PdfFontStyle,
        ): TextChunk {
            return when (style) {
                // Both total styles format their string resource with the current page first and
                // the total second.
                PageNumberStyle.PG_AND_TOTAL_PG -> {
                    TextChunk(
                        String.format(
                            getString(R.string.out_of_pages),
                            pageNo, pgNoPer
                        ), pdfFontStyle, 0
                    )
                }

                PageNumberStyle.PG_FORWARD_SLASH_TOTAL -> {
                    TextChunk(
                        String.format(
                            getString(R.string.page_number_out_of_number_of_pages),
                            pageNo, pgNoPer
                        ), pdfFontStyle, 0
                    )
                }

                // Formats its resource with the current page number alone.
                PageNumberStyle.TOTAL_PG -> TextChunk(
                    String.format(
                        getString(R.string.out_of),
                        pageNo
                    ), pdfFontStyle, 0
                )

                else -> TextChunk(
                    String.format("%d", pageNo), pdfFontStyle, 0
                )
            }
        }

        companion object {
            const val ZERO_INDEX = 0

            /**
             * Completion callback. The path argument only decides between the error toast and
             * success; the viewer intent is always built from destinationFile.
             */
            internal fun onPdfAdded(activity: AddPdfPageNumbersActivity, path: String?) {

                activity.mainDialog.dismiss()

                if (path == null) {
                    Toast.makeText(
                        activity.applicationContext,
                        "Error When Adding Pages",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    activity.binding.fileNameText.setText("")
                    val absolutePath = activity.destinationFile.absolutePath
                    val fileName = activity.destinationFile.name

                    val intent = Intent(activity, ViewPdfUriActivity::class.java)
                    // The file Uri is stored as a Parcelable extra under the key "pdf_path".
                    intent.putExtra("pdf_path", Uri.fromFile(File(absolutePath)))
                    // The intent is not started here; it is wrapped in a ResultHandler and passed
                    // to the ad manager's showAd.
                    AdManager.throttle.adManager
                        .showAd(activity, ResultHandler(5, activity, intent))
                }
            }


            internal fun showProgressDialog(activity: AddPdfPageNumbersActivity) {
                // Cannot be cancelled by the back button or an outside touch, so it stays up until
                // onPdfAdded dismisses it.
                val progressDialog = ProgressDialog(activity).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    show()
                    // Called after show() because the dialog installs its own layout when it is
                    // first shown; replacing it afterwards keeps loading_dialog, and the
                    // findViewById calls below need that layout in place.
                    setContentView(R.layout.loading_dialog)


                    val title = findViewById<TextView>(R.id.loading_status_tv)
                    val description = findViewById<TextView>(R.id.textView3)
                    // The !! throws if loading_dialog has no action_cancel_btn; the button is also
                    // stored in the activity's cancel field.
                    activity.cancel = findViewById(R.id.action_cancel_btn)!!
                    val numberProgressBar =
                        findViewById<NumberProgressBar>(R.id.loading_status_progress)

                    activity.cancel.setOnClickListener {
                    }
                }
                // Assigning mainDialog here is what makes the dismiss in onPdfAdded valid.
                activity.mainDialog = progressDialog
            }
        }

        /**
         * Builds and shows a dialog, so it has to run on the main thread. countPages treats a null
         * result as giving up and any string as a new attempt.
         */
        private suspend fun askPassword(): String? {
            // The channel is unbuffered, so receive suspends until a listener sends, and that send
            // completes only once this receive takes the value.
            val channel = Channel<String?>()
            val passwordBox = EditText(this).apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }

            AlertDialogBuilder(this).apply {
                setTitle("PDF Password")
                setMessage("Please enter the password for this PDF:")
                setView(passwordBox)
                setPositiveButton("OK", PasswordDialogClickListener(passwordBox, channel, 2))
                setNegativeButton("Cancel", PasswordDialogConfirmListener(channel, 2))
                setOnCancelListener(PasswordDialogCancelListener(channel, 2))
                show()
            }
            // Suspends until one of the dialog listeners delivers the entered password or null
            return channel.receive()
        }

    /**
     * Stores the color for later writePageNumbers calls, which wrap it in BaseColor as the text
     * fill, and shows it in the preview.
     */
    override fun onColorPicked(color: Int) {
        this.color = color
        binding.colorPreview.setBackgroundColor(this.color)
    }

    override fun onShaderChanged(linearGradientShader: LinearGradientShader) {
        // No implementation
    }
}
