/*
 * Gathers several unrelated callbacks and helpers in one class: only accept branches on type,
 * while every other method casts target to the one kind of object it expects. As an RxJava
 * Consumer it restores an image screen once work completes, and as a colour listener it rebuilds
 * shades on a ColorView. As a Provider it builds a transport SchemaManager, and over a big-endian
 * ByteBuffer it skips, reads and decodes unsigned 8- and 16-bit values. It also finds an encoder
 * in a list of entries, and writes out a PdfStamper's incremental update and closes its stream.
 * Both fields are final and set once, so the constructor chosen fixes which methods may be called.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.load.Encoder;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.DocWriter;
import com.itextpdf.text.Version;
import com.itextpdf.text.log.Counter;
import com.itextpdf.text.pdf.OutputStreamCounter;
import com.itextpdf.text.pdf.PRIndirectReference;
import com.itextpdf.text.pdf.PRStream;
import com.itextpdf.text.pdf.PdfArray;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfDate;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfEncryption;
import com.itextpdf.text.pdf.PdfFormField;
import com.itextpdf.text.pdf.PdfIndirectObject;
import com.itextpdf.text.pdf.PdfIndirectReference;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfNameTree;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.PdfStream;
import com.itextpdf.text.pdf.PdfString;
import com.itextpdf.text.pdf.PdfTemplate;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.xmp.XMPException;
import com.itextpdf.xmp.XMPMeta;
import com.itextpdf.xmp.XMPMetaFactory;
import com.itextpdf.xmp.options.SerializeOptions;
import com.mohammedalaa.seekbar.DoubleValueSeekBarView;
import io.reactivex.rxjava3.functions.Consumer;
import com.ixletra.name_signature.color_tool.color_picker.ColorView;
import com.ixletra.name_signature.imagetopdf.activities.DisplaySelectedImageActivity;
import com.ixletra.name_signature.imagetopdf.activities.FilterImageActivity;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;

import q.Y_2;

import v0.c0_2;

import colorpicker.OnColorChangedListener;

import javax.inject.Provider;

/**
 * Shared callback implementation; {@code type} selects which behaviour applies to {@code target}.
 */
public class DispatchAdapter
        implements g3.b_2,
        OnColorChangedListener,
        Y_2,
        Provider,
        Consumer {

    /**
     * Chooses the branch in accept: 10 takes the DisplaySelectedImageActivity path and any other
     * value the FilterImageActivity path. The no-arg, seek-bar, PDF and ByteBuffer constructors
     * set 12, 5, 6 and 3, and no other method reads it.
     */
    public final int type;
    /**
     * The object every method casts and works on. Each method assumes its own kind here
     * (ByteBuffer, ColorView, PdfStamper, ArrayList and so on), so calling a method that does not
     * match the constructor used ends in a ClassCastException when target is not null.
     */
    public final Object target;

    /**
     * Pairs any type with any target without checking them; a mismatch only shows up when a method
     * casts target.
     */
    public DispatchAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Ignores the value; no target is touched.
     */
    @Override
    public void onValue(int value) {
    }

    /**
     * Handles the value pushed to this Consumer, which is ignored. It re-enables the screen, hides
     * the progress bar and refreshes the list, so it touches views and needs to be delivered on
     * the main thread.
     */
    @Override
    public void accept(Object value) {
        // Any type other than 10, including 3, 5, 6 and 12 from the typed constructors, falls to
        // the default branch, which casts target to FilterImageActivity.
        switch (this.type) {
            case 10: {
                DisplaySelectedImageActivity activity = (DisplaySelectedImageActivity) target;

                DisplaySelectedImageActivity.setViewsEnabled(activity.binding.rootLayout, true);

                activity.binding.progressBar.setVisibility(View.GONE);

                // The processor is notified only after the layout is enabled again and the spinner
                // is hidden, so the refreshed list appears on a usable screen.
                activity.processor.notifyDataSetChanged();
                return;
            }
            default: {
                FilterImageActivity activity = (FilterImageActivity) target;
                FilterImageActivity.setEnabledRecursive(activity.binding.contentLayout, true);

                activity.binding.progressBar.setVisibility(View.GONE);

                // Records filterTask in appliedFilters before the image list is changed.
                activity.appliedFilters.add(activity.filterTask);

                // The preview becomes the thumbnail of currentImage, and the same object is
                // written back at index position, so position has to be a valid index of images.
                activity.currentImage.thumbnail = activity.previewBitmap;
                activity.images.set(activity.position, activity.currentImage);

                // Notified last, after the entry at position has been replaced, so the adapter
                // rebinds with the new thumbnail.
                activity.imageAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Advances the buffer by total bytes but never past its limit, and returns the count actually
     * skipped. For example, with 5 bytes left skip(8) moves 5 and returns 5, and with none left it
     * returns 0.
     */
    public long skip(long total) {
        ByteBuffer byteBuffer = (ByteBuffer) target;
        // Math.min keeps the count within remaining(), which is an int, so the cast keeps every
        // bit.
        int toSkip = (int) Math.min(byteBuffer.remaining(), total);
        ((Buffer) byteBuffer).position(byteBuffer.position() + toSkip);
        return toSkip;
    }

    /**
     * Colour updates from the picker: shades are rebuilt only when panels are shown and the colour
     * differs from baseColor. The stored colours are updated and passed on only when a listener is
     * registered.
     */
    @Override
    public void onColorChanged(int color) {
        ColorView colorView = (ColorView) target;
        // This comparison runs before baseColor is overwritten below. Picking red again after red
        // was accepted therefore skips populateShades, while picking blue rebuilds the shades.
        if (colorView.showPanels && colorView.baseColor != color) {
            colorView.populateShades(color);
        }

        OnColorChangedListener listener = colorView.colorListener;
        // With no listener, selectedColor and baseColor stay as they were, so the next call still
        // compares against the old baseColor.
        if (listener != null) {
            colorView.selectedColor = color;
            colorView.baseColor = color;

            listener.onColorChanged(color);
        }
    }

    /**
     * Ignores status updates.
     */
    @Override
    public void onStatus(int status) {
    }

    /**
     * Copies up to byteCount bytes from the buffer's position into buffer starting at index 0, and
     * advances the position. Like an input stream, it returns -1 once nothing remains. For
     * example, with 3 bytes left read(arr, 10) fills arr[0..2] and returns 3, and the next call
     * returns -1. A byteCount of 0 also returns -1 even when bytes remain. The array must hold at
     * least bytesToRead bytes, or ByteBuffer.get throws IndexOutOfBoundsException.
     */
    public int read(byte[] buffer, int byteCount) {

        ByteBuffer byteBuffer = (ByteBuffer) target;
        int bytesToRead = Math.min(byteCount, byteBuffer.remaining());
        if (bytesToRead == 0) {
            return -1;
        } else {
            byteBuffer.get(buffer, 0, bytesToRead);
            return bytesToRead;
        }

    }

    /**
     * Reads one byte as unsigned: the mask turns a stored 0xFE, which is -2 as a byte, into 254.
     * An empty buffer gives EOFException rather than BufferUnderflowException.
     */
    public short getUInt8() throws EOFException {
        ByteBuffer byteBuffer = (ByteBuffer) target;
        if (byteBuffer.remaining() < 1) {
            throw new EOFException();
        }
        return (short) (byteBuffer.get() & 0xFF);
    }

    /**
     * Only forwards the call to a() on the c0_2 target.
     */
    @Override
    public void finish() {
        ((c0_2) target).a();
    }

    /**
     * Acts as the javax.inject Provider. The string is passed to the factory as the name of the
     * database that the SchemaManager opens.
     */
    @Override
    public Object get() {
        // Builds a new SchemaManager on every call; container.n must be a Context.
        X5.d_2 container = (X5.d_2) target;

        // 5 is SchemaManager.SCHEMA_VERSION of the served transport-runtime (package-private there).
        return SchemaManager_Factory.newInstance(
                (Context) container.n,
                "com.google.android.datatransport.events",
                5
        );
    }

    /**
     * Java evaluates the left call first, so bytes 0x12 then 0x34 give 0x1234, which is 4660, read
     * big-endian whatever the buffer's order. With only one byte left, that byte is consumed
     * before the second call throws EOFException.
     */
    public int getUInt16() throws EOFException {
        return (this.getUInt8() << 8) | this.getUInt8();
    }

    /**
     * Ignores page-scroll progress.
     */
    @Override
    public void onProgress(int position, float offset) {
    }

    /**
     * Writes the pending changes of the stamped document and closes its output stream.
     */
    public void writeDocument() {

        // An IOException from any step is rethrown unchecked through sneakyThrow, so callers get
        // it without a throws clause.
        try {
            // Every step below reads or changes this writer, mostly through LibraryAccess with a
            // member name such as closed, reader, body or pdf.
            PdfWriter documentWriter = ((PdfStamper) target).getWriter();
            // The whole write is skipped once the writer is marked closed.
            if (!(boolean) LibraryAccess.hidden(documentWriter, "closed") && !(boolean) LibraryAccess.hidden(documentWriter, "closed")) {
                PdfReader reader = (PdfReader) LibraryAccess.hidden(documentWriter, "reader");
                // Form resources are handled only when field templates exist. The catalog's
                // AcroForm and its DR dictionary are created when absent, then each template's
                // resources are merged in, and the default fonts and appearance are added.
                if (!((HashSet) LibraryAccess.hidden(documentWriter, "fieldTemplates")).isEmpty()) {
                    // acroForm holds the document catalog here and below; dr holds the catalog's
                    // AcroForm dictionary and font holds that form's DR.
                    PdfDictionary acroForm = reader.getCatalog();
                    // getPdfObject resolves an indirect entry to the dictionary it points to, so
                    // null means the catalog has no AcroForm yet.
                    PdfDictionary dr = (PdfDictionary) PdfReader.getPdfObject(acroForm.get(PdfName.ACROFORM), acroForm);
                    if (dr == null) {
                        dr = new PdfDictionary();
                        acroForm.put(PdfName.ACROFORM, dr);
                    }

                    PdfDictionary font = (PdfDictionary) PdfReader.getPdfObject(dr.get(PdfName.DR), dr);
                    if (font == null) {
                        font = new PdfDictionary();
                        dr.put(PdfName.DR, font);
                    }

                    // Merges each template's resources into DR through
                    // PdfFormField.mergeResources, so the fonts and other resources that field
                    // appearances use are listed there.
                    for (Object item : (HashSet) LibraryAccess.hidden(documentWriter, "fieldTemplates")) {
                        PdfTemplate pdfObject = (PdfTemplate) item;
                        LibraryAccess.call(PdfFormField.createEmpty(documentWriter), "mergeResources", font, (PdfDictionary) LibraryAccess.hidden(pdfObject, "getResources"), documentWriter);
                    }

                    PdfDictionary fonts = font.getAsDict(PdfName.FONT);
                    if (fonts == null) {
                        fonts = new PdfDictionary();
                        font.put(PdfName.FONT, fonts);
                    }

                    // Adds the standard Helv entry (Helvetica, WinAnsi) unless present, so the
                    // default appearance set below can name it.
                    if (!fonts.contains(PdfName.HELV)) {
                        PdfDictionary logo = new PdfDictionary(PdfName.FONT);
                        logo.put(PdfName.BASEFONT, PdfName.HELVETICA);
                        logo.put(PdfName.ENCODING, PdfName.WIN_ANSI_ENCODING);
                        logo.put(PdfName.NAME, PdfName.HELV);
                        logo.put(PdfName.SUBTYPE, PdfName.TYPE1);
                        fonts.put(PdfName.HELV, documentWriter.addToBody(logo).getIndirectReference());
                    }

                    // ZaDb is added the same way for ZapfDingbats, the font that check box and
                    // radio marks are drawn with.
                    if (!fonts.contains(PdfName.ZADB)) {
                        PdfDictionary symboltt = new PdfDictionary(PdfName.FONT);
                        symboltt.put(PdfName.BASEFONT, PdfName.ZAPFDINGBATS);
                        symboltt.put(PdfName.NAME, PdfName.ZADB);
                        symboltt.put(PdfName.SUBTYPE, PdfName.TYPE1);
                        fonts.put(PdfName.ZADB, documentWriter.addToBody(symboltt).getIndirectReference());
                    }

                    // A default appearance is written only when the form has none. It selects Helv
                    // at size 0, which viewers treat as auto size, with gray level 0, which is
                    // black.
                    if (dr.get(PdfName.DA) == null) {
                        dr.put(PdfName.DA, new PdfString("/Helv 0 Tf 0 g "));
                    }
                }

                // Fetches the catalog again for the steps that apply to every stamped document,
                // with or without fields.
                PdfDictionary acroForm = reader.getCatalog();
                // A catalog version recorded on the writer's PDF version replaces the catalog's
                // Version entry; null leaves it as it was.
                PdfName nfa = (PdfName) LibraryAccess.hidden(LibraryAccess.hidden(documentWriter, "pdf_version"), "catalog_version");
                if (nfa != null) {
                    acroForm.put(PdfName.VERSION, nfa);
                }

                PdfDictionary dr = (PdfDictionary) PdfReader.getPdfObject(acroForm.get(PdfName.ACROFORM), reader.getCatalog());

                // Set before anything is added to the body, so a second call of this method does
                // nothing.
                LibraryAccess.set(documentWriter, "closed", true);
                LibraryAccess.hidden(documentWriter, "addSharedObjectsToBody");
                // Document-level JavaScript is written as a new name tree under Names/JavaScript,
                // replacing any earlier reference there. The Names dictionary is created in the
                // catalog when missing.
                if (!((HashMap) LibraryAccess.hidden(LibraryAccess.hidden(documentWriter, "pdf"), "documentLevelJS")).isEmpty()) {
                    PdfDictionary namesDict = (PdfDictionary) PdfReader.getPdfObject(acroForm.get(PdfName.NAMES), acroForm);
                    if (namesDict == null) {
                        namesDict = new PdfDictionary();
                        acroForm.put(PdfName.NAMES, namesDict);
                    }

                    PdfDictionary fontsdic = PdfNameTree.writeTree((HashMap) LibraryAccess.hidden(LibraryAccess.hidden(documentWriter, "pdf"), "documentLevelJS"), documentWriter);
                    namesDict.put(PdfName.JAVASCRIPT, documentWriter.addToBody(fontsdic).getIndirectReference());
                }

                // Embedded files are merged rather than replaced: the existing EmbeddedFiles tree
                // is read into merged first, and then each new attachment is added under a unique
                // name.
                if (!((HashMap) LibraryAccess.hidden(LibraryAccess.hidden(documentWriter, "pdf"), "documentFileAttachment")).isEmpty()) {
                    PdfDictionary namesDict = (PdfDictionary) PdfReader.getPdfObject(acroForm.get(PdfName.NAMES), acroForm);
                    if (namesDict == null) {
                        namesDict = new PdfDictionary();
                        acroForm.put(PdfName.NAMES, namesDict);
                    }

                    PdfDictionary priorres = (PdfDictionary) PdfReader.getPdfObjectRelease(namesDict.get(PdfName.EMBEDDEDFILES));
                    HashMap merged = new HashMap<>();
                    if (priorres != null) {
                        // iterateItems fills merged with the name and value pairs of the existing
                        // tree.
                        LibraryAccess.call(new PdfNameTree(), "iterateItems", priorres, merged, null);
                    }
                    for (Object item : ((HashMap) LibraryAccess.hidden(LibraryAccess.hidden(documentWriter, "pdf"), "documentFileAttachment")).entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        String key = (String) entry.getKey();

                        // Append a counter until the name no longer clashes with an existing entry.
                        StringBuilder newKey = new StringBuilder(key);
                        int suffix = 0;
                        // Each pass appends to the text built so far. With "a.pdf" and "a.pdf 1"
                        // already present, key "a.pdf" grows to "a.pdf 1" and then "a.pdf 1 2",
                        // which is stored.
                        while (merged.containsKey(newKey.toString())) {
                            suffix++;
                            newKey.append(" ");
                            newKey.append(suffix);
                        }

                        merged.put(newKey.toString(), entry.getValue());
                    }
                    PdfDictionary xresources = PdfNameTree.writeTree(merged, documentWriter);
                    PdfObject obj = namesDict.get(PdfName.EMBEDDEDFILES);
                    if (obj != null) {
                        // killIndirect clears the old tree's entry in the reader, so the copy loop
                        // further down finds null for it and does not write it again.
                        PdfReader.killIndirect(obj);
                    }

                    // The rebuilt tree is added as a new object and EmbeddedFiles points to it.
                    namesDict.put(PdfName.EMBEDDEDFILES, documentWriter.addToBody(xresources).getIndirectReference());
                }

                // Optional content groups added through the writer are merged into the catalog's
                // OCProperties after fillOCProperties runs. With no existing entry the writer's
                // whole dictionary is used. Otherwise OCGs and the Order, RBGroups, OFF and AS
                // entries of D are copied over the existing ones.
                if (!((LinkedHashSet) LibraryAccess.hidden(documentWriter, "documentOCG")).isEmpty()) {
                    LibraryAccess.hidden(documentWriter, "fillOCProperties", false);
                    PdfDictionary aa = acroForm.getAsDict(PdfName.OCPROPERTIES);
                    if (aa == null) {
                        reader.getCatalog().put(PdfName.OCPROPERTIES, (PdfObject) LibraryAccess.hidden(documentWriter, "OCProperties"));
                    } else {
                        aa.put(PdfName.OCGS, ((PdfDictionary) LibraryAccess.hidden(documentWriter, "OCProperties")).get(PdfName.OCGS));
                        PdfDictionary merge = aa.getAsDict(PdfName.D);
                        if (merge == null) {
                            merge = new PdfDictionary();
                            aa.put(PdfName.D, merge);
                        }

                        merge.put(PdfName.ORDER, ((PdfDictionary) LibraryAccess.hidden(documentWriter, "OCProperties")).getAsDict(PdfName.D).get(PdfName.ORDER));
                        merge.put(PdfName.RBGROUPS, ((PdfDictionary) LibraryAccess.hidden(documentWriter, "OCProperties")).getAsDict(PdfName.D).get(PdfName.RBGROUPS));
                        merge.put(PdfName.OFF, ((PdfDictionary) LibraryAccess.hidden(documentWriter, "OCProperties")).getAsDict(PdfName.D).get(PdfName.OFF));
                        merge.put(PdfName.AS, ((PdfDictionary) LibraryAccess.hidden(documentWriter, "OCProperties")).getAsDict(PdfName.D).get(PdfName.AS));
                    }
                    PdfWriter.checkPdfIsoConformance(documentWriter, 7, LibraryAccess.hidden(documentWriter, "OCProperties"));
                }

                // The old Info dictionary's object number goes into prevxref so the copy loop
                // leaves that object out. A direct or missing Info gives -1, which matches no
                // object number.
                PdfObject dictionary = reader.getTrailer().get(PdfName.INFO);
                PdfIndirectReference infoRef;
                if (dictionary != null && dictionary.isIndirect()) {
                    infoRef = (PdfIndirectReference) dictionary;
                } else {
                    infoRef = null;
                }

                int prevxref = infoRef != null ? infoRef.getNumber() : -1;
                PdfDictionary trailer = reader.getTrailer().getAsDict(PdfName.INFO);
                String producer = null;
                if (trailer != null && trailer.get(PdfName.PRODUCER) != null) {
                    producer = trailer.getAsString(PdfName.PRODUCER).toUnicodeString();
                }

                Version itext = Version.getInstance();
                // When the library's version string contains "iText®", an existing producer keeps
                // its text up to any earlier "; modified using" and gets the current version
                // appended. Otherwise the producer becomes just the library version. For example,
                // "Writer X; modified using old" becomes "Writer X; modified using " followed by
                // the current version.
                if (producer != null && itext.getVersion().indexOf("iText\u00ae") != -1) {
                    int index = producer.indexOf("; modified using");
                    StringBuffer sb;
                    if (index == -1) {
                        sb = new StringBuffer(producer);
                    } else {
                        sb = new StringBuffer(producer.substring(0, index));
                    }

                    sb.append("; modified using ").append(itext.getVersion());
                    producer = sb.toString();
                } else {
                    producer = itext.getVersion();
                }

                // The new Info dictionary copies every key of the old one and then overrides
                // ModDate and Producer. It is added as a fresh object outside any object stream,
                // and refi points to it for the trailer.
                PdfDictionary something = new PdfDictionary();

                if (trailer != null) {
                    for (Object key : trailer.getKeys()) {
                        PdfName name = (PdfName) key;
                        something.put(name, trailer.get(name));
                    }
                }

                PdfDate date = new PdfDate();
                something.put(PdfName.MODDATE, date);
                // UnicodeBig writes the producer as a UTF-16 big-endian text string, so any
                // characters survive.
                PdfString mod = new PdfString(producer, "UnicodeBig");
                something.put(PdfName.PRODUCER, mod);
                PdfIndirectReference refi = documentWriter.addToBody(something, false).getIndirectReference();
                // XMP comes from the catalog's Metadata stream, whose old object is then cleared
                // from the reader. The writer's own xmpMetadata takes precedence when set.
                PdfObject xmpObj = PdfReader.getPdfObject(acroForm.get(PdfName.METADATA));
                byte[] xmpMetadata = null;
                if (xmpObj != null && xmpObj.isStream()) {
                    xmpMetadata = PdfReader.getStreamBytesRaw((PRStream) xmpObj);
                    PdfReader.killIndirect(acroForm.get(PdfName.METADATA));
                }

                if (LibraryAccess.hidden(documentWriter, "xmpMetadata") != null) {
                    xmpMetadata = (byte[]) LibraryAccess.hidden(documentWriter, "xmpMetadata");
                }

                PdfStream xmp = null;
                if (xmpMetadata != null) {
                    try {
                        if (false) {
                            throw new IOException();
                        }

                        // Producer, ModifyDate and MetadataDate are set to the same values as the
                        // Info dictionary, then the packet is serialized with 2000 bytes of
                        // padding. If parsing or serializing fails, the original bytes are written
                        // unchanged.
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        XMPMeta xmpMeta = XMPMetaFactory.parseFromBuffer(xmpMetadata);
                        xmpMeta.setProperty("http://ns.adobe.com/pdf/1.3/", "Producer", producer);
                        xmpMeta.setProperty("http://ns.adobe.com/xap/1.0/", "ModifyDate", PdfDate.getW3CDate(date.toString()));
                        xmpMeta.setProperty("http://ns.adobe.com/xap/1.0/", "MetadataDate", PdfDate.getW3CDate(date.toString()));
                        SerializeOptions options = new SerializeOptions();
                        options.setPadding(2000);
                        XMPMetaFactory.serialize(xmpMeta, baos, options);
                        xmp = new PdfStream(baos.toByteArray());
                    } catch (XMPException e) {
                        xmp = new PdfStream(xmpMetadata);
                    } catch (IOException e) {
                        xmp = new PdfStream(xmpMetadata);
                    }
                }

                if (xmp != null) {
                    xmp.put(PdfName.TYPE, PdfName.METADATA);
                    xmp.put(PdfName.SUBTYPE, PdfName.XML);
                    // When the document is encrypted but its metadata is not, the stream gets a
                    // Crypt filter, which leaves it readable without decryption.
                    if (LibraryAccess.hidden(documentWriter, "crypto") != null && !((PdfEncryption) LibraryAccess.hidden(documentWriter, "crypto")).isMetadataEncrypted()) {
                        PdfArray ar = new PdfArray();
                        ar.add(PdfName.CRYPT);
                        xmp.put(PdfName.FILTER, ar);
                    }

                    // Added through the body under the next reference number with generation 0,
                    // and the catalog's Metadata entry points to it.
                    Object pRef = LibraryAccess.hidden(documentWriter, "body");
                    acroForm.put(PdfName.METADATA, ((PdfIndirectObject) LibraryAccess.hidden(pRef, "add", xmp, LibraryAccess.hidden(pRef, "getIndirectReferenceNumber"), 0, true)).getIndirectReference());
                }

                // Named destinations go into the last leaf of a Dests name tree. Names/Dests is
                // tried first, then a Dests dictionary in the catalog; otherwise one with an empty
                // Names array is created under Names.
                if (!((HashMap) LibraryAccess.hidden(documentWriter, "namedDestinations")).isEmpty()) {
                    PdfDictionary subtree = acroForm.getAsDict(PdfName.NAMES);
                    if (subtree != null) {
                        subtree = subtree.getAsDict(PdfName.DESTS);
                    }

                    if (subtree == null) {
                        subtree = reader.getCatalog().getAsDict(PdfName.DESTS);
                    }

                    if (subtree == null) {
                        subtree = new PdfDictionary();
                        PdfDictionary wrapper = new PdfDictionary();
                        subtree.put(PdfName.NAMES, new PdfArray());
                        if (acroForm.getAsDict(PdfName.NAMES) != null) {
                            wrapper = acroForm.getAsDict(PdfName.NAMES);
                        }
                        wrapper.put(PdfName.DESTS, subtree);
                        reader.getCatalog().put(PdfName.NAMES, wrapper);
                    }

                    // Each destination adds a name string followed by a reference to the
                    // destination object written under a new number, so the array keeps the
                    // name/value pairs a name tree needs.
                    PdfArray ndo = (PdfArray) LibraryAccess.hidden(documentWriter, "getLastChildInNameTree", subtree);
                    for (Object keyx : ((HashMap) LibraryAccess.hidden(documentWriter, "namedDestinations")).keySet()) {
                        ndo.add(new PdfString(keyx.toString()));
                        PdfObject ref = (PdfObject) ((HashMap) LibraryAccess.hidden(documentWriter, "namedDestinations")).get(keyx);
                        PdfIndirectReference newRef = documentWriter.getPdfIndirectReference();
                        ndo.add(((PdfIndirectObject) LibraryAccess.hidden(LibraryAccess.hidden(documentWriter, "body"), "add", ref, newRef.getNumber(), newRef.getGeneration(), true)).getIndirectReference());
                    }
                }

                // Each page changed through the stamper has its Contents turned into an array so
                // new streams can go before and after it. A single stream becomes a one-element
                // array, an array is copied, and a missing or other entry becomes empty.
                for (Object value : ((HashMap) LibraryAccess.hidden(documentWriter, "pagesToContent")).values()) {
                    Object xlib = value;
                    PdfDictionary pageDict = (PdfDictionary) LibraryAccess.hidden(xlib, "pageN");
                    PdfObject resources = PdfReader.getPdfObject(pageDict.get(PdfName.CONTENTS), pageDict);
                    PdfArray procset;
                    if (resources == null) {
                        procset = new PdfArray();
                        pageDict.put(PdfName.CONTENTS, procset);
                    } else if (resources.isArray()) {
                        procset = new PdfArray((PdfArray) resources);
                        pageDict.put(PdfName.CONTENTS, procset);
                    } else if (resources.isStream()) {
                        procset = new PdfArray();
                        procset.add(pageDict.get(PdfName.CONTENTS));
                        pageDict.put(PdfName.CONTENTS, procset);
                    } else {
                        procset = new PdfArray();
                        pageDict.put(PdfName.CONTENTS, procset);
                    }

                    // The first stream holds the under content inside its own save/restore pair
                    // with the page rotation applied. When over content exists it also opens one
                    // more saved state, and it is placed first, so the page's own content runs
                    // inside that state.
                    com.itextpdf.text.pdf.ByteBuffer part = new com.itextpdf.text.pdf.ByteBuffer();
                    if (LibraryAccess.hidden(xlib, "under") != null) {
                        part.append((byte[]) LibraryAccess.staticField("com.itextpdf.text.pdf.PdfContents", "SAVESTATE"));
                        LibraryAccess.hidden(documentWriter, "applyRotation", pageDict, part);
                        com.itextpdf.text.pdf.ByteBuffer prependBuffer = ((PdfContentByte) LibraryAccess.hidden(xlib, "under")).getInternalBuffer();
                        part.append(prependBuffer.getBuffer(), 0, prependBuffer.size());
                        part.append((byte[]) LibraryAccess.staticField("com.itextpdf.text.pdf.PdfContents", "RESTORESTATE"));
                    }

                    if (LibraryAccess.hidden(xlib, "over") != null) {
                        part.append((byte[]) LibraryAccess.staticField("com.itextpdf.text.pdf.PdfContents", "SAVESTATE"));
                    }

                    PdfStream stream = new PdfStream(part.toByteArray());
                    stream.flateCompress(documentWriter.getCompressionLevel());
                    procset.addFirst(documentWriter.addToBody(stream).getIndirectReference());
                    part.reset();
                    // The second stream closes that saved state, then draws the over content in
                    // its own rotated save/restore pair. It is appended last, so it paints on top
                    // of the page.
                    if (LibraryAccess.hidden(xlib, "over") != null) {
                        part.append_i(32);
                        part.append((byte[]) LibraryAccess.staticField("com.itextpdf.text.pdf.PdfContents", "RESTORESTATE"));
                        com.itextpdf.text.pdf.ByteBuffer appendBuffer = ((PdfContentByte) LibraryAccess.hidden(xlib, "over")).getInternalBuffer();
                        part.append(appendBuffer.getBuffer(), 0, 0);
                        part.append((byte[]) LibraryAccess.staticField("com.itextpdf.text.pdf.PdfContents", "SAVESTATE"));
                        LibraryAccess.hidden(documentWriter, "applyRotation", pageDict, part);
                        part.append(appendBuffer.getBuffer(), 0, appendBuffer.size());
                        part.append((byte[]) LibraryAccess.staticField("com.itextpdf.text.pdf.PdfContents", "RESTORESTATE"), 0, ((byte[]) LibraryAccess.staticField("com.itextpdf.text.pdf.PdfContents", "RESTORESTATE")).length);
                        stream = new PdfStream(part.toByteArray());
                        stream.flateCompress(documentWriter.getCompressionLevel());
                        procset.add(documentWriter.addToBody(stream).getIndirectReference());
                    }

                    // The page's Resources is replaced with the resources gathered for the stamped
                    // content.
                    PdfDictionary ref = (PdfDictionary) LibraryAccess.hidden(LibraryAccess.hidden(xlib, "pageResources"), "getResources");
                    ((PdfDictionary) LibraryAccess.hidden(xlib, "pageN")).put(PdfName.RESOURCES, ref);
                }

                // Copies every reader object except object 0, those that resolve to null
                // (including cleared ones) and the old Info. Each is written under its mapped
                // number, and only the root catalog is kept out of an object stream.
                int rootNumber = ((PRIndirectReference) reader.getTrailer().get(PdfName.ROOT)).getNumber();
                for (int objectNumber = 1; objectNumber < reader.getXrefSize(); ++objectNumber) {
                    PdfObject object = reader.getPdfObjectRelease(objectNumber);
                    if (object != null && prevxref != objectNumber) {
                        int newNumber = (int) LibraryAccess.hidden(documentWriter, "getNewObjectNumber", reader, objectNumber, 0);
                        boolean coded = objectNumber != rootNumber;
                        documentWriter.addToBody(object, newNumber, coded);
                    }
                }

                // With encryption, the encryption dictionary is written and its file ID is used.
                // Otherwise the source trailer's first ID is kept, or a new document ID is made
                // when there is none. true marks the file as modified in both cases.
                PdfIndirectReference pdfOrig = null;
                PdfObject tfields;
                PdfEncryption encryption = (PdfEncryption) LibraryAccess.hidden(documentWriter, "crypto");
                if (encryption != null) {
                    pdfOrig = documentWriter.addToBody(encryption.getEncryptionDictionary(), false).getIndirectReference();
                    tfields = encryption.getFileID(true);
                } else {
                    PdfArray idf = reader.getTrailer().getAsArray(PdfName.ID);
                    if (idf != null && idf.getAsString(0) != null) {
                        tfields = PdfEncryption.createInfoId(idf.getAsString(0).getBytes(), true);
                    } else {
                        tfields = PdfEncryption.createInfoId(PdfEncryption.createDocumentId(), true);
                    }
                }

                PdfIndirectReference rootRef = (PRIndirectReference) reader.getTrailer().get(PdfName.ROOT);
                // The root reference is built from the number getNewObjectNumber maps the reader's
                // catalog to.
                PdfIndirectReference pdfIndRef = (PdfIndirectReference) LibraryAccess.construct("com.itextpdf.text.pdf.PdfIndirectReference", 0, LibraryAccess.hidden(documentWriter, "getNewObjectNumber", reader, rootRef.getNumber(), 0));
                ((PdfWriter.PdfBody) LibraryAccess.hidden(documentWriter, "body")).writeCrossReferenceTable((OutputStreamCounter) LibraryAccess.hidden(documentWriter, "os"), pdfIndRef, refi, pdfOrig, tfields, (long) LibraryAccess.hidden(documentWriter, "prevxref"));
                OutputStreamCounter os = (OutputStreamCounter) LibraryAccess.hidden(documentWriter, "os");
                // The cross-reference data was written just above. With full compression the key
                // info and a startxref at the body's offset end the file; otherwise a classic
                // trailer carries the same references.
                if (documentWriter.isFullCompression()) {
                    LibraryAccess.call(documentWriter, "writeKeyInfo", os);
                    os.write(DocWriter.getISOBytes("startxref\n"));
                    os.write(DocWriter.getISOBytes(String.valueOf(((PdfWriter.PdfBody) LibraryAccess.hidden(documentWriter, "body")).offset())));
                    os.write(DocWriter.getISOBytes("\n%%EOF\n"));
                } else {
                    PdfWriter.PdfTrailer trailerx = new PdfWriter.PdfTrailer(((PdfWriter.PdfBody) LibraryAccess.hidden(documentWriter, "body")).size(), ((PdfWriter.PdfBody) LibraryAccess.hidden(documentWriter, "body")).offset(), pdfIndRef, refi, pdfOrig, tfields, (long) LibraryAccess.hidden(documentWriter, "prevxref"));
                    trailerx.toPdf(documentWriter, os);
                }

                // Flushing and then closing the counted stream ends the file, and the writer's
                // counter is told how many bytes were written.
                os.flush();
                os.close();
                ((Counter) LibraryAccess.hidden(documentWriter, "getCounter")).written(os.getCounter());
            }
        } catch (IOException thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the encoder of the first entry whose dataClass is modelClass or one of its
     * supertypes, in list order, or null when none matches. With entries for Object and then
     * Bitmap, a Bitmap lookup gets the Object entry's encoder, because it comes first.
     */
    public synchronized Encoder findHandler(Class<?> modelClass) {
        int size = ((ArrayList) target).size();
        for (int i = 0; i < size; i++) {
            Object entry = ((ArrayList) target).get(i);
            if (((Class<?>) LibraryAccess.hidden(entry, "dataClass")).isAssignableFrom(modelClass)) {
                return (Encoder) LibraryAccess.hidden(entry, "encoder");
            }
        }
        return null;
    }

    /**
     * Starts with an empty list for findHandler entries; type 12 falls into accept's default
     * branch.
     */
    public DispatchAdapter() {
        this.type = 12;
        this.target = new ArrayList<>();
    }

    public DispatchAdapter(LinearLayout layout, DoubleValueSeekBarView seekBar) {
        this.type = 5;
        this.target = seekBar;
    }

    /**
     * The stamper built here becomes the target that writeDocument later writes and closes. Any
     * exception from its constructor is rethrown unchecked.
     */
    public DispatchAdapter(PdfReader reader, FileOutputStream stream) {
        try {
            this.type = 6;
            // PdfStamper refuses a reader opened without the owner password, or one already used
            // by another stamper.
            this.target = new PdfStamper(reader, stream);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the byte order on the caller's own buffer, so anyone else using that buffer sees the
     * change. The readers here take single bytes, so their results do not depend on it.
     */
    public DispatchAdapter(ByteBuffer byteBuffer) {
        this.type = 3;
        this.target = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so a checked exception leaves without a
        // throws clause. The return type only lets callers write "throw sneakyThrow(...)"; the
        // method never returns.
        throw (T) thrown;
    }
}
