/*
 * Lets the user review, reorder and add to a set of picked images before saving them as a PDF.
 * onCreate takes the images from the "images" extra, builds a two-column grid whose adapter shares
 * the pendingImages list and supports drag reordering, and starts BitmapLoader on an io thread
 * with the layout disabled; processImages repeats that load with another argument. The options
 * menu opens a save dialog whose quality, password and switch choices feed SaveClickListener and
 * fields, or launches the gallery for more images. Helpers decode downsampled, EXIF-rotated
 * bitmaps, convert to grayscale and create an empty PDF entry in MediaStore.
 */
package com.ixletra.name_signature.imagetopdf.activities;

import androidx.activity.result.contract.ActivityResultContracts;

import app.gallery.ui.MultiItemAdapter;
import app.listeners2.ReorderCallback;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import androidx.core.view.ViewCompat;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ixletra.name_signature.imagetopdf.utils.RelativeRadioGroup;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import app.edge.EdgeToEdgeHelper;

import app.binding.ActivityDisplaySelectedImageBinding;

import androidx.core.content.ContextCompat;

import app.listeners2.BaseActivity;
import io.reactivex.rxjava3.internal.functions.Functions;
import model.GalleryImage2;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import results.ResultCallback;

import app.util.DispatchAdapter;

import permission.PermissionListener;
import permission.PermissionDialog;

import app.binding.DisplayBaseBinding;

import app.helper.ActivityLauncher;

import launcher.ImageCaptureCallback;

import app.ui.BackPressListener;
import app.ui.BitmapLoader;
import app.ui.DialogCancelListener;
import app.ui.PasswordVisibilityToggle;
import app.ui.PdfSaveTask;
import app.ui.SaveClickListener;

import app.scan.tasks.AdEventListener;

import com.google.android.material.snackbar.Snackbar;

import camera.CameraLaunchListener;

import androidx.exifinterface.media.ExifInterface;

import converter.ActivityCallbacks;

import permission.PermissionHelper;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Single;

public class DisplaySelectedImageActivity extends BaseActivity implements CameraLaunchListener, PermissionListener {
    /**
     * Passed to BitmapLoader by processImages; onCreate passes 1 instead.
     */
    public static final int INITIAL_INDEX = 0;

    public DisplayBaseBinding binding;
    public Bitmap bitmap;

    /**
     * Replaced in onCreate by the "images" extra; onCreateOptionsMenu reads its size to decide
     * whether the save item is shown.
     */
    public ArrayList<GalleryImage2> selectedImages;
    /**
     * The same list instance the grid adapter displays; the save item checks its size before
     * opening the dialog.
     */
    public ArrayList pendingImages;
    public PdfSaveTask adapter;
    public Uri outputUri;
    public Intent resultIntent;
    public String pdfName;
    public String folderName;
    public ViewGroup adContainer;
    public AdView bannerAd;
    public ArrayList<GalleryImage2> croppedImages;
    public boolean isGrayscale = false;
    /**
     * Returns a new bitmap of the same size and config where each pixel keeps its alpha and takes
     * the luma 0.299R + 0.587G + 0.114B in all three channels. Example: pure red (255,0,0) gives
     * 76.245, truncated to 76, so (76,76,76). It uses getPixel and setPixel per pixel, so cost
     * grows with width times height.
     */
    public static Bitmap toGrayscale(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
        int width = source.getWidth();
        int height = source.getHeight();

        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int pixel = source.getPixel(x, y);
                int alpha = Color.alpha(pixel);
                int red = (int) (Color.red(pixel) * 0.299 + Color.green(pixel) * 0.587 + Color.blue(pixel) * 0.114);
                int green = red;
                int blue = red;

                int grayPixel = Color.argb(alpha, red, green, blue);
                result.setPixel(x, y, grayPixel);
            }
        }
        return result;
    }

    public MultiItemAdapter processor;

    /**
     * Inserts a row into the external Files collection with the display name, relative path and
     * PDF MIME type, then opens and closes an output stream on it so the entry exists as an empty
     * file; the new Uri is returned for the caller to write to. DATE_ADDED is given in seconds and
     * DATE_TAKEN in milliseconds, matching those columns' units.
     */
    public static Uri createPdfInMediaStore(DisplaySelectedImageActivity activity, String name, String relativePathPdf) throws IOException {
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePathPdf);
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
        Uri collection = MediaStore.Files.getContentUri("external");
        Uri uriSavedImage = resolver.insert(collection, values);
        OutputStream outputStream = resolver.openOutputStream(uriSavedImage);
        outputStream.flush();
        outputStream.close();
        return uriSavedImage;
    }

    /**
     * Recursively sets the enabled state on a view and every descendant, so one call on the root
     * locks the screen while loading.
     */
    public static void setViewsEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setViewsEnabled(viewGroup.getChildAt(i), enabled);
            }
        }
    }

    /**
     * Routes toolbar up navigation through onBackPressed, so it sets the same result before
     * finishing.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set to this in onCreate; decodeSampledBitmap and the empty-selection toast use it, so they
     * rely on onCreate having reached that step.
     */
    public DisplaySelectedImageActivity context;

    /**
     * Duration -1 is Snackbar.LENGTH_SHORT; any exception while building or showing it is only
     * logged.
     */
    public final void showSnackbar(String message) {
        try {
            Snackbar.make(binding.rootLayout, message, -1).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Decodes bounds only, then a second pass with a power-of-two sample size, then rotates by the
     * EXIF angle; returns null on any failure.
     */
    public final Bitmap decodeSampledBitmap(Uri selectedImage) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            final int requiredSize = 1024;
            ParcelFileDescriptor parcelFileDescriptor =
                    context.getContentResolver().openFileDescriptor(selectedImage, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
            int width = options.outWidth, height = options.outHeight;
            int scale = 1;
            // The sample size doubles only while both halved sides stay at least 1024 px. Example:
            // 4000x3000 halves to 2000x1500 (scale 2); 1000 fails the test, so inSampleSize is 2
            // and the result is about 2000x1500.
            while (width / 2 >= requiredSize && height / 2 >= requiredSize) {
                width /= 2;
                height /= 2;
                scale *= 2;
            }
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = scale;
            // The same file descriptor is decoded again, now with the sample size, before it is
            // closed.
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options2);
            parcelFileDescriptor.close();
            // The angle is read through a separate stream; below API level N the matrix stays
            // identity, so no rotation is applied there.
            int exifRotation = getExifRotation(selectedImage);
            Matrix matrix = new Matrix();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                matrix.postRotate(exifRotation);
            }
            // Filtering smooths the rotated copy; for 90 or 270 degrees its width and height are
            // swapped.
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            return rotatedBitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Locks the layout, shows progress and runs BitmapLoader with INITIAL_INDEX on an io thread,
     * delivering to DispatchAdapter on the main thread, with RxJava's default missing-error
     * consumer.
     */
    public final void processImages() {
        setViewsEnabled(binding.rootLayout, false);
        binding.progressBar.setVisibility(View.VISIBLE);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(new DispatchAdapter(10, this), Functions.ON_ERROR_MISSING);
        Single.fromCallable(new BitmapLoader(this, INITIAL_INDEX)).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(ContextCompat.getMainExecutor(this))).subscribe(observer);
        disposables.add(observer);
    }
    /**
     * Set by the save dialog's radio group to 1.0, 0.9, 0.6 or 0.2; starts at 0.9.
     */
    public float quality = 0.9f;
    /**
     * Maps the EXIF orientation tag to clockwise degrees: 6 gives 90, 3 gives 180, 8 gives 270.
     * Every other value, including the default 1 and mirrored orientations, gives 0, as does any
     * read failure. On N and later the tag comes from a content stream; earlier it is read from
     * the Uri's path.
     */
    public final int getExifRotation(Uri imageUri)
    {
        try {
            ExifInterface exif = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                    if (in != null) {
                        exif = new ExifInterface(in);
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                exif = new ExifInterface(imageUri.getPath());
                Log.e("ExifInterface", imageUri.getPath());
            }

            if (exif != null) {
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);

                switch (orientation) {
                    case 6:
                        return 90;
                    case 3:
                        return 180;
                    case 8:
                        return 270;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return 0;
    }
    /**
     * Creates the banner in code, adds it to its container, and sets the adaptive size before
     * loadAd; the listener is attached after loading starts.
     */
    public final void setupBannerAd() {
        adContainer = findViewById(2131362003);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adContainer.addView(bannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
        bannerAd.setAdListener(new AdEventListener(this, 2));
    }

    /**
     * Converts the display width from pixels to dp for an anchored adaptive banner. Example: 1080
     * px at density 2.75 gives 392.7, truncated to 392 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * All setup sits in one try, so a failure at any step skips the rest of setup and is only
     * logged.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.enable(this);
        try {
            binding = new ActivityDisplaySelectedImageBinding(getLayoutInflater().inflate(2131558435, null, false));
            setContentView(binding.getRoot());
            ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, new ActivityCallbacks(14));
            setupBannerAd();
            selectedImages = new ArrayList<>();
            pendingImages = new ArrayList<>();
            // The adapter holds the same pendingImages instance, so changes to that list are what
            // the grid shows; it also keeps the touch helper that drives drag reordering.
            processor = new MultiItemAdapter();
            processor.items = pendingImages;
            processor.context = this;
            processor.extra = this;
            ItemTouchHelper touchHelper = new ItemTouchHelper(new ReorderCallback(processor));
            processor.source = touchHelper;
            touchHelper.attachToRecyclerView(binding.recyclerView);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            binding.recyclerView.setAdapter(processor);
            context = this;
            // PDFBox needs its resource loader initialized with the application context before it
            // is used.
            PDFBoxResourceLoader.init(getApplicationContext());
            Intent intent = getIntent();
            setSupportActionBar(binding.toolbar);
            binding.tvTitle.setText("Edit Images");
            binding.btnBack.setOnClickListener(new BackPressListener(this));
            // Replaces the empty list made above with the images passed in by the caller.
            selectedImages = intent.getParcelableArrayListExtra("images");
            // The layout stays locked and the progress bar visible until the load result reaches
            // DispatchAdapter.
            setViewsEnabled(binding.rootLayout, false);
            binding.progressBar.setVisibility(View.VISIBLE);
            ConsumerSingleObserver observer = new ConsumerSingleObserver(new DispatchAdapter(10, this), Functions.ON_ERROR_MISSING);
            // The initial load runs with the layout locked; DispatchAdapter is expected to unlock
            // it on the main thread.
            Single.fromCallable(new BitmapLoader(this, 1)).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(ContextCompat.getMainExecutor(this))).subscribe(observer);
            disposables.add(observer);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Two items are always hidden; the save item is shown only when selectedImages is non-empty at
     * the time the menu is built.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689473, menu);
        menu.findItem(2131361875).setVisible(false);
        menu.findItem(2131361892).setVisible(false);

        if (selectedImages.size() > 0) {
            menu.findItem(2131361878).setVisible(true);
        } else {
            menu.findItem(2131361878).setVisible(false);
        }

        return true;
    }

    public final ActivityLauncher activityLauncher = new ActivityLauncher(this, new ActivityResultContracts.StartActivityForResult());
    public boolean isSaving = false;

    /**
     * The save item opens the save dialog only when pendingImages is non-empty, otherwise a toast;
     * the add item opens the gallery with "isFromDisplay" and routes its result to ResultCallback.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == 2131361878) {
            if (pendingImages.size() > 0) {
                Dialog d = new Dialog(this);
                d.setContentView(2131558736);
                d.setCancelable(true);
                d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                d.show();
                EditText filename = d.findViewById(2131362632);
                EditText password = d.findViewById(2131363069);
                LinearLayout passwordContainer = d.findViewById(2131363071);
                // A one-element array lets the listener flip the flag, since captured locals must
                // be effectively final.
                final boolean[] isPasswordVisible = {true};
                ImageView passwordVisibility = d.findViewById(2131362393);
                // isSaving is reset each time the dialog opens and then follows the switch below.
                isSaving = false;
                passwordVisibility.setOnClickListener(new PasswordVisibilityToggle(isPasswordVisible, password, passwordVisibility));
                SwitchCompat Password = d.findViewById(2131363070);
                // The password switch starts unchecked, so the password row starts hidden and
                // shows only while it is checked.
                Password.setChecked(false);
                passwordContainer.setVisibility(Password.isChecked() ? View.VISIBLE : View.GONE);
                Password.setOnCheckedChangeListener((compoundButton, b) -> {
                    passwordContainer.setVisibility(b ? View.VISIBLE : View.GONE);
                });
                RadioButton medium = d.findViewById(2131363158);
                RadioButton good = d.findViewById(2131363159);
                RadioButton high = d.findViewById(2131363160);
                RadioButton raw = d.findViewById(2131363161);
                RelativeRadioGroup rg = d.findViewById(2131363157);
                // Quality follows whichever button is checked; with none checked it keeps its
                // previous value.
                rg.setOnCheckedChangeListener((radioGroup, i) -> {
                    if (high.isChecked())
                        quality = 1.0f;
                    if (good.isChecked())
                        quality = 0.9f;
                    if (medium.isChecked())
                        quality = 0.6f;
                    if (raw.isChecked())
                        quality = 0.2f;
                });
                SwitchCompat switchCompat = d.findViewById(2131361973);
                switchCompat.setOnCheckedChangeListener((compoundButton, b) -> {
                    isSaving = b;
                });
                // SaveClickListener receives the name field, password switch and password field,
                // and reads their state when save is pressed.
                d.findViewById(2131363015).setOnClickListener(new SaveClickListener(this, filename, Password, password, d));
                d.findViewById(2131362104).setOnClickListener(new DialogCancelListener(d));
                d.show();
            } else {
                Toast.makeText(context, "Please select at least one image", Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (menuItem.getItemId() == 2131361866) {
            Intent intent = new Intent(this, GalleryActivity.class);
            intent.putExtra("isFromDisplay", true);
            activityLauncher.launch(intent, new ResultCallback(10, this));
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.dispatchResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Shows a rationale dialog only when the helper says one is needed; TextUtils.isEmpty(null) is
     * true, so all four strings come from resources.
     */
    @Override
    public final void onPermissionsDenied(ArrayList permissionResponseList) {
        if (PermissionHelper.shouldShowRationale(this, permissionResponseList)) {
            String objectExpression = TextUtils.isEmpty(null) ? getString(2131952322) : null;

            String objectExpression2 = TextUtils.isEmpty(null) ? getString(2131952508) : null;

            String objectExpression3 = TextUtils.isEmpty(null) ? getString(android.R.string.ok) : null;

            String objectExpression4 = TextUtils.isEmpty(null) ? getString(android.R.string.cancel) : null;
            new PermissionDialog(this, objectExpression, objectExpression2, objectExpression3, objectExpression4, 16061).show();
        }
    }

    @Override
    public final void onBackPressed() {
        Intent k = getIntent();
        k.putExtra("data", true);
        setResult(-1, k);
        finish();
    }

    @Override
    public final void openCamera(int type) {
        if (type == 1566) {
            Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    photoFile = new File(getCacheDir(), "JPEG_" + System.currentTimeMillis() + ".jpg");
                    photoFile.getAbsolutePath();
                } catch (Exception e) {
                    Log.i("Main", "IOException");
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // Installs a VM policy built with no detections enabled, replacing the current
                    // one.
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    // The file is shared through the FileProvider authority, and
                    // ImageCaptureCallback receives the same Uri to read the photo back.
                    Uri photoUri = FileProvider.getUriForFile(this, "com.ixletra.name_signature.provider",
                            photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    activityLauncher.launch(takePictureIntent, new ImageCaptureCallback(this, photoUri, 29, false));
                }

            }
        }
    }
}
