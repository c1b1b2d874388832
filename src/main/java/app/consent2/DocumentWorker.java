/*
 * Holds four loosely typed fields whose meaning depends on which method runs, so each caller must
 * fill them with the types that method casts to. addPage and build work on the same ArrayLists and
 * n1_2 writer: addPage files each page under a group reference, then build writes the group nodes
 * and stacks further levels until one root reference remains. savePageImage instead treats the
 * fields as an activity, a counter and a URI list. parseResponse treats them as services and a
 * zzch response, and overwrites pagesPerGroup and writer with its results.
 */
package app.consent2;

import app.messaging.MultiHandler;

import app.webview.ProgressRunnable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzcg;
import com.google.android.gms.internal.consent_sdk.zzch;
import com.google.android.gms.internal.consent_sdk.zzd;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.itextpdf.text.ExceptionConverter;
import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import I4.f_2;
import O9.h_2;
import O9.n_2;
import p6.a_2;
import s6.G0_2;
import s6.J0_2;
import s6.L0_2;
import s6.N0_2;
import s6.c0_2;
import s6.n1_2;
import s6.o0;

public final class DocumentWorker {
    /**
     * Group size for addPage and build; in savePageImage it is the value passed to
     * ProgressRunnable; parseResponse overwrites it with the parsed status.
     */
    public int pagesPerGroup;
    /**
     * Reserved parent references for addPage and build, an n_2 counter for savePageImage, or the
     * zzch response for parseResponse.
     */
    public Object groups;
    /**
     * Page references for addPage and build, the PdfToImagesActivity for savePageImage, or the
     * ConsentServices for parseResponse.
     */
    public Object pages;
    /**
     * The n1_2 writer for addPage and build, the URI list for savePageImage, or the f_2 form
     * status that parseResponse stores.
     */
    public Object writer;

    public DocumentWorker(Object pages, Object groups, Object writer, int pagesPerGroup) {
        this.pages = pages;
        this.groups = groups;
        this.writer = writer;
        this.pagesPerGroup = pagesPerGroup;
    }

    /**
     * Writes one page and records its reference so build can later list it under its group;
     * pagesPerGroup must be non-zero.
     */
    public void addPage(o0 page) {
        ArrayList pageList = (ArrayList) this.pages;
        ArrayList groupList = (ArrayList) this.groups;
        n1_2 pdfWriter = (n1_2) this.writer;
        try {
            // A new group starts whenever the page count is a multiple of the group size, for
            // example at pages 0, 10 and 20 with 10 per group; a group reference is reserved
            // before the page needs it.
            int remainder = pageList.size() % this.pagesPerGroup;
            if (remainder == 0) {
                groupList.add(pdfWriter.r.d());
            }
            // The page always points at the newest group, which is the one just reserved or the
            // one still filling.
            page.C(J0_2.K3, (G0_2) groupList.get(groupList.size() - 1));
            G0_2 pageRef = pdfWriter.G(pdfWriter.u);
            pdfWriter.r(page, pageRef);
            // The list order gives each page's position, and build slices its groups by this
            // position.
            pageList.add(pageRef);
        } catch (Exception e) {
            // Any failure, including division by a zero group size, reaches the caller unchecked
            // as an ExceptionConverter.
            throw new ExceptionConverter(e);
        }
    }

    /**
     * Turns one rendered image's bytes into a PNG and reports progress; the counter is shared
     * across calls.
     */
    public void savePageImage(MultiHandler handler) {
        n_2 counter = (n_2) this.groups;
        PdfToImagesActivity activity = (PdfToImagesActivity) this.pages;
        try {
            byte[] bytes = handler.getResult().data;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            h_2.c(bitmap);
            // The counter is incremented before naming, so the first image is saved as image1 and
            // progress sees the new count.
            Uri uri = PdfToImagesActivity.saveBitmapAsPng(activity, bitmap, "image" + ++counter.m);
            ((ArrayList) this.writer).add(uri);
            // Progress is posted through runOnUiThread rather than updated from this thread.
            activity.runOnUiThread(new ProgressRunnable(activity, counter.m, this.pagesPerGroup, 1));
        } catch (Exception e) {
            // On failure the stack trace is printed and no URI is added for this image.
            e.printStackTrace();
        }
    }

    public DocumentWorker() {
    }

    // Builds the tree level by level, grouping the nodes of each level under new parents until one root remains.
    public G0_2 build() {
        ArrayList pageList = (ArrayList) this.pages;
        // An empty document has no root, so an IOException is thrown unchecked through
        // sneakyThrow.
        if (pageList.isEmpty()) {
            throw sneakyThrow(new IOException(a_2.b("the.document.has.no.pages")));
        }
        // The first level's nodes are the group references that addPage reserved, one per
        // pagesPerGroup pages.
        ArrayList currentLevel = (ArrayList) this.groups;
        ArrayList nextLevel = new ArrayList();
        ArrayList children = pageList;
        int leafCount = 1;
        while (true) {
            // leafCount becomes the page count under a full node of this level: with 10 per group
            // it is 10, then 100, then 1000.
            leafCount = this.pagesPerGroup * leafCount;
            int childCount = children.size();
            ArrayList nodes = currentLevel;
            int groupSize = this.pagesPerGroup;
            // The last node takes the remainder of the children: 25 children in groups of 10 give
            // 10, 10 and 5; an exact multiple keeps a full last group.
            int lastGroupSize = childCount % groupSize;
            if (lastGroupSize == 0) {
                lastGroupSize = groupSize;
            }
            for (int index = 0; index < nodes.size(); index++) {
                int kidsCount = index == nodes.size() - 1 ? lastGroupSize : this.pagesPerGroup;
                if (index == nodes.size() - 1) {
                    // The last node's page total is the remainder of all pages: with 25 pages it
                    // is 5 at the first level, and at the second level it is 25 because 25 mod 100
                    // is 25.
                    int remainder = pageList.size() % leafCount;
                    int count = remainder != 0 ? remainder : leafCount;
                    o0 node = new o0(J0_2.I3);
                    node.C(J0_2.B0, new L0_2(count));
                    c0_2 kids = new c0_2();
                    int start = this.pagesPerGroup * index;
                    kids.p.addAll(children.subList(start, kidsCount + start));
                    node.C(J0_2.D2, kids);
                    // A level with more than one node needs a parent level; each run of
                    // pagesPerGroup nodes shares one newly reserved reference, picked by index /
                    // pagesPerGroup.
                    if (nodes.size() > 1) {
                        if (index % this.pagesPerGroup == 0) {
                            nextLevel.add(((n1_2) this.writer).r.d());
                        }
                        node.C(J0_2.K3, (N0_2) nextLevel.get(index / this.pagesPerGroup));
                    }
                    ((n1_2) this.writer).r(node, (G0_2) nodes.get(index));
                } else {
                    int fullGroupSize = this.pagesPerGroup;
                    o0 node = new o0(J0_2.I3);
                    node.C(J0_2.B0, new L0_2(leafCount));
                    c0_2 kids = new c0_2();
                    int start = index * fullGroupSize;
                    kids.p.addAll(children.subList(start, fullGroupSize + start));
                    node.C(J0_2.D2, kids);
                    if (nodes.size() > 1) {
                        if (index % this.pagesPerGroup == 0) {
                            nextLevel.add(((n1_2) this.writer).r.d());
                        }
                        node.C(J0_2.K3, (N0_2) nextLevel.get(index / this.pagesPerGroup));
                    }
                    ((n1_2) this.writer).r(node, (G0_2) nodes.get(index));
                }
            }
            // A level of one node is the root; it receives no K3 entry, and its reference is
            // returned.
            if (nodes.size() == 1) {
                return (G0_2) nodes.get(0);
            }
            // Moves up one level: this level's references become the children, and the references
            // reserved for it become the nodes.
            children = nodes;
            currentLevel = nextLevel;
            nextLevel = new ArrayList();
        }
    }

    // The status and the privacy options requirement are kept in pagesPerGroup and writer before the result is built.
    public ConsentResult parseResponse() {
        zzch response = (zzch) this.groups;
        int statusCode = response.zzf;
        // Status code 8 is stored as a flag before the switch below rejects that code, so the flag
        // is saved even though the call fails.
        boolean misconfigured = statusCode == 8;
        ConsentServices consentServices = (ConsentServices) this.pages;
        consentServices.preferences.zzh(misconfigured);
        // Codes are 1-based: code 5 gives index 4 and status 2, codes 2 to 4 give 3, code 6 gives
        // 1, and code 0 throws a NullPointerException.
        int statusIndex = statusCode - 1;
        if (statusCode == 0) {
            throw null;
        }
        switch (statusIndex) {
            case 1:
            case 2:
            case 3:
                this.pagesPerGroup = 3;
                break;
            case 4:
                this.pagesPerGroup = 2;
                break;
            case 5:
                this.pagesPerGroup = 1;
                break;
            case 6:
                throw sneakyThrow(new zzg(1, "Invalid response from server: ".concat(String.valueOf(response.zzc))));
            case 7:
                throw sneakyThrow(new zzg(3, "Publisher misconfiguration: ".concat(String.valueOf(response.zzc))));
            default:
                throw sneakyThrow(new zzg(1, "Invalid response from server."));
        }
        // Requirement code 2 maps to REQUIRED, 3 to NOT_REQUIRED, 0 throws a NullPointerException,
        // and any other code is rejected.
        int requirement = response.zzg;
        int requirementIndex = requirement - 1;
        if (requirement == 0) {
            throw null;
        }
        if (requirementIndex != 1) {
            if (requirementIndex != 2) {
                throw sneakyThrow(new zzg(1, "Invalid response from server."));
            }
            this.writer = f_2.NOT_REQUIRED;
        } else {
            this.writer = f_2.REQUIRED;
        }
        String str = response.zza;
        // The zzbm value exists only when zza is present; otherwise the result carries null.
        zzbm form = str == null ? null : new zzbm(response.zzb, str);
        // Copying zzd into a HashSet drops duplicates before the preferences receive it.
        HashSet hashSet = new HashSet(response.zzd);
        consentServices.preferences.zzj(hashSet);
        // Each entry of type 2 is sent as a write and each of type 3 as a clear, keyed by zza;
        // other types are skipped, and type 0 throws.
        for (zzcg entry : (List<zzcg>) response.zze) {
            int type = entry.zzb;
            int typeIndex = type - 1;
            if (type == 0) {
                throw null;
            }
            String action;
            if (typeIndex == 1) {
                action = "write";
            } else if (typeIndex == 2) {
                action = "clear";
            } else {
                action = null;
            }
            if (action != null) {
                consentServices.service.zzb(action, entry.zza, new zzd[]{consentServices.store});
            }
        }
        return new ConsentResult(this.pagesPerGroup, (f_2) this.writer, form);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so no throws clause is required;
        // the declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
