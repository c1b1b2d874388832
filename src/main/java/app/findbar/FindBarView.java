package app.findbar;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixletra.name_signature.JSPdfViewer.pdf.PdfViewer;

/**
 * The JS PDF viewer's find-in-page bar as a view: holds the viewer, the title, the find info and
 * progress views, and the find, more and edit controls.
 */
public class FindBarView extends LinearLayout {
    public PdfViewer pdfViewer;
    public TextView title;
    public TextView findInfo;
    public View findProgressBar;
    public View find;
    public View more;
    public View edit;

    public FindBarView(Context context) {
        super(context);
    }

    public final PdfViewer getPdfViewer() {
        return pdfViewer;
    }

    public final TextView getTitle() {
        return title;
    }

    /**
     * The constructor does not assign the view fields, so title must be set before this is called.
     */
    public final void setTitle(CharSequence text) {
        title.setText(text);
    }

    public final TextView getFindInfo() {
        return findInfo;
    }

    public final View getFindProgressBar() {
        return findProgressBar;
    }

    public final View getFind() {
        return find;
    }

    public final View getMore() {
        return more;
    }

    public final View getEdit() {
        return edit;
    }

    // 0 is View.VISIBLE and 8 is View.GONE, so a hidden bar takes no layout space.
    public final void setFindBarVisible(boolean visible) {
        // setVisibility is called before findInfo is touched, so findInfo must already be set.
        setVisibility(visible ? 0 : 8);
        // The find info is cleared on both show and hide, so a reopened bar does not show the last
        // search's text.
        findInfo.setText("");
    }
}
