/*
 * Binds an audio details layout with seven label rows: codec, sample rate, channel, sample format,
 * bitrate, encoder and comment. Each row is a LinearLayout holding a TextView. The public
 * constructor maps the root and fourteen ids into fifteen slots, and the private one casts them
 * into VideoInfoBindingBase in that class's parameter order: first the seven layouts, then the
 * seven texts. The rest only tracks dirty flags: invalidateAll() sets them and schedules a pass,
 * and executeBindings() clears them. No variable is accepted.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class VideoInfoBinding extends VideoInfoBindingBase{

    public final android.widget.LinearLayout mboundView0;
    /**
     * Shared by every instance; it is filled once in the static block below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each row's layout takes an odd slot and its text the next even slot. For example,
        // llbrate is 9 and txt_audio_bitrate is 10, and the last row, comment, takes 13 and 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llcodec, 1);
        sViewsWithIds.put(R.id.txt_audio_codec, 2);
        sViewsWithIds.put(R.id.llsrate, 3);
        sViewsWithIds.put(R.id.txt_audio_sample_rate, 4);
        sViewsWithIds.put(R.id.llchannel, 5);
        sViewsWithIds.put(R.id.txt_audio_channel, 6);
        sViewsWithIds.put(R.id.llsformat, 7);
        sViewsWithIds.put(R.id.txt_audio_sample_format, 8);
        sViewsWithIds.put(R.id.llbrate, 9);
        sViewsWithIds.put(R.id.txt_audio_bitrate, 10);
        sViewsWithIds.put(R.id.llencoder, 11);
        sViewsWithIds.put(R.id.txtencoder, 12);
        sViewsWithIds.put(R.id.llcomment, 13);
        sViewsWithIds.put(R.id.txtcomment, 14);
    }
    /**
     * All bits set, so hasPendingBindings() is true until executeBindings() clears them.
     */
    public long mDirtyFlags = -1L;

    public VideoInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root in slot 0 plus fourteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private VideoInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layouts go in as slots 9, 5, 1, 13, 11, 7, 3 and the texts as 10, 6, 2, 8, 4, 14,
        // 12. This order is fixed by the superclass parameters, not by slot order, and a view of
        // the wrong type makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0, the layout's root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding key that
        // DataBindingUtil.getBinding(root) reads.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 0x1 and asks for executeBindings() on a later frame.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // With a local field count of 0, nothing is observed, so there is never a change to
        // handle.
        return false;
    }
}
