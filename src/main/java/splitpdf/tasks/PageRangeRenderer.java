/*
 * Rebuilds the split-pages screen when a range or extract option is chosen. It can be called as a
 * Kotlin function or act as a LiveData observer, and onChanged simply forwards to invoke. The two
 * constructors differ only in argument order and set the mode: mode 0 reads the value as a
 * RangeOption, any other mode as an ExtractOption. Each call stores the option on the activity,
 * raises the given text view's elevation and clears the controls container. It then either hands
 * off to an activity setup method or builds the controls and a horizontal page list itself. Any
 * binding access throws if the activity's binding is not yet initialised.
 */
package splitpdf.tasks;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.gallery.ui.MultiItemAdapter;
import torrorio.PlayLogger;
import kotlin.collections.CollectionsKt;
import app.dispatch.LambdaDispatcher;
import app.binding.SplitPdfPagesBinding;
import app.pagerange.PageRangeSelector;
import app.pagerange.RangeLabelView;
import app.pagerange.StepperClickListener;
import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import splitmodel.ExtractOption;
import app.pageselection.PageSelectionItem;
import splitmodel.RangeOption;
import app.pdfpages.PageThumbnailAdapter;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.activities.splitpdf.SplitPdfPagesActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PageRangeRenderer implements Function1, androidx.lifecycle.Observer {
    /**
     * 0 for RangeOption values and anything else for ExtractOption values; fixed by the
     * constructor that was used.
     */
    public final int mode;
    public final SplitPdfPagesActivity activity;
    /**
     * Text view whose elevation is set to 1 on every call.
     */
    public final TextView view;

    public PageRangeRenderer(SplitPdfPagesActivity activity, TextView view) {
        this.mode = 0;
        this.activity = activity;
        this.view = view;
    }

    public PageRangeRenderer(TextView view, SplitPdfPagesActivity target) {
        this.mode = 1;
        this.view = view;
        this.activity = target;
    }

    @Override
    public final Object invoke(Object selectionMode) {
        // The function result is Unit whenever the call completes.
        Unit selectionMode2 = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                RangeOption rangeOption = (RangeOption) selectionMode;
                int i = SplitPdfPagesActivity.DEFAULT_FLAG;
                // The option is stored before any view work, so the activity already holds it even
                // if a later step throws.
                activity.rangeOption = rangeOption;
                view.setElevation(1.0f);
                SplitPdfPagesBinding binding6 = activity.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Old controls are removed first, so repeated selections do not stack controls in
                // the container.
                binding6.controlsContainer.removeAllViews();
                // A null option throws NoWhenBranchMatchedException, after the container has
                // already been cleared.
                if (rangeOption == null) {
                    throw new NoWhenBranchMatchedException();
                }
                switch (rangeOption) {
                    case FixedRange:
                        // The fixed-range layout is built entirely by the activity.
                        activity.setupPageRangeList();
                        break;
                    case CustomRange:
                        SplitPdfPagesBinding binding7 = activity.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 8 is View.GONE; the info view is hidden only for custom ranges in this
                        // branch.
                        binding7.infoView.setVisibility(8);
                        SplitPdfPagesBinding binding8 = activity.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Drawable drawable = activity.getDrawable(R.drawable.ic_add);
                        binding8.firstOptionView.setBackground(drawable);
                        SplitPdfPagesBinding binding9 = activity.binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Drawable selector = activity.getDrawable(R.drawable.ic_minus);
                        binding9.secondOptionView.setBackground(selector);
                        // The stepper is built by hand: both limits start at 1, then its layout is
                        // inflated into it. Its views can only be looked up after that inflate, so
                        // the findViewById calls must stay after it.
                        PageRangeSelector rangeSelector = new PageRangeSelector(activity, null, 0);
                        rangeSelector.upperLimit = 1;
                        rangeSelector.currentNumber = 1;
                        LayoutInflater.from(activity).inflate(R.layout.layout_page_range_selector_activity, rangeSelector, true);
                        rangeSelector.setOrientation(LinearLayout.VERTICAL);
                        rangeSelector.labelView = (TextView) rangeSelector.findViewById(R.id.label_view_text_view);
                        rangeSelector.currentNumberView = (TextView) rangeSelector.findViewById(R.id.upper_limit_text_view);
                        ImageView minusButton = (ImageView) rangeSelector.findViewById(R.id.image_view_button_minus);
                        ImageView plusButton = (ImageView) rangeSelector.findViewById(R.id.image_view_button_plus);
                        // Listener 1 is attached to the minus button and listener 0 to the plus
                        // button.
                        StepperClickListener clickListener = new StepperClickListener(rangeSelector, 1);
                        StepperClickListener clickListener2 = new StepperClickListener(rangeSelector, 0);
                        minusButton.setOnClickListener(clickListener);
                        plusButton.setOnClickListener(clickListener2);
                        // The upper limit is then set to the document's page count.
                        rangeSelector.setUpperLimit(activity.totalPages);
                        String addMoreLabel = activity.getString(R.string.add_more);
                        Intrinsics.checkNotNullExpressionValue(addMoreLabel, "getString(...)");
                        rangeSelector.setLabelTextView(addMoreLabel);
                        SplitPdfPagesBinding binding10 = activity.binding;
                        if (binding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding10.controlsContainer.addView(rangeSelector);
                        SplitPdfPagesBinding binding11 = activity.binding;
                        if (binding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Orientation 0 is horizontal in LinearLayoutManager, without reversed
                        // layout.
                        binding11.pagesRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                        // Range changes from the selector are forwarded to the activity through a
                        // LambdaDispatcher.
                        rangeSelector.setOnPageRangeChanged(new LambdaDispatcher(6, activity));
                        // The activity keeps the selector's current ranges, and the adapter below
                        // is built from that same list.
                        activity.pageRanges = rangeSelector.getPageRanges();
                        // Without a PDF uri no adapter is created and the list is given null, so
                        // it shows nothing.
                        MultiItemAdapter adapter2 = activity.pdfUri != null ? new MultiItemAdapter(activity.pageRanges, activity, activity.pdfUri, activity.password) : null;
                        SplitPdfPagesBinding binding12 = activity.binding;
                        if (binding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding12.pagesRecyclerView.setAdapter(adapter2);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            }
            default: {
                ExtractOption pageMode = (ExtractOption) selectionMode;
                int i = SplitPdfPagesActivity.DEFAULT_FLAG;
                // Same order of steps as the range branch: store the option, raise the elevation,
                // clear the container.
                activity.extractOption = pageMode;
                view.setElevation(1.0f);
                SplitPdfPagesBinding binding0 = activity.binding;
                if (binding0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding0.controlsContainer.removeAllViews();
                SplitPdfPagesBinding binding1 = activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The info view is hidden for both extract options, unlike the range branch, which
                // hides it only for custom ranges.
                binding1.infoView.setVisibility(8);
                if (pageMode == null) {
                    throw new NoWhenBranchMatchedException();
                }
                switch (pageMode) {
                    case ExtractAllPages:
                        // All-pages extraction is laid out by the activity's thumbnail grid.
                        activity.setupThumbnailGrid();
                        break;
                    case ExtractSelectedPages:
                        RangeLabelView create;
                        SplitPdfPagesBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Drawable add = activity.getDrawable(R.drawable.ic_add);
                        binding.firstOptionView.setBackground(add);
                        SplitPdfPagesBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Drawable minus = activity.getDrawable(R.drawable.ic_minus);
                        binding2.secondOptionView.setBackground(minus);
                        // The label view is both kept on the activity and added to the container,
                        // so later selection changes can update its text.
                        activity.rangeInputView = create = new RangeLabelView(activity);
                        SplitPdfPagesBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.controlsContainer.addView(create);
                        SplitPdfPagesBinding binding4 = activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.pagesRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                        // One unselected item per page, from 1 through totalPages inclusive: 3
                        // pages give items 1, 2 and 3. With zero pages the range is empty and so
                        // is the list.
                        IntProgression pages = new IntRange(1, activity.totalPages);
                        // IntRange is not a Collection, so the starting capacity falls back to 10;
                        // the list still grows as needed.
                        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pages, 10));
                        Iterator it = pages.iterator();
                        while (((IntIterator) it).hasNext()) {
                            int nextInt = ((IntIterator) it).nextInt();
                            arrayList.add(new PageSelectionItem(nextInt, false));
                        }
                        // When pdfUri is null the adapter is null; the list is given null, and
                        // then the checkNotNull below throws.
                        PageThumbnailAdapter adapter = activity.pdfUri != null ? new PageThumbnailAdapter(activity, activity.pdfUri, arrayList, false, activity.password) : null;
                        SplitPdfPagesBinding binding5 = activity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.pagesRecyclerView.setAdapter(adapter);
                        Intrinsics.checkNotNull(adapter);
                        // Installs the adapter's selection callback, bound to the activity.
                        adapter.selection = new PlayLogger(25, activity);
                        create = activity.rangeInputView;
                        Intrinsics.checkNotNull(create);
                        // Seeds the label with the adapter's formatted selection, built while
                        // every item is still unselected.
                        create.setTextValue(adapter.formatSelectedRanges());
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            }
        }
        return selectionMode2;
    }

    @Override
    public final void onChanged(Object value) {
        // LiveData updates take the same path as direct function calls.
        invoke(value);
    }
}
