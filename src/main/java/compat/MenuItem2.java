package compat;

import com.ixletra.name_signature.SplashActivity;

/**
 * Merged small task: kind picks the action and the type target must have. Kind 11 is the splash's
 * step after consent (SplashActivity creates it as its navigation task): start the ad flow.
 */
public final class MenuItem2 implements androidx.appcompat.widget.Toolbar.OnMenuItemClickListener, com.github.barteksc.pdfviewer.listener.OnTapListener, androidx.activity.result.ActivityResultCallback<Object> {
    /**
     * The kind chooses the branch, and target is cast to that kind's type. A mismatched target
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public MenuItem2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 25: a tap on the protect screen's PDF preview is left to the viewer. */
    @Override
    public final boolean onTap(android.view.MotionEvent e) {
        // Returning false leaves the tap to the PDF viewer's own handling.
        return false;
    }

    /**
     * Casts to SplashActivity whatever the kind, so it is valid only for kind 11.
     */
    public final void proceed() {
        ((SplashActivity) target).startAdFlow();
    }

    /**
     * Toolbar menus. Kind 7: the crop screen's confirm, which hands the cropped picture back in
     * SharedBitmapHolder.bitmap. Kind 9: the signature scanner's save, which needs the storage
     * permission on API 23 to 29 (request 101) before the save sheet opens.
     */
    @Override
    public final boolean onMenuItemClick(android.view.MenuItem item) {
        switch (kind) {
            case 7: {
                com.ixletra.name_signature.scansign.CropSignatureActivity activity = (com.ixletra.name_signature.scansign.CropSignatureActivity) target;
                me.pqpo.smartcropperlib.view.CropImageView cropView = activity.getBinding().cropImageView;
                // When the frame's corners allow no crop, nothing is returned and the screen stays
                // open.
                if (!cropView.canRightCrop()) {
                    // 0 is Toast.LENGTH_SHORT.
                    android.widget.Toast.makeText(activity, "Cannot crop", 0).show();
                    return true;
                }
                app.scan.listeners.SharedBitmapHolder.bitmap = cropView.crop();
                // -1 is RESULT_OK.
                activity.setResult(-1);
                activity.finish();
                return true;
            }
            case 9: {
                com.ixletra.name_signature.scansign.SignatureScannerActivity activity = (com.ixletra.name_signature.scansign.SignatureScannerActivity) target;
                String permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
                // Below API 23 the permission is granted at install. From API 30 this app-wide
                // storage permission no longer governs writes, so only 23 to 29 ask. 0 is
                // PERMISSION_GRANTED.
                if (android.os.Build.VERSION.SDK_INT >= 23 && android.os.Build.VERSION.SDK_INT <= 29
                        && androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) != 0) {
                    // The save sheet is not opened on this path; it waits for the permission
                    // result.
                    androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{permission}, activity.requestStoragePermission);
                } else {
                    activity.showSaveDialog();
                }
                // Both paths consume the click.
                return true;
            }
            case 26:
                return saveScannedText((com.ixletra.name_signature.activities.TextScannerActivity) target, item.getItemId());
            default:
                return false;
        }
    }

    /**
     * Kind 26: the text scanner's bottom bar. The editor's text is saved as ScannedTxt<date>.txt or
     * .pdf in the app's files folder (where the gallery lists text files), or shared as plain text.
     */
    private static boolean saveScannedText(com.ixletra.name_signature.activities.TextScannerActivity activity, int itemId) {
        String html = ((jp.wasabeef.richeditor.RichEditor) activity.binding.fifthView).getHtml();
        // A null editor text becomes an empty file or share. fromHtml drops the tags and keeps the
        // plain text.
        String text = html == null ? "" : androidx.core.text.HtmlCompat.fromHtml(html, 0).toString();
        if (itemId == com.ixletra.name_signature.R.id.text_share) {
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, text);
            // A null chooser title leaves the system's default title.
            activity.startActivity(android.content.Intent.createChooser(intent, null));
            return true;
        }
        boolean pdf = itemId == com.ixletra.name_signature.R.id.text_save_pdf;
        // Other item ids return false so other handlers can take them.
        if (!pdf && itemId != com.ixletra.name_signature.R.id.text_save_txt) {
            return false;
        }
        // Two saves within the same formatted time get the same name, and the second replaces the
        // first.
        String name = "ScannedTxt" + app.scan.listeners.SharedBitmapHolder.dateFormat.format(new java.util.Date()) + (pdf ? ".pdf" : ".txt");
        java.io.File file = new java.io.File(activity.getExternalFilesDir(""), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            if (pdf) {
                com.itextpdf.text.Document document = new com.itextpdf.text.Document(com.itextpdf.text.PageSize.A4);
                com.itextpdf.text.pdf.PdfWriter.getInstance(document, out);
                document.open();
                document.add(new com.itextpdf.text.Paragraph(text));
                // close writes the finished PDF. It must come before try-with-resources closes the
                // stream.
                document.close();
            } else {
                // Explicit UTF-8 keeps non-ASCII text the same whatever the platform default.
                out.write(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        } catch (java.io.IOException | com.itextpdf.text.DocumentException e) {
            android.widget.Toast.makeText(activity, e.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
            // On failure the save dialog is not shown. The event still counts as handled.
            return true;
        }
        activity.showSaveDialog(name, pdf ? "PDF" : activity.getString(com.ixletra.name_signature.R.string.text_file_type), file);
        return true;
    }

    /** Kind 28: the PDF picked on the add-page-numbers screen. */
    @Override
    public final void onActivityResult(Object result) {
        // Other kinds ignore the result. The result is treated as the picked PDF's Uri.
        if (kind == 28) {
            pdf.pagenumber.task.LoadPdfPreviewKt.onPdfPicked(
                    (com.ixletra.name_signature.activities.AddPageNumber.AddPdfPageNumbersActivity) target, (android.net.Uri) result);
        }
    }
}
