/*
 * Handles clicks for the image preview screen. Each listener instance is fixed to one action code
 * at construction. Every branch reads the activity's shared URI list and the pager's current
 * position. The share branches turn file paths into FileProvider content URIs and open a chooser.
 * The open branch starts a viewer activity, and the last two branches move the pager by one page
 * within the list bounds.
 */
package app.imagepreview;

import kotlin.collections.CollectionsKt;


import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.ixletra.name_signature.ViewUriActivity;
import com.ixletra.name_signature.activities.pdfToImages.ImagesPreview.MainActivity;

import java.io.File;
import java.util.ArrayList;

public final class PreviewActionListener implements View.OnClickListener {

    // 0 share current, 1 open current, 2 share all, 3 previous page, otherwise next page
    public final int action;
    public final MainActivity activity;

    /**
     * The action code is not checked, so any value other than 0 to 3 ends up in the next-page
     * branch.
     */
    public PreviewActionListener(MainActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity act = this.activity;
        switch (this.action) {
            case 0:
                int i = MainActivity.$r8$clinit;
                // When the list is empty, the branch exits before get(currentItem) can be called
                // on it.
                if (!act.getUris().isEmpty()) {
                    int currentItem = ((ViewPager2) act.getBinding().viewPager).getCurrentItem();
                    // The pager position is used directly as an index into the URI list, so both
                    // must hold the same items in the same order.
                    Uri uri = (Uri) act.getUris().get(currentItem);
                    if (uri != null) {
                        // The path is wrapped in a File and exposed as a content URI under the
                        // provider authority, so the receiving app gets a URI it can open rather
                        // than a bare path.
                        Uri uriForFile = FileProvider.getUriForFile(act, "com.ixletra.name_signature.provider", new File(uri.getPath()));
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/*");
                        intent.putExtra("android.intent.extra.STREAM", uriForFile);
                        // Flag value 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen
                        // app read the content URI.
                        intent.addFlags(1);
                        act.startActivity(Intent.createChooser(intent, "Share Image"));
                    }
                }
                return;
            case 1:
                int i2 = MainActivity.$r8$clinit;
                if (!act.getUris().isEmpty()) {
                    int currentItem2 = ((ViewPager2) act.getBinding().viewPager).getCurrentItem();
                    Uri itemUri = (Uri) act.getUris().get(currentItem2);
                    if (itemUri != null) {
                        Intent intent2 = new Intent(act, ViewUriActivity.class);
                        // The viewer gets the item URI under the pdf_path key, with the gallery
                        // turned off.
                        intent2.putExtra("pdf_path", itemUri);
                        intent2.putExtra("ShowGallery", false);
                        act.startActivity(intent2);
                    }
                }
                return;
            case 2:
                int i3 = MainActivity.$r8$clinit;
                if (!act.getUris().isEmpty()) {
                    Iterable uris = act.getUris();
                    // The initial capacity is the list size, or 10 if the iterable is not a
                    // collection.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(uris, 10));
                    for (Uri uri2 : (Iterable<Uri>) uris) {
                        Uri uriForFile2 = FileProvider.getUriForFile(act, "com.ixletra.name_signature.provider", new File(uri2.getPath()));
                        arrayList.add(uriForFile2);
                    }
                    Intent intent3 = new Intent("android.intent.action.SEND_MULTIPLE");
                    intent3.setType("image/*");
                    // For SEND_MULTIPLE, the stream extra holds every converted URI, and the read
                    // flag below covers all of them.
                    intent3.putParcelableArrayListExtra("android.intent.extra.STREAM", new ArrayList(arrayList));
                    intent3.addFlags(1);
                    act.startActivity(Intent.createChooser(intent3, "Share All Images"));
                }
                return;
            case 3:
                int i4 = MainActivity.$r8$clinit;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(act, "this$0");
                int currentItem3 = ((ViewPager2) act.getBinding().viewPager).getCurrentItem();
                // At page 0 nothing changes, so the pager never goes below the first page.
                if (currentItem3 > 0) {
                    ((ViewPager2) act.getBinding().viewPager).setCurrentItem(currentItem3 - 1);
                }
                return;
            default:
                int i5 = MainActivity.$r8$clinit;
                int currentItem4 = ((ViewPager2) act.getBinding().viewPager).getCurrentItem();
                // With 5 URIs the last index is 4, so at page 4 the test 4 < 4 fails and the pager
                // stays. An empty list gives -1, so there is no move.
                if (currentItem4 < act.getUris().size() - 1) {
                    ((ViewPager2) act.getBinding().viewPager).setCurrentItem(currentItem4 + 1);
                }
        }
    }
}
