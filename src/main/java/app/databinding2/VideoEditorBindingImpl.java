/*
 * Binds a 37-slot layout that includes the adview layout. mapBindings uses INCLUDES to place the
 * included layout's binding at slot 2 and viewIdMap to fill slots 3 to 36, with 0 for the root and
 * 1 for a ConstraintLayout. The private constructor passes these to VideoEditorBinding, which
 * attaches the nested binding as a child. After that, invalidation, the pending check and
 * execution on this binding are all forwarded to adView, so the nested layout refreshes together
 * with its parent.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.selsavel.videomp3.R;

public class VideoEditorBindingImpl extends VideoEditorBinding {

    /**
     * Describes the included layouts: 37 matches the slot count. setIncludes(1, ...) says the
     * include named adview sits inside the view at slot 1, and its binding, built from
     * R.layout.adview, goes to slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    // Included "adview" layout and view ids mapped to their index in the bindings array
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(37);
        INCLUDES.setIncludes(1, new String[]{"adview"}, new int[]{2}, new int[]{R.layout.adview});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rlvideoview, 3);
        viewIdMap.put(R.id.videoview, 4);
        viewIdMap.put(R.id.toolbar, 5);
        viewIdMap.put(R.id.imgcutter, 6);
        viewIdMap.put(R.id.playPauseButton, 7);
        viewIdMap.put(R.id.runningTime, 8);
        viewIdMap.put(R.id.seekBar, 9);
        viewIdMap.put(R.id.completeTime, 10);
        viewIdMap.put(R.id.rldetailview, 11);
        viewIdMap.put(R.id.card1, 12);
        viewIdMap.put(R.id.imgbasic, 13);
        viewIdMap.put(R.id.txtbasic, 14);
        viewIdMap.put(R.id.txtname, 15);
        viewIdMap.put(R.id.edtname, 16);
        viewIdMap.put(R.id.imgedit, 17);
        viewIdMap.put(R.id.card2, 18);
        viewIdMap.put(R.id.imgaudio, 19);
        viewIdMap.put(R.id.txtaudio, 20);
        viewIdMap.put(R.id.llformate, 21);
        viewIdMap.put(R.id.spnformat, 22);
        viewIdMap.put(R.id.llformatecodec, 23);
        viewIdMap.put(R.id.spnformatcodec, 24);
        viewIdMap.put(R.id.llbitrate, 25);
        viewIdMap.put(R.id.spnbitrate, 26);
        viewIdMap.put(R.id.card3, 27);
        viewIdMap.put(R.id.imgadvance, 28);
        viewIdMap.put(R.id.txtadvance, 29);
        viewIdMap.put(R.id.rledittag, 30);
        viewIdMap.put(R.id.txtedittag, 31);
        viewIdMap.put(R.id.txtplustag, 32);
        viewIdMap.put(R.id.rladvance, 33);
        viewIdMap.put(R.id.txtadvancetag, 34);
        viewIdMap.put(R.id.txtplusadvacnce, 35);
        viewIdMap.put(R.id.txtconvert, 36);
    }


    public VideoEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 37 slots: the root at 0, the ConstraintLayout at 1, the included binding at 2, and ids 3
        // to 36.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, (View) root, 37,
                (ViewDataBinding.IncludedLayouts) INCLUDES, viewIdMap));
    }

    private VideoEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 0 goes to the rlHome argument, slot 2 arrives already as an AdViewBinding rather
        // than a View, and the remaining casts follow viewIdMap. For example, txtconvert at 36
        // becomes the MaterialButton btnConvert and videoview at 4 becomes the VideoView. The
        // local field count is 1 here, where the other bindings pass 0.
        super(bindingComponent, root, 1, (CardView) objects[12], (CardView) objects[18], (CardView) objects[27],
                (TextView) objects[10], (AppCompatEditText) objects[16], (ImageView) objects[28], (ImageView) objects[19],
                (ImageView) objects[13], (ImageView) objects[6], (ImageView) objects[17], (LinearLayout) objects[25],
                (LinearLayout) objects[21], (LinearLayout) objects[23], (ImageView) objects[7], (AdViewBinding) objects[2],
                (RelativeLayout) objects[33], (RelativeLayout) objects[0], (RelativeLayout) objects[11],
                (RelativeLayout) objects[30], (RelativeLayout) objects[3], (TextView) objects[8],
                (AppCompatSeekBar) objects[9], (AppCompatSpinner) objects[26], (AppCompatSpinner) objects[22],
                (AppCompatSpinner) objects[24], (Toolbar) objects[5], (TextView) objects[29], (TextView) objects[34],
                (TextView) objects[20], (TextView) objects[14], (MaterialButton) objects[36], (TextView) objects[31],
                (TextView) objects[15], (TextView) objects[35], (TextView) objects[32], (VideoView) objects[4]);
        // Slot 1 is the ConstraintLayout that holds the include, as INCLUDES describes.
        rootLayout = ((ConstraintLayout) objects[1]);
        rootLayout.setTag(null);
        // rlMainView is the root from slot 0, so the tags of both outer layouts are cleared here.
        rlMainView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            // This binding uses 0x2 rather than the 1 the other bindings here use.
            // hasPendingBindings() only tests for nonzero, so any set bit counts as pending.
            dirtyFlags = 0x2L;
        }
        // Forwarding makes the nested layout dirty too, so a single rebind pass refreshes both
        // bindings.
        adView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the nested binding has some, so a caller
        // waiting for hasPendingBindings() to turn false also waits for the child.
        if (adView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the nested binding's pending work in the same pass, after this binding's own flag
        // has been cleared.
        executeBindingsOn(adView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change leads to a rebind through this method.
        return false;
    }
}
