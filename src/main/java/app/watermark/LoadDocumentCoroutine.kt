/*
 * Sets up the screen once a PDF is chosen. It counts the pages to set the page range and swaps the
 * empty view for the content and options. It renders the first page on the IO dispatcher, shows
 * the range in two labels, wires the four range buttons and then applies the watermark.
 */
package app.watermark

import com.ixletra.name_signature.R
import com.ixletra.name_signature.WaterMarkTools.WatermarkPdf.WatermarkActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadDocument(activity: WatermarkActivity) {
    val uri = activity.uri
    // The page count is the upper bound for the end page and also its starting value.
    activity.pageCountLimit = activity.countPdfPages(uri, null)
    activity.endPage = activity.pageCountLimit
    val binding = activity.binding
    // 8 is View.GONE and 0 is View.VISIBLE.
    binding.emptyLayout.setVisibility(8)
    binding.contentLayout.setVisibility(0)
    binding.optionsScroll.setVisibility(0)
    activity.hasPassword = true
    val bitmap = withContext(Dispatchers.IO) {
        renderFirstPage(activity)
    }
    activity.baseBitmap = bitmap
    activity.hasPassword = true
    binding.toolbar.menu.findItem(R.id.remove_password).setVisible(activity.hasPassword)
    binding.titleText.setText(activity.startPage.toString())
    binding.labelText3.setText(activity.endPage.toString())
    binding.arrowImage.setOnClickListener(WatermarkClickListener(activity, 6))
    binding.iconImage.setOnClickListener(WatermarkClickListener(activity, 7))
    binding.infoImage.setOnClickListener(WatermarkClickListener(activity, 8))
    binding.badgeImage.setOnClickListener(WatermarkClickListener(activity, 9))
    WatermarkActivity.applyWatermark(activity)
}
