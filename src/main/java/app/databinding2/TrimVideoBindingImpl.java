/*
 * Builds a FragmentVideoCutterBinding for a layout with 25 found views and one included ad layout.
 * mapBindings fills a 27-slot array using the include table and the id table, and the private
 * constructor casts each slot into the superclass. The handler binding is chained to this one:
 * invalidateAll, hasPendingBindings and executeBindings each act on the local dirty flag and then
 * on handler.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;
import com.selsavel.videomp3.model.utility.rangebarutils.RangeSeekBarView;
import com.selsavel.videomp3.model.utility.rangebarutils.TimeLineView;

public class TrimVideoBindingImpl extends FragmentVideoCutterBinding {

    /**
     * Tells mapBindings that slot 1 holds a binding for an included layout, not a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The include named adview is found inside the root at slot 0, bound at slot 1 using
        // R.layout.adview, and later cast to AdViewBinding.
        sIncludes.setIncludes(0, new String[]{"adview"}, new int[]{1}, new int[]{R.layout.adview});
        // Ids take slots 2 to 26, for example R.id.videoview at 8, which the constructor casts to
        // VideoView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imgback, 3);
        sViewsWithIds.put(R.id.toolbartitle, 4);
        sViewsWithIds.put(R.id.imgconvert, 5);
        sViewsWithIds.put(R.id.imgdone, 6);
        sViewsWithIds.put(R.id.rlvideoview, 7);
        sViewsWithIds.put(R.id.videoview, 8);
        sViewsWithIds.put(R.id.fabplay, 9);
        sViewsWithIds.put(R.id.progressbar, 10);
        sViewsWithIds.put(R.id.txttimecurrent, 11);
        sViewsWithIds.put(R.id.rltime, 12);
        sViewsWithIds.put(R.id.rltimestart, 13);
        sViewsWithIds.put(R.id.lltimestart, 14);
        sViewsWithIds.put(R.id.llminusstart, 15);
        sViewsWithIds.put(R.id.txttimestart, 16);
        sViewsWithIds.put(R.id.llplusstart, 17);
        sViewsWithIds.put(R.id.txtdiff, 18);
        sViewsWithIds.put(R.id.rltimeend, 19);
        sViewsWithIds.put(R.id.lltimeend, 20);
        sViewsWithIds.put(R.id.llminusend, 21);
        sViewsWithIds.put(R.id.txttimeend, 22);
        sViewsWithIds.put(R.id.llplusend, 23);
        sViewsWithIds.put(R.id.layout, 24);
        sViewsWithIds.put(R.id.timeLineView, 25);
        sViewsWithIds.put(R.id.rangeSeekBarView, 26);
    }

    public TrimVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 slots are the root, the include and 25 ids. sIncludes must be passed, or slot 1 would
        // not hold a binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private TrimVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single included binding. Arguments are read by slot
        // number, for example bindings[25] as TimeLineView and bindings[26] as RangeSeekBarView. A
        // mismatched view class makes its cast throw ClassCastException.
        super(bindingComponent, root, 1, (ImageView) bindings[9], (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[6], (RelativeLayout) bindings[24], (ImageView) bindings[21], (ImageView) bindings[15], (ImageView) bindings[23], (ImageView) bindings[17], (LinearLayout) bindings[20], (LinearLayout) bindings[14], (ProgressBar) bindings[10], (RangeSeekBarView) bindings[26], (AdViewBinding) bindings[1], (RelativeLayout) bindings[0], (RelativeLayout) bindings[12], (RelativeLayout) bindings[19], (RelativeLayout) bindings[13], (RelativeLayout) bindings[7], (TimeLineView) bindings[25], (RelativeLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[18], (TextView) bindings[11], (TextView) bindings[22], (TextView) bindings[16], (VideoView) bindings[8]);
        // Clears the tag on rlControls that mapBindings read when collecting views.
        this.rlControls.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit over the initial -1, so hasPendingBindings() reports true until
            // executeBindings() clears it.
            mDirtyFlags = 0x2L;
        }
        // Marks the handler binding dirty too, so it is rebound in the same pass as this one.
        this.handler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // handler is asked only when the local flag is 0. Pending work in either binding makes
            // this return true.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (handler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing local is written after clearing, and the only remaining work is the
            // handler's.
            mDirtyFlags = 0L;
        }
        // Runs handler's pending bindings as part of this pass.
        executeBindingsOn(handler);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
        return false;
    }
}
