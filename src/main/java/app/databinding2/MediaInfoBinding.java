/*
 * Binds a media-information layout, made of label rows and their value texts, to typed view
 * references. The public constructor gathers the root and eighteen id-marked views into a
 * nineteen-slot array; the private one casts nine LinearLayouts and nine TextViews into
 * MediaInfoBaseBinding's parameters and keeps the root LinearLayout itself in rootLayout. The
 * constructor then tags the root with this binding and calls invalidateAll. With no variables, no
 * observed fields and an executeBindings that only clears the flag, nothing is written to the
 * views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class MediaInfoBinding extends MediaInfoBaseBinding {

    /**
     * Ids come in pairs: each ll container takes an odd slot and its text view the next even one,
     * such as llcodec in 1 and txt_video_codec in 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llcodec, 1);
        sViewsWithIds.put(R.id.txt_video_codec, 2);
        sViewsWithIds.put(R.id.llres, 3);
        sViewsWithIds.put(R.id.txt_resolution, 4);
        sViewsWithIds.put(R.id.llbitrate, 5);
        sViewsWithIds.put(R.id.txt_bitrate, 6);
        sViewsWithIds.put(R.id.llframe, 7);
        sViewsWithIds.put(R.id.txt_frame_rate, 8);
        sViewsWithIds.put(R.id.llmajor, 9);
        sViewsWithIds.put(R.id.txtmajorbrand, 10);
        sViewsWithIds.put(R.id.llminor, 11);
        sViewsWithIds.put(R.id.txtminorversion, 12);
        sViewsWithIds.put(R.id.llcompitible, 13);
        sViewsWithIds.put(R.id.txtcompatiblebrands, 14);
        sViewsWithIds.put(R.id.llencoder, 15);
        sViewsWithIds.put(R.id.txtencoder, 16);
        sViewsWithIds.put(R.id.llcomment, 17);
        sViewsWithIds.put(R.id.txtcomment, 18);
    }

    // non-zero while bindings are pending
    public long dirtyFlags = -1L;

    public final android.widget.LinearLayout rootLayout;

    public MediaInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 slots: the highest index, 18 for txtcomment, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private MediaInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slots: all LinearLayouts come first,
        // starting with slot 5 then slot 1, then the TextViews, starting with slot 6.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12])

        ;
        // Slot 0 is the root view; it is not in sViewsWithIds and is not passed to the superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind runs after the monitor is released, so the lock guards only the flag
        // write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
