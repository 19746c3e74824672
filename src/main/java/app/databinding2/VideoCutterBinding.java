/*
 * Binds a layout with a toolbar, a video view, play and time controls, a timeline and a range seek
 * bar to the fields of TrimLayoutBinding, with an included ad layout. The public constructor has
 * mapBindings fill a 26-slot array: sIncludes places the ad binding, found inside the root at slot
 * 0, into slot 1, and viewIdIndexes places the views at slots 2 to 25. This binding binds no
 * expressions. Its dirty flag and the mViewModel binding together decide whether work is pending.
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

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;
import com.selsavel.videomp3.model.utility.rangebarutils.RangeSeekBarView;
import com.selsavel.videomp3.model.utility.rangebarutils.TimeLineView;

public class VideoCutterBinding extends TrimLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdIndexes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The adview layout is included directly inside the root at slot 0, and its binding takes
        // slot 1, so the view ids start at 2.
        sIncludes.setIncludes(0, new String[]{"adview"}, new int[]{1}, new int[]{R.layout.adview});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.toolbar, 2);
        viewIdIndexes.put(R.id.toolbartitle, 3);
        viewIdIndexes.put(R.id.imgsetting, 4);
        viewIdIndexes.put(R.id.imgdone, 5);
        viewIdIndexes.put(R.id.rlvideoview, 6);
        viewIdIndexes.put(R.id.videoview, 7);
        viewIdIndexes.put(R.id.fabplay, 8);
        viewIdIndexes.put(R.id.progressbar, 9);
        viewIdIndexes.put(R.id.txttimecurrent, 10);
        viewIdIndexes.put(R.id.rltime, 11);
        viewIdIndexes.put(R.id.rltimestart, 12);
        viewIdIndexes.put(R.id.lltimestart, 13);
        viewIdIndexes.put(R.id.llminusstart, 14);
        viewIdIndexes.put(R.id.txttimestart, 15);
        viewIdIndexes.put(R.id.llplusstart, 16);
        viewIdIndexes.put(R.id.txtdiff, 17);
        viewIdIndexes.put(R.id.rltimeend, 18);
        viewIdIndexes.put(R.id.lltimeend, 19);
        viewIdIndexes.put(R.id.llminusend, 20);
        viewIdIndexes.put(R.id.txttimeend, 21);
        viewIdIndexes.put(R.id.llplusend, 22);
        viewIdIndexes.put(R.id.layout, 23);
        viewIdIndexes.put(R.id.timeLineView, 24);
        viewIdIndexes.put(R.id.rangeSeekBarView, 25);
    }
    /**
     * Starts at -1; the constructor's call to invalidateAll sets it to 0x2, and executeBindings
     * sets it to 0.
     */
    public long dirtyFlags = -1;

    public VideoCutterBinding(androidx.databinding.DataBindingComponent f, View v) {
        // 26 slots: the root at 0, the ad binding at 1, and 24 ids at 2 to 25.
        this(f, v, ViewDataBinding.mapBindings(f, v, 26, sIncludes, viewIdIndexes));
    }

    // bind holds the layout's views and included bindings at the indexes given above; index 0 is the root
    private VideoCutterBinding(androidx.databinding.DataBindingComponent f, View v, Object[] bind) {

        // The argument order must match TrimLayoutBinding's constructor; the root at slot 0 and
        // the ad binding at slot 1 are passed to it as well.
        super(f, v, 1,
         (ImageView) bind[8],
                     (ImageView) bind[5],
                     (ImageView) bind[4], (RelativeLayout) bind[23], (ImageView) bind[20],
                     (ImageView) bind[14], (ImageView) bind[22], (ImageView) bind[16],
                     (LinearLayout) bind[19], (LinearLayout) bind[13], (ProgressBar) bind[9],
                     (RangeSeekBarView) bind[25], (AdViewBinding) bind[1], (RelativeLayout) bind[0],
                     (RelativeLayout) bind[11], (RelativeLayout) bind[18], (RelativeLayout) bind[12],
                     (RelativeLayout) bind[6], (TimeLineView) bind[24], (Toolbar) bind[2],
                     (TextView) bind[3], (TextView) bind[17], (TextView) bind[10], (TextView) bind[21], (TextView) bind[15], (VideoView) bind[7]);
        // layoutTimeStart is a superclass field, so its tag can be cleared only after super has
        // run.
        layoutTimeStart.setTag(null);
        // Tagging v with this binding under the dataBinding key lets it be looked up from the view
        // later.
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    /**
     * Also invalidates mViewModel, so both report pending work until bindings are executed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x2 is the only bit set; mViewModel is invalidated separately on the next
                    // line.
                    dirtyFlags = 0x2L;
        }
        // This runs from the constructor, so mViewModel must already be set once the superclass
        // constructor returns.
        mViewModel.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding's flags are set or mViewModel still has pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flag has been read.
        if (mViewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    /**
     * Binds no expressions of its own. It clears its flags and passes the pass on to mViewModel.
     */
    @Override
    public void executeBindings() {
        // Clearing the flag before mViewModel runs means an invalidation during that pass leaves
        // it set for the next one.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(mViewModel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted; every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }
}
