package app.listeners2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.Charset;

/**
 * Coroutine body that writes a password-protected copy of the PDF at uri to outputPath and yields
 * true on success, false otherwise.
 */
public final class EncryptedPdfCopier extends G9.j_2 implements N9.p_2 {
    public final Context context;
    public final Uri uri;
    public final String outputPath;
    public final String password;

    public EncryptedPdfCopier(Context context, Uri uri, String outputPath, String password, E9.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.outputPath = outputPath;
        this.password = password;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        Y9.w_2 coroutineScope = (Y9.w_2) scope;
        // Each start builds a fresh instance bound to the given continuation, then runs the body
        // on it.
        return ((EncryptedPdfCopier) h((E9.c_2) continuation, coroutineScope)).l(A9.l_2.a);
    }

    @Override
    public final E9.c_2 h(E9.c_2 continuation, Object value) {
        String str = this.outputPath;
        return new EncryptedPdfCopier(this.context, this.uri, str, this.password, continuation);
    }

    @Override
    public final Object l(Object result) {
        String str = this.password;

        // Rethrows a failed prior result before any work starts.
        j1.B_2.I(result);
        boolean copied;
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            O9.h_2.e(contentResolver, "getContentResolver(...)");
            ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(this.uri, "r");
            // A provider that returns no descriptor ends the task with false, and nothing is
            // written.
            if (descriptor == null) {
                return Boolean.FALSE;
            }
            FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor());
            s6.Z0 pdfReader = new s6.Z0(fileInputStream);
            FileOutputStream fileOutputStream = new FileOutputStream(this.outputPath);
            n6.f_2 document = new n6.f_2();
            s6.l0_2 pdfWriter = new s6.l0_2(document, fileOutputStream);
            Charset charset = W9.a_2.a;
            // The password serves as both user and owner password.
            byte[] bytes = str.getBytes(charset);
            O9.h_2.e(bytes, "getBytes(...)");
            byte[] bytes2 = str.getBytes(charset);
            O9.h_2.e(bytes2, "getBytes(...)");
            // Both byte arrays come from the same string, so the user and owner passwords are
            // identical.
            pdfWriter.J(2068, bytes, bytes2);
            document.b();
            int pageCount = pdfReader.h.g();
            copied = true;
            // Copy every page of the source into the encrypted document.
            if (1 <= pageCount) {
                int page = 1;
                while (true) {
                    pdfWriter.M(pdfWriter.W(pdfReader, page));
                    if (page == pageCount) {
                        break;
                    }
                    page++;
                }
            }
            // Closing the document before its stream lets the writer flush everything into the
            // file.
            document.close();
            fileOutputStream.close();
            pdfReader.b();
            fileInputStream.close();
            descriptor.close();
        } catch (Exception e) {
            e.printStackTrace();
            copied = false;
        }
        return copied;
    }
}
