/*
 * Binds a video trim layout with a VideoView, time labels, a TimeLineView, a RangeSeekBarView, two
 * buttons and a progress bar. mapBindings walks root once into a 24-slot array keyed by
 * sViewsWithIds, and the private constructor casts each slot in the base class's parameter order.
 * Nothing is bound from data. executeBindings only resets mDirtyFlags, which invalidateAll sets
 * and hasPendingBindings reads, all under a lock on this binding.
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.selsavel.videomp3.R;
import com.selsavel.videomp3.model.utility.rangebarutils.RangeSeekBarView;
import com.selsavel.videomp3.model.utility.rangebarutils.TimeLineView;

public class VideoTrimBinding extends VideoTrimBaseBinding2 {

    /**
     * Covers slots 1 to 23, and each slot is read by exactly one cast below; for example,
     * progressbar maps to 4, and bindings[4] becomes the ProgressBar argument. Each table belongs
     * to its own class, so the same id can have a different slot elsewhere: progressbar is slot 6
     * in FileItemBinding2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlvideoview, 1);
        sViewsWithIds.put(R.id.videoview, 2);
        sViewsWithIds.put(R.id.fabplay, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
        sViewsWithIds.put(R.id.txttimecurrent, 5);
        sViewsWithIds.put(R.id.rltime, 6);
        sViewsWithIds.put(R.id.rltimestart, 7);
        sViewsWithIds.put(R.id.lltimestart, 8);
        sViewsWithIds.put(R.id.txttimestart, 9);
        sViewsWithIds.put(R.id.llminusstart, 10);
        sViewsWithIds.put(R.id.llplusstart, 11);
        sViewsWithIds.put(R.id.txtdiff, 12);
        sViewsWithIds.put(R.id.rltimeend, 13);
        sViewsWithIds.put(R.id.lltimeend, 14);
        sViewsWithIds.put(R.id.txttimeend, 15);
        sViewsWithIds.put(R.id.llminusend, 16);
        sViewsWithIds.put(R.id.llplusend, 17);
        sViewsWithIds.put(R.id.layout, 18);
        sViewsWithIds.put(R.id.timeLineView, 19);
        sViewsWithIds.put(R.id.rangeSeekBarView, 20);
        sViewsWithIds.put(R.id.linear_button, 21);
        sViewsWithIds.put(R.id.cardview_cancel, 22);
        sViewsWithIds.put(R.id.cardview_ok, 23);
    }

    public VideoTrimBinding(DataBindingComponent bindingComponent, View root) {
        // 24 slots are the table's 23 ids plus slot 0, which is not in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    // Views are looked up once and handed on to the base constructor.
    private VideoTrimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several arguments share a type, such as the four TextViews from slots 16, 10, 17 and 11.
        // A wrong slot number there would still compile and would only show up as the wrong view
        // in a field.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[22]
                , (MaterialButton) bindings[23]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[18]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[16]
                , (TextView) bindings[10]
                , (TextView) bindings[17]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[8]
                , (ProgressBar) bindings[4]
                , (RangeSeekBarView) bindings[20]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[1]
                , (TimeLineView) bindings[19]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[15]
                , (TextView) bindings[9]
                , (VideoView) bindings[2]
        );
        // Resets layoutSeekBar's plain tag. The binding is then stored under the separate
        // dataBinding tag id.
        layoutSeekBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must come after super so that mDirtyFlags, already all ones from its initializer, is set
        // to 1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
