package documents;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;
import com.ixletra.name_signature.signdocument.dataStorage.BaseDocument;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * A document of the fill-and-sign screen: the PDF copied to filesDir/<uuid>.pdf and its pages, each
 * holding the elements placed on it.
 */
public final class DocumentLoadResult extends BaseDocument {
    /**
     * One serializer is shared by all documents; it stays null here until assigned.
     */
    public static Gson serializer = null;

    @SerializedName("pages")
    @Since(1.0)
    public ArrayList<LoadedPage> pages = new ArrayList<>();

    // The stored PDF; set again on every load, so it is not written out.
    public transient String path;

    public DocumentLoadResult(String uuid) {
        super(uuid);
    }

    /** Keeps the PDF's path and makes a page entry for every page the PDF has. */
    @Override
    public void initObservable(String path) {
        super.initObservable(path);
        this.path = path;
        // This class has no no-argument constructor, so Gson builds it without running field
        // initializers. Pages can therefore arrive null when the JSON lacks them.
        if (this.pages == null) {
            this.pages = new ArrayList<>();
        }
        // Pages read back from <uuid>.json come without their document.
        for (LoadedPage page : this.pages) {
            page.setDocument(this);
        }
        // Pages restored from JSON already carry their elements, and rebuilding them would drop
        // those elements.
        if (!this.pages.isEmpty()) {
            return;
        }
        // If the file cannot be read, pages stay empty and the page count is 0.
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                // PdfRenderer gives the page size in points.
                this.pages.add(new LoadedPage(i, this, page.getWidth(), page.getHeight()));
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next one opens.
                page.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (RuntimeException | LinkageError e) {
            // Where the platform renderer cannot run, pdfbox reads the pages and their media boxes.
            this.pages.clear();
            // The pages the platform renderer added before failing were cleared above, so none are
            // doubled. The pdfbox media box is also in points, so sizes match.
            try (PDDocument document = PDDocument.load(new File(path))) {
                for (int i = 0; i < document.getNumberOfPages(); i++) {
                    PDRectangle box = document.getPage(i).getMediaBox();
                    this.pages.add(new LoadedPage(i, this, box.getWidth(), box.getHeight()));
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public int getPageCount() {
        // Returns 0 when the PDF could not be read.
        return this.pages.size();
    }

    @Override
    public LoadedPage getPage(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
        return this.pages.get(index);
    }
}
