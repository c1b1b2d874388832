package uitasks;

import com.ixletra.name_signature.activities.ExtractPdfPagesActivity;

import torrorio.PlayLogger;

// Runs on the UI thread with a number (kind 4: the page count of the PDF the Extract screen loaded).
public final class IndexedTask implements Runnable {
    public final int index;
    public final int kind;
    public final Object owner;

    public IndexedTask(int index, int kind, Object owner) {
        this.index = index;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ExtractPdfPagesActivity activity = (ExtractPdfPagesActivity) ((PlayLogger) owner).target;
            // The range field shows which pages can be asked for.
            activity.rangeInput.setHelperText("Pages 1-" + index);
        }
    }
}
