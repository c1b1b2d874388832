/*
 * Keeps the app's documents in private app files. meta_data.json maps each uuid to its title and
 * date, <uuid>.pdf holds the source file, <uuid>.json holds the page data and <uuid>.jpg holds a
 * thumbnail. One shared instance, built by getInstance, loads the map. addDocument and getDocument
 * put documents into a memory cache and register the storage on each document's notifier. Every
 * change a document reports then runs update, which rewrites meta_data.json and that document's
 * JSON in full.
 */
package com.ixletra.name_signature.signdocument.dataStorage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SizeF;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import documents.DocumentLoadResult;
import serialization.SizeFTypeAdapter;
import util.FileUtils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

public final class DocumentStorage extends Observable implements Observer {
    public HashMap<String, DocumentInfo> documentInfos = null;
    public HashMap<String, BaseDocument> cachedDocuments = null;
    public static DocumentStorage instance = null;
    public Gson serializer = null;
    public Context context = null;

    /**
     * The first call with a non-null context builds the instance from the application context. A
     * first call with null returns null. Later calls ignore their argument and return the same
     * instance.
     */
    public static DocumentStorage getInstance(Context context) {
        if (instance == null && context != null) {
            Context applicationContext = context.getApplicationContext();
            DocumentStorage documentStorage = new DocumentStorage();
            documentStorage.documentInfos = new HashMap<>();
            documentStorage.context = applicationContext;
            GsonBuilder builder = new GsonBuilder();
            builder.setVersion(1.0);
            documentStorage.serializer = builder.create();
            String str = null;
            try {
                FileInputStream openFileInput = applicationContext.openFileInput("meta_data.json");
                str = FileUtils.readText(openFileInput, applicationContext.getApplicationContext());
                try {
                    openFileInput.close();
                } catch (Exception ignored) {}
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A missing file, a parse error, or JSON that Gson reads as null all end in an empty
            // map, so documentInfos is never null after setup.
            if (str != null) {
                try {
                    Type mapType = new DocumentInfoMapTypeToken().getType();
                    documentStorage.documentInfos = (HashMap<String, DocumentInfo>) documentStorage.serializer.fromJson(str, mapType);
                } catch (Exception e) {
                    e.printStackTrace();
                    documentStorage.documentInfos = null;
                }
            }

            if (documentStorage.documentInfos == null) {
                documentStorage.documentInfos = new HashMap<>();
            }

            documentStorage.cachedDocuments = new HashMap<>();
            instance = documentStorage;
        }

        return instance;
    }

    /**
     * Copies the stream into <uuid>.pdf, then caches a new document observed by this storage. The
     * new info is only put into the in-memory map, and it reaches meta_data.json on the first
     * change that runs update. On an IOException it returns null and records nothing. The input
     * stream is read to its end but not closed here.
     */
    public final DocumentLoadResult addDocument(String documentUuid, String documentTitle, FileInputStream fileInputStream) {
        Context context = this.context;
        DocumentInfo info = new DocumentInfo(documentUuid, documentTitle, new Date());

        try {
            FileOutputStream fos = new FileOutputStream(context.getFileStreamPath(documentUuid + ".pdf"));
            byte[] buffer = new byte[1024];

            while (true) {
                int bytesRead;
                // read returns -1 at end of stream. Because the buffer is never empty, it never
                // returns 0, so this test ends the loop only at the end.
                if ((bytesRead = fileInputStream.read(buffer)) <= 0) {
                    fos.close();
                    var result = new DocumentLoadResult(documentUuid);

                    result.initObservable(this.context.getFileStreamPath(documentUuid + ".pdf").getAbsolutePath());
                    result.observable.addObserver(this);
                    this.documentInfos.put(documentUuid, info);
                    this.cachedDocuments.put(documentUuid, result);
                    return result;
                }

                fos.write(buffer, 0, bytesRead);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * A document changed: the list of documents (uuid to title and date) is written to
     * meta_data.json, and the changed document (its pages and their elements) to <uuid>.json, so
     * the document can be found and read again after a restart.
     */
    @Override
    public final void update(Observable observable, Object obj) {
        // Builds the same SizeF-aware version 1.0 serializer as getDocument, whichever of the two
        // runs first.
        if (DocumentLoadResult.serializer == null) {
            DocumentLoadResult.serializer = new GsonBuilder().registerTypeAdapter(SizeF.class, new SizeFTypeAdapter()).setVersion(1.0).create();
        }
        try (FileOutputStream out = this.context.openFileOutput("meta_data.json", Context.MODE_PRIVATE);
             FileOutputStream documentOut = this.context.openFileOutput(((BaseDocument) obj).getUuid() + ".json", Context.MODE_PRIVATE)) {
            out.write(this.serializer.toJson(this.documentInfos).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            documentOut.write(DocumentLoadResult.serializer.toJson(obj).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 90 to <id>.jpg. A write error is dropped without a
     * report.
     */
    public final void saveThumbnail(String documentID, Bitmap documentThumbnail) {
        try {
            String absPath = this.context.getFileStreamPath(documentID + ".jpg").getAbsolutePath();
            FileOutputStream fos = new FileOutputStream(absPath);
            documentThumbnail.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Returns the cached document, or else reads <uuid>.json. A missing file gives a new empty
     * document under that uuid.
     */
    public final BaseDocument getDocument(String documentUuid) {
        var document = (BaseDocument) this.cachedDocuments.get(documentUuid);
        Context context = this.context;
        String str = null;
        if (document == null) {
            try {
                FileInputStream openFileInput = this.context.openFileInput(documentUuid + ".json");
                str = FileUtils.readText(openFileInput, context.getApplicationContext());

                try {
                    openFileInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException ignored) {
            }

            if (str != null) {
                // The document serializer is built once, with a custom adapter for SizeF
                if (DocumentLoadResult.serializer == null) {
                    GsonBuilder builder = new GsonBuilder();
                    SizeFTypeAdapter sizeAdapter = new SizeFTypeAdapter();
                    // SizeF is not a JsonElement, so this check passes and the adapter is
                    // registered.
                    if (JsonElement.class.isAssignableFrom(SizeF.class)) {
                        throw new IllegalArgumentException("Cannot override built-in adapter for "
                                + String.valueOf(SizeF.class));
                    }
                    builder.registerTypeAdapter(SizeF.class, sizeAdapter);
                    builder.setVersion(1.0);
                    DocumentLoadResult.serializer = builder.create();
                }
                // fromJson returns null for empty input, and a null result is not cached and is
                // returned as is.
                document = (DocumentLoadResult) DocumentLoadResult.serializer.fromJson(str, DocumentLoadResult.class);
            } else {
                document = new DocumentLoadResult(documentUuid);
            }

            if (document != null) {
                this.cachedDocuments.put(documentUuid, document);
            }
        }

        // A document read from JSON has no notifier because the field is transient. Here it gets
        // one, with this storage as observer, so its later edits are saved.
        if (document != null && document.observable == null) {
            document.initObservable(context.getFileStreamPath(document.getUuid() + ".pdf").getAbsolutePath());
            document.observable.addObserver(this);
        }

        return document;
    }
}
