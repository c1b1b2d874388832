/*
 * One RecyclerView adapter whose behaviour is set by a mode that each constructor fixes: 0 for
 * font previews, 1 for PDFs queued to merge, 2 for page ranges of one PDF, 3 for image thumbnails.
 * The fields items, context, source and extra hold different types per mode, and every override
 * switches on mode and casts them. Modes 1 and 2 run thumbnail and detail work as coroutines in
 * each holder's scope, cancelling that scope's children on every bind and on recycle, so work for
 * an old item cannot reach a reused view.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView;
import app.scan.listeners.LazyValueProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;
import model.PageRange;
import app.dispatch2.ActionBarHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import merge.MergePdfViewHolder;
import merge.PageItemClickListener;
import merge.PdfThumbnailJob;
import merge.PdfDetailsJob;
import app.pdfpages.PdfPageHolder;
import app.pdfpages.SinglePageThumbnailJob;
import app.pdfpages.FromPageThumbnailJob;
import app.pdfpages.ToPageThumbnailJob;
import app.gallery.ImageItem;
import app.gallery.ImageViewHolder;
import app.listeners3.ItemTouchListener;
import app.tasks.DocumentTask;
import fonts.FontChangeCallback;
import app.listeners2.BaseActivity;
import com.ixletra.name_signature.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.Z1_2;
import com.ixletra.name_signature.FontsFromServer.models.Font;
import com.ixletra.name_signature.MergePdf.MergePdfActivity;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class MultiItemAdapter extends RecyclerView.Adapter {

    /**
     * Fixed at construction. Every switch sends any mode other than 0, 1 or 2 to the
     * image-thumbnail branch.
     */
    public final int mode;
    public List items;
    public Context context;
    /**
     * Holds the BaseActivity in mode 0, the MergePdfActivity in mode 1 and the PDF Uri in mode 2.
     */
    public Object source;
    /**
     * Holds a HashSet of font slugs already sent for download in mode 0, and a Lazy supplying the
     * PdfiumCore for merge holders in mode 1. In mode 2 it holds the string passed to every page
     * thumbnail job.
     */
    public Object extra;

    /**
     * Static preview text shared by all font adapters. A change shows on the next bind, and a null
     * or empty value shows "Signature" instead.
     */
    public static String headerText = "";

    /**
     * Merge mode. The activity becomes both context and source. The Lazy's value is created
     * through LazyValueProvider the first time a holder is created.
     */
    public MultiItemAdapter(ArrayList arrayList, MergePdfActivity mergePdfActivity, MergePdfActivity pdfUris) {
        super();
        this.mode = 1;
        Intrinsics.checkNotNullParameter(arrayList, "pdfUris");
        this.items = arrayList;
        this.context = mergePdfActivity;
        this.source = pdfUris;
        LazyValueProvider exportTask = new LazyValueProvider(5, this);
        this.extra = LazyKt.lazy(exportTask);
    }

    /**
     * Page-range mode. Items are PageRange objects, source is the PDF Uri, and the string goes
     * unchanged to each thumbnail job. A null list, context or Uri throws immediately.
     */
    public MultiItemAdapter(List pageRanges, Context context, Uri pdfUri, String str) {
        super();
        this.mode = 2;
        Intrinsics.checkNotNullParameter(pageRanges, "pageRanges");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pdfUri, "pdfUri");
        this.items = pageRanges;
        this.context = context;
        this.source = pdfUri;
        this.extra = str;
    }

    /**
     * Image mode. Items and context are not set here, so they must be assigned before the list
     * asks for its item count or creates holders.
     */
    public MultiItemAdapter() {
        super();
        this.mode = 3;
    }


    /**
     * Font mode. The callback is cast to BaseActivity and stored as context, so it must be an
     * activity. The activity argument is kept as source for the files directory, preferences and
     * network checks.
     */
    public MultiItemAdapter(ArrayList arrayList, FontChangeCallback fontChangeCallback, BaseActivity baseActivity) {
        super();
        this.mode = 0;
        this.extra = new HashSet();
        this.items = arrayList;
        this.context = (BaseActivity) fontChangeCallback;
        this.source = baseActivity;
    }

    @Override
    public final int getItemCount() {
        // Every mode returns the size of items; modes other than 2 cast it to ArrayList first.
        int size;
        List list;
        switch (this.mode) {
            case 0:
                size = ((ArrayList) this.items).size();
                break;
            case 1:
                size = ((ArrayList) this.items).size();
                break;
            case 2:
                list = this.items;
                return list.size();
            default:
                size = ((ArrayList) this.items).size();
                break;
        }
        return size;
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.mode) {
            case 2:
                PageRange pageRange = (PageRange) this.items.get(i);
                if (pageRange.start == pageRange.end) {
                    return R.layout.item_single_page;
                }
                return R.layout.item_page_range;
            default:
                return super.getItemViewType(i);
        }
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        int mode = this.mode;
        Object source = this.source;
        switch (mode) {
            case 0:
                boolean contains;
                // Stays 0 when preferences are unavailable, so the first card is then highlighted.
                int selectedPosition = 0;
                FontViewHolder fontViewHolder = (FontViewHolder) baseViewHolder;
                // The holder is marked non-recyclable; the download task below keeps a reference
                // to it.
                fontViewHolder.setIsRecyclable(false);
                String slug = ((Font) ((ArrayList) this.items).get(i)).getSlug();
                BaseActivity baseActivity = (BaseActivity) source;
                // A font counts as downloaded when a file named by its slug exists under the app's
                // files/fonts directory. For example, slug x.ttf maps to filesDir/fonts/x.ttf.
                File file2 = new File(new File(baseActivity.getFilesDir(), "fonts").getAbsoluteFile() + "/" + slug);
                if (file2.exists()) {
                    fontViewHolder.contentLayout.setVisibility(View.VISIBLE);
                    fontViewHolder.shimmerLayout.setVisibility(View.GONE);
                    // The preview text is drawn with the typeface read from that same file.
                    fontViewHolder.nameView.setTypeface(Typeface.createFromFile(new File(baseActivity.getFilesDir(), "fonts").getAbsoluteFile() + "/" + slug));
                } else {
                    fontViewHolder.contentLayout.setVisibility(View.GONE);
                    fontViewHolder.shimmerLayout.setVisibility(View.VISIBLE);
                    // The shimmer stands in for the preview while the file is missing;
                    // FontViewHolder ignores taps in this state.
                    fontViewHolder.shimmerLayout.startShimmer();
                    HashSet hashSet = (HashSet) this.extra;
                    // Each font is requested for download only once
                    if (!hashSet.contains(((Font) ((ArrayList) this.items).get(i)).getSlug())) {
                        // "connectivity" is the Context.CONNECTIVITY_SERVICE name. With no active
                        // connected network, nothing is requested and the slug is not recorded, so
                        // a later bind tries again.
                        NetworkInfo networkInfo = ((ConnectivityManager) baseActivity.getSystemService("connectivity")).getActiveNetworkInfo();
                        if (networkInfo != null) {
                            networkInfo.isConnected();
                        }
                        if (networkInfo != null && networkInfo.isConnected()) {
                            String str = "https://files.example/digital_signature/public/fonts/downloads/" + ((Font) ((ArrayList) this.items).get(i)).getSlug();
                            DocumentTask downloadFileTask = new DocumentTask();
                            downloadFileTask.holder = fontViewHolder;
                            downloadFileTask.activity = baseActivity;
                            downloadFileTask.url = str;
                            downloadFileTask.execute(new String[]{"https://files.example/digital_signature/public/fonts/downloads/" + ((Font) ((ArrayList) this.items).get(i)).getSlug()});
                            // The slug is recorded only after the task starts, so later binds of
                            // the same font skip the request.
                            hashSet.add(((Font) ((ArrayList) this.items).get(i)).getSlug());
                        }
                    }
                }
                String text = headerText;
                if (text == null || text.isEmpty()) {
                    fontViewHolder.nameView.setText("Signature");
                } else {
                    fontViewHolder.nameView.setText(headerText);
                }
                // Reads the same preference key that FontViewHolder writes when a card is tapped.
                String string = fontViewHolder.itemView.getContext().getString(R.string.fontsselectedposition);
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(baseActivity);
                if (defaultSharedPreferences != null) {
                    selectedPosition = defaultSharedPreferences.getInt(string, 0);
                }
                // The row whose position matches the stored one is drawn with inverted colours:
                // white text on the primary colour.
                if (i == selectedPosition) {
                    contains = true;
                } else {
                    contains = false;
                }
                if (contains) {
                    Log.e("TAG", "onBindViewHolder: " + selectedPosition);
                    fontViewHolder.nameView.setTextColor(baseActivity.getResources().getColor(R.color.colorPrimaryWhite));
                    fontViewHolder.cardView.setCardBackgroundColor(baseActivity.getResources().getColor(R.color.colorPrimary));
                    return;
                }
                fontViewHolder.nameView.setTextColor(baseActivity.getResources().getColor(R.color.colorPrimary));
                fontViewHolder.cardView.setCardBackgroundColor(baseActivity.getResources().getColor(R.color.colorPrimaryWhite));
                return;
            case 1:
                MergePdfViewHolder mergePdfViewHolder = (MergePdfViewHolder) baseViewHolder;
                Uri uri = (Uri) ((ArrayList) this.items).get(i);
                Intrinsics.checkNotNullParameter(uri, "pdfUri");
                // In merge mode the context must be the MergePdfActivity, which is used for the
                // file name and the background jobs.
                MergePdfActivity mergePdfActivity = (MergePdfActivity) this.context;
                Intrinsics.checkNotNullParameter(mergePdfActivity, "context");
                CoroutineScope viewScope = mergePdfViewHolder.scope;
                // Cancels jobs left from this holder's previous item before new ones are launched
                // for this Uri.
                JobKt.cancelChildren(viewScope.getCoroutineContext(), (java.util.concurrent.CancellationException) null);
                View moveUpView = mergePdfViewHolder.dragHandle;
                int visibility;
                // Hides the drag handle on the first row: 8 is View.GONE and 0 is View.VISIBLE.
                if (mergePdfViewHolder.getLayoutPosition() == 0) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
                moveUpView.setVisibility(visibility);
                mergePdfViewHolder.titleView.setText(ActionBarHelper.getFileName(mergePdfActivity, uri));
                // Thumbnail and detail loading run as two separate coroutines in the holder's
                // scope, so cancelling the scope stops both.
                BuildersKt.launch(viewScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PdfThumbnailJob(null, mergePdfViewHolder, uri, mergePdfActivity));
                BuildersKt.launch(viewScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PdfDetailsJob(null, mergePdfViewHolder, uri, mergePdfActivity));
                // The same listener class serves both views, told apart by the action code 0 for
                // remove and 1 for the thumbnail.
                PageItemClickListener clickListener = new PageItemClickListener(mergePdfViewHolder, 0);
                mergePdfViewHolder.removeButton.setOnClickListener(clickListener);
                PageItemClickListener clickListener2 = new PageItemClickListener(mergePdfViewHolder, 1);
                mergePdfViewHolder.thumbnailView.setOnClickListener(clickListener2);
                return;
            case 2:
                PdfPageHolder pdfPageHolder = (PdfPageHolder) baseViewHolder;
                PageRange pageRange = (PageRange) this.items.get(i);
                Intrinsics.checkNotNullParameter(pageRange, "pageRange");
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Uri pdfUri = (Uri) source;
                Intrinsics.checkNotNullParameter(pdfUri, "pdfUri");
                CoroutineScope launcher = pdfPageHolder.scope;
                // Cancels any thumbnail jobs still running for the range this holder showed
                // before.
                JobKt.cancelChildren(launcher.getCoroutineContext(), (java.util.concurrent.CancellationException) null);
                View itemView = pdfPageHolder.itemView;
                // Views are looked up on every bind because both page layouts share this holder
                // type. Ids missing from the inflated layout return null, which the checks below
                // allow.
                TextView textView = (TextView) itemView.findViewById(R.id.tvTitle2);
                TextView textView2 = (TextView) itemView.findViewById(R.id.tvDescription2);
                ImageView imageView = (ImageView) itemView.findViewById(R.id.imgLogo2);
                TextView textView3 = (TextView) itemView.findViewById(R.id.tvFromDescription);
                ImageView imageView2 = (ImageView) itemView.findViewById(R.id.imgLogoFrom2);
                TextView textView4 = (TextView) itemView.findViewById(R.id.tvToDescription);
                ImageView imageView3 = (ImageView) itemView.findViewById(R.id.imgLogoTo2);
                if (textView != null) {
                    textView.setText(pageRange.title);
                }
                String str2 = (String) this.extra;
                // A single page fills one title and one thumbnail. A range, for example 3 to 7,
                // fills the From Page 3 and To Page 7 labels and launches separate jobs for the
                // first and last page.
                if (pageRange.start == pageRange.end) {
                    if (textView2 != null) {
                        textView2.setText("Page " + pageRange.start);
                    }
                    BuildersKt.launch(launcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SinglePageThumbnailJob(imageView, pdfPageHolder, context, pdfUri, pageRange, str2, null));
                } else {
                    if (textView3 != null) {
                        textView3.setText("From Page " + pageRange.start);
                    }
                    if (textView4 != null) {
                        textView4.setText("To Page " + pageRange.end);
                    }
                    BuildersKt.launch(launcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FromPageThumbnailJob(imageView2, pdfPageHolder, context, pdfUri, pageRange, str2, null));
                    BuildersKt.launch(launcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToPageThumbnailJob(imageView3, pdfPageHolder, context, pdfUri, pageRange, str2, null));
                }
                return;
            default:
                ImageViewHolder imageViewHolder = (ImageViewHolder) baseViewHolder;
                // Glide loads the item's thumbnail into the holder asynchronously, using the
                // adapter's context.
                com.bumptech.glide.Glide.with(this.context).load(((ImageItem) ((ArrayList) this.items).get(i)).thumbnail).into(imageViewHolder.thumbnail);
                ItemTouchListener itemTouchListener = new ItemTouchListener(this, imageViewHolder);
                // The touch listener on the badge gets both this adapter and the holder.
                imageViewHolder.badge.setOnTouchListener(itemTouchListener);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int mode = this.mode;
        Object extra = this.extra;
        Object source = this.source;
        View inflate;
        RecyclerView.ViewHolder holder;
        switch (mode) {
            case 0:
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_font_item, viewGroup, false);
                holder = new FontViewHolder(this, inflate);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pdf_preview_item, viewGroup, false);
                Intrinsics.checkNotNull(inflate);
                // Only the first read of the Lazy creates the PdfiumCore; every later merge holder
                // shares that same instance.
                holder = new MergePdfViewHolder(inflate, (PdfiumCore) ((Lazy) extra).getValue(), (MergePdfActivity) source);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Here i is the layout id returned by getItemViewType, so the inflated layout
                // matches the range kind.
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
                Intrinsics.checkNotNull(inflate);
                holder = new PdfPageHolder(inflate);
                break;
            default:
                // Image mode inflates from the adapter's own context rather than the parent's.
                inflate = LayoutInflater.from(context).inflate(R.layout.pdf_item, viewGroup, false);
                holder = new ImageViewHolder(this, inflate);
                break;
        }
        return holder;
    }


    @Override
    public void onViewRecycled(RecyclerView.ViewHolder baseViewHolder) {
        switch (this.mode) {
            case 1:
                MergePdfViewHolder mergePdfViewHolder = (MergePdfViewHolder) baseViewHolder;
                Intrinsics.checkNotNullParameter(mergePdfViewHolder, "holder");
                JobKt.cancelChildren(mergePdfViewHolder.scope.getCoroutineContext(), (java.util.concurrent.CancellationException) null);
                return;
            case 2:
                PdfPageHolder pdfPageHolder = (PdfPageHolder) baseViewHolder;
                Intrinsics.checkNotNullParameter(pdfPageHolder, "holder");
                JobKt.cancelChildren(pdfPageHolder.scope.getCoroutineContext(), (java.util.concurrent.CancellationException) null);
                return;
            default:
                return;
        }
    }
}
