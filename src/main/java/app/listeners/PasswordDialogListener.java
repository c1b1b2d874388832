/*
 * OK handler of the password prompt for a locked PDF. It reads the viewer's pending Uri with
 * PDFBox using the typed password, saves a copy with all security removed to an app-private file
 * named after the document uuid, and hands that copy to DocumentStorage.addDocument. It then
 * deletes the copy and has the viewer load the document. A wrong password reopens the prompt with
 * a message; any other failure while unlocking skips storing and loads the uuid directly.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import com.ixletra.name_signature.signdocument.dataStorage.DocumentStorage;
import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import documents.DocumentLoadResult;

/**
 * Opens a password-protected PDF picked for signing: the typed password unlocks it, the unlocked
 * copy is stored as the document and shown. A wrong password asks again.
 */
public final class PasswordDialogListener implements DialogInterface.OnClickListener {
    public final FASDocumentViewer viewer;
    public final EditText input;
    public final String documentUuid;
    public final DocumentStorage storage;

    public PasswordDialogListener(FASDocumentViewer viewer, EditText input, String documentUuid, DocumentStorage storage) {
        this.viewer = viewer;
        this.input = input;
        this.documentUuid = documentUuid;
        this.storage = storage;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FASDocumentViewer viewer = this.viewer;
        // getFileStreamPath resolves to the app's private files directory; the copy there is
        // temporary.
        File unlocked = viewer.getFileStreamPath(this.documentUuid + "_unlocked.pdf");
        try (InputStream in = viewer.getContentResolver().openInputStream(viewer.pendingUri);
             PDDocument document = PDDocument.load(in, this.input.getText().toString())) {
            document.setAllSecurityToBeRemoved(true);
            document.save(unlocked);
        } catch (InvalidPasswordException e) {
            viewer.showPasswordDialog(this.documentUuid, "Wrong password, try again", this.storage);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            viewer.loadDocument(this.documentUuid);
            return;
        }
        DocumentLoadResult loaded = null;
        try (FileInputStream stream = new FileInputStream(unlocked)) {
            loaded = this.storage.addDocument(this.documentUuid, viewer.resolveFileName(viewer.pendingUri), stream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The copy is deleted whether or not storing succeeded; if storing failed, loaded is still
        // null when it is set on the viewer.
        unlocked.delete();
        viewer.openDocument = loaded;
        viewer.loadDocument(this.documentUuid);
    }
}
