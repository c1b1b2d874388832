/*
 * Runs one of several background jobs on an AsyncTask, selected by taskType, which each
 * constructor fixes. Types 0, 1, 4, 6 and the default (used for 7) save a signature bitmap as a
 * PNG for different activities. Types 2 and 3 load document lists for two fragments, and type 5
 * loads groups for GroupDocument_Activity. onPreExecute shows a toast or a ProgressDialog,
 * doInBackground does the work, and onPostExecute updates the UI or hands the saved image onward.
 * The untyped fields host and context change meaning by type: for save jobs they hold the
 * requested base name and the activity, for load jobs the owning screen and the ProgressDialog.
 */
package app.signature.ui;

import helpers.AdHelper;
import app.ads.AdManager;
import app.dashboard.MultiViewAdapter;
import app.dialog.ConvertedDocsFragment;
import app.dialog.SignatureDocumentFragment;
import app.scan.listeners.SharedBitmapHolder;
import app.model.GroupRecord;
import app.pdf2.DocumentAdapter;

import kotlin.jvm.internal.Intrinsics;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.util.Strings;
import com.google.android.material.snackbar.Snackbar;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ScanSignActivity;
import com.ixletra.name_signature.ViewUriActivity;
import com.ixletra.name_signature.activities.GroupDocument_Activity;
import com.ixletra.name_signature.drawsign.DrawSignActivity;
import com.ixletra.name_signature.scansign.SignatureScannerActivity;
import com.ixletra.name_signature.typesignature.TypeSignatureActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class SignatureTask extends AsyncTask {
    /**
     * Fixed per instance: 0 scanner save, 1 ScanSignActivity save, 2 and 3 fragment loads, 4
     * typed-sign save, 5 group load, 6 save through a plain Context; 7 and any other value fall to
     * the default draw-sign branch.
     */
    public final int taskType;
    /**
     * For save types, the requested base file name; when blank it is replaced by the generated
     * default. For load types, the fragment or activity whose fields are filled and rendered.
     */
    public Object host;
    /**
     * For save types, the activity or Context used to save and show results. For load types, the
     * ProgressDialog that onPreExecute creates and onPostExecute dismisses.
     */
    public Object context;

    /**
     * Leaves host and context null. A null host counts as blank, so a generated name is used.
     * Context must be assigned before execute, because every type 6 callback throws when it is
     * null.
     */
    public SignatureTask() {
        super();
        this.taskType = 6;
    }

    /** The save jobs read their params as a Bitmap[]; a bare bitmap goes in as one. */
    public final AsyncTask execute(Bitmap bitmap) {
        return execute(new Bitmap[]{bitmap});
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        switch (this.taskType) {
            case 0: {
                // Needs a Bitmap[] at runtime; the execute(Bitmap) overload provides one.
                Bitmap[] bitmaps = (Bitmap[]) params;
                Intrinsics.checkNotNullParameter(bitmaps, "bitmaps");
                Uri uri = null;
                try {
                    // keeps the IOException catch below legal
                    if (false) {
                        throw (IOException) null;
                    }
                    String baseName = (String) this.host;
                    // A null or blank requested name is replaced by signature_scanner_ plus a
                    // dd_MM_yy stamp. The new name is stored back into host so the numbering loop
                    // below extends that same default.
                    if (Strings.isEmptyOrWhitespace(baseName)) {
                        baseName = "signature_scanner_" + new SimpleDateFormat("dd_MM_yy").format(new Date());
                        this.host = baseName;
                    }
                    Bitmap sharedBitmap = SharedBitmapHolder.bitmap;
                    // Output goes to a Scan_Sig folder under the public DCIM directory; mkdir
                    // creates only that last level when it is absent.
                    String folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Scan_Sig";
                    if (!new File(folderPath).exists()) {
                        new File(folderPath).mkdir();
                    }
                    StringBuilder nameBuilder = new StringBuilder();
                    nameBuilder.append(baseName);
                    nameBuilder.append(".png");
                    File file = new File(folderPath, nameBuilder.toString());
                    // Probes base.png, then base1.png, base2.png and so on until a free name is
                    // found. For example, if scan.png and scan1.png exist, scan2.png is chosen.
                    // The number follows the base with no separator.
                    int suffix = 1;
                    while (file.exists()) {
                        StringBuilder numberedName = new StringBuilder();
                        numberedName.append(this.host);
                        numberedName.append(suffix);
                        numberedName.append(".png");
                        file = new File(folderPath, numberedName.toString());
                        suffix++;
                    }
                    // Only the free file name, with .png removed, is passed on; the probed File is
                    // never written here.
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    String fileName = name.replace(".png", "");
                    SignatureScannerActivity signatureScannerActivity = (SignatureScannerActivity) this.context;
                    Bitmap bitmap = bitmaps[0];
                    uri = SharedBitmapHolder.saveBitmap(signatureScannerActivity, bitmap, fileName);
                    return uri;
                } catch (IOException e) {
                    e.printStackTrace();
                    return uri;
                }
            }
            // Same save flow as type 0, for ScanSignActivity. The generated default has no
            // underscore before the date stamp, and bitmaps is not null-checked.
            case 1: {
                Uri uri = null;
                Bitmap[] bitmaps = (Bitmap[]) params;
                try {
                    // keeps the IOException catch below legal
                    if (false) {
                        throw (IOException) null;
                    }
                    String baseName = (String) this.host;
                    if (Strings.isEmptyOrWhitespace(baseName)) {
                        baseName = "signature_scanner" + new SimpleDateFormat("dd_MM_yy").format(new Date());
                        this.host = baseName;
                    }
                    String dcimPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();
                    String separator = File.separator;
                    Bitmap sharedBitmap = SharedBitmapHolder.bitmap;
                    String folderPath = dcimPath + separator + "Scan_Sig";
                    if (!new File(folderPath).exists()) {
                        new File(folderPath).mkdir();
                    }
                    StringBuilder nameBuilder = new StringBuilder();
                    nameBuilder.append(baseName);
                    nameBuilder.append(".png");
                    File file = new File(folderPath, nameBuilder.toString());
                    int suffix = 1;
                    while (file.exists()) {
                        StringBuilder numberedName = new StringBuilder();
                        numberedName.append(this.host);
                        numberedName.append(suffix);
                        numberedName.append(".png");
                        file = new File(folderPath, numberedName.toString());
                        suffix++;
                    }
                    String fileName = file.getName().replace(".png", "");
                    ScanSignActivity scanSignActivity = (ScanSignActivity) this.context;
                    Bitmap bitmap = bitmaps[0];
                    uri = SharedBitmapHolder.saveBitmap(scanSignActivity, bitmap, fileName);
                    return uri;
                } catch (IOException e) {
                    e.printStackTrace();
                    return uri;
                }
            }
            // Fills the fragment's items off the main thread. The fragment's param selects all
            // documents, the documents of one tag, or a scan of the PDF folder; any unrecognised
            // param falls back to all documents.
            case 2: {
                String[] args = (String[]) params;
                SignatureDocumentFragment signatureDocumentFragment = (SignatureDocumentFragment) this.host;
                if (signatureDocumentFragment.param.equals("Document")) {
                    signatureDocumentFragment.items = signatureDocumentFragment.loadingDialog.getAllDocuments();
                } else if (signatureDocumentFragment.param.equals("Business Card")) {
                    signatureDocumentFragment.items = signatureDocumentFragment.loadingDialog.getDocumentsByTag("Business Card");
                } else if (signatureDocumentFragment.param.equals("ID Card")) {
                    signatureDocumentFragment.items = signatureDocumentFragment.loadingDialog.getDocumentsByTag("ID Card");
                } else if (signatureDocumentFragment.param.equals("Academic Docs")) {
                    signatureDocumentFragment.items = signatureDocumentFragment.loadingDialog.getDocumentsByTag("Academic Docs");
                } else if (signatureDocumentFragment.param.equals("Personal Tag")) {
                    signatureDocumentFragment.items = signatureDocumentFragment.loadingDialog.getDocumentsByTag("Personal Tag");
                } else if (signatureDocumentFragment.param.equals("Pdf Docs")) {
                    // Pdf Docs builds records from files instead of loadingDialog queries. Every
                    // entry in pdfFolder whose absolute path contains .pdf anywhere is collected,
                    // so a name like x.pdf.bak matches as well.
                    File pdfFolder = signatureDocumentFragment.pdfFolder;
                    signatureDocumentFragment.selectedItems.clear();
                    ArrayList pdfPaths = new ArrayList();
                    if (pdfFolder.exists() && pdfFolder.isDirectory()) {
                        for (File pdfFile : pdfFolder.listFiles()) {
                            String absolutePath = pdfFile.getAbsolutePath();
                            if (absolutePath.contains(".pdf")) {
                                pdfPaths.add(absolutePath);
                            }
                        }
                    }
                    // selectedItems is replaced by the new list, so the earlier clear() only
                    // emptied the previous list object.
                    signatureDocumentFragment.selectedItems = pdfPaths;
                    Log.d("pdf list size: ", String.valueOf(pdfPaths.size()));
                    // items is cleared in place rather than replaced, so this branch needs items
                    // to be non-null already.
                    signatureDocumentFragment.items.clear();
                    for (int index = 0; index < signatureDocumentFragment.selectedItems.size(); index++) {
                        String path = (String) signatureDocumentFragment.selectedItems.get(index);
                        File file = new File(path);
                        Date date = new Date(file.lastModified());
                        GroupRecord groupRecord = new GroupRecord();
                        // The date pattern puts two spaces between the date and the 12-hour time
                        // with AM/PM. Each record is tagged with the current param, so these rows
                        // carry Pdf Docs.
                        groupRecord.groupDate = new SimpleDateFormat("yyyy-MM-dd  hh:mm a").format(date);
                        groupRecord.groupName = file.getName();
                        groupRecord.groupFirstImg = path;
                        groupRecord.groupTag = signatureDocumentFragment.param;
                        signatureDocumentFragment.items.add(groupRecord);
                    }
                } else {
                    signatureDocumentFragment.items = signatureDocumentFragment.loadingDialog.getAllDocuments();
                }
                return null;
            }
            // Mirrors type 2 for ConvertedDocsFragment. It writes documents from helper according
            // to folderName, with the same fallback to all documents.
            case 3: {
                String[] args = (String[]) params;
                ConvertedDocsFragment convertedDocsFragment = (ConvertedDocsFragment) this.host;
                if (convertedDocsFragment.folderName.equals("Document")) {
                    convertedDocsFragment.documents = convertedDocsFragment.helper.getAllDocuments();
                } else if (convertedDocsFragment.folderName.equals("Business Card")) {
                    convertedDocsFragment.documents = convertedDocsFragment.helper.getDocumentsByTag("Business Card");
                } else if (convertedDocsFragment.folderName.equals("ID Card")) {
                    convertedDocsFragment.documents = convertedDocsFragment.helper.getDocumentsByTag("ID Card");
                } else if (convertedDocsFragment.folderName.equals("Academic Docs")) {
                    convertedDocsFragment.documents = convertedDocsFragment.helper.getDocumentsByTag("Academic Docs");
                } else if (convertedDocsFragment.folderName.equals("Personal Tag")) {
                    convertedDocsFragment.documents = convertedDocsFragment.helper.getDocumentsByTag("Personal Tag");
                } else if (convertedDocsFragment.folderName.equals("Pdf Docs")) {
                    convertedDocsFragment.pendingItems.clear();
                    new ArrayList();
                    throw null;
                } else {
                    convertedDocsFragment.documents = convertedDocsFragment.helper.getAllDocuments();
                }
                return null;
            }
            // Same save flow as type 0, for TypeSignatureActivity, with typed_sign_ plus the date
            // stamp as the generated default name.
            case 4: {
                Uri uri = null;
                Bitmap[] bitmaps = (Bitmap[]) params;
                Intrinsics.checkNotNullParameter(bitmaps, "bitmaps");
                try {
                    // keeps the IOException catch below legal
                    if (false) {
                        throw (IOException) null;
                    }
                    String baseName = (String) this.host;
                    if (Strings.isEmptyOrWhitespace(baseName)) {
                        baseName = "typed_sign_" + new SimpleDateFormat("dd_MM_yy").format(new Date());
                        this.host = baseName;
                    }
                    Bitmap sharedBitmap = SharedBitmapHolder.bitmap;
                    String folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Scan_Sig";
                    if (!new File(folderPath).exists()) {
                        new File(folderPath).mkdir();
                    }
                    StringBuilder nameBuilder = new StringBuilder();
                    nameBuilder.append(baseName);
                    nameBuilder.append(".png");
                    File file = new File(folderPath, nameBuilder.toString());
                    int suffix = 1;
                    while (file.exists()) {
                        StringBuilder numberedName = new StringBuilder();
                        numberedName.append(this.host);
                        numberedName.append(suffix);
                        numberedName.append(".png");
                        file = new File(folderPath, numberedName.toString());
                        suffix++;
                    }
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    String fileName = name.replace(".png", "");
                    TypeSignatureActivity typeSignatureActivity = (TypeSignatureActivity) this.context;
                    Bitmap bitmap = bitmaps[0];
                    uri = SharedBitmapHolder.saveBitmap(typeSignatureActivity, bitmap, fileName);
                    return uri;
                } catch (IOException e) {
                    e.printStackTrace();
                    return uri;
                }
            }
            case 5: {
                // Retypes params to String[] so the cast below succeeds whatever array the raw
                // execute call created. copyOf throws ArrayStoreException if any element is not a
                // String.
                params = java.util.Arrays.copyOf(params, params.length, String[].class);
                String[] args = (String[]) params;
                // groupList is a static list shared with GroupDocument_Activity. It is emptied
                // here and refilled for the static groupKey, then read by onPostExecute on the
                // main thread.
                GroupDocument_Activity.groupList.clear();
                String groupKey = GroupDocument_Activity.groupKey;
                try {
                    GroupDocument_Activity.groupList.addAll(((GroupDocument_Activity) this.host).repository.loadGroups(groupKey));
                    return null;
                } catch (Exception e) {
                    Log.e("GroupDocument_Activity", "doInBackground: 12121 " + e.getMessage());
                    return null;
                }
            }
            // Save through a plain Context, with Water_Mark plus the date stamp as the generated
            // default name. The result is later opened in ViewUriActivity.
            case 6: {
                Uri uri = null;
                // Callers pass the bitmap through the raw execute(Object...), so the array is retyped.
                params = java.util.Arrays.copyOf(params, params.length, Bitmap[].class);
                Bitmap[] bitmaps = (Bitmap[]) params;
                Intrinsics.checkNotNullParameter(bitmaps, "params");
                try {
                    // keeps the IOException catch below legal
                    if (false) {
                        throw (IOException) null;
                    }
                    String baseName = (String) this.host;
                    if (Strings.isEmptyOrWhitespace(baseName)) {
                        baseName = "Water_Mark" + new SimpleDateFormat("dd_MM_yy").format(new Date());
                        this.host = baseName;
                    }
                    Bitmap sharedBitmap = SharedBitmapHolder.bitmap;
                    String folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Scan_Sig";
                    if (!new File(folderPath).exists()) {
                        new File(folderPath).mkdir();
                    }
                    StringBuilder nameBuilder = new StringBuilder();
                    nameBuilder.append(baseName);
                    nameBuilder.append(".png");
                    File file = new File(folderPath, nameBuilder.toString());
                    int suffix = 1;
                    while (file.exists()) {
                        StringBuilder numberedName = new StringBuilder();
                        numberedName.append(this.host);
                        numberedName.append(suffix);
                        numberedName.append(".png");
                        file = new File(folderPath, numberedName.toString());
                        suffix++;
                    }
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    String fileName = name.replace(".png", "");
                    Context context = (Context) this.context;
                    // A null context raises Kotlin's uninitialized-property exception here; the
                    // throw null after it is never reached.
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    Bitmap bitmap = bitmaps[0];
                    uri = SharedBitmapHolder.saveBitmap(context, bitmap, fileName);
                    return uri;
                } catch (IOException e) {
                    e.printStackTrace();
                    return uri;
                }
            }
            // Draw-sign save (type 7). The default name is sig_ plus
            // SharedBitmapHolder.dateFormat. There is no folder probing or numbering, so the name
            // goes to saveBitmap exactly as given.
            default: {
                Uri uri = null;
                Bitmap[] bitmaps = (Bitmap[]) params;
                Intrinsics.checkNotNullParameter(bitmaps, "bitmaps");
                String baseName = (String) this.host;
                if (Strings.isEmptyOrWhitespace(baseName)) {
                    baseName = "sig_" + SharedBitmapHolder.dateFormat.format(new Date());
                    this.host = baseName;
                }
                try {
                    // An empty array skips the save and returns a null Uri. Any exception thrown
                    // while saving also leaves uri null.
                    if (bitmaps.length != 0) {
                        DrawSignActivity drawSignActivity = (DrawSignActivity) this.context;
                        Bitmap bitmap = bitmaps[0];
                        Bitmap sharedBitmap = SharedBitmapHolder.bitmap;
                        Intrinsics.checkNotNull(baseName);
                        uri = SharedBitmapHolder.saveBitmap(drawSignActivity, bitmap, baseName);
                    }
                } catch (Exception e) {
                    // a failed save leaves uri null, which onPostExecute reports
                }
                return uri;
            }
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object result) {
        AdHelper adHelper = AdManager.throttle;
        switch (this.taskType) {
            case 0: {
                Uri uri = (Uri) result;
                super.onPostExecute(uri);
                SignatureScannerActivity signatureScannerActivity = (SignatureScannerActivity) this.context;
                // When cropOnly is TRUE, the path is returned with RESULT_OK (-1) and the activity
                // closes. FALSE or null go through the ad flow instead, with a ResultHandler that
                // carries the Uri.
                if (Intrinsics.areEqual(signatureScannerActivity.cropOnly, Boolean.TRUE)) {
                    Intent intent = new Intent();
                    // Throws if the save returned null, so a missing Uri never reaches the result
                    // intent.
                    Intrinsics.checkNotNull(uri);
                    intent.putExtra("recent_image_path", uri.getPath());
                    signatureScannerActivity.setResult(-1, intent);
                    signatureScannerActivity.finish();
                } else {
                    adHelper.getAdManager().showAd(signatureScannerActivity, new ResultHandler(0, this, uri));
                }
                return;
            }
            case 1: {
                Uri uri = (Uri) result;
                super.onPostExecute(uri);
                ScanSignActivity scanSignActivity = (ScanSignActivity) this.context;
                // Edit mode returns the path with RESULT_OK and closes the activity; otherwise the
                // ad flow runs.
                if (scanSignActivity.isEditMode) {
                    Intent intent = new Intent();
                    intent.putExtra("recent_image_path", uri.getPath());
                    scanSignActivity.setResult(-1, intent);
                    scanSignActivity.finish();
                } else {
                    // The first ResultHandler argument differs by caller: 0 for the scanner, 2
                    // here, 3 for typed signs and 7 for drawn signs.
                    adHelper.getAdManager().showAd(scanSignActivity, new ResultHandler(2, this, uri));
                }
                return;
            }
            case 2: {
                // A null result casts to String without error; the data itself is in the
                // fragment's fields.
                super.onPostExecute((String) result);
                SignatureDocumentFragment signatureDocumentFragment = (SignatureDocumentFragment) this.host;
                // A non-empty list makes the recycler VISIBLE (0) and the empty layout GONE (8). A
                // new vertical LinearLayoutManager and a new DocumentAdapter are bound on each
                // run. In both branches the ProgressDialog in context is then dismissed.
                if (signatureDocumentFragment.items.size() > 0) {
                    signatureDocumentFragment.recyclerView.setVisibility(0);
                    signatureDocumentFragment.lnr_empty.setVisibility(8);
                    signatureDocumentFragment.layoutManager = new LinearLayoutManager(signatureDocumentFragment.activity, 1, false);
                    signatureDocumentFragment.recyclerView.setHasFixedSize(true);
                    signatureDocumentFragment.recyclerView.setLayoutManager(signatureDocumentFragment.layoutManager);
                    DocumentAdapter documentAdapter = new DocumentAdapter(signatureDocumentFragment.activity, signatureDocumentFragment.items, signatureDocumentFragment.layoutManagerName, signatureDocumentFragment, signatureDocumentFragment.param);
                    signatureDocumentFragment.recyclerView.setAdapter(documentAdapter);
                } else {
                    signatureDocumentFragment.recyclerView.setVisibility(8);
                    signatureDocumentFragment.lnr_empty.setVisibility(0);
                    // The empty-state text is picked by the same param names the loader used, and
                    // defaults to the no-documents message.
                    if (signatureDocumentFragment.param.equals("Document")) {
                        signatureDocumentFragment.titleView.setText(signatureDocumentFragment.getResources().getString(R.string.label_no_docs));
                    } else if (signatureDocumentFragment.param.equals("Business Card")) {
                        signatureDocumentFragment.titleView.setText(signatureDocumentFragment.getResources().getString(R.string.label_no_business_cards));
                    } else if (signatureDocumentFragment.param.equals("ID Card")) {
                        signatureDocumentFragment.titleView.setText(signatureDocumentFragment.getResources().getString(R.string.label_no_id_cards));
                    } else if (signatureDocumentFragment.param.equals("Academic Docs")) {
                        signatureDocumentFragment.titleView.setText(signatureDocumentFragment.getResources().getString(R.string.label_no_academic_docs));
                    } else if (signatureDocumentFragment.param.equals("Personal Tag")) {
                        signatureDocumentFragment.titleView.setText(signatureDocumentFragment.getResources().getString(R.string.label_no_personal_certificates));
                    } else if (signatureDocumentFragment.param.equals("Pdf Docs")) {
                        signatureDocumentFragment.titleView.setText(signatureDocumentFragment.getResources().getString(R.string.label_no_pdf_files));
                    } else {
                        signatureDocumentFragment.titleView.setText(signatureDocumentFragment.getResources().getString(R.string.label_no_docs));
                    }
                }
                ((ProgressDialog) this.context).dismiss();
                return;
            }
            case 3: {
                super.onPostExecute((String) result);
                ConvertedDocsFragment convertedDocsFragment = (ConvertedDocsFragment) this.host;
                // Same rendering as type 2, using documents, emptyLayout, emptyText and
                // folderName.
                if (convertedDocsFragment.documents.size() > 0) {
                    convertedDocsFragment.recyclerView.setVisibility(0);
                    convertedDocsFragment.emptyLayout.setVisibility(8);
                    convertedDocsFragment.layoutManager = new LinearLayoutManager(convertedDocsFragment.hostActivity, 1, false);
                    convertedDocsFragment.recyclerView.setHasFixedSize(true);
                    convertedDocsFragment.recyclerView.setLayoutManager(convertedDocsFragment.layoutManager);
                    DocumentAdapter documentAdapter = new DocumentAdapter(convertedDocsFragment.hostActivity, convertedDocsFragment.documents, convertedDocsFragment.layoutManagerTag, convertedDocsFragment, convertedDocsFragment.folderName);
                    convertedDocsFragment.recyclerView.setAdapter(documentAdapter);
                } else {
                    convertedDocsFragment.recyclerView.setVisibility(8);
                    convertedDocsFragment.emptyLayout.setVisibility(0);
                    if (convertedDocsFragment.folderName.equals("Document")) {
                        convertedDocsFragment.emptyText.setText(convertedDocsFragment.getResources().getString(R.string.label_no_docs));
                    } else if (convertedDocsFragment.folderName.equals("Business Card")) {
                        convertedDocsFragment.emptyText.setText(convertedDocsFragment.getResources().getString(R.string.label_no_business_cards));
                    } else if (convertedDocsFragment.folderName.equals("ID Card")) {
                        convertedDocsFragment.emptyText.setText(convertedDocsFragment.getResources().getString(R.string.label_no_id_cards));
                    } else if (convertedDocsFragment.folderName.equals("Academic Docs")) {
                        convertedDocsFragment.emptyText.setText(convertedDocsFragment.getResources().getString(R.string.label_no_academic_docs));
                    } else if (convertedDocsFragment.folderName.equals("Personal Tag")) {
                        convertedDocsFragment.emptyText.setText(convertedDocsFragment.getResources().getString(R.string.label_no_personal_certificates));
                    } else if (convertedDocsFragment.folderName.equals("Pdf Docs")) {
                        convertedDocsFragment.emptyText.setText(convertedDocsFragment.getResources().getString(R.string.label_no_pdf_files));
                    } else {
                        convertedDocsFragment.emptyText.setText(convertedDocsFragment.getResources().getString(R.string.label_no_docs));
                    }
                }
                ((ProgressDialog) this.context).dismiss();
                return;
            }
            case 4: {
                Uri uri = (Uri) result;
                super.onPostExecute(uri);
                TypeSignatureActivity typeSignatureActivity = (TypeSignatureActivity) this.context;
                // When isExtraEnabled is TRUE, the path goes back with RESULT_OK; FALSE or null
                // lead to the ad flow.
                if (Intrinsics.areEqual(typeSignatureActivity.isExtraEnabled, Boolean.TRUE)) {
                    Intent intent = new Intent();
                    Intrinsics.checkNotNull(uri);
                    intent.putExtra("recent_image_path", uri.getPath());
                    typeSignatureActivity.setResult(-1, intent);
                    typeSignatureActivity.finish();
                } else {
                    adHelper.getAdManager().showAd(typeSignatureActivity, new ResultHandler(3, this, uri));
                }
                return;
            }
            case 5: {
                super.onPostExecute((String) result);
                // The size check runs before a blank GroupRecord is appended at the end, so a
                // non-empty grid shows the loaded groups plus one trailing empty record. The
                // adapter gets the static instance as its Context and the argument 7.
                if (GroupDocument_Activity.groupList.size() > 0) {
                    ((GroupDocument_Activity) this.host).emptyView.setVisibility(8);
                    GroupRecord groupRecord = new GroupRecord();
                    ArrayList groupList = GroupDocument_Activity.groupList;
                    groupList.add(groupList.size(), groupRecord);
                    GroupDocument_Activity groupDocumentActivity = (GroupDocument_Activity) this.host;
                    groupDocumentActivity.recyclerView.setHasFixedSize(true);
                    groupDocumentActivity.recyclerView.setLayoutManager(new GridLayoutManager(groupDocumentActivity, 2));
                    MultiViewAdapter multiViewAdapter = new MultiViewAdapter((Context) GroupDocument_Activity.instance, GroupDocument_Activity.groupList, 7);
                    ((GroupDocument_Activity) this.host).recyclerView.setAdapter(multiViewAdapter);
                } else {
                    ((GroupDocument_Activity) this.host).emptyView.setVisibility(0);
                }
                // The dialog is dismissed only while the activity is not finishing.
                if (!((GroupDocument_Activity) this.host).isFinishing()) {
                    ((ProgressDialog) this.context).dismiss();
                }
                return;
            }
            case 6: {
                // Opens ViewUriActivity with the Uri under the Path extra, even when the save
                // returned null. context is checked again because startActivity reads it a second
                // time.
                Uri uri = (Uri) result;
                super.onPostExecute(uri);
                Context context = (Context) this.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                Intent viewIntent = new Intent(context, ViewUriActivity.class);
                Bitmap sharedBitmap = SharedBitmapHolder.bitmap;
                viewIntent.putExtra("Path", uri);
                Context startContext = (Context) this.context;
                if (startContext != null) {
                    startContext.startActivity(viewIntent);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            default: {
                Uri uri = (Uri) result;
                super.onPostExecute(uri);
                DrawSignActivity drawSignActivity = (DrawSignActivity) this.context;
                // A null Uri shows a short failure Snackbar (-1 is LENGTH_SHORT) and does nothing
                // more. On success the saved message shows first; then fromIntent either returns
                // the path to the caller or shows an ad with a ResultHandler holding the
                // ViewUriActivity intent.
                if (uri == null) {
                    Snackbar.make(drawSignActivity.findViewById(android.R.id.content), "Unable to save signature. Try again", -1).show();
                } else {
                    View contentView = drawSignActivity.findViewById(android.R.id.content);
                    Bitmap sharedBitmap = SharedBitmapHolder.bitmap;
                    Snackbar.make(contentView, "Saved to \"Scan_Sig\" folder", -1).show();
                    if (drawSignActivity.fromIntent) {
                        Intent intent = new Intent();
                        intent.putExtra("recent_image_path", uri.getPath());
                        drawSignActivity.setResult(-1, intent);
                        drawSignActivity.finish();
                    } else {
                        Intent viewIntent = new Intent(drawSignActivity, ViewUriActivity.class).putExtra("Path", uri);
                        Intrinsics.checkNotNullExpressionValue(viewIntent, "putExtra(...)");
                        adHelper.getAdManager().showAd(drawSignActivity, new ResultHandler(7, drawSignActivity, viewIntent));
                    }
                }
                return;
            }
        }
    }

    @Override // android.os.AsyncTask
    public void onPreExecute() {
        switch (this.taskType) {
            case 0:
                super.onPreExecute();
                Toast.makeText((SignatureScannerActivity) this.context, "Scanned sign is being saved...", 0).show();
                return;
            case 1:
                super.onPreExecute();
                Toast.makeText((ScanSignActivity) this.context, "Scanned sign is being saved...", 0).show();
                return;
            case 2: {
                super.onPreExecute();
                // Any ProgressDialog already held in context is dismissed before a new one
                // replaces it.
                ProgressDialog previousDialog = (ProgressDialog) this.context;
                if (previousDialog != null) {
                    previousDialog.dismiss();
                    this.context = null;
                }
                // The dialog is built on the fragment's activity field, which must be set before
                // execute.
                this.context = new ProgressDialog(((SignatureDocumentFragment) this.host).activity);
                ((ProgressDialog) this.context).setIndeterminate(true);
                ((ProgressDialog) this.context).setMessage("Loading Data...");
                ((ProgressDialog) this.context).setCancelable(false);
                ((ProgressDialog) this.context).setCanceledOnTouchOutside(false);
                ((ProgressDialog) this.context).show();
                return;
            }
            case 3: {
                super.onPreExecute();
                ProgressDialog previousDialog = (ProgressDialog) this.context;
                if (previousDialog != null) {
                    previousDialog.dismiss();
                    this.context = null;
                }
                this.context = new ProgressDialog(((ConvertedDocsFragment) this.host).hostActivity);
                ((ProgressDialog) this.context).setIndeterminate(true);
                ((ProgressDialog) this.context).setMessage("Loading Data...");
                ((ProgressDialog) this.context).setCancelable(false);
                ((ProgressDialog) this.context).setCanceledOnTouchOutside(false);
                ((ProgressDialog) this.context).show();
                return;
            }
            case 4: {
                super.onPreExecute();
                Context context = (TypeSignatureActivity) this.context;
                Toast.makeText(context, context.getString(R.string.typed_sign_saving), 0).show();
                return;
            }
            case 5:
                super.onPreExecute();
                // Unlike types 2 and 3, this branch replaces context without dismissing a previous
                // dialog.
                this.context = new ProgressDialog((GroupDocument_Activity) this.host);
                ((ProgressDialog) this.context).setIndeterminate(true);
                ((ProgressDialog) this.context).setMessage("Please Wait...");
                ((ProgressDialog) this.context).setCancelable(false);
                ((ProgressDialog) this.context).setCanceledOnTouchOutside(false);
                ((ProgressDialog) this.context).show();
                return;
            case 6: {
                super.onPreExecute();
                Context context = (Context) this.context;
                if (context != null) {
                    Toast.makeText(context, "Scanned sign is being saved...", 0).show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            default:
                super.onPreExecute();
                return;
        }
    }

    /**
     * Suits the load types, where host is the owning fragment or activity. context stays null
     * until onPreExecute puts a ProgressDialog there.
     */
    public SignatureTask(int taskType, Object host) {
        super();
        this.taskType = taskType;
        this.host = host;
    }

    /**
     * A null fileName becomes empty, so doInBackground generates a typed_sign_ name; the first
     * host assignment is overwritten at once.
     */
    public SignatureTask(TypeSignatureActivity typeSignatureActivity, String fileName) {
        super();
        this.taskType = 4;
        Intrinsics.checkNotNullParameter(typeSignatureActivity, "activityContext");
        this.context = typeSignatureActivity;
        this.host = "";
        this.host = fileName == null ? "" : fileName;
    }

    /**
     * Unlike the other activity constructors, a null fileName is kept as null; the default save
     * branch treats it as blank.
     */
    public SignatureTask(DrawSignActivity drawSignActivity, String fileName) {
        super();
        this.taskType = 7;
        Intrinsics.checkNotNullParameter(drawSignActivity, "drawSignActivity");
        this.host = fileName;
        this.context = drawSignActivity;
    }

    public SignatureTask(SignatureScannerActivity signatureScannerActivity, String fileName) {
        super();
        this.taskType = 0;
        Intrinsics.checkNotNullParameter(signatureScannerActivity, "activityContext");
        this.context = signatureScannerActivity;
        this.host = "";
        this.host = fileName == null ? "" : fileName;
    }

    /**
     * The activity is not null-checked here, unlike in the other activity constructors.
     */
    public SignatureTask(ScanSignActivity scanSignActivity, String fileName) {
        super();
        this.taskType = 1;
        this.context = scanSignActivity;
        this.host = "";
        this.host = fileName == null ? "" : fileName;
    }
}
