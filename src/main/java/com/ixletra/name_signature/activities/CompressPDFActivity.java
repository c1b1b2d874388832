/*
 * Lets the user pick a PDF and holds the chosen compression quality. The picked Uri goes to a
 * CallbackDispatcher built with kind 19. That happens both when the system picker returns and when
 * the activity is recreated with a saved "pdfUri". onSaveInstanceState stores pdfUri, so
 * recreation replays the same dispatcher path instead of opening the picker again. Two static
 * helpers support the screen: one renders a first-page PNG thumbnail, and one decodes large images
 * with power-of-two sampling.
 */
package com.ixletra.name_signature.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.ixletra.name_signature.R;

import java.io.File;
import java.io.FileOutputStream;

import app.pdf.callbacks.CallbackDispatcher;

/**
 * Compress screen: a PDF is picked on start (CallbackDispatcher kind 19 binds the options), one of
 * three qualities is chosen and PdfTask writes the compressed copy.
 */
public class CompressPDFActivity extends AppCompatActivity {
    public static int defaultValue;

    /**
     * Written to the saved state under "pdfUri" and read back from it in onCreate; it may be null
     * when saved.
     */
    public Uri pdfUri;
    /** JPEG quality for the re-encoded images: 100, 50 or 25. */
    public int selectedPage = 50;
    /**
     * Filled once in onCreate, before setContentView, from views found under the inflated root.
     */
    public Binding binding;
    public ActivityResultLauncher<String> pickPdfLauncher;

    /** The views of activity_compress_pdf. */
    public static final class Binding {
        public View root;
        public View toolbar;
        public View contentLayout;
        public View firstRadio;
        public View secondRadio;
        public View thirdRadio;
        public View selectedPdfText;
        public View actionLayout;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent; setContentView then attaches the root to the window.
        View root = getLayoutInflater().inflate(R.layout.activity_compress_pdf, null, false);
        Binding b = new Binding();
        b.root = root;
        b.toolbar = root.findViewById(R.id.compress_toolbar);
        b.contentLayout = root.findViewById(R.id.compress_content);
        b.firstRadio = root.findViewById(R.id.compress_first_radio);
        b.secondRadio = root.findViewById(R.id.compress_second_radio);
        b.thirdRadio = root.findViewById(R.id.compress_third_radio);
        b.selectedPdfText = root.findViewById(R.id.compress_selected_text);
        b.actionLayout = root.findViewById(R.id.compress_action_layout);
        this.binding = b;
        setContentView(root);
        // Pads the root by the system bar insets so content is not drawn under the status or
        // navigation bars; the insets are returned unconsumed for child views.
        ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        CallbackDispatcher dispatcher = new CallbackDispatcher(19, this);
        // registerForActivityResult has to run during onCreate, before the activity is started, or
        // the AndroidX result API throws.
        this.pickPdfLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), dispatcher::onUriPicked);
        // A null bundle means first creation, so the picker opens only then; after recreation only
        // a stored Uri is replayed, and with none nothing is launched.
        if (bundle == null) {
            this.pickPdfLauncher.launch(getString(2131952254));
        } else if (bundle.getParcelable("pdfUri") != null) {
            dispatcher.onUriPicked(bundle.getParcelable("pdfUri"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("pdfUri", pdfUri);
    }

    /** "scan.pdf" gives "scan"; a name without a dot is returned whole. */
    public static String getFileNameWithoutExtension(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        // dot > 0 keeps names that start with their only dot, such as ".pdf", whole; "a.b.pdf"
        // gives "a.b".
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    /**
     * Renders the first page of the PDF at path into a PNG named after it in the app's
     * "Thumbnails" folder.
     */
    public static void saveThumbnail(Context context, String path) {
        File pdf = new File(path);
        // getExternalFilesDir returns null when shared storage is unavailable, and then no
        // thumbnail is written.
        File dir = context.getExternalFilesDir("Thumbnails");
        if (dir == null) {
            return;
        }
        dir.mkdirs();
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            // openPage(0) would throw on a document with no pages, so an empty PDF just produces
            // no thumbnail.
            if (renderer.getPageCount() == 0) {
                return;
            }
            try (PdfRenderer.Page page = renderer.openPage(0)) {
                Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                // The bitmap starts transparent, so filling it white keeps unpainted page areas
                // white in the PNG.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                try (FileOutputStream out = new FileOutputStream(new File(dir, getFileNameWithoutExtension(pdf.getName()) + ".png"))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                bitmap.recycle();
            }
        } catch (Exception e) {
            // Any failure opening, rendering or writing is printed and swallowed; the caller gets
            // no signal and the thumbnail is simply missing.
            e.printStackTrace();
        }
    }

    /** Decodes image bytes, sampled down so the result holds at most about 12 million pixels. */
    public static Bitmap decodeScaledBitmap(byte[] data) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // The bounds pass only fills outWidth and outHeight; it allocates no pixels.
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        int sample = 1;
        // Doubles the sample size until the sampled pixel count fits. For 6000x4000 (24,000,000
        // pixels), sample 2 gives 24,000,000 / 4 = 6,000,000, so the loop stops at 2. The long
        // casts keep the product from overflowing int.
        while ((long) bounds.outWidth * bounds.outHeight / ((long) sample * sample) > 12000000L) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        // May return null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
