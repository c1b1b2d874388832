package pdf.pagenumber.task

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ixletra.name_signature.activities.AddPageNumber.AddPdfPageNumbersActivity
import kotlinx.coroutines.launch

/** The add-page-numbers button: writes the numbered copy of the picked PDF. */
class ActionClickListener(private val activity: AddPdfPageNumbersActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Launched in the activity's lifecycle scope, so the save is cancelled if the activity is
        // destroyed.
        activity.lifecycleScope.launch { activity.runPdfSaveTask() }
    }
}
