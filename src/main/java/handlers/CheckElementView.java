/*
 * Handles each tap on an editor-screen button according to its kind. Tool buttons mark their
 * button selected, show that tool's options panel where there is one, and switch the viewer's
 * editor into that mode. Find, undo, redo and download buttons run a function in the viewer page's
 * script through ScriptBridge. The two find-bar buttons show or hide the bar.
 */
package handlers;

import android.view.View;

import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;
import com.ixletra.name_signature.JSPdfViewer.pdf.PdfViewer;

import script.ScriptBridge;

/**
 * Buttons of the PDF editor screen; kind picks the button: 0 text tool, 1 next match, 2 image tool,
 * 3 highlight tool, 4 previous match, 5 open the find bar, 6 close it, 7 undo, 8 redo, 9 more,
 * 10 download, 11 drawing tool.
 */
public final class CheckElementView implements View.OnClickListener {
    public final PdfViewMainActivity activity;
    public final int kind;

    public CheckElementView(PdfViewMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PdfViewMainActivity activity = this.activity;
        PdfViewer viewer = activity.getPdfViewer();
        // Kind 9, and any kind not listed below, falls to the default branch and opens the more
        // button's context menu.
        switch (this.kind) {
            case 0:
                activity.selectTool(activity.drawTextButton);
                activity.textLayout.setVisibility(View.VISIBLE);
                viewer.getEditor().setTextMode(true);
                return;
            // Unlike the text, highlight and drawing tools, the image tool shows no options panel.
            case 2:
                activity.selectTool(activity.drawImageButton);
                viewer.getEditor().setImageMode(true);
                return;
            case 3:
                activity.selectTool(activity.highlightButton);
                activity.highlightLayout.setVisibility(View.VISIBLE);
                viewer.getEditor().setHighlightMode(true);
                return;
            case 11:
                activity.selectTool(activity.drawSignatureButton);
                activity.drawLayout.setVisibility(View.VISIBLE);
                viewer.getEditor().setDrawMode(true);
                return;
            case 1:
                // Sends the find field's current text as the only argument. An empty field sends
                // an empty string.
                call(viewer, "findNext", activity.getFindEditText().getText().toString());
                return;
            case 4:
                call(viewer, "findPrevious", activity.getFindEditText().getText().toString());
                return;
            case 5:
                activity.setFindBarVisible(true);
                return;
            case 6:
                activity.setFindBarVisible(false);
                return;
            case 7:
                call(viewer, "undo");
                return;
            case 8:
                call(viewer, "redo");
                return;
            case 10:
                call(viewer, "downloadFile");
                return;
            default:
                activity.getMoreButton().showContextMenu();
        }
    }

    /**
     * Wraps the named page function and its arguments into one call and runs it in the viewer's
     * WebView. Calls that take no arguments pass an empty args array.
     */
    private static void call(PdfViewer viewer, String function, Object... args) {
        ScriptBridge.evaluate(viewer.webView, ScriptBridge.buildCall(function, args, null));
    }
}
