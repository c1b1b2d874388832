/*
 * Tests the typed-signature screen against a local font server started before each test. The
 * server serves one font from a temp folder, and its address is saved in the default preferences
 * under fonts_base_url so the screen loads fonts from it. One test waits for the font to download,
 * applies it, types a name and saves a PNG under DCIM/Scan_Sig whose content must contain dark
 * pixels. Another takes the crop-first route with a blank name and checks the dated file against
 * the shared cropped bitmap. A third checks that destroying the screen unregisters its
 * connectivity receiver.
 */
package com.ixletra.name_signature;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletra.name_signature.documentscanner.CropDocument_Activity;
import com.ixletra.name_signature.typesignature.TypeSignatureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.fontserver.FontServer;
import app.gallery.ui.FontViewHolder;
import app.scan.listeners.SharedBitmapHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Type a signature: TypeSignatureActivity, a font from the font server, saved as a PNG in DCIM/Scan_Sig. */
@RunWith(SignDocumentJobTest.FontsRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TypeSignatureJobTest {
    /**
     * Static and shared by all tests; emptied after each test, when the server is also stopped.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * The one font copied into the served folder from the test classpath under fonts/.
     */
    private static final String FONT = "DancingScript-Regular.ttf";
    private FontServer server;

    /** The stand-in font server on this machine, serving one font, and the setting pointing the app at it. */
    @Before
    public void startFontServer() throws Exception {
        // Registered under MediaStore's authority, so the app's MediaStore calls during a save
        // reach it instead of failing.
        Robolectric.setupContentProvider(DrawSignatureJobTest.MediaFiles.class, android.provider.MediaStore.AUTHORITY);
        File folder = Files.createTempDirectory("fonts").toFile();
        // try-with-resources closes the classpath stream once the font has been copied.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("fonts/" + FONT)) {
            Files.copy(in, new File(folder, FONT).toPath());
        }
        server = new FontServer(folder);
        // commit writes synchronously, so the address is in place before the screen first reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("fonts_base_url", server.address()).commit();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
        opened.clear();
        // Stopped after the screens are destroyed, so the next test's @Before starts a fresh
        // server.
        server.stop();
    }

    @Test
    public void typedNameInDownloadedFontIsSavedAsPng() throws Exception {
        TypeSignatureActivity type = open(new Intent(RuntimeEnvironment.getApplication(), TypeSignatureActivity.class));
        RecyclerView fonts = type.getBinding().listRecycler;
        // The test expects this broadcast to make the screen fetch its font list; it then waits
        // for exactly one item, the single font served.
        type.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        waitFor(() -> type.signatureAdapter.getItemCount() == 1);
        // Rows exist only after layout, so the list is laid out before a holder is looked up.
        layout(fonts);
        File font = new File(type.getFilesDir(), "fonts/" + FONT);
        // The download is expected to land in the app's files folder under fonts/ with the same
        // file name.
        waitFor(font::exists);
        FontViewHolder row = (FontViewHolder) fonts.findViewHolderForAdapterPosition(0);
        // The row's content is expected to become visible once its font is ready; clicking earlier
        // could apply no font.
        waitFor(() -> row.contentLayout.getVisibility() == View.VISIBLE);
        row.itemView.performClick();
        // Clicking the row must give the toolbar title the same Typeface the row shows.
        assertEquals(row.nameView.getTypeface(), type.getBinding().toolbarTitle.getTypeface());

        type.getBinding().mainEditText.setText("Jane Doe");
        // Fires the save menu item's handler directly, without opening the menu.
        type.getBinding().toolbar.getMenu().performIdentifierAction(R.id.SaveMenuItem, 0);
        // the sheet's first row saves, the second crops first
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.shareLayout).performClick();

        // The file is named after the typed text, so Jane Doe gives Scan_Sig/Jane Doe.png under
        // DCIM.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Scan_Sig/Jane Doe.png");
        // The viewer is started only once the save has ended, so waiting for it comes before
        // reading the file.
        waitForViewer(type);
        byte[] bytes = Files.readAllBytes(saved.toPath());
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // More than 50 dark pixels, counted on the sampled grid, shows the name was drawn.
        assertTrue("no text drawn", darkPixels(png) > 50);
    }

    @Test
    public void cropFirstWithBlankNameSavesTheCropUnderTheDatedName() throws Exception {
        TypeSignatureActivity type = open(new Intent(RuntimeEnvironment.getApplication(), TypeSignatureActivity.class));
        // No text is typed, so the save falls back to the dated name checked below.
        type.getBinding().toolbar.getMenu().performIdentifierAction(R.id.SaveMenuItem, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.saveLayout).performClick();
        Intent crop = shadowOf(type).getNextStartedActivityForResult().intent;
        // The crop screen must be asked to crop only.
        assertTrue(crop.getBooleanExtra("cropOnly", false));
        ActivityController<CropDocument_Activity> cropper = Robolectric.buildActivity(CropDocument_Activity.class, crop);
        opened.add(cropper);
        cropper.setup();
        cropper.get().findViewById(R.id.crop_done).performClick();
        assertTrue(cropper.get().isFinishing());
        // The cropper's result code is passed back by hand with no data, since the two screens
        // were built separately and Robolectric does not route results between them.
        shadowOf(type).receiveResult(crop, shadowOf(cropper.get()).getResultCode(), null);

        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "Scan_Sig/typed_sign_" + new SimpleDateFormat("dd_MM_yy").format(new Date()) + ".png");
        waitForViewer(type);
        byte[] bytes = Files.readAllBytes(saved.toPath());
        // The saved width must match the bitmap left in SharedBitmapHolder by the crop.
        assertEquals(SharedBitmapHolder.croppedBitmap.getWidth(), BitmapFactory.decodeByteArray(bytes, 0, bytes.length).getWidth());
    }

    @Test
    public void aClosedScreenNoLongerListensForConnectivityChanges() {
        // Built without an Intent and not added to the list, since it is destroyed right here.
        ActivityController<TypeSignatureActivity> controller = Robolectric.buildActivity(TypeSignatureActivity.class).setup();
        TypeSignatureActivity type = controller.get();
        controller.destroy();
        // Asks the shadow application for every receiver still registered for the connectivity
        // action.
        List<BroadcastReceiver> receivers = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        assertFalse("the closed screen's receiver is still registered", receivers.contains(type.connectivityReceiver));
    }

    private static int darkPixels(Bitmap bitmap) {
        int dark = 0;
        // Steps by 2 in both directions, sampling a quarter of the pixels.
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                int pixel = bitmap.getPixel(x, y);
                // Dark means more than half opaque with red+green+blue under 300 of 765, so opaque
                // black (0) counts while white (765) and mid grey 128 (384) do not.
                if (Color.alpha(pixel) > 128 && Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) < 300) {
                    dark++;
                }
            }
        }
        return dark;
    }

    private static TypeSignatureActivity open(Intent intent) {
        ActivityController<TypeSignatureActivity> controller = Robolectric.buildActivity(TypeSignatureActivity.class, intent);
        opened.add(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    private static void layout(View view) {
        // Exact 1080x1920 specs give the list a full screen, so its first row is created and
        // bound.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The saved image is shown once the save has ended. */
    private static void waitForViewer(TypeSignatureActivity type) {
        waitFor(() -> {
            // Each call removes one started Intent, so Intents for other screens are dropped until
            // the viewer's appears.
            Intent next = shadowOf(type).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(ViewUriActivity.class.getName());
        });
    }

    private static void waitFor(BooleanSupplier done) {
        // 20 second deadline; the assertion fails with timed out once it has passed and the
        // condition is still false.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Rethrown unchecked so callers and the lambdas they pass need no throws clause.
                throw new IllegalStateException(e);
            }
        }
    }

    private static void idle() {
        // Runs due main-looper tasks and moves Robolectric's clock ahead 5 seconds, so tasks
        // posted with delays up to that long also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
