package com.ixletra.name_signature;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.itextpdf.text.pdf.PdfReader;
import com.ixletra.name_signature.activities.GroupDocument_Activity;
import com.ixletra.name_signature.documentscanner.CropDocument_Activity;
import com.ixletra.name_signature.documentscanner.Scanner_Activity;
import com.ixletra.name_signature.navigation.DashboardActivity;
import com.otaliastudios.cameraview.FileCameraView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.database.DocumentDatabase;
import app.dialog.SignatureDocumentFragment;
import app.scan.listeners.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Scan documents with the camera, keep them as a group of pages, export the group as PDF. */
@RunWith(RobolectricTestRunner.class)
public class DocumentScanJobTest {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void allowCamera() throws Exception {
        // Shared setup from the signature scan tests. It runs before any scanner or crop screen
        // opens.
        ScanSignatureJobTest.provideOpenCv();
        // on a device Download lies under the external storage root that the app's FileProvider shares
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // Granted up front, so the scanner screens find the camera permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void closeScreens() {
        // This is a JVM-wide system property, so it outlives the test unless it is cleared. A
        // later test would otherwise capture the previous test's picture.
        System.clearProperty(FileCameraView.PICTURE_PROPERTY);
        for (ActivityController<?> controller : opened) {
            try {
                controller.destroy();
            } catch (RuntimeException notCreated) {
                // a screen whose onCreate failed cannot be destroyed
            }
        }
        opened.clear();
    }

    @Test
    public void twoPicturesScannedAsADocumentMakeOneGroupAndA2PagePdf() throws Exception {
        // the home screen's scan button asks the document type first
        DashboardActivity dashboard = open(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class), DashboardActivity.class);
        // The click shows the document-type dialog, which pickType reads as the latest dialog.
        dashboard.findViewById(R.id.scanButton).performClick();
        GroupDocument_Activity group = scanPage(pickType(dashboard, 0), picture("page1.jpg", 400, 600));
        // A static field read right after the first save. The second scan must add to this same
        // group, which is checked below.
        String name = GroupDocument_Activity.currentGroup;
        assertNotNull(name);

        RecyclerView pages = group.recyclerView;
        // An effectively final copy for the lambda, because pages is reassigned further down.
        RecyclerView loading = pages; // the group's pages load in the background
        waitFor(() -> loading.getAdapter() != null);
        // A RecyclerView binds no view holders until it is measured and laid out. Without this
        // step, findViewHolderForAdapterPosition returns null.
        layout(pages);
        ((app.gallery.ui.FileItemHolder) pages.findViewHolderForAdapterPosition(pages.getAdapter().getItemCount() - 1)).itemLayout.performClick();
        // A landscape picture, unlike the first page's 400 by 600, so the two pages differ.
        group = scanPage(shadowOf(group).getNextStartedActivity(), picture("page2.jpg", 600, 400));
        assertEquals(name, GroupDocument_Activity.currentGroup);
        assertEquals(2, new DocumentDatabase(group).getGroupDocs(name).size());

        group.findViewById(R.id.group_pdf).performClick();
        GroupDocument_Activity shown = group;
        Intent[] viewer = new Intent[1];
        // The PDF is written in the background; the viewer starts once it is done. The array lets
        // the lambda hand the intent out.
        waitFor(() -> (viewer[0] = shadowOf(shown).getNextStartedActivity()) != null);
        // This is Download/<app_name>/<group>.pdf, under the storage root set in @Before.
        File pdf = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS),
                group.getString(R.string.app_name) + "/" + name + ".pdf");
        // One PDF page for each scanned page.
        assertEquals(2, new PdfReader(pdf.getAbsolutePath()).getNumberOfPages());

        // deleting the second page from its sheet leaves one page in the group and on the screen
        pages = group.recyclerView;
        layout(pages);
        ((app.gallery.ui.FileItemHolder) pages.findViewHolderForAdapterPosition(1)).menuIcon.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.row_sheet_delete).performClick();
        // The delete row opens a second dialog, and its R.id.rename button confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.rename).performClick();
        // The list holds one item more than the group's pages (the item tapped above), so a size
        // of 2 means one page is left.
        waitFor(() -> GroupDocument_Activity.groupList.size() == 2);
        assertEquals(1, new DocumentDatabase(group).getGroupDocs(name).size());
    }

    @Test
    public void aScannedDocumentsPasswordDialogShowsAndHidesAConfirmationShorterThanThePassword() throws Exception {
        DashboardActivity dashboard = open(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class), DashboardActivity.class);
        dashboard.findViewById(R.id.scanButton).performClick();
        scanPage(pickType(dashboard, 0), picture("page1.jpg", 400, 600));
        String name = GroupDocument_Activity.currentGroup;

        // gallery tab, "Documents" page (the pager's 5th): the group's menu, Save as PDF, then save with a password
        ViewersJobTest.showGalleryPage(dashboard, 4);
        RecyclerView[] list = new RecyclerView[1];
        // The pager's pages are child fragments of the tab fragments. The one whose param is
        // "Documents" holds the list.
        for (Fragment tab : dashboard.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof SignatureDocumentFragment && "Documents".equals(((SignatureDocumentFragment) page).param)) {
                    list[0] = ((SignatureDocumentFragment) page).recyclerView;
                }
            }
        }
        assertNotNull("no Documents page", list[0]);
        // Waits until the list holds exactly the one scanned group.
        waitFor(() -> list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 1);
        layout(list[0]);
        assertTrue(hasText(list[0].getChildAt(0), name));
        list[0].getChildAt(0).findViewById(R.id.btn_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.row_sheet_pdf).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutRename).performClick();

        Dialog passwords = ShadowDialog.getLatestDialog();
        ((EditText) passwords.findViewById(R.id.edt_pdf_password)).setText("secret1");
        EditText confirm = passwords.findViewById(R.id.edt_pdf_password_confirm);
        // The confirmation "se" is shorter than the password. The show and hide toggles must still
        // work on it.
        confirm.setText("se");
        passwords.findViewById(R.id.img_confirm_pass_show).performClick();
        assertEquals("se", shown(confirm));
        passwords.findViewById(R.id.img_confirm_pass_hide).performClick();
        // Two U+2022 dots, one for each character of "se", as a password transformation draws
        // them.
        assertEquals("\u2022\u2022", shown(confirm));
    }

    /** The field's text as drawn (dots while masked). */
    private static String shown(EditText field) {
        // A null transformation means the text is drawn as typed.
        return field.getTransformationMethod() == null ? field.getText().toString()
                : field.getTransformationMethod().getTransformation(field.getText(), field).toString();
    }

    @Test
    public void theToolGridsTagDialogOpensTheScannerOnThePickedType() {
        tapTool(2131952376); // tool 13 asks the type; row 3 is "Academic Docs", the Book tab
        Scanner_Activity scanner = open(pickType(dashboardShown, 3), Scanner_Activity.class);
        // The picked type is stored in a static setting and compared here with a string resource.
        assertEquals(scanner.getString(2131951696), AppSettings.selectedTab);
    }

    @Test
    public void idCardFromTheToolGridAsksTheSidesAndKeepsTheFrontForItsCrop() throws Exception {
        System.setProperty(FileCameraView.PICTURE_PROPERTY, picture("front.jpg", 600, 400).getAbsolutePath());
        Scanner_Activity scanner = open(tapTool(2131952377), Scanner_Activity.class);
        // With two sides chosen, the first capture stays on the scanner for the back side instead
        // of starting the crop screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_side_double).performClick();
        scanner.findViewById(R.id.capture_button).performClick();
        idle();
        assertNull(shadowOf(scanner).getNextStartedActivity());
        assertEquals(1, Scanner_Activity.capturedImages.size());
        assertEquals(View.VISIBLE, scanner.cropOptionsLayout.getVisibility());
        assertEquals("Back Side", scanner.sideLabel.getText().toString());
    }

    @Test
    public void eachTorchAndGridModeHasItsOwnIconAndTheSettingsShowTheCameraOptions() {
        tapTool(2131952376);
        Scanner_Activity scanner = open(pickType(dashboardShown, 0), Scanner_Activity.class);
        Set<Integer> torch = new HashSet<>();
        Set<Integer> grid = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            scanner.binding.flashIcon.performClick();
            torch.add(((GradientDrawable) scanner.binding.flashIcon.getDrawable()).getColor().getDefaultColor());
            scanner.binding.gridIcon.performClick();
            grid.add(((GradientDrawable) scanner.binding.gridIcon.getDrawable()).getColor().getDefaultColor());
        }
        assertEquals(2, torch.size());
        assertEquals(4, grid.size());
        scanner.binding.settingsButton.performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        assertEquals("auto", ((TextView) settings.findViewById(R.id.txt_white_balance)).getText().toString());
        assertEquals("Shutter sound", ((TextView) settings.findViewById(R.id.switch_play_audio)).getText().toString());
    }

    /**
     * Kept static because tapTool returns only the started intent. Tests that go on to pickType
     * read the dashboard from here.
     */
    private static DashboardActivity dashboardShown;

    /** Opens the dashboard's tool grid and taps the tile with the given title; returns the screen it started. */
    private static Intent tapTool(int title) {
        DashboardActivity dashboard = open(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class), DashboardActivity.class);
        ((BottomNavigationView) dashboard.findViewById(2131362027)).setSelectedItemId(2131361900);
        idle();
        RecyclerView tools = dashboard.findViewById(R.id.recyclerView);
        layout(tools);
        dashboardShown = dashboard;
        for (int i = 0; i < tools.getChildCount(); i++) {
            View tile = tools.getChildAt(i);
            if (hasText(tile, dashboard.getString(title))) {
                StartTest.clickFirstClickable(tile);
                idle();
                return shadowOf(dashboard).getNextStartedActivity();
            }
        }
        throw new AssertionError("no tile " + dashboard.getString(title));
    }

    /** Taps a row of the shown document-type dialog; returns the screen it started. */
    private static Intent pickType(DashboardActivity dashboard, int row) {
        // The type dialog is an AlertDialog list. The row view is built from the adapter because
        // the list is not laid out.
        ListView rows = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        idle();
        return shadowOf(dashboard).getNextStartedActivity();
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        // The ViewGroup check runs on every pass, so views that are not groups end the search at
        // once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Captures the picture, applies the black-and-white filter on the crop screen and saves the page. */
    private static GroupDocument_Activity scanPage(Intent scannerIntent, File picture) {
        // Set before the scanner opens, so the capture reads this file. @After clears it.
        System.setProperty(FileCameraView.PICTURE_PROPERTY, picture.getAbsolutePath());
        Scanner_Activity scanner = open(scannerIntent, Scanner_Activity.class);
        scanner.findViewById(R.id.capture_button).performClick();
        idle();
        CropDocument_Activity crop = open(shadowOf(scanner).getNextStartedActivity(), CropDocument_Activity.class);
        crop.findViewById(R.id.crop_filter_threshold).performClick();
        // Done is pressed only once the filtered bitmap has become the cropped one. Pressing it
        // earlier would save the page unfiltered.
        waitFor(() -> crop.processedBitmap != null && crop.croppedBitmap == crop.processedBitmap);
        crop.findViewById(R.id.crop_done).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(crop).getNextStartedActivity()) != null);
        return open(next[0], GroupDocument_Activity.class);
    }

    private static File picture(String name, int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // A light page on a dark border, covering the middle half of each axis. For 400 by
                // 600 it is light where 100 < x < 300 and 150 < y < 450.
                image.setRGB(x, y, x > width / 4 && x < width * 3 / 4 && y > height / 4 && y < height * 3 / 4 ? 0xf0f0f0 : 0x303030);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(image, "jpg", file);
        return file;
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        // Fails with a message when nothing was started, or when a different screen was started.
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    private static void waitFor(BooleanSupplier done) {
        // A 30 s wall-clock limit. Each pass runs up to 5 s of main-looper time, then sleeps 50 ms
        // so background threads can progress.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static void idle() {
        // Runs the main looper through 5 s of its clock, so tasks posted with delays up to that
        // run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static void layout(View view) {
        // Exact 1080 by 10000 px, tall enough that every item of these short lists gets bound.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 10000);
    }
}
