/*
 * Handles clicks from several dialogs with one listener: the id picks the behaviour, and the three
 * untyped constructor values are cast to the types that branch needs. Branch 0 checks a new file
 * name. Branches 1 to 4 hand a signature or watermark image, or a path, to the host activity and
 * dismiss the dialog. Branch 5 either shows an error log dialog or starts organizing PDFs into a
 * named folder, and any other id applies a scan request's picture size. Each caller must pass
 * values of the types its id expects, or a cast throws ClassCastException when the click arrives.
 */
package app.signature.ui

import app.request.ScanRequest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.listeners2.OrganizePdfTask
import app.listeners3.ItemViewHolder
import app.model.UriEntry
import com.google.android.material.textfield.TextInputEditText
import com.ixletra.name_signature.R
import com.ixletra.name_signature.activities.ImageWatermarkActivity
import com.ixletra.name_signature.activities.OrganizePDFActivity
import com.ixletra.name_signature.documentscanner.Scanner_Activity
import com.ixletra.name_signature.scansign.SignatureScannerActivity
import com.ixletra.name_signature.signdocument.signature.SignatureBitmapType
import com.ixletra.name_signature.signdocument.signature.SignatureListener
import app.shape.BitmapLoader
import java.util.Locale
import java.util.regex.Pattern
import scanner.ScanCoordinator
import androidx.fragment.app.DialogFragment
import dialogs.ConfirmDialog
import signature.FileSignatureDialog
import androidx.fragment.app.Fragment
import dialogs.StampDialogFragment
import dialogs.WatermarkHost

/**
 * What outer, button and dialog hold depends on id, and they are only cast inside onClick, so a
 * wrong combination fails at click time rather than at construction.
 */
class DialogClickListener(
    val outer: Any?,
    val button: Any?,
    val dialog: Any?,
    val id: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (id) {
            0 -> {
                // Here outer is the name field, button the activity and dialog the rename dialog.
                val activity = button as SignatureScannerActivity
                val finaldialog = dialog as AlertDialog
                val newName = (outer as EditText).text.toString().trim()
                // The name is trimmed first, so a name of only spaces counts as empty; Toast
                // duration 0 is the short length.
                if (newName.length == 0) {
                    Toast.makeText(activity, "File name cannot be empty", 0).show()
                } else {
                    // Rejects a name that contains any of / \ : * ? " < > | anywhere; for example
                    // "scan:1" is refused while "scan 1" passes.
                    val pat = Pattern.compile("[/\\\\:*?\"<>|]")
                    if (pat.matcher(newName).find()) {
                        Toast.makeText(activity, "File name contains invalid characters", 0).show()
                    } else {
                        activity.fileName = newName
                        // The dialog closes only for a valid name; either error leaves it open so
                        // the user can correct the entry.
                        finaldialog.dismiss()
                        activity.showSaveDialog()
                    }
                }
            }
            1 -> {
                val s = outer as String
                val signaturElHost = button as Fragment
                val signatureListOptionDialog = dialog as ConfirmDialog
                // The literal "Empty", in any letter case, marks a slot with no file, so nothing
                // is loaded and the dialog stays open.
                if (!"Empty".equals(s, ignoreCase = true)) {
                    try {
                        // Creates the shared loader on first use so later clicks reuse it.
                        if (BitmapLoader.instance == null) {
                            BitmapLoader.instance = BitmapLoader(3)
                        }
                        val loadBitmap = BitmapLoader.decodeSampledFile(s)
                        // A null decode leaves the dialog open; an exception is only printed and
                        // also leaves it open.
                        if (loadBitmap != null) {
                            (signaturElHost.requireActivity() as SignatureListener).onBitmapAdded(loadBitmap, SignatureBitmapType.BitmapSignature)
                            signatureListOptionDialog.dismiss()
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
            2 -> {
                val s2 = outer as String
                val signaturElHost2 = button as Fragment
                val bitmapSignatureDialog = dialog as DialogFragment
                if (!"Empty".equals(s2, ignoreCase = true)) {
                    try {
                        if (BitmapLoader.instance == null) {
                            BitmapLoader.instance = BitmapLoader(3)
                        }
                        // The decoded bitmap is thrown away: decoding only checks that the path
                        // reads as an image before the path itself is passed on through
                        // onTextChanged.
                        if (BitmapLoader.decodeSampledFile(s2) != null) {
                            (signaturElHost2.requireActivity() as SignatureListener).onTextChanged(s2)
                            bitmapSignatureDialog.dismiss()
                        }
                    } catch (ex2: Exception) {
                        ex2.printStackTrace()
                    }
                }
            }
            3 -> {
                val s3 = outer as String
                val watermarkHost = button as Fragment
                val fileSignatureDialog = dialog as FileSignatureDialog
                // Lowercasing both sides makes this the same case-insensitive "Empty" check as
                // branches 1 and 2.
                if (s3.lowercase(Locale.getDefault()) != "Empty".lowercase(Locale.getDefault())) {
                    // Decoded at full size with BitmapFactory rather than the sampled loader, and
                    // without a try block, so an exception here reaches the caller.
                    val decodeFile = BitmapFactory.decodeFile(s3)
                    if (decodeFile != null) {
                        ((watermarkHost.requireActivity() as WatermarkHost) as ImageWatermarkActivity).setWatermarkImage(decodeFile)
                        fileSignatureDialog.dismiss()
                    }
                }
            }
            4 -> {
                // The bitmap arrives already built, so there is no file check and the dialog is
                // always dismissed.
                val imageWatermarkBits = outer as Bitmap
                val signaturElHost3 = button as Fragment
                val imageWatermarkDialog = dialog as StampDialogFragment
                ((signaturElHost3.requireActivity() as WatermarkHost) as ImageWatermarkActivity).setWatermarkImage(imageWatermarkBits)
                imageWatermarkDialog.dismiss()
            }
            5 -> {
                val textInputEditText = outer as TextInputEditText
                val container = button as OrganizePDFActivity
                val folderDialog = dialog as AlertDialog
                // An empty folder name shows an error log dialog instead of starting the organize
                // task.
                if (textInputEditText.length() == 0) {
                    val string = container.getString(R.string.no_chosen)
                    val builder = AlertDialog.Builder(container)
                    val logView = LayoutInflater.from(container).inflate(R.layout.dialog_log_view, null, false)
                    // Tracks the view that is checked, for the error message
                    var missingId = R.id.acrobatLogViewCopyContainer
                    // If the copy container is absent, missingId still holds its id; each
                    // successful lookup moves missingId to the next id before that view is looked
                    // up.
                    if (logView.findViewById<RelativeLayout>(R.id.acrobatLogViewCopyContainer) as RelativeLayout? != null) {
                        missingId = R.id.acrobatLogViewShareContainer
                        val shareContainer = logView.findViewById<RelativeLayout>(R.id.acrobatLogViewShareContainer) as RelativeLayout?
                        if (shareContainer != null) {
                            missingId = R.id.acrobatOperationErrorLogTxt
                            if (logView.findViewById<TextView>(R.id.acrobatOperationErrorLogTxt) as TextView? != null) {
                                missingId = R.id.acrobatOperationLogTxt
                                val logText = logView.findViewById<TextView>(R.id.acrobatOperationLogTxt) as TextView?
                                if (logText != null) {
                                    missingId = R.id.acrobatOperationStatusTxt
                                    if (logView.findViewById<TextView>(R.id.acrobatOperationStatusTxt) as TextView? != null) {
                                        // The inflated root must be a ScrollView, or this cast
                                        // throws.
                                        builder.setView(logView as ScrollView)
                                        logText.text = string
                                        val alertDialog = builder.create()
                                        // Only the share container gets a click listener, built
                                        // around the dialog just created.
                                        shareContainer.setOnClickListener(DialogDismissClickListener(alertDialog, 1))
                                        alertDialog.setCanceledOnTouchOutside(true)
                                        // Colour 0 is fully transparent, so only the inflated
                                        // layout is drawn.
                                        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                                        alertDialog.show()
                                        // Returning here skips the throw below, which is reached
                                        // only when a required view is missing.
                                        return
                                    }
                                }
                            }
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + logView.resources.getResourceName(missingId))
                } else {
                    // The folder dialog is cancelled before the task is built, once the name is
                    // known to be non-empty.
                    folderDialog.cancel()
                    val foldername = textInputEditText.text.toString()
                    val items = container.items
                    val list = ArrayList<Int>()

                    // Collects each entry's position in list order; entries at positions 2, 0 and
                    // 5 give [2, 0, 5]. Every item must be a UriEntry, or the cast throws.
                    val indxMax = items.size
                    var indx = 0
                    while (indx < indxMax) {
                        list.add((items[indx] as UriEntry).position)
                        indx++
                    }
                    val optionsLayout = container.optionsLayout
                    OrganizePdfTask(container, foldername, list, optionsLayout).execute()
                }
            }
            else -> {
                // Every id other than 0 to 5 lands here: outer is the coordinator, button the
                // clicked row's holder and dialog the scan request.
                val controller = outer as ScanCoordinator
                val itemviewholder = button as ItemViewHolder
                val sreq = dialog as ScanRequest
                val tag = itemviewholder.itemView.tag
                // The row view's tag must be an Int; it becomes the selected index before the
                // picture size is applied and the coordinator updated.
                controller.selectedIndex = tag as Int
                (controller.activity as Scanner_Activity).applyPictureSize(sreq)
                controller.update()
            }
        }
    }
}
