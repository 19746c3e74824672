/*
 * Binds the video player screen, whose root layout includes a separate adview layout bound by its
 * own binding. The static tables give mapBindings 24 slots: slot 0 is the root, slot 1 holds the
 * included binding object, and slots 2 to 23 are views looked up by id. The private constructor
 * casts these slots in the order the superclass expects. invalidateAll(), executeBindings() and
 * hasPendingBindings() each act on this binding's flags and then on the included binding, so both
 * are scheduled, run and reported together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

/**
 * Binding for the video player layout; it also passes executeBindings(), invalidateAll() and
 * hasPendingBindings() on to the included adview binding.
 */
public class VideoPlayerBinding2 extends VideoPlayerBinding{

    /**
     * Built with size 24, the same binding count passed to mapBindings. The three arrays given to
     * setIncludes are parallel, one entry per include: its tag name, its slot and its layout
     * resource.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the toolbar and player views to slots 2 to 23; for example, seekBar is 12 and the speed
     * choices run from s4x (17) to f4x (23).
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // the root view (index 0) includes the adview layout as binding 1
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"adview"},
            new int[] {1},
            new int[] { R.layout.adview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbartitle, 3);
        sViewsWithIds.put(R.id.imgsetting, 4);
        sViewsWithIds.put(R.id.imgdone, 5);
        sViewsWithIds.put(R.id.rlvideoview, 6);
        sViewsWithIds.put(R.id.videoview, 7);
        sViewsWithIds.put(R.id.fabplay, 8);
        sViewsWithIds.put(R.id.rlprogress, 9);
        sViewsWithIds.put(R.id.playPauseButton, 10);
        sViewsWithIds.put(R.id.runningTime, 11);
        sViewsWithIds.put(R.id.seekBar, 12);
        sViewsWithIds.put(R.id.completeTime, 13);
        sViewsWithIds.put(R.id.rlslowmotion, 14);
        sViewsWithIds.put(R.id.txtspeed, 15);
        sViewsWithIds.put(R.id.rlspeedtempo, 16);
        sViewsWithIds.put(R.id.s4x, 17);
        sViewsWithIds.put(R.id.s2x, 18);
        sViewsWithIds.put(R.id.s13x, 19);
        sViewsWithIds.put(R.id.s1x, 20);
        sViewsWithIds.put(R.id.f2x, 21);
        sViewsWithIds.put(R.id.f3x, 22);
        sViewsWithIds.put(R.id.f4x, 23);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() reports true until executeBindings()
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public VideoPlayerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes makes mapBindings bind the included adview layout and place that
        // binding, not a view, in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This binding passes a local field count of 1, where the package's other bindings pass 0.
        // Slot 1 is cast to AdViewBinding, slot 0 to ConstraintLayout and slot 7 to VideoView. If
        // a slot holds another type, construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (app.databinding2.AdViewBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.VideoView) bindings[7]
            );
        // rootLayout comes from the superclass; this clears the tag on that view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so adView and every view field are already assigned when it runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work in the same pass, after this binding's flags
        // are cleared.
        executeBindingsOn(adView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, where the other bindings here use 0x1; hasPendingBindings() only
                // tests for nonzero, so any set bit marks work pending.
                mDirtyFlags = 0x2L;
        }
        // Marks the included binding dirty as well, before the rebind is requested, so one
        // scheduled pass covers both.
        adView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flags are zero; the result is true if either
        // binding still has work.
        if (adView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id; none is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field change is handled; every call returns false.
        return false;
    }
}
