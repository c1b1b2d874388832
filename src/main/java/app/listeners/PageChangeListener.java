/*
 * Page change listener shared by six pagers, where type chooses both the owner's class and what
 * onPageSelected updates. Type 0 resets zoom and scroll on the document viewer's focused page and
 * shows the page number. Types 1 and 2 sync the current page, its name and an "n / total" label in
 * the saved-document preview and edit screens. Type 3 moves the guide's indicator and sets its
 * button text. Type 4 and any other value update the two filter screens' page text and selection.
 * The scroll callbacks and the private per-screen hooks have empty bodies, so only selection does
 * work.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import app.gallery.ImageItem;
import app.gallery.TextAdapter;
import app.gallery.ToolAdapter;
import app.gestures.ScaleListener;
import app.model.GroupRecord;
import app.model.PageImage;
import handlers.PreviewLoadTask;
import app.scan.listeners.AppSettings;
import app.webview.TaskRunner;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.activities.SavedDocumentPreview_Activity;
import com.ixletra.name_signature.activities.SavedEditDocument_Activity;
import com.ixletra.name_signature.activities.guide.GuideActivity;
import com.ixletra.name_signature.imagetopdf.activities.FilterActivity;
import com.ixletra.name_signature.imagetopdf.activities.FilterImageActivity;
import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;
import com.ixletra.name_signature.signdocument.document.FASViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
	/**
	 * 0 to 4 each pick a screen, and any other value is treated as a FilterImageActivity owner.
	 */
	public final int type;
	public final Object owner;

	private void onScrollStateChangedGuide(int i) {
	}

	private void onScrollStateChangedFilter(int i) {
	}

	private void onScrollStateChangedFilterImage(int i) {
	}

	private void onScrollStateChangedViewer(int i) {
	}

	private void onScrollStateChangedPreview(int i) {
	}

	private void onScrollStateChangedEdit(int i) {
	}

	private void onScrolledGuide(float f, int i) {
	}

	private void onScrolledFilter(float f, int i) {
	}

	private void onScrolledFilterImage(float f, int i) {
	}

	private void onScrolledViewer(float f, int i) {
	}

	private void onScrolledPreview(float f, int i) {
	}

	private void onScrolledEdit(float f, int i) {
	}

	public PageChangeListener(int type, Object owner) {
		this.type = type;
		this.owner = owner;
	}

	@Override
	public void onPageScrollStateChanged(int i) {
		switch (type) {
			case 0:
				return;
			case 1:
				return;
			case 2:
				return;
			case 3:
				return;
			case 4:
				return;
			default:
				return;
		}
	}

	@Override
	public void onPageScrolled(int position, float f, int i) {
		switch (type) {
			case 0:
				return;
			case 1:
				return;
			case 2:
				return;
			case 3:
				return;
			case 4:
				return;
			default:
				return;
		}
	}

	@Override
	public void onPageSelected(int i) {
		Object obj = this.owner;
		switch (type) {
			case 0:
				FASViewPager viewPager = (FASViewPager) obj;
				// The pager's focused child holds the PageViewer as its first child. With no
				// focused child the reset is skipped, but the indicator still updates.
				View focusedChild = viewPager.getFocusedChild();
				if (focusedChild != null) {
					PageViewer pageViewer = (PageViewer) ((ViewGroup) focusedChild).getChildAt(0);
					if (pageViewer != null) {
						// Reset zoom and scroll of the page that was shown
						ScaleListener gestureOwner = pageViewer.scaleListener;
						gestureOwner.getClass();
						// The reset goes through the scale listener's owner rather than through
						// pageViewer, so it applies to whichever PageViewer that listener was
						// built for.
						PageViewer pageViewer2 = (PageViewer) gestureOwner.owner;
						pageViewer2.lastTouchPoint = new PointF(0.0f, 0.0f);
						pageViewer2.scrollOffset = new PointF(0.0f, 0.0f);
						// Setting minScale and scaleFactor to 1 and the max scroll to 0 returns
						// the page to its unzoomed state before startRender draws it again.
						pageViewer2.minScale = 1.0f;
						pageViewer2.scaleFactor = 1.0f;
						pageViewer2.maxScrollX = 0;
						pageViewer2.maxScrollY = 0;
						View view = pageViewer2.pageView;
						view.setScaleX(1.0f);
						view.setScaleY(pageViewer2.scaleFactor);
						pageViewer2.scrollContainer.scrollTo(0, 0);
						pageViewer2.startRender();
						pageViewer.hideActionBar();
					}
				}
				Context context = viewPager.context;
				if (context != null) {
					((FASDocumentViewer) context).showPageIndicator(i + 1);
					return;
				}
				return;
			case 1:
				Log.e("SavedDocumentPreviewAct", "onPageSelected: " + i);
				// For type 1 the owner is a TaskRunner whose target is a PreviewLoadTask, and the
				// activity is reached through it.
				SavedDocumentPreview_Activity previewActivity = ((PreviewLoadTask) ((TaskRunner) obj).target).activity;
				previewActivity.currentPage = i;
				// groupRecords is a static list indexed by page position. The label reads "3 / 5"
				// for position 2 with five records.
				previewActivity.currentDocName = ((GroupRecord) SavedDocumentPreview_Activity.groupRecords.get(i)).groupDocName;
				previewActivity.pageIndicator.setText((previewActivity.currentPage + 1) + " / " + SavedDocumentPreview_Activity.groupRecords.size());
				return;
			case 2:
				Log.e("SavedEditDocument", "onPageSelected: " + i);
				SavedEditDocument_Activity editActivity = (SavedEditDocument_Activity) obj;
				editActivity.currentPage = i;
				// The selected page's thumbnail is published to the static
				// AppSettings.currentBitmap.
				AppSettings.currentBitmap = ((PageImage) editActivity.pages.get(i)).thumbnail;
				editActivity.currentName = ((PageImage) editActivity.pages.get(editActivity.currentPage)).name;
				editActivity.pageIndicator.setText((editActivity.currentPage + 1) + " / " + editActivity.pages.size());
				Log.e("SavedEditDocument", "onPageSelected: " + editActivity.currentName);
				return;
			case 3:
				int i2 = GuideActivity.DEFAULT_CODE;
				GuideActivity guideActivity = (GuideActivity) obj;
				guideActivity.updateIndicator(i);
				// On the last slide the button reads get_started, and on any other slide it reads
				// next. For example, with 4 slides, position 3 switches it.
				if (i == guideActivity.slideIds.length - 1) {
					((Button) guideActivity.getBinding().firstView).setText(guideActivity.getString(R.string.get_started));
				} else {
					((Button) guideActivity.getBinding().firstView).setText(guideActivity.getString(R.string.next));
				}
				return;
			case 4:
				FilterActivity filterActivity = (FilterActivity) obj;
				filterActivity.position = i;
				// The navigator's selection follows the pager, and notifyDataSetChanged redraws
				// it.
				ToolAdapter toolAdapter = filterActivity.pageNavigator;
				toolAdapter.selectedPosition = i;
				toolAdapter.notifyDataSetChanged();
				// The text gets an opening parenthesis and the one-based position, so position 1
				// shows "(2".
				filterActivity.binding.currentPageText.setText("(" + (filterActivity.position + 1));
				return;
			default:
				FilterImageActivity filterImageActivity = (FilterImageActivity) obj;
				filterImageActivity.position = i;
				// images.get(i) throws if the pager has more pages than there are images.
				filterImageActivity.currentImage = (ImageItem) filterImageActivity.images.get(i);
				filterImageActivity.binding.currentPageText.setText("(" + (filterImageActivity.position + 1));
				Bitmap bitmap = filterImageActivity.currentImage.thumbnail;
				TextAdapter textAdapter = filterImageActivity.thumbnailAdapter;
				// The thumbnail adapter gets the new image and then has its selection reset to 0,
				// with notifyDataSetChanged after each change.
				textAdapter.image = bitmap;
				textAdapter.notifyDataSetChanged();
				textAdapter.selectedPosition = 0;
				textAdapter.notifyDataSetChanged();
				// Re-enabling the content and hiding the progress bar (8 is View.GONE) clears any
				// busy state on every page change.
				FilterImageActivity.setEnabledRecursive(filterImageActivity.binding.contentLayout, true);
				filterImageActivity.binding.progressBar.setVisibility(8);
				return;
		}
	}
}
