// Stand-in for pdfium-android's PdfiumCore, whose native pdfium library cannot load on this JVM:
// the same calls are handed on to pdfbox-android, which opens, measures and renders the pages.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDDocumentInformation;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionURI;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class PdfiumCore {
    private static final Object lock = new Object();
    private static final Map<PdfDocument, PDDocument> documents = Collections.synchronizedMap(new WeakHashMap<>());
    private final int mCurrentDpi;

    public PdfiumCore(Context context) {
        mCurrentDpi = context.getResources().getDisplayMetrics().densityDpi;
        PDFBoxResourceLoader.init(context.getApplicationContext());
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return newDocument(fd, null);
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        // The whole file is read at once, so the descriptor is closed here with the stream that
        // read it (pdfium keeps it open until closeDocument).
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(fd.getFileDescriptor())) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, read);
            }
        }
        return newDocument(bytes.toByteArray(), password);
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        PdfDocument document = new PdfDocument();
        try {
            documents.put(document, PDDocument.load(data, password == null ? "" : password));
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException(e.getMessage());
        }
        document.mNativeDocPtr = System.identityHashCode(document);
        return document;
    }

    public int getPageCount(PdfDocument doc) {
        return documents.get(doc).getNumberOfPages();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        // No page is loaded here and the index itself is returned; pdfium loads the page and
        // returns a native pointer.
        doc.mNativePagesPtr.put(pageIndex, (long) pageIndex);
        return pageIndex;
    }

    /** Page size in points, turned with the page's rotation. */
    private float[] points(PdfDocument doc, int pageIndex) {
        PDPage page = documents.get(doc).getPage(pageIndex);
        PDRectangle box = page.getCropBox();
        if (page.getRotation() % 180 != 0) {
            return new float[]{box.getHeight(), box.getWidth()};
        }
        return new float[]{box.getWidth(), box.getHeight()};
    }

    public int getPageWidth(PdfDocument doc, int index) {
        return (int) (points(doc, index)[0] * mCurrentDpi / 72);
    }

    public int getPageHeight(PdfDocument doc, int index) {
        return (int) (points(doc, index)[1] * mCurrentDpi / 72);
    }

    public int getPageWidthPoint(PdfDocument doc, int index) {
        return (int) points(doc, index)[0];
    }

    public int getPageHeightPoint(PdfDocument doc, int index) {
        return (int) points(doc, index)[1];
    }

    public Size getPageSize(PdfDocument doc, int index) {
        return new Size(getPageWidth(doc, index), getPageHeight(doc, index));
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX, int drawSizeY) {
        renderPageBitmap(doc, bitmap, pageIndex, startX, startY, drawSizeX, drawSizeY, false);
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX, int drawSizeY, boolean renderAnnot) {
        synchronized (lock) {
            float[] size = points(doc, pageIndex);
            Canvas canvas = new Canvas(bitmap);
            canvas.translate(startX, startY);
            canvas.clipRect(0, 0, drawSizeX, drawSizeY);
            canvas.drawColor(Color.WHITE);
            // pdfbox first clears the page with the paint it is given, so that paint is white
            Paint background = new Paint();
            background.setColor(Color.WHITE);
            try {
                // renderAnnot is ignored: pdfbox draws the page's annotations either way, while
                // pdfium draws them only when it is true.
                new PDFRenderer(documents.get(doc)).renderPageToGraphics(pageIndex, background, canvas, drawSizeX / size[0], drawSizeY / size[1]);
            } catch (IOException e) {
                android.util.Log.e("PdfiumCore", "page " + pageIndex + " not rendered", e);
            }
        }
    }

    public void closeDocument(PdfDocument doc) {
        try {
            documents.remove(doc).close();
        } catch (IOException e) {
            android.util.Log.e("PdfiumCore", "close failed", e);
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        PDDocumentInformation info = documents.get(doc).getDocumentInformation();
        PdfDocument.Meta meta = new PdfDocument.Meta();
        meta.title = info.getTitle();
        meta.author = info.getAuthor();
        meta.subject = info.getSubject();
        meta.keywords = info.getKeywords();
        meta.creator = info.getCreator();
        meta.producer = info.getProducer();
        meta.creationDate = info.getCOSObject().getString("CreationDate");
        meta.modDate = info.getCOSObject().getString("ModDate");
        return meta;
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        List<PdfDocument.Bookmark> top = new ArrayList<>();
        PDDocument document = documents.get(doc);
        if (document.getDocumentCatalog().getDocumentOutline() != null) {
            addBookmarks(top, document, document.getDocumentCatalog().getDocumentOutline());
        }
        return top;
    }

    private void addBookmarks(List<PdfDocument.Bookmark> list, PDDocument document, PDOutlineNode node) {
        for (PDOutlineItem item : node.children()) {
            PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark();
            bookmark.title = item.getTitle();
            try {
                PDPage page = item.findDestinationPage(document);
                bookmark.pageIdx = page == null ? 0 : document.getPages().indexOf(page);
            } catch (IOException e) {
                bookmark.pageIdx = 0;
            }
            list.add(bookmark);
            addBookmarks(bookmark.getChildren(), document, item);
        }
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        List<PdfDocument.Link> links = new ArrayList<>();
        PDDocument document = documents.get(doc);
        try {
            for (PDAnnotation annotation : document.getPage(pageIndex).getAnnotations()) {
                if (!(annotation instanceof PDAnnotationLink)) {
                    continue;
                }
                PDAnnotationLink link = (PDAnnotationLink) annotation;
                PDRectangle r = link.getRectangle();
                RectF bounds = new RectF(r.getLowerLeftX(), r.getUpperRightY(), r.getUpperRightX(), r.getLowerLeftY());
                Integer destPage = null;
                String uri = null;
                if (link.getAction() instanceof PDActionURI) {
                    uri = ((PDActionURI) link.getAction()).getURI();
                } else if (link.getAction() instanceof PDActionGoTo && ((PDActionGoTo) link.getAction()).getDestination() instanceof PDPageDestination) {
                    destPage = ((PDPageDestination) ((PDActionGoTo) link.getAction()).getDestination()).retrievePageNumber();
                } else if (link.getDestination() instanceof PDPageDestination) {
                    destPage = ((PDPageDestination) link.getDestination()).retrievePageNumber();
                }
                links.add(new PdfDocument.Link(bounds, destPage, uri));
            }
        } catch (IOException e) {
            android.util.Log.e("PdfiumCore", "links of page " + pageIndex + " not read", e);
        }
        return links;
    }

    /** Maps a rectangle in page points (origin bottom left) onto the page drawn at startX/startY with sizeX x sizeY pixels. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY, int rotate, RectF coords) {
        // rotate is ignored here and the page is taken as unturned; pdfium turns the mapping by
        // that many quarter turns.
        float[] size = points(doc, pageIndex);
        float scaleX = sizeX / size[0];
        float scaleY = sizeY / size[1];
        return new RectF(startX + coords.left * scaleX, startY + (size[1] - coords.top) * scaleY,
                startX + coords.right * scaleX, startY + (size[1] - coords.bottom) * scaleY);
    }
}
