/*
 * Builds the processing screen's binding together with the binding of an included ad layout.
 * mapBindings uses sIncludes to create the include's binding in slot 2 and sViewsWithIds to place
 * the other views from slot 3 up, all in a 31-slot array. The private constructor casts them into
 * ProcessingBinding, clears tags, registers this binding on the root and invalidates.
 * Invalidation, pending checks and executeBindings all reach through to the included adView
 * binding, so its state follows this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.selsavel.videomp3.R;

public class ProcessingBindingImpl extends ProcessingBinding {

    /**
     * Describes the one included layout: which slot contains it and which slot receives its
     * binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 31 slots: root at 0, ad container at 1, the include's binding at 2, and ids at 3 through
        // 30.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The include named adview lives inside slot 1, the adcontainer layout, and its binding is
        // stored at slot 2, which the constructor casts to AdViewBinding.
        sIncludes.setIncludes(1, new String[]{"adview"}, new int[]{2}, new int[]{R.layout.adview});
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 3 because slots 0 to 2 are taken by the root, the ad container and
        // the included binding.
        sViewsWithIds.put(R.id.rlcurved, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.imgback1, 5);
        sViewsWithIds.put(R.id.txttoolbartitle, 6);
        sViewsWithIds.put(R.id.imghome, 7);
        sViewsWithIds.put(R.id.avfromcode, 8);
        sViewsWithIds.put(R.id.avprocessing, 9);
        sViewsWithIds.put(R.id.rldetail, 10);
        sViewsWithIds.put(R.id.rldetailcard, 11);
        sViewsWithIds.put(R.id.rlimg, 12);
        sViewsWithIds.put(R.id.imgfirstimage, 13);
        sViewsWithIds.put(R.id.rlfileinfo, 14);
        sViewsWithIds.put(R.id.txtname, 15);
        sViewsWithIds.put(R.id.txtsizebitrate, 16);
        sViewsWithIds.put(R.id.progressbar, 17);
        sViewsWithIds.put(R.id.rlcardbottom, 18);
        sViewsWithIds.put(R.id.rlplayshare, 19);
        sViewsWithIds.put(R.id.rlplaypause, 20);
        sViewsWithIds.put(R.id.playPauseButton, 21);
        sViewsWithIds.put(R.id.runningTime, 22);
        sViewsWithIds.put(R.id.seekBar, 23);
        sViewsWithIds.put(R.id.completeTime, 24);
        sViewsWithIds.put(R.id.llopenwith, 25);
        sViewsWithIds.put(R.id.llshare, 26);
        sViewsWithIds.put(R.id.llsetas, 27);
        sViewsWithIds.put(R.id.llbuttons, 28);
        sViewsWithIds.put(R.id.imgback, 29);
        sViewsWithIds.put(R.id.cardinbackground, 30);
    }

    // views
    public final RelativeLayout adcontainer;

    // maps the layout's views into an array before handing them to the base binding
    public ProcessingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes sIncludes, so the included layout gets its own binding during mapping.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ProcessingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] o) {
        // The local field count here is 1. Casts follow ProcessingBinding's parameter order, so
        // o[8] and o[9] come first as the two Lottie views and o[2] becomes adView.
        super(bindingComponent, root, 1, (LottieAnimationView) o[8], (LottieAnimationView) o[9],
                (MaterialButton) o[30], (TextView) o[24], (MaterialButton) o[29], (ImageView) o[5],
                (ImageView) o[13], (ImageView) o[7], (LinearLayout) o[28], (LinearLayout) o[25],
                (LinearLayout) o[27], (LinearLayout) o[26], (ImageView) o[21], (ProgressBar) o[17],
                (AdViewBinding) o[2], (MaterialCardView) o[18], (RelativeLayout) o[3], (RelativeLayout) o[10],
                (MaterialCardView) o[11], (RelativeLayout) o[14], (RelativeLayout) o[12], (RelativeLayout) o[20],
                (RelativeLayout) o[19], (CoordinatorLayout) o[0], (TextView) o[22], (AppCompatSeekBar) o[23],
                (Toolbar) o[4], (TextView) o[15], (TextView) o[16], (TextView) o[6]);

        // Slot 1 is the include's container; like the root at o[0], its tag is cleared after
        // mapping.
        this.adcontainer = (RelativeLayout) o[1];
        this.adcontainer.setTag(null);

        ((CoordinatorLayout) o[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after super has assigned adView, because invalidateAll() dereferences it.
        invalidateAll();
    }

    // invalidate
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value, so hasPendingBindings() is true for this binding on its own.
            mDirtyFlags = 0x2L;
        }
        // Marks the included binding dirty as well, so both rebind together.
        adView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        // With no flags of its own, this binding still reports pending work if the included
        // binding has any.
        return adView.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears its own flags first, then runs the included binding's pending bindings as part of
        // the same rebind.
        executeBindingsOn(adView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No change report is handled here, so every one is declined.
        return false;
    }
}
