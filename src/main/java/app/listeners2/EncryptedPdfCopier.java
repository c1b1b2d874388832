/*
 * Coroutine body that reads a PDF through a content URI and writes an AES-128 encrypted copy to
 * outputPath, returning whether the copy completed. invoke casts its arguments, gets a fresh
 * instance from create carrying the same context, URI, path and password, and runs invokeSuspend
 * with Unit. invokeSuspend does all the work in one pass without suspending. An exception thrown
 * inside its try block is printed and turned into false.
 */
package app.listeners2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.Charset;

public final class EncryptedPdfCopier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;
    public final String outputPath;
    public final String password;

    public EncryptedPdfCopier(Context context, Uri uri, String outputPath, String password, kotlin.coroutines.Continuation continuation) {
        // The arity 2 passed to the superclass matches the Function2 interface (scope and
        // continuation).
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.outputPath = outputPath;
        this.password = password;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // Each invocation runs on a new instance from create, not on this one.
        return ((EncryptedPdfCopier) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value argument (the scope) is not kept; only the four fields and the new
        // continuation go to the copy.
        String str = this.outputPath;
        return new EncryptedPdfCopier(this.context, this.uri, str, this.password, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String str = this.password;

        // A failed resume result is rethrown here, before any file is opened.
        kotlin.ResultKt.throwOnFailure(result);
        boolean copied;
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(this.uri, "r");
            // Without a descriptor, false is returned before the output file is created.
            if (descriptor == null) {
                return Boolean.FALSE;
            }
            FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor());
            com.itextpdf.text.pdf.PdfReader pdfReader = new com.itextpdf.text.pdf.PdfReader(fileInputStream);
            FileOutputStream fileOutputStream = new FileOutputStream(this.outputPath);
            com.itextpdf.text.Document document = new com.itextpdf.text.Document();
            // PdfCopy writes imported pages into the document; encryption is configured before
            // document.open(), and the steps run in that order.
            com.itextpdf.text.pdf.PdfCopy pdfWriter = new com.itextpdf.text.pdf.PdfCopy(document, fileOutputStream);
            Charset charset = kotlin.text.Charsets.UTF_8;
            // The password serves as both user and owner password.
            byte[] bytes = str.getBytes(charset);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // Both byte arrays hold the same UTF-8 encoding of the password, one for each password
            // slot.
            byte[] bytes2 = str.getBytes(charset);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
            pdfWriter.setEncryption(bytes, bytes2, 2068, com.itextpdf.text.pdf.PdfWriter.ENCRYPTION_AES_128);
            document.open();
            int pageCount = pdfReader.getNumberOfPages();
            // copied is set true before the page loop; any later exception replaces it with false
            // in the catch.
            copied = true;
            // Copy every page of the source into the encrypted document.
            if (1 <= pageCount) {
                // Pages are 1-based. A 3-page source imports pages 1, 2 and 3 and stops when page
                // equals pageCount. A source with 0 pages skips the loop and yields an empty
                // encrypted document.
                int page = 1;
                while (true) {
                    pdfWriter.addPage(pdfWriter.getImportedPage(pdfReader, page));
                    if (page == pageCount) {
                        break;
                    }
                    page++;
                }
            }
            // The document is closed first so the encrypted output is complete before its stream
            // closes; then the reader, input stream and descriptor are closed.
            document.close();
            fileOutputStream.close();
            pdfReader.close();
            fileInputStream.close();
            descriptor.close();
        } catch (Exception e) {
            e.printStackTrace();
            copied = false;
        }
        // The boolean is boxed to Boolean as the coroutine's result.
        return copied;
    }
}
