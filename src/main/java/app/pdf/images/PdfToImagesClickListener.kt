/*
 * Routes taps on the PDF-to-images screen to the activity, picking the action by the index given
 * at construction rather than by the tapped view. Quality choices restyle the tapped LinearLayout,
 * tint its icon and set the activity's quality. Mode choices restyle the tapped RelativeLayout,
 * swap which radio is shown and checked, set imagesFormat and show or hide the quality container.
 * The remaining indexes dismiss the loading dialog, open the document picker or start conversion.
 */
package app.pdf.images

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.ixletra.name_signature.R
import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity
import app.options.ExportMode
import app.options.QualityLevel

/**
 * The index must match the view this listener is attached to. Branches 0, 1, 6, 7 and else cast v
 * to a specific layout type, so a mismatch throws ClassCastException.
 */
class PdfToImagesClickListener(val activity: PdfToImagesActivity, val index: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {

        // Any index not listed, including negatives and 8 or more, falls to the else branch and
        // selects Low quality.
        when (index) {
            0 -> {
                activity.applyLinearCardStyle(v as LinearLayout)
                activity.applyIconTint(activity.binding.imageViewNormalQuality)
                activity.quality = QualityLevel.Medium
            }

            1 -> {
                activity.applyLinearCardStyle(v as LinearLayout)
                activity.applyIconTint(activity.binding.imageViewHighQuality)
                activity.quality = QualityLevel.High
            }

            2 -> {
                activity.loadingDialog.dismiss()
            }

            3 -> {
                activity.documentPicker.launch(activity.getString(R.string.all))
            }

            // Indexes 4 and 5 run the same call, so two different views can both start conversion.
            4 -> {
                activity.startConversion()
            }

            5 -> {
                activity.startConversion()
            }

            6 -> {
                activity.applyRelativeCardStyle(v as RelativeLayout)
                // The two mode branches mirror each other, so after either tap only the radio for
                // the chosen mode is visible, and it is checked.
                activity.binding.extractImagesRadio.visibility = View.INVISIBLE
                activity.binding.pageToJpgRadio.visibility = View.VISIBLE
                activity.binding.pageToJpgRadio.isChecked = true
                activity.imagesFormat = ExportMode.PAGE_TO_JPG
                // The quality picker is visible for page export and GONE for extraction; only
                // renderPagesCoroutine takes a QualityLevel.
                activity.binding.qualityContainer.visibility = View.VISIBLE

            }

            7 -> {
                activity.applyRelativeCardStyle(v as RelativeLayout)
                activity.binding.pageToJpgRadio.visibility = View.INVISIBLE
                activity.binding.extractImagesRadio.visibility = View.VISIBLE
                activity.binding.extractImagesRadio.isChecked = true
                activity.imagesFormat = ExportMode.EXTRACT_IMAGES
                activity.binding.qualityContainer.visibility = View.GONE

            }

            else -> {
                activity.applyLinearCardStyle(v as LinearLayout)
                activity.applyIconTint(activity.binding.imageViewLowQuality)
                activity.quality = QualityLevel.Low
            }
        }
    }
}
