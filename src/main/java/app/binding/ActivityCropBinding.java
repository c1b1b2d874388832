/*
 * Turns an inflated activity_crop view tree into typed references across 53 slots. mapBindings
 * fills a 53-element array from the root, placing each view whose id is a key in sViewIds at that
 * key's index; slot 0 has no key and arrives as the root RelativeLayout. The private constructor
 * passes eleven slots to CropBaseBinding, casts the remaining slots into locals, clears the tag of
 * the base class's rootLayout and attaches the binding to the root. After that, mDirtyFlags is set
 * to 1 and requestRebind is called; executeBindings clears it and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ActivityCropBinding extends CropBaseBinding {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();

        // Keys are layout resource ids and can repeat across classes at other indices: the id at
        // index 1 here sits at index 22 in ActivityCompleteBinding, 9 in
        // ActivityDisplaySelectedImageBinding and 5 in ActivityMainBinding, so each map is valid
        // only for its own layout.
        sViewIds.put(2131363126, 1);
        sViewIds.put(2131362660, 2);
        sViewIds.put(2131362659, 3);
        sViewIds.put(2131362681, 4);
        sViewIds.put(2131362679, 5);
        sViewIds.put(2131362821, 6);
        sViewIds.put(2131362685, 7);
        sViewIds.put(2131362701, 8);
        sViewIds.put(2131362835, 9);
        sViewIds.put(2131363311, 10);
        sViewIds.put(2131362849, 11);
        sViewIds.put(2131362698, 12);
        sViewIds.put(2131362669, 13);
        sViewIds.put(2131362711, 14);
        sViewIds.put(2131362697, 15);
        sViewIds.put(2131362857, 16);
        sViewIds.put(2131362843, 17);
        sViewIds.put(2131363557, 18);
        sViewIds.put(2131362704, 19);
        sViewIds.put(2131361955, 20);
        sViewIds.put(2131362266, 21);
        sViewIds.put(2131362265, 22);
        sViewIds.put(2131362657, 23);
        sViewIds.put(2131362007, 24);
        sViewIds.put(2131362009, 25);
        sViewIds.put(2131362008, 26);
        sViewIds.put(2131362798, 27);
        sViewIds.put(2131362797, 28);
        sViewIds.put(2131362800, 29);
        sViewIds.put(2131362789, 30);
        sViewIds.put(2131362799, 31);
        sViewIds.put(2131362793, 32);
        sViewIds.put(2131363177, 33);
        sViewIds.put(2131362176, 34);
        // Indices 35 to 49 run in five groups of three, each a LinearLayout handed to the base
        // class followed by an ImageView and a TextView cast into locals; the order of ids inside
        // a group fixes which slot each view lands in.
        sViewIds.put(2131362183, 35);
        sViewIds.put(2131362558, 36);
        sViewIds.put(2131363475, 37);
        sViewIds.put(2131362184, 38);
        sViewIds.put(2131362559, 39);
        sViewIds.put(2131363476, 40);
        sViewIds.put(2131362182, 41);
        sViewIds.put(2131362557, 42);
        sViewIds.put(2131363474, 43);
        sViewIds.put(2131362185, 44);
        sViewIds.put(2131362560, 45);
        sViewIds.put(2131363477, 46);
        sViewIds.put(2131362181, 47);
        sViewIds.put(2131362552, 48);
        sViewIds.put(2131363471, 49);
        sViewIds.put(2131362828, 50);
        sViewIds.put(2131362024, 51);
        sViewIds.put(2131362003, 52);
    }

    /**
     * Begins as -1, which hasPendingBindings already treats as pending; the constructor replaces
     * it with 1 before requesting the rebind.
     */
    public long mDirtyFlags = -1L;

    public ActivityCropBinding(View root) {
        // The array length 53 is the largest index, 52, plus one; a new entry at index 53 would
        // need this raised to 54.
        this(root, ViewDataBinding.mapBindings(null, root, 53, null, sViewIds));
    }
    private ActivityCropBinding(View root, Object[] bindings) {
        // Arguments follow CropBaseBinding's parameter order, not index order: the first five are
        // slots 47, 41, 35, 38 and 44, then slots 30, 28 and 29, the ProgressBar at 1, the
        // RecyclerView at 33 and the root at 0. Reordering that constructor's parameters means
        // reordering these casts.
        super(root, (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[44]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (android.widget.ProgressBar) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.RelativeLayout) bindings[0]
        );
        // Each remaining slot is cast to the type its view must have; if the layout puts a
        // different view class at one of these ids, construction fails with ClassCastException.
        final android.widget.ImageView bindingVar_imageAt20 = (android.widget.ImageView) bindings[20];
        final android.widget.LinearLayout bindingVar_layoutAt52 = (android.widget.LinearLayout) bindings[52];
        final android.widget.ImageView bindingVar_imageAt24 = (android.widget.ImageView) bindings[24];
        final android.widget.TextView bindingVar_textAt26 = (android.widget.TextView) bindings[26];
        final android.widget.TextView bindingVar_textAt25 = (android.widget.TextView) bindings[25];
        final android.widget.RelativeLayout bindingVar_relativeLayoutAt51 = (android.widget.RelativeLayout) bindings[51];
        final androidx.constraintlayout.widget.ConstraintLayout bindingVar_constraintLayoutAt34 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[34];
        final android.widget.TextView bindingVar_textAt22 = (android.widget.TextView) bindings[22];
        final android.widget.TextView bindingVar_textAt21 = (android.widget.TextView) bindings[21];
        final android.widget.ImageView bindingVar_imageAt48 = (android.widget.ImageView) bindings[48];
        final android.widget.ImageView bindingVar_imageAt42 = (android.widget.ImageView) bindings[42];
        final android.widget.ImageView bindingVar_imageAt36 = (android.widget.ImageView) bindings[36];
        final android.widget.ImageView bindingVar_imageAt39 = (android.widget.ImageView) bindings[39];
        final android.widget.ImageView bindingVar_imageAt45 = (android.widget.ImageView) bindings[45];
        final android.widget.ImageView bindingVar_imageAt3 = (android.widget.ImageView) bindings[3];
        final android.widget.ImageView bindingVar_imageAt2 = (android.widget.ImageView) bindings[2];
        final android.widget.ImageView bindingVar_imageAt13 = (android.widget.ImageView) bindings[13];
        final android.widget.ImageView bindingVar_imageAt5 = (android.widget.ImageView) bindings[5];
        final android.widget.ImageView bindingVar_imageAt4 = (android.widget.ImageView) bindings[4];
        final android.widget.ImageView bindingVar_imageAt7 = (android.widget.ImageView) bindings[7];
        final android.widget.ImageView bindingVar_imageAt15 = (android.widget.ImageView) bindings[15];
        final android.widget.ImageView bindingVar_imageAt12 = (android.widget.ImageView) bindings[12];
        final me.pqpo.smartcropperlib.view.CropImageView bindingVar_cropImageAt8 = (me.pqpo.smartcropperlib.view.CropImageView) bindings[8];
        final androidx.cardview.widget.CardView bindingVar_cardAt19 = (androidx.cardview.widget.CardView) bindings[19];
        final androidx.cardview.widget.CardView bindingVar_cardAt23 = (androidx.cardview.widget.CardView) bindings[23];
        final android.widget.ImageView bindingVar_imageAt14 = (android.widget.ImageView) bindings[14];
        final com.google.android.material.card.MaterialCardView bindingVar_materialCardAt32 = (com.google.android.material.card.MaterialCardView) bindings[32];
        final android.widget.LinearLayout bindingVar_layoutAt27 = (android.widget.LinearLayout) bindings[27];
        final com.google.android.material.card.MaterialCardView bindingVar_materialCardAt31 = (com.google.android.material.card.MaterialCardView) bindings[31];
        final android.widget.RelativeLayout bindingVar_relativeLayoutAt6 = (android.widget.RelativeLayout) bindings[6];
        final com.airbnb.lottie.LottieAnimationView bindingVar_lottieAt50 = (com.airbnb.lottie.LottieAnimationView) bindings[50];
        final android.widget.LinearLayout bindingVar_layoutAt9 = (android.widget.LinearLayout) bindings[9];
        final android.widget.LinearLayout bindingVar_layoutAt17 = (android.widget.LinearLayout) bindings[17];
        final android.widget.LinearLayout bindingVar_layoutAt11 = (android.widget.LinearLayout) bindings[11];
        final android.widget.LinearLayout bindingVar_layoutAt16 = (android.widget.LinearLayout) bindings[16];
        final android.widget.SeekBar bindingVar_seekBarAt10 = (android.widget.SeekBar) bindings[10];
        final android.widget.TextView bindingVar_textAt49 = (android.widget.TextView) bindings[49];
        final android.widget.TextView bindingVar_textAt43 = (android.widget.TextView) bindings[43];
        final android.widget.TextView bindingVar_textAt37 = (android.widget.TextView) bindings[37];
        final android.widget.TextView bindingVar_textAt40 = (android.widget.TextView) bindings[40];
        final android.widget.TextView bindingVar_textAt46 = (android.widget.TextView) bindings[46];
        final android.widget.LinearLayout bindingVar_layoutAt18 = (android.widget.LinearLayout) bindings[18];
        // rootLayout is held by CropBaseBinding; its tag is cleared here before setRootTag
        // attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Written under the binding's monitor, so hasPendingBindings, which reads under the same
        // lock, sees the pending state from another thread until the requested rebind clears it.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        // No bound expressions exist in this binding, so a rebind consists only of resetting the
        // flags to zero, after which hasPendingBindings returns false.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value, including the initial -1, means a rebind is still due; the final
        // return false sits outside the lock because it reads no shared state.
        synchronized(this) {
            if (mDirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }
}
