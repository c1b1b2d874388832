package app.util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.exceptions.BadPasswordException;
import com.itextpdf.xmp.XMPException;
import com.mohammedalaa.seekbar.DoubleValueSeekBarView;
import com.ixletra.name_signature.color_tool.color_picker.ColorView;
import com.ixletra.name_signature.imagetopdf.activities.DisplaySelectedImageActivity;
import com.ixletra.name_signature.imagetopdf.activities.FilterImageActivity;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.util.j_2;

import app.geometry2.B_2;

import q.Y_2;

import s6.G0_2;
import s6.I0_2;
import s6.J0_2;
import s6.M_2;
import s6.N0_2;
import s6.N_2;
import s6.O_2;
import s6.T_2;
import s6.V_2;
import s6.W_2;
import s6.Z0;
import s6.c1_2;
import s6.d1_2;
import s6.e0_2;
import s6.e1_2;
import s6.f1_2;
import s6.g1_2;
import s6.j0_2;
import s6.j1_2;
import s6.l1_2;
import s6.m0_2;
import s6.m1_2;
import s6.n1_2;
import s6.o0;
import s6.p1_2;
import s6.s0_2;
import s6.x0_2;
import s6.z0_2;

import v0.c0_2;

/**
 * Shared callback implementation; {@code type} selects which behaviour applies to {@code target}.
 */
public class DispatchAdapter
        implements g3.b_2,
        m8.d_2,
        p2.j_2,
        Y_2,
        R.e_2,
        l9.a_2 {

    public final int type;
    public final Object target;

    public DispatchAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onValue(int value) {
    }

    @Override
    public void accept(Object value) {
        // Type 10 expects a DisplaySelectedImageActivity. Every other type casts target to
        // FilterImageActivity and throws ClassCastException if it is something else.
        switch (this.type) {
            case 10: {
                DisplaySelectedImageActivity activity = (DisplaySelectedImageActivity) target;

                DisplaySelectedImageActivity.setViewsEnabled(activity.binding.contentLayout, true);

                activity.binding.progressLayout.setVisibility(View.GONE);

                activity.processor.finish();
                return;
            }
            default: {
                FilterImageActivity activity = (FilterImageActivity) target;
                FilterImageActivity.setEnabledRecursive(activity.binding.contentLayout, true);

                activity.binding.progressLayout.setVisibility(View.GONE);

                // The applied filter is recorded and the preview stored on the image before the
                // list entry is replaced and the adapter is notified.
                activity.appliedFilters.add(activity.filterTask);

                activity.currentImage.thumbnailPath = activity.previewBitmap;
                activity.images.set(activity.position, activity.currentImage);

                activity.imageAdapter.h();
                return;
            }
        }
    }

    @Override
    public long skip(long total) {
        ByteBuffer byteBuffer = (ByteBuffer) target;
        // Never skips past the limit: 10 remaining and total 100 skips 10. For non-negative total
        // the int cast cannot overflow, since the result is at most remaining().
        int toSkip = (int) Math.min(byteBuffer.remaining(), total);
        ((Buffer) byteBuffer).position(byteBuffer.position() + toSkip);
        return toSkip;
    }

    @Override
    public void onColorChanged(int color) {
        ColorView colorView = (ColorView) target;
        // Shades are rebuilt only when the base color actually changes, not on a repeat of the
        // same value.
        if (colorView.showPanels && colorView.baseColor != color) {
            colorView.populateShades(color);
        }

        m8.h_2 listener = colorView.colorListener;
        // selectedColor and baseColor are updated only when a listener is set; without one the
        // view keeps its old values.
        if (listener != null) {
            colorView.selectedColor = color;
            colorView.baseColor = color;

            listener.c(color);
        }
    }

    @Override
    public void onStatus(int status) {
    }

    @Override
    public int read(byte[] buffer, int byteCount) {

        ByteBuffer byteBuffer = (ByteBuffer) target;
        // Returns -1 when nothing can be copied, which includes byteCount 0 as well as an empty
        // buffer.
        int bytesToRead = Math.min(byteCount, byteBuffer.remaining());
        if (bytesToRead == 0) {
            return -1;
        } else {
            byteBuffer.get(buffer, 0, bytesToRead);
            return bytesToRead;
        }

    }

    @Override
    public short getUInt8() throws DefaultImageHeaderParser.Reader.EndOfFileException {
        ByteBuffer byteBuffer = (ByteBuffer) target;
        if (byteBuffer.remaining() < 1) {
            throw new DefaultImageHeaderParser.Reader.EndOfFileException();
        }
        // Masking turns the signed byte into 0..255, so byte -1 gives 255.
        return (short) (byteBuffer.get() & 0xFF);
    }

    @Override
    public void finish() {
        ((c0_2) target).a();
    }

    @Override
    public Object get() {
        // Builds a new j_2 on every call; container.n must be a Context.
        X5.d_2 container = (X5.d_2) target;

        return new j_2(
                (Context) container.n,
                j_2.p,
                "com.google.android.datatransport.events"
        );
    }

    @Override
    public int getUInt16() throws DefaultImageHeaderParser.Reader.EndOfFileException {
        // Big-endian: the first byte is the high one, which Java's left-to-right evaluation
        // guarantees. Bytes 0x12, 0x34 give 0x1234. If only one byte remains, it is consumed
        // before EndOfFileException is thrown.
        return (this.getUInt8() << 8) | this.getUInt8();
    }

    @Override
    public void onProgress(int position, float offset) {
    }

    /**
     * Writes the pending changes of the stamped document and closes its output stream.
     */
    public void writeDocument() {

        e1_2 documentWriter = (e1_2) target;
        // Runs only while s0 is false; s0 is set to true before m() below, so a second call on the
        // same writer does nothing.
        if (!documentWriter.s0 && !documentWriter.s0) {
            Z0 reader = documentWriter.p0;
            if (!documentWriter.w0.isEmpty()) {
                o0 acroForm = reader.g;
                o0 dr = (o0) Z0.n(acroForm.t(J0_2.u), acroForm);
                if (dr == null) {
                    dr = new o0();
                    acroForm.C(J0_2.u, dr);
                }

                o0 font = (o0) Z0.n(dr.t(J0_2.d1), dr);
                if (font == null) {
                    font = new o0();
                    dr.C(J0_2.d1, font);
                }

                // Every object collected in w0 is merged into the font dictionary before the
                // defaults below are checked.
                for (Object item : documentWriter.w0) {
                    j1_2 pdfObject = (j1_2) item;
                    z0_2.G(font, (o0) pdfObject.E0(), documentWriter);
                }

                o0 fonts = font.w(J0_2.G1);
                if (fonts == null) {
                    fonts = new o0();
                    font.C(J0_2.G1, fonts);
                }

                // Each entry is added only if absent, so entries already present in the document
                // are kept.
                if (!fonts.p.containsKey(J0_2.e2)) {
                    o0 logo = new o0(J0_2.G1);
                    logo.C(J0_2.S, J0_2.f2);
                    logo.C(J0_2.m1, J0_2.R5);
                    logo.C(J0_2.i3, J0_2.e2);
                    logo.C(J0_2.S4, J0_2.z5);
                    fonts.C(J0_2.e2, documentWriter.q(logo).a());
                }

                if (!fonts.p.containsKey(J0_2.b6)) {
                    o0 symboltt = new o0(J0_2.G1);
                    symboltt.C(J0_2.S, J0_2.c6);
                    symboltt.C(J0_2.i3, J0_2.b6);
                    symboltt.C(J0_2.S4, J0_2.z5);
                    fonts.C(J0_2.b6, documentWriter.q(symboltt).a());
                }

                if (dr.t(J0_2.L0) == null) {
                    dr.C(J0_2.L0, new g1_2("/Helv 0 Tf 0 g "));
                }
            }

            o0 acroForm = reader.g;
            J0_2 nfa = documentWriter.y.d;
            if (nfa != null) {
                acroForm.C(J0_2.H5, nfa);
            }

            o0 dr = (o0) Z0.n(acroForm.t(J0_2.u), reader.g);

            documentWriter.s0 = true;
            documentWriter.m();
            if (!documentWriter.o.X.isEmpty()) {
                o0 namesDict = (o0) Z0.n(acroForm.t(J0_2.j3), acroForm);
                if (namesDict == null) {
                    namesDict = new o0();
                    acroForm.C(J0_2.j3, namesDict);
                }

                o0 fontsdic = com.bumptech.glide.d_2.H(documentWriter.o.X, documentWriter);
                namesDict.C(J0_2.w2, documentWriter.q(fontsdic).a());
            }

            if (!documentWriter.o.Y.isEmpty()) {
                o0 namesDict = (o0) Z0.n(acroForm.t(J0_2.j3), acroForm);
                if (namesDict == null) {
                    namesDict = new o0();
                    acroForm.C(J0_2.j3, namesDict);
                }

                o0 priorres = (o0) Z0.o(namesDict.t(J0_2.k1));
                HashMap merged = new HashMap<>();
                if (priorres != null) {
                    com.bumptech.glide.d_2.r(priorres, merged, null);
                }
                for (Object item : documentWriter.o.Y.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String key = (String) entry.getKey();

                    // Append a counter until the name no longer clashes with an existing entry.
                    StringBuilder newKey = new StringBuilder(key);
                    int suffix = 0;
                    // Suffixes pile up on the same builder: if "A" and "A 1" are both taken, "A"
                    // becomes "A 1" and then "A 1 2".
                    while (merged.containsKey(newKey.toString())) {
                        suffix++;
                        newKey.append(" ");
                        newKey.append(suffix);
                    }

                    merged.put(newKey.toString(), entry.getValue());
                }
                o0 xresources = com.bumptech.glide.d_2.H(merged, documentWriter);
                N0_2 obj = namesDict.t(J0_2.k1);
                if (obj != null) {
                    Z0.s(obj);
                }

                namesDict.C(J0_2.k1, documentWriter.q(xresources).a());
            }

            if (!documentWriter.U.isEmpty()) {
                documentWriter.x();
                o0 aa = acroForm.w(J0_2.w3);
                // Without an existing w3 dictionary the writer's W is used whole. Otherwise only
                // v3 and four K0 entries are copied into the existing one, and its other keys
                // stay.
                if (aa == null) {
                    reader.g.C(J0_2.w3, documentWriter.W);
                } else {
                    aa.C(J0_2.v3, documentWriter.W.t(J0_2.v3));
                    o0 merge = aa.w(J0_2.K0);
                    if (merge == null) {
                        merge = new o0();
                        aa.C(J0_2.K0, merge);
                    }

                    merge.C(J0_2.A3, documentWriter.W.w(J0_2.K0).t(J0_2.A3));
                    merge.C(J0_2.c4, documentWriter.W.w(J0_2.K0).t(J0_2.c4));
                    merge.C(J0_2.y3, documentWriter.W.w(J0_2.K0).t(J0_2.y3));
                    merge.C(J0_2.K, documentWriter.W.w(J0_2.K0).t(J0_2.K));
                }
                n1_2.v(documentWriter, 7, documentWriter.W);
            }

            N0_2 dictionary = reader.f.t(J0_2.s2);
            G0_2 infoRef;
            if (dictionary != null && dictionary.j()) {
                infoRef = (G0_2) dictionary;
            } else {
                infoRef = null;
            }

            int prevxref = infoRef != null ? infoRef.p : -1;
            o0 trailer = reader.f.w(J0_2.s2);
            String producer = null;
            if (trailer != null && trailer.t(J0_2.V3) != null) {
                producer = trailer.z(J0_2.V3).t();
            }

            B_2 itext = B_2.b();
            // Keeps the earlier producer text up to any previous "; modified using" and appends
            // the current version string once. "X; modified using A" becomes "X; modified using
            // B". With no producer, or a version string without "iText®", the producer is just the
            // version string.
            if (producer != null && itext.a.indexOf("iText\u00ae") != -1) {
                int index = producer.indexOf("; modified using");
                StringBuffer sb;
                if (index == -1) {
                    sb = new StringBuffer(producer);
                } else {
                    sb = new StringBuffer(producer.substring(0, index));
                }

                sb.append("; modified using ").append(itext.a);
                producer = sb.toString();
            } else {
                producer = itext.a;
            }

            o0 something = new o0();

            // Copies all old trailer entries first so that the date and producer put below
            // overwrite any old values.
            if (trailer != null) {
                for (Object key : trailer.p.keySet()) {
                    J0_2 name = (J0_2) key;
                    something.C(name, trailer.t(name));
                }
            }

            m0_2 date = new m0_2();
            something.C(J0_2.g3, date);
            g1_2 mod = new g1_2(producer, "UnicodeBig");
            something.C(J0_2.V3, mod);
            G0_2 refi = documentWriter.s(something).a();
            N0_2 xmpObj = Z0.m(acroForm.t(J0_2.e3));
            byte[] xmpMetadata = null;
            if (xmpObj != null && xmpObj.p()) {
                xmpMetadata = Z0.q((W_2) xmpObj);
                Z0.s(acroForm.t(J0_2.e3));
            }

            // Metadata set on the writer overrides whatever was read from the document.
            if (documentWriter.z != null) {
                xmpMetadata = documentWriter.z;
            }

            f1_2 xmp = null;
            if (xmpMetadata != null) {
                try {
                    if (false) {
                        throw new IOException();
                    }

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    G6.g_2 xmpMeta = F6.b_2.a(xmpMetadata);
                    xmpMeta.b("http://ns.adobe.com/pdf/1.3/", "Producer", producer);
                    // ModifyDate and MetadataDate both come from date.p, so they match the date
                    // stored in the dictionary above.
                    xmpMeta.b("http://ns.adobe.com/xap/1.0/", "ModifyDate", m0_2.u(date.p));
                    xmpMeta.b("http://ns.adobe.com/xap/1.0/", "MetadataDate", m0_2.u(date.p));
                    I6.d_2 options = new I6.d_2();
                    options.b = 2000;
                    F6.b_2.b(xmpMeta, baos, options);
                    xmp = new f1_2(baos.toByteArray());
                } catch (XMPException e) {
                    xmp = new f1_2(xmpMetadata);
                } catch (IOException e) {
                    xmp = new f1_2(xmpMetadata);
                }
            }

            if (xmp != null) {
                xmp.C(J0_2.x5, J0_2.e3);
                xmp.C(J0_2.S4, J0_2.W5);
                if (documentWriter.B != null && !documentWriter.B.q) {
                    s6.c0_2 ar = new s6.c0_2();
                    ar.t(J0_2.J0);
                    xmp.C(J0_2.A1, ar);
                }

                l1_2 pRef = documentWriter.r;
                acroForm.C(J0_2.e3, pRef.a(xmp, pRef.c(), 0, true).a());
            }

            if (!documentWriter.x0.isEmpty()) {
                // Looks for U0 under j3 first and then directly in the catalog. If both are absent
                // it builds j3 -> U0 with an empty array.
                o0 subtree = acroForm.w(J0_2.j3);
                if (subtree != null) {
                    subtree = subtree.w(J0_2.U0);
                }

                if (subtree == null) {
                    subtree = reader.g.w(J0_2.U0);
                }

                if (subtree == null) {
                    subtree = new o0();
                    o0 wrapper = new o0();
                    subtree.C(J0_2.j3, new s6.c0_2());
                    wrapper.C(J0_2.U0, subtree);
                    reader.g.C(J0_2.j3, wrapper);
                }

                s6.c0_2 ndo = e1_2.O(subtree);
                // Appends a name and reference pair for each entry, in key-set order.
                for (Object keyx : documentWriter.x0.keySet()) {
                    ndo.t(new g1_2(keyx.toString()));
                    N0_2 ref = (N0_2) documentWriter.x0.get(keyx);
                    G0_2 newRef = documentWriter.r.d();
                    ndo.t(documentWriter.r.a(ref, newRef.p, newRef.q, true).a());
                }
            }

            for (Object value : documentWriter.r0.values()) {
                d1_2 xlib = (d1_2) value;
                o0 pageDict = xlib.a;
                N0_2 resources = Z0.n(pageDict.t(J0_2.A0), pageDict);
                s6.c0_2 procset;
                // Normalises A0 to an array. Null gives an empty array, an array is copied, and a
                // single stream becomes the first element. Any other value is dropped.
                if (resources == null) {
                    procset = new s6.c0_2();
                    pageDict.C(J0_2.A0, procset);
                } else if (resources.e()) {
                    procset = new s6.c0_2((s6.c0_2) resources);
                    pageDict.C(J0_2.A0, procset);
                } else if (resources.p()) {
                    procset = new s6.c0_2();
                    procset.t(pageDict.t(J0_2.A0));
                    pageDict.C(J0_2.A0, procset);
                } else {
                    procset = new s6.c0_2();
                    pageDict.C(J0_2.A0, procset);
                }

                s6.h_2 part = new s6.h_2();
                if (xlib.b != null) {
                    part.f(j0_2.y);
                    documentWriter.N(pageDict, part);
                    s6.h_2 prependBuffer = xlib.b.m;
                    part.h(prependBuffer.n, 0, prependBuffer.m);
                    part.f(j0_2.z);
                }

                if (xlib.c != null) {
                    part.f(j0_2.y);
                }

                f1_2 stream = new f1_2(part.z());
                stream.E(documentWriter.D);
                procset.u(documentWriter.q(stream).a());
                // m is used as the byte count (see the h call with prependBuffer.m), so zeroing it
                // lets part be reused for the second stream.
                part.m = 0;
                if (xlib.c != null) {
                    part.k(32);
                    part.f(j0_2.z);
                    s6.h_2 appendBuffer = xlib.c.m;
                    part.h(appendBuffer.n, 0, 0);
                    part.f(j0_2.y);
                    documentWriter.N(pageDict, part);
                    part.h(appendBuffer.n, 0, appendBuffer.m);
                    part.h(j0_2.z, 0, j0_2.z.length);
                    stream = new f1_2(part.z());
                    stream.E(documentWriter.D);
                    procset.t(documentWriter.q(stream).a());
                }

                c1_2 ref = xlib.d.c();
                xlib.a.C(J0_2.i4, ref);
            }

            int rootNumber = ((V_2) reader.f.t(J0_2.l4)).p;
            for (int objectNumber = 1; objectNumber < reader.d.size(); ++objectNumber) {
                N0_2 object = reader.l(objectNumber);
                // Copies every non-null object from number 1 up, except the old trailer entry
                // whose number is prevxref (-1 when that entry was not a reference). Object 0 is
                // never visited.
                if (object != null && prevxref != objectNumber) {
                    int newNumber = documentWriter.F(reader, objectNumber, 0);
                    boolean coded = objectNumber != rootNumber;
                    // The last argument is false only for the root object's number.
                    documentWriter.r.a(object, newNumber, 0, coded);
                }
            }

            G0_2 pdfOrig = null;
            I0_2 tfields;
            x0_2 encryption = documentWriter.B;
            // The file ID comes from the encryption data when present. Otherwise it is the first
            // ID entry of the trailer, or a freshly generated one.
            if (encryption != null) {
                pdfOrig = documentWriter.s(encryption.h()).a();
                tfields = x0_2.d(documentWriter.B.j, true);
            } else {
                s6.c0_2 idf = reader.f.u(J0_2.l2);
                if (idf != null && idf.y(0) != null) {
                    tfields = x0_2.d(idf.y(0).d(), true);
                } else {
                    tfields = x0_2.d(x0_2.c(), true);
                }
            }

            G0_2 rootRef = (V_2) reader.f.t(J0_2.l4);
            G0_2 pdfIndRef = new G0_2(documentWriter.F(reader, rootRef.p, 0), 0);
            documentWriter.r.f(documentWriter.m, pdfIndRef, refi, pdfOrig, tfields, documentWriter.x);
            T_2 os = documentWriter.m;
            // When C_3 is set only startxref and the end marker follow; otherwise a full trailer
            // is written.
            if (documentWriter.C_3) {
                n1_2.L(os);
                os.write(n6.e_2.a("startxref\n"));
                os.write(n6.e_2.a(String.valueOf(documentWriter.r.c)));
                os.write(n6.e_2.a("\n%%EOF\n"));
            } else {
                m1_2 trailerx = new m1_2(documentWriter.r.e(), documentWriter.r.c, pdfIndRef, refi, pdfOrig, tfields, documentWriter.x);
                trailerx.s(documentWriter, os);
            }

            // Flushes and closes the stream before y0.a(), so nothing is written after that call.
            os.flush();
            os.close();
            documentWriter.y0.a();
        }
    }

    /**
     * The first entry whose class is modelClass or a supertype of it wins, so list order sets
     * priority. Returns null when none matches.
     */
    public synchronized g2.k findHandler(Class<?> modelClass) {
        int size = ((ArrayList) target).size();
        for (int i = 0; i < size; i++) {
            x2.f_2 entry = (x2.f_2) ((ArrayList) target).get(i);
            if (entry.a.isAssignableFrom(modelClass)) {
                return entry.b;
            }
        }
        return null;
    }

    /**
     * Type 12 with an empty list, the only constructor whose target suits findHandler.
     */
    public DispatchAdapter() {
        this.type = 12;
        this.target = new ArrayList<>();
    }

    public DispatchAdapter(LinearLayout layout, DoubleValueSeekBarView seekBar) {
        this.type = 5;
        this.target = seekBar;
    }

    public DispatchAdapter(Z0 reader, FileOutputStream stream) {
        try {
            this.type = 6;
            int index = 0;
            e1_2 documentWriter = new e1_2(new s0_2(), stream);
            documentWriter.o0 = new HashMap<>();
            new HashMap<>();
            documentWriter.q0 = new O_2();
            documentWriter.r0 = new HashMap<>();
            documentWriter.s0 = false;
            documentWriter.t0 = true;
            documentWriter.v0 = new int[]{0};
            new HashSet<>();
            new B6.b_2();
            documentWriter.w0 = new HashSet<>();
            documentWriter.x0 = new HashMap<>();
            documentWriter.y0 = r6.b_2.b.a;
            new HashMap<>();
            r6.d_2.a();

            // A document opened with a password must have been opened as owner. The reuse check
            // comes before reader.k is set, so a second writer on the same reader always fails.
            if (reader.i && !reader.o) {
                throw new BadPasswordException(p6.a_2.b("pdfreader.not.opened.with.owner.password"));
            }
            if (reader.k) {
                throw new DocumentException(p6.a_2.b("the.original.document.was.reused.read.it.again.from.file"));
            }
            reader.k = true;

            // Clear the reader's object cache before reuse.
            A1.j_2 cacheHolder = reader.h;
            O_2 cache = (O_2) cacheHolder.e;
            // Clears the cache at most once: c is set first, every slot is nulled and the count is
            // zeroed.
            if (cache != null && !cacheHolder.c) {
                cacheHolder.c = true;
                N_2[] entries = cache.m;
                int length = entries.length;
                while (--length >= 0) {
                    entries[length] = null;
                }
                cache.n = 0;
            }

            documentWriter.p0 = reader;
            p1_2 readerFile = reader.a.b;
            documentWriter.y.a(reader.l);
            o0 info = reader.g.w(J0_2.Y2);
            // Tagging flags are applied only when both dictionary entries are present, and only
            // while the writer is not yet opened (n false).
            if (info != null && e0_2.q.equals(info.v(J0_2.X2)) && reader.g.w(J0_2.O4) != null) {
                if (documentWriter.n) {
                    throw new IllegalArgumentException(p6.a_2.b("tagging.must.be.set.before.opening.the.document"));
                }

                documentWriter.R = true;
                documentWriter.S = 1;
            }

            documentWriter.b();
            documentWriter.o.v(documentWriter);
            reader.d.size();
            s6.c0_2 outlines = reader.g.u(J0_2.D3);
            if (outlines != null) {
                ArrayList kids = outlines.p;
                if (kids.size() > 0) {
                    f1_2 it = null;

                    // Stops at the first entry whose T0 value is a stream; index keeps its value
                    // after the loop.
                    for (; index < kids.size(); index++) {
                        o0 thisOutline = outlines.v(index);
                        if (thisOutline != null) {
                            N0_2 o = thisOutline.A(J0_2.T0);
                            if (o != null && o.p()) {
                                it = (f1_2) o;
                            } else {
                                it = null;
                            }

                            if (it != null) {
                                break;
                            }
                        }
                    }

                    if (it instanceof W_2) {
                        try {
                            if (false) {
                                throw new IOException();
                            }

                            M_2.a(Z0.p((W_2) it));
                        } catch (IOException e) {
                            throw new ExceptionConverter(e);
                        }
                    }
                }
            }
            // target is assigned last, so a failure in any step above leaves no instance.
            this.target = documentWriter;
        } catch (Throwable thrown) {
            // Lets checked exceptions such as DocumentException leave the constructor undeclared.
            // The throw keeps the compiler satisfied, since sneakyThrow itself always throws.
            throw sneakyThrow(thrown);
        }
    }

    public DispatchAdapter(ByteBuffer byteBuffer) {
        this.type = 3;
        this.target = byteBuffer;
        // This changes the order of the caller's own buffer, as target is the same object.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
