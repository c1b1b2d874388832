/*
 * Shows a text file, given by its path, in a rich-text editor, with a banner ad and five action
 * cards. onCreate sizes and loads an adaptive banner and reads the file named by the "FileName"
 * extra line by line into the editor as HTML. It then attaches a click listener to each card, and
 * each listener is given the activity.
 */
package com.ixletra.name_signature.activities;

import app.listeners2.ShareTextClickListener;
import app.listeners2.CopyTextClickListener;
import app.listeners2.ShareInTextFormClickListener;
import app.listeners2.CreatePdfFromTextClickListener;
import app.listeners2.DeleteFileClickListener;
import app.listeners2.ConfigHandler;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.edge.EdgeToEdgeHelper;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.util.Strings;
import com.ixletra.name_signature.R;

import app.listeners2.BaseActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import jp.wasabeef.richeditor.RichEditor;

public class ViewTextFileActivity extends BaseActivity {
  
  public CardView cardFirst;
  public CardView cardSecond;
  public RichEditor editor;
  public CardView cardFourth;
  public CardView cardFifth;
  /**
   * Raw value of the "FileName" extra; an empty or whitespace-only value means no file is read.
   */
  public String fileName;
  public CardView cardThird;
  public AdView adView;
  public LinearLayout adContainer;
  public static final int DEFAULT_CODE = 0;
  
  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EdgeToEdgeHelper.enable(this);
    setContentView(R.layout.activity_view_text_file);
    ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.textFileMainContent), new ConfigHandler(8));
    adContainer = findViewById(R.id.adContainer);
    // Create the AdView and set the Ad Unit ID
    adView = new AdView(this);
    adView.setAdUnitId("YOUR_TEXT_FILE_BANNER_AD_UNIT_ID");
    // Add the AdView to the LinearLayout
    adContainer.addView(adView);
    // Request a banner ad
    AdRequest adRequest = new AdRequest.Builder().build();
    AdSize adSize = getAdSize();
    // The size has to be set on the AdView before loadAd, which rejects a view that has no ad
    // size.
    adView.setAdSize(adSize);
    adView.loadAd(adRequest);
    cardFirst = findViewById(R.id.copyTextBtn);
    cardSecond = findViewById(R.id.share_in_text_form);
    cardThird = findViewById(R.id.shareInExport_Details);
    cardFourth = findViewById(R.id.saveFileInPDF);
    cardFifth = findViewById(R.id.deleteFileBtn);
    editor = findViewById(R.id.editText);
    fileName = getIntent().getStringExtra("FileName");
    if (!Strings.isEmptyOrWhitespace(fileName)) {
      
      File file = new File(fileName);
      // The action bar title shows only the last path segment, for example report.txt for
      // /x/y/report.txt.
      getSupportActionBar().setTitle(file.getName());
      
      BufferedReader reader;
      StringBuilder text = new StringBuilder();
      try {
        reader = new BufferedReader(new FileReader(file));
        String mLine;
        // Each line is rejoined with '\n', so a file with lines a and b becomes "a\nb\n", with a
        // trailing newline.
        while ((mLine = reader.readLine()) != null) {
          
          text.append(mLine);
          text.append('\n');
        }
        reader.close();
      } catch (IOException e) {
      }
      // The text goes to setHtml unchanged, so the editor renders it as HTML markup rather than
      // literal text. If reading stops on an IOException, the lines read before it are still
      // shown.
      editor.setHtml(text.toString());
      
    } else {
      // With no usable path the editor stays empty, but the card listeners below are still
      // attached.
      Toast.makeText(this, "Empty File", Toast.LENGTH_SHORT).show();
    }
    
    cardThird.setOnClickListener(new ShareTextClickListener(this));
    
    cardFirst.setOnClickListener(new CopyTextClickListener(this));
    
    cardSecond.setOnClickListener(new ShareInTextFormClickListener(this));
    
    cardFourth.setOnClickListener(new CreatePdfFromTextClickListener(this));
    
    cardFifth.setOnClickListener(new DeleteFileClickListener(this));
  }
  
  /**
   * Converts the display width from pixels to density-independent pixels, truncating. For example,
   * 1080 px at density 2.625 gives 411.4, which is cast to 411 dp and picks the anchored adaptive
   * banner size for the current orientation.
   */
  private AdSize getAdSize() {
    // Determine the screen width (less decorations) to use for the ad width.
    Display display = getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);
    
    float widthPixels = outMetrics.widthPixels;
    float density = outMetrics.density;
    
    int adWidth = (int) (widthPixels / density);
    
    // Get adaptive ad size and return for setting on the ad view.
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
  }
}
