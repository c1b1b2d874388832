/*
 * Lets the user bring an image into a crop screen and then runs ML Kit Latin text recognition on
 * the cropped result. onCreate binds the layout, loads a banner and opens a picker dialog whose
 * choices hand off to listener objects. onActivityResult then handles three request codes. Code 1
 * decodes the file at imagePath and code 12323 decodes the URI in the returned intent; both put
 * the bitmap in the static AppSettings.currentBitmap and start CropDocument_Activity with code 2.
 * Code 2 reads SharedBitmapHolder.croppedBitmap and sends it to the recognizer, so each shared
 * static field must be filled before the screen that reads it starts.
 */
package com.ixletra.name_signature.activities;

import android.Manifest;

import compat.MenuItem2;

import app.messaging.DocumentCardBinding;

import app.scan.listeners.SharedBitmapHolder;

import app.core.CompositeHelper;
import app.core.DismissListener;

import androidx.core.view.ViewCompat;

import app.listeners2.TextScannerClickListener;
import app.listeners2.CopyHtmlListener;
import app.listeners2.OpenFileListener;
import app.listeners2.DismissDialogListener4;
import app.listeners2.CameraCaptureListener;
import app.listeners2.GalleryPickListener;
import app.listeners2.DismissDialogClickListener;
import app.listeners2.ConfigHandler;

import app.scan.listeners.AppSettings;

import app.image.compress.ImageLoader;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.i2hammad.admanagekit.admob.BannerAdView;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.documentscanner.CropDocument_Activity;

import app.edge.EdgeToEdgeHelper;

import app.listeners2.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import jp.wasabeef.richeditor.RichEditor;

public class TextScannerActivity extends BaseActivity {
  
  /**
   * Holds the single CAMERA permission as a String array, the form Android's permission request
   * methods take.
   */
  public final String[] cameraPermissions = {
          Manifest.permission.CAMERA};
  /**
   * Set only in onCreate, after every required child view is found; the casts there assume
   * secondView is the banner, thirdView the bottom bar and fourthView the floating button.
   */
  public DocumentCardBinding binding;
  /**
   * Absolute path of the last file made by createImageFile. The result for request code 1 decodes
   * this path, and the path is saved in onSaveInstanceState and restored in onCreate so it
   * survives recreation of the activity while another screen is in front.
   */
  public String imagePath;
  public File imageFile;
  public static final int DEFAULT_CODE = 0;
  
  static {
    // Loads the OpenCV native library when the class is first initialized; if the library cannot
    // be found, an UnsatisfiedLinkError is thrown and the class cannot be used.
    System.loadLibrary("opencv_java4");
  }
  
  /**
   * Creates an empty, uniquely named JPEG file in the app's external Pictures directory and
   * records its path in imagePath. The prefix is "JPEG_" plus a yyyyMMdd_HHmmss timestamp and "_",
   * and createTempFile adds a random part and the ".jpg" suffix, so two calls in the same second
   * still get different files. If getExternalFilesDir returns null, createTempFile falls back to
   * the default temporary directory. IOException propagates to the caller.
   */
  public final File createImageFile() throws IOException {
    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
    String imageFileName = "JPEG_" + timeStamp + "_";
    File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    File imagePath = File.createTempFile(imageFileName, ".jpg", storageDir);
    this.imagePath = imagePath.getAbsolutePath();
    return imagePath;
  }
  
  /**
   * Builds a new untitled dialog from dialog_picker and shows it at full width and content height.
   * The camera and gallery listeners each get both the activity and the dialog, while the
   * import_url choice gets only the dialog.
   */
  public final void showPickerDialog() {
    Dialog dialog = new Dialog(this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.dialog_picker);
    TextView title = dialog.findViewById(R.id.title);
    title.setText(R.string.select_one_of_the_means_below_to_obtain_the_image_containing_the_document_text);
    LinearLayout cameraBtn = dialog.findViewById(R.id.camera);
    LinearLayout gallery = dialog.findViewById(R.id.gallery);
    LinearLayout import_url = dialog.findViewById(R.id.import_url);
    
    cameraBtn.setOnClickListener(new CameraCaptureListener(this, dialog));
    gallery.setOnClickListener(new GalleryPickListener(this, dialog));
    import_url.setOnClickListener(new DismissDialogClickListener(dialog));
    
    if (!dialog.isShowing()) {
      dialog.show();
      dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
      dialog.getWindow().setGravity(Gravity.CENTER);
    }
  }
  
  /**
   * Shows a confirm dialog titled with name. The confirm button hands the dialog, extension, name
   * and file to OpenFileListener, and the cancel button gets only the dialog.
   */
  public final void showSaveDialog(String name, String extension, File file) {
    Dialog dialog = new Dialog(this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.fragment_file_name);
    TextView title = dialog.findViewById(R.id.title);
    title.setText(name);
    TextView okBtn = dialog.findViewById(R.id.confirmDialogYes);
    TextView no_button = dialog.findViewById(R.id.confirmDialogNo);
    
    okBtn.setOnClickListener(new OpenFileListener(this, dialog, extension, name, file));
    no_button.setOnClickListener(new DismissDialogListener4(dialog));
    
    dialog.show();
    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    // A transparent window background lets the layout's own background show in place of the
    // default dialog frame.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.getWindow().setGravity(Gravity.CENTER);
  }
  
  @Override
  public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The decoded bitmap reaches the crop screen through the static AppSettings.currentBitmap,
    // not through the intent. The crop screen is opened only
    // if decoding succeeded; otherwise a toast is shown.
    if (requestCode == 1 && resultCode == RESULT_OK) {
      Intent intent = new Intent(this, CropDocument_Activity.class);
      intent.putExtra("cropOnly", true);
      Bitmap bitmap = ImageLoader.decodePath(imagePath);
      if (bitmap != null) {
        AppSettings.currentBitmap = bitmap;
        startActivityForResult(intent, 2);
      } else {
        Toast.makeText(this, getString(R.string.couldn_t_get_the_image), Toast.LENGTH_SHORT).show();
      }
    }
    
    // Reads the crop (SharedBitmapHolder.croppedBitmap) after cropping returns. Rotation 0 means the bitmap is taken as
    // upright. Recognition is asynchronous: success goes to DismissListener and failure to
    // CompositeHelper. A null bitmap does nothing and shows no message.
    if (requestCode == 2 && resultCode == RESULT_OK) {
      Bitmap bitmap = SharedBitmapHolder.croppedBitmap;
      if (bitmap != null) {
        TextRecognizerOptions options = TextRecognizerOptions.DEFAULT_OPTIONS;
        // A new recognizer client is obtained for each cropped image, using the default Latin
        // options.
        com.google.mlkit.vision.text.TextRecognizer client = TextRecognition.getClient(options);
        client.process(InputImage.fromBitmap(bitmap, 0))
                .addOnSuccessListener(new DismissListener(this))
                .addOnFailureListener(new CompositeHelper(20, this));
      }
    }
    
    // A null intent, a null URI or a failed decode all end silently without opening the crop
    // screen. Decode exceptions are printed and treated like a null bitmap. The bitmap is handed
    // over through AppSettings.currentBitmap.
    if (requestCode == 12323 && resultCode == RESULT_OK) {
      if (data != null) {
        Uri imgPath = data.getData();
        
        Bitmap bitmap = null;
        if (imgPath != null) {
          try {
            
            bitmap = ImageLoader.decodeUri(imgPath, this);
          } catch (Exception e) {
            e.printStackTrace();
          }
          if (bitmap != null) {
            AppSettings.currentBitmap = bitmap;
            Intent intent = new Intent(this, CropDocument_Activity.class);
            intent.putExtra("cropOnly", true);
            // Both image sources end in request code 2, so the cropped result always comes back to
            // the recognition block above.
            startActivityForResult(intent, 2);
          }
        }
      }
    }
  }
  
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Keeps imagePath across a configuration change or process death; a null path is saved as
    // null.
    outState.putString("imagePath", imagePath);
  }
  
  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      // Restored before the layout is built, so a request code 1 result that arrives after
      // recreation still finds the file path.
      imagePath = savedInstanceState.getString("imagePath");
    }
    EdgeToEdgeHelper.enable(this);
    // The required children of the inflated layout are checked one by one. missingId is advanced
    // before each lookup, so on the first null the throw below names exactly that view.
    View view = getLayoutInflater().inflate(2131558473, null, false);
    // Tracks the id of the required child view currently being looked up
    int missingId = 2131361922;
    FrameLayout frameLayout = (FrameLayout) view.findViewById(2131361922);
    if (frameLayout != null) {
      missingId = 2131362001;
      BannerAdView bannerAdView = (BannerAdView) view.findViewById(2131362001);
      if (bannerAdView != null) {
        missingId = 2131362021;
        BottomAppBar bottomAppBar = (BottomAppBar) view.findViewById(2131362021);
        if (bottomAppBar != null) {
          missingId = 2131362178;
          // This child is only checked for presence; it is not passed to the binding.
          if (view.findViewById(2131362178) != null) {
            missingId = 2131362396;
            FloatingActionButton fab = (FloatingActionButton) view.findViewById(2131362396);
            if (fab != null) {
              missingId = 2131363225;
              RichEditor richEditor = (RichEditor) view.findViewById(2131363225);
              if (richEditor != null) {
                RelativeLayout root = (RelativeLayout) view;
                // The root is cast to RelativeLayout, so the inflated layout's root must be one.
                binding = new DocumentCardBinding(root, frameLayout, bannerAdView, bottomAppBar, fab, richEditor, 10);
                setContentView(root);
                ViewCompat.setOnApplyWindowInsetsListener((RelativeLayout) binding.root, new ConfigHandler(7));
                ((BannerAdView) binding.secondView).loadBanner(this, "ca-app-pub-0000000000000000/0000000000");
                // The picker opens on every successful onCreate, including recreation after
                // rotation, because savedInstanceState is not checked here.
                showPickerDialog();
                ((FloatingActionButton) binding.fourthView).setOnClickListener(new TextScannerClickListener(this));
                ((BottomAppBar) binding.thirdView).setOnMenuItemClickListener(new MenuItem2(26, this));
                ((BottomAppBar) binding.thirdView).setNavigationOnClickListener(new CopyHtmlListener(this));
                return;
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; the NullPointerException carries the resource name
    // of missingId.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
