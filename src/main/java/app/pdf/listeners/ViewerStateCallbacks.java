/*
 * Drives the find-in-document controls from viewer events for one of two owners: kind 0 uses a
 * PdfViewMainActivity and any other kind a FindBarView, and each handler casts owner to match. A
 * search passes through onFindBarOpened, which disables the find, more and edit buttons.
 * onFindProgressShown and onFindResultReported then show and hide the progress bar,
 * onFindCountChanged writes the match counter, and onFindBarClosed enables the buttons again.
 * onTitleChanged fills a blank title, and the remaining events are ignored or only null-check
 * their arguments.
 */
package app.pdf.listeners;

import app.findbar.FindBarView;
import app.webview.MessageListener;
import app.webview.PageRange;
import app.webview.WebViewError;
import app.webview.ZoomScale;
import app.webview.DocumentTitle;
import app.webview.Rotation;
import app.webview.ScrollMode;
import app.webview.SpreadMode;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.TextView;
import android.widget.Toast;

import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ViewerStateCallbacks implements MessageListener {
    /**
     * Must agree with the type of owner: 0 for a PdfViewMainActivity and anything else for a
     * FindBarView, or the casts throw ClassCastException.
     */
    public final int kind;

    /**
     * Declared as KeyEvent.Callback because both Activity and View implement that interface, which
     * lets one field hold either owner.
     */
    public final KeyEvent.Callback owner;

    public ViewerStateCallbacks(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.owner = callback;
    }

    private final void activityPdfBytesLoaded(byte[] bytes) {
    }

    private final void findBarPdfBytesLoaded(byte[] bytes) {
    }

    private final void activityZoomChanged(int i, int i2, boolean z) {
    }

    private final void findBarZoomChanged(int i, int i2, boolean z) {
    }

    private final void activityFindTextChanged(String str) {
    }

    private final void findBarFindTextChanged(String str) {
    }

    private final void activityPageChanged(int i) {
    }

    private final void findBarPageChanged(int i) {
    }

    private final void activityTextChanged(String str) {
    }

    private final void findBarTextChanged(String str) {
    }

    private final void activityDocumentStateChanged(WebViewError error) {
    }

    private final void findBarDocumentStateChanged(WebViewError error) {
    }

    @Override // app.webview.MessageListener
    public final void onDocumentStateChanged(WebViewError error) {
        // Document-state events are ignored for both owners.
        switch (this.kind) {
            case 0:
            default:
                return;
        }
    }

    @Override // app.webview.MessageListener
    public final void onSpreadModeChanged(SpreadMode spreadMode) {
        switch (this.kind) {
            case 0:
                // Both owners only null-check the mode, so spread-mode changes have no effect on
                // either.
                Intrinsics.checkNotNullParameter(spreadMode, "spreadMode");
                break;
            default:
                Intrinsics.checkNotNullParameter(spreadMode, "spreadMode");
                break;
        }
    }

    @Override // app.webview.MessageListener
    public final void onFindProgressShown() {
        switch (this.kind) {
            case 0:
                // On the activity the progress bar is a late-set field. If a find starts before it
                // is assigned, this throws UninitializedPropertyAccessException naming
                // find_progress_bar.
                View findProgressBar = ((PdfViewMainActivity) this.owner).progressBar;
                if (findProgressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("find_progress_bar");
                    throw null;
                }
                // 0 is View.VISIBLE, and the bar stays shown until onFindResultReported hides it.
                findProgressBar.setVisibility(0);
                break;
            // The find bar reaches its progress bar through its own getter, so there is no
            // uninitialized-field check on this path.
            default:
                ((FindBarView) this.owner).getFindProgressBar().setVisibility(0);
                break;
        }
    }

    @Override // app.webview.MessageListener
    public final void onFindTextChanged(String str) {
        switch (this.kind) {
            case 0:
            default:
                return;
        }
    }

    @Override // app.webview.MessageListener
    public final void onScrollModeChanged(ScrollMode scrollMode) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scrollMode, "scrollMode");
                break;
            default:
                Intrinsics.checkNotNullParameter(scrollMode, "scrollMode");
                break;
        }
    }

    @Override // app.webview.MessageListener
    public final void onPdfBytesLoaded(byte[] bytes) {
        switch (this.kind) {
            case 0:
            default:
                return;
        }
    }

    @Override // app.webview.MessageListener
    public final void onFindBarOpened() {
        switch (this.kind) {
            case 0:
                PdfViewMainActivity pdfViewMainActivity = (PdfViewMainActivity) this.owner;
                // These buttons stay disabled until onFindBarClosed enables them again.
                pdfViewMainActivity.getFindButton().setEnabled(false);
                pdfViewMainActivity.getMoreButton().setEnabled(false);
                pdfViewMainActivity.getEditIcon().setEnabled(false);
                // setFindBarVisible(false) runs after the buttons are disabled, and
                // onFindBarClosed makes no call to it.
                pdfViewMainActivity.setFindBarVisible(false);
                break;
            default:
                // Mirrors the activity branch, using the view's own find, more and edit controls.
                FindBarView findBarView = (FindBarView) this.owner;
                findBarView.getFind().setEnabled(false);
                findBarView.getMore().setEnabled(false);
                findBarView.getEdit().setEnabled(false);
                findBarView.setFindBarVisible(false);
                break;
        }
    }

    @Override // app.webview.MessageListener
    public final void onPageChanged(int i) {
        switch (this.kind) {
            case 0:
            default:
                return;
        }
    }

    /**
     * Page-range changes are only null-checked, for either owner.
     */
    @Override // app.webview.MessageListener
    public final void onPageRangeChanged(PageRange range, PageRange rangeRef) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(range, "range");
                Intrinsics.checkNotNullParameter(rangeRef, "rangeRef");
                break;
            default:
                Intrinsics.checkNotNullParameter(range, "range");
                Intrinsics.checkNotNullParameter(rangeRef, "rangeRef");
                break;
        }
    }

    @Override // app.webview.MessageListener
    public final void onTextChanged(String str) {
        switch (this.kind) {
            case 0:
            default:
                return;
        }
    }

    @Override // app.webview.MessageListener
    public final void onZoomChanged(int i, int i2, boolean z) {
        switch (this.kind) {
            case 0:
            default:
                return;
        }
    }

    @Override // app.webview.MessageListener
    public final boolean onFileChooserRequested(ValueCallback valueCallback) {
        switch (this.kind) {
            case 0:
                // Neither owner handles file-chooser requests; returning false reports the request
                // as not taken.
                return false;
            default:
                return false;
        }
    }

    @Override // app.webview.MessageListener
    public final void onFindResultReported(boolean z) {
        switch (this.kind) {
            case 0:
                PdfViewMainActivity pdfViewMainActivity = (PdfViewMainActivity) this.owner;
                // A failed search still reaches the progress-bar step below, so the bar is hidden
                // whether or not a match was found.
                if (!z) {
                    Toast.makeText(pdfViewMainActivity, "No match found!", 0).show();
                }
                View findProgressBar = pdfViewMainActivity.progressBar;
                if (findProgressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("find_progress_bar");
                    throw null;
                }
                // 8 is View.GONE, so the bar also stops taking up layout space.
                findProgressBar.setVisibility(8);
                break;
            default:
                FindBarView findBarView = (FindBarView) this.owner;
                // The find bar takes the toast's context from itself because it is a view, not an
                // activity.
                if (!z) {
                    Toast.makeText(findBarView.getContext(), "No match found!", 0).show();
                }
                findBarView.getFindProgressBar().setVisibility(8);
                break;
        }
    }

    @Override // app.webview.MessageListener
    public final void onFindCountChanged(int i, int i2) {
        switch (this.kind) {
            case 0:
                TextView findInfo = ((PdfViewMainActivity) this.owner).findInfoView;
                // Like the progress bar, findInfoView must be assigned before the first count
                // arrives, or UninitializedPropertyAccessException is thrown naming findInfo.
                if (findInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("findInfo");
                    throw null;
                }
                // Both ints are shown exactly as received, so 3 and 10 become "3 of 10".
                findInfo.setText(i + " of " + i2);
                break;
            default:
                ((FindBarView) this.owner).getFindInfo().setText(i + " of " + i2);
                break;
        }
    }

    @Override // app.webview.MessageListener
    public final void onRotationChanged(Rotation rotation) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(rotation, "rotation");
                break;
            default:
                Intrinsics.checkNotNullParameter(rotation, "rotation");
                break;
        }
    }

    // Uses the document's title only while no title is shown yet.
    @Override // app.webview.MessageListener
    public final void onTitleChanged(DocumentTitle title) {
        switch (this.kind) {
            case 0:
                PdfViewMainActivity pdfViewMainActivity = (PdfViewMainActivity) this.owner;
                CharSequence text = pdfViewMainActivity.getTitleView().getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // isBlank treats an empty or whitespace-only title as missing, so a title of "   "
                // is replaced while any visible text is kept.
                if (StringsKt.isBlank(text)) {
                    pdfViewMainActivity.setTitle(title.text);
                }
                break;
            default:
                FindBarView findBarView = (FindBarView) this.owner;
                CharSequence text2 = findBarView.getTitle().getText();
                Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                // The same blank-title rule applies to the find bar's own title view.
                if (StringsKt.isBlank(text2)) {
                    findBarView.setTitle(title.text);
                }
                break;
        }
    }

    @Override // app.webview.MessageListener
    public final void onScaleChanged(ZoomScale zoomScale, ZoomScale zoomScaleRef) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(zoomScale, "zoomScale");
                Intrinsics.checkNotNullParameter(zoomScaleRef, "zoomScaleRef");
                break;
            default:
                Intrinsics.checkNotNullParameter(zoomScale, "zoomScale");
                Intrinsics.checkNotNullParameter(zoomScaleRef, "zoomScaleRef");
                break;
        }
    }

    @Override // app.webview.MessageListener
    public final void onFindBarClosed() {
        switch (this.kind) {
            case 0:
                PdfViewMainActivity pdfViewMainActivity = (PdfViewMainActivity) this.owner;
                // Reverses the button disabling done by onFindBarOpened for the activity.
                pdfViewMainActivity.getFindButton().setEnabled(true);
                pdfViewMainActivity.getMoreButton().setEnabled(true);
                pdfViewMainActivity.getEditIcon().setEnabled(true);
                break;
            default:
                FindBarView findBarView = (FindBarView) this.owner;
                findBarView.getFind().setEnabled(true);
                findBarView.getMore().setEnabled(true);
                findBarView.getEdit().setEnabled(true);
                break;
        }
    }
}
