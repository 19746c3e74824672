/*
 * Builds an AudioCutterBinding for a layout with 38 found views and one included ad layout. The
 * static tables tell mapBindings to put the included layout's binding at slot 1 and each id at its
 * own slot. The private constructor then casts the slots into the superclass in a fixed order.
 * After construction, this binding's dirty flag and the included adView binding move together:
 * invalidating, checking for pending work and executing bindings all pass through to adView after
 * handling the local flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;
import com.selsavel.videomp3.model.utility.rangebarutils.RangeSeekBarViewAudio;

public class TrimAudioBindingImpl extends AudioCutterBinding {

    /**
     * Describes included layouts, so mapBindings can create a child binding for an include tag
     * instead of returning a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // Inside the view at slot 0, the include named adview is bound at slot 1 using the
        // R.layout.adview layout. The AdViewBinding cast in the private constructor depends on
        // this entry.
        sIncludes.setIncludes(0, new String[]{"adview"}, new int[]{1}, new int[]{R.layout.adview});
        // Ids take slots 2 to 38, after slot 0 for the root and slot 1 for the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imgback, 3);
        sViewsWithIds.put(R.id.toolbartitle, 4);
        sViewsWithIds.put(R.id.imgconvert, 5);
        sViewsWithIds.put(R.id.imgdone, 6);
        sViewsWithIds.put(R.id.llfilename, 7);
        sViewsWithIds.put(R.id.txtname, 8);
        sViewsWithIds.put(R.id.txtartist, 9);
        sViewsWithIds.put(R.id.rlvideoview, 10);
        sViewsWithIds.put(R.id.imgview, 11);
        sViewsWithIds.put(R.id.rangeSeekBarView, 12);
        sViewsWithIds.put(R.id.fabplay, 13);
        sViewsWithIds.put(R.id.txtloading, 14);
        sViewsWithIds.put(R.id.progressbar, 15);
        sViewsWithIds.put(R.id.txttimecurrent, 16);
        sViewsWithIds.put(R.id.rltime, 17);
        sViewsWithIds.put(R.id.rltimestart, 18);
        sViewsWithIds.put(R.id.lltimestart, 19);
        sViewsWithIds.put(R.id.llminusstart, 20);
        sViewsWithIds.put(R.id.txttimestart, 21);
        sViewsWithIds.put(R.id.llplusstart, 22);
        sViewsWithIds.put(R.id.txtdiff, 23);
        sViewsWithIds.put(R.id.rltimeend, 24);
        sViewsWithIds.put(R.id.lltimeend, 25);
        sViewsWithIds.put(R.id.llminusend, 26);
        sViewsWithIds.put(R.id.txttimeend, 27);
        sViewsWithIds.put(R.id.llplusend, 28);
        sViewsWithIds.put(R.id.rlslowmotion, 29);
        sViewsWithIds.put(R.id.txtspeed, 30);
        sViewsWithIds.put(R.id.rlspeedtempo, 31);
        sViewsWithIds.put(R.id.s4x, 32);
        sViewsWithIds.put(R.id.s2x, 33);
        sViewsWithIds.put(R.id.s13x, 34);
        sViewsWithIds.put(R.id.s1x, 35);
        sViewsWithIds.put(R.id.f2x, 36);
        sViewsWithIds.put(R.id.f3x, 37);
        sViewsWithIds.put(R.id.f4x, 38);
    }

    public TrimAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 39 slots cover the root, the include and 37 ids. sIncludes is passed here so slot 1
        // holds a binding rather than a view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private TrimAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is passed instead of 0, matching the one included binding. For
        // example, bindings[12] is the view with id rangeSeekBarView and is cast to
        // RangeSeekBarViewAudio. If a layout change alters a view's class, its cast throws
        // ClassCastException.
        super(bindingComponent, root, 1, (TextView) bindings[36], (TextView) bindings[37], (TextView) bindings[38], (ImageView) bindings[13], (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[11], (LinearLayout) bindings[7], (ImageView) bindings[26], (ImageView) bindings[20], (ImageView) bindings[28], (ImageView) bindings[22], (LinearLayout) bindings[25], (LinearLayout) bindings[19], (ProgressBar) bindings[15], (RangeSeekBarViewAudio) bindings[12], (AdViewBinding) bindings[1], (RelativeLayout) bindings[0], (RelativeLayout) bindings[29], (RelativeLayout) bindings[31], (RelativeLayout) bindings[17], (RelativeLayout) bindings[24], (RelativeLayout) bindings[18], (RelativeLayout) bindings[10], (TextView) bindings[34], (TextView) bindings[35], (TextView) bindings[33], (TextView) bindings[32], (RelativeLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[23], (TextView) bindings[14], (TextView) bindings[8], (TextView) bindings[30], (TextView) bindings[16], (TextView) bindings[27], (TextView) bindings[21]);
        // Clears the tag on rootLayout that mapBindings read while collecting views.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones initial value with a single bit, so hasPendingBindings() stays
            // true until executeBindings() clears it.
            mDirtyFlags = 0x2L;
        }
        this.adView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The local flag is checked first, and adView is asked only when it is 0, so a pending
            // rebind in either binding returns true.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (adView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the child runs, because this binding writes no views of
            // its own and the rebind only passes on to adView.
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs any pending bindings of the included layout from within this
        // binding's pass.
        executeBindingsOn(adView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is handled, so a change never triggers a rebind.
        return false;
    }
}
