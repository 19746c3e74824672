/*
 * Binds a settings screen layout made of a toolbar, four cards of spinners with title and value
 * text views, two floating action buttons and a confirm button. Construction runs in one pass:
 * mapBindings walks the root view tree into an 87-slot array using sViewsWithIds, and the private
 * constructor casts each slot to the type the base class expects. The root is then tagged with
 * this binding and marked dirty. The layout has no variables or observed fields, so setVariable
 * and onFieldChange always return false and executeBindings only clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selsavel.videomp3.R;

public class VideoSettingsBinding extends MainBaseBinding {

    /**
     * This is the id-to-slot table that mapBindings reads. Ids map to slots 1 through 86 with no
     * gaps, and slot 0 is outside the table. Each slot number must stay in step with the cast that
     * reads it in the private constructor; for example, spinner_fps maps to 33, and bindings[33]
     * is cast to AppCompatSpinner. Adding a view needs a new slot, a larger array length in the
     * public constructor and a new base constructor argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.linear_content, 2);
        sViewsWithIds.put(R.id.imgfile, 3);
        sViewsWithIds.put(R.id.txttitle, 4);
        sViewsWithIds.put(R.id.txtdesc, 5);
        sViewsWithIds.put(R.id.imgoption, 6);
        sViewsWithIds.put(R.id.recycleview, 7);
        sViewsWithIds.put(R.id.card_basic, 8);
        sViewsWithIds.put(R.id.imgformate, 9);
        sViewsWithIds.put(R.id.linear_video_setting_formate, 10);
        sViewsWithIds.put(R.id.txtformatetitle, 11);
        sViewsWithIds.put(R.id.spinner_video_formate, 12);
        sViewsWithIds.put(R.id.rlformateselection, 13);
        sViewsWithIds.put(R.id.txtformate, 14);
        sViewsWithIds.put(R.id.txtplusformate, 15);
        sViewsWithIds.put(R.id.linear_video_setting_reduce_size, 16);
        sViewsWithIds.put(R.id.txtreducetitle, 17);
        sViewsWithIds.put(R.id.spinner_video_reduce, 18);
        sViewsWithIds.put(R.id.rlreduceselection, 19);
        sViewsWithIds.put(R.id.txtreduce, 20);
        sViewsWithIds.put(R.id.txtcompresssize, 21);
        sViewsWithIds.put(R.id.txtplusreduce, 22);
        sViewsWithIds.put(R.id.card_video, 23);
        sViewsWithIds.put(R.id.imgvideo, 24);
        sViewsWithIds.put(R.id.linear_video_setting_codec, 25);
        sViewsWithIds.put(R.id.txtcodectitle, 26);
        sViewsWithIds.put(R.id.spinner_codec, 27);
        sViewsWithIds.put(R.id.rlcodecselection, 28);
        sViewsWithIds.put(R.id.txtcodec, 29);
        sViewsWithIds.put(R.id.txtpluscodec, 30);
        sViewsWithIds.put(R.id.linear_video_setting_fps, 31);
        sViewsWithIds.put(R.id.txtfpstitle, 32);
        sViewsWithIds.put(R.id.spinner_fps, 33);
        sViewsWithIds.put(R.id.rlfpsselection, 34);
        sViewsWithIds.put(R.id.txtfps, 35);
        sViewsWithIds.put(R.id.txtplusfps, 36);
        sViewsWithIds.put(R.id.linear_video_setting_res, 37);
        sViewsWithIds.put(R.id.txtrestitle, 38);
        sViewsWithIds.put(R.id.spinner_resolution, 39);
        sViewsWithIds.put(R.id.rlresselection, 40);
        sViewsWithIds.put(R.id.txtres, 41);
        sViewsWithIds.put(R.id.txtplusres, 42);
        sViewsWithIds.put(R.id.llvideobitrate, 43);
        sViewsWithIds.put(R.id.txtbitratetitle, 44);
        sViewsWithIds.put(R.id.spinner_bitrate, 45);
        sViewsWithIds.put(R.id.rlvbitrateselection, 46);
        sViewsWithIds.put(R.id.txtvbitrate, 47);
        sViewsWithIds.put(R.id.txtplusvbitrate, 48);
        sViewsWithIds.put(R.id.card_audio, 49);
        sViewsWithIds.put(R.id.imgaudio, 50);
        sViewsWithIds.put(R.id.linearaudiocodec, 51);
        sViewsWithIds.put(R.id.txtaudiocodectitle, 52);
        sViewsWithIds.put(R.id.spinner_codec_audio, 53);
        sViewsWithIds.put(R.id.rlaudiocodecselection, 54);
        sViewsWithIds.put(R.id.txtaudiocodec, 55);
        sViewsWithIds.put(R.id.txtplusaudiocodec, 56);
        sViewsWithIds.put(R.id.linearquality, 57);
        sViewsWithIds.put(R.id.txtqualitytitle, 58);
        sViewsWithIds.put(R.id.spinner_audio_quality, 59);
        sViewsWithIds.put(R.id.rlqualityselection, 60);
        sViewsWithIds.put(R.id.txtquality, 61);
        sViewsWithIds.put(R.id.txtplusquality, 62);
        sViewsWithIds.put(R.id.linearrate, 63);
        sViewsWithIds.put(R.id.txtratetitle, 64);
        sViewsWithIds.put(R.id.spinner_audio_rate, 65);
        sViewsWithIds.put(R.id.rlrateselection, 66);
        sViewsWithIds.put(R.id.txtrate, 67);
        sViewsWithIds.put(R.id.txtplusrate, 68);
        sViewsWithIds.put(R.id.linearchannel, 69);
        sViewsWithIds.put(R.id.txtchanneltitle, 70);
        sViewsWithIds.put(R.id.spinner_audio_channel, 71);
        sViewsWithIds.put(R.id.rlchannelselection, 72);
        sViewsWithIds.put(R.id.txtchannel, 73);
        sViewsWithIds.put(R.id.txtpluschannel, 74);
        sViewsWithIds.put(R.id.card_rotate, 75);
        sViewsWithIds.put(R.id.imgrotate, 76);
        sViewsWithIds.put(R.id.linearrotate, 77);
        sViewsWithIds.put(R.id.txtrotatetitle, 78);
        sViewsWithIds.put(R.id.spinner_rotate, 79);
        sViewsWithIds.put(R.id.rlrotateselection, 80);
        sViewsWithIds.put(R.id.txtrotate, 81);
        sViewsWithIds.put(R.id.txtplusrotate, 82);
        sViewsWithIds.put(R.id.layoutbottom, 83);
        sViewsWithIds.put(R.id.fab_left, 84);
        sViewsWithIds.put(R.id.fab_right, 85);
        sViewsWithIds.put(R.id.btnok, 86);
    }

    public VideoSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // The array length of 87 covers slots 0 to 86. mapBindings fills the slots whose views it
        // finds under root. A slot whose view is not found stays null, as any new array entry
        // does, and is passed on as null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 87, null, sViewsWithIds));
    }

    // Views are looked up once and handed on to the base constructor.
    private VideoSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order comes from the base constructor, not from slot number, so the slots
        // appear out of order; for example, slot 86 comes first and slot 49 second. A view whose
        // runtime type does not match its cast throws ClassCastException here, while a null slot
        // passes through. Passing 0 as the local field count means the binding tracks no
        // observable fields.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[86]
                , (MaterialCardView) bindings[49]
                , (MaterialCardView) bindings[8]
                , (MaterialCardView) bindings[75]
                , (MaterialCardView) bindings[23]
                , (FloatingActionButton) bindings[84]
                , (FloatingActionButton) bindings[85]
                , (ImageView) bindings[50]
                , (ImageView) bindings[3]
                , (ImageView) bindings[9]
                , (ImageView) bindings[6]
                , (ImageView) bindings[76]
                , (ImageView) bindings[24]
                , (ConstraintLayout) bindings[83]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[25]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[31]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[37]
                , (RelativeLayout) bindings[51]
                , (RelativeLayout) bindings[69]
                , (RelativeLayout) bindings[57]
                , (RelativeLayout) bindings[63]
                , (RelativeLayout) bindings[77]
                , (RelativeLayout) bindings[43]
                , (ScrollView) bindings[7]
                , (RelativeLayout) bindings[54]
                , (RelativeLayout) bindings[72]
                , (RelativeLayout) bindings[28]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[34]
                , (RelativeLayout) bindings[60]
                , (RelativeLayout) bindings[66]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[40]
                , (RelativeLayout) bindings[80]
                , (RelativeLayout) bindings[46]
                , (CoordinatorLayout) bindings[0]
                , (AppCompatSpinner) bindings[71]
                , (AppCompatSpinner) bindings[59]
                , (AppCompatSpinner) bindings[65]
                , (AppCompatSpinner) bindings[45]
                , (AppCompatSpinner) bindings[27]
                , (AppCompatSpinner) bindings[53]
                , (AppCompatSpinner) bindings[33]
                , (AppCompatSpinner) bindings[39]
                , (AppCompatSpinner) bindings[79]
                , (AppCompatSpinner) bindings[12]
                , (AppCompatSpinner) bindings[18]
                , (Toolbar) bindings[1]
                , (TextView) bindings[55]
                , (TextView) bindings[52]
                , (TextView) bindings[44]
                , (TextView) bindings[73]
                , (TextView) bindings[70]
                , (TextView) bindings[29]
                , (TextView) bindings[26]
                , (TextView) bindings[21]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[35]
                , (TextView) bindings[32]
                , (TextView) bindings[56]
                , (TextView) bindings[74]
                , (TextView) bindings[30]
                , (TextView) bindings[15]
                , (TextView) bindings[36]
                , (TextView) bindings[62]
                , (TextView) bindings[68]
                , (TextView) bindings[22]
                , (TextView) bindings[42]
                , (TextView) bindings[82]
                , (TextView) bindings[48]
                , (TextView) bindings[61]
                , (TextView) bindings[58]
                , (TextView) bindings[67]
                , (TextView) bindings[64]
                , (TextView) bindings[20]
                , (TextView) bindings[17]
                , (TextView) bindings[41]
                , (TextView) bindings[38]
                , (TextView) bindings[81]
                , (TextView) bindings[78]
                , (TextView) bindings[4]
                , (TextView) bindings[47]
        );
        // Resets mainco1's plain view tag to null before the binding itself is stored under a
        // separate tag id on root.
        mainco1.setTag(null);
        // Stores this binding under the library's dataBinding tag id on root, which is where the
        // data-binding library looks to find the binding for a view. Because it is keyed by id, it
        // does not clash with the plain tag cleared above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first rebind. Without this call,
        // hasPendingBindings would still report true from the initial all-ones value, but no
        // rebind would be requested.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it. This way a check from another thread sees the whole long value, not a partly written
        // one.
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
            // Any non-zero value counts as pending. Only 1 is set here because the binding has no
            // variables whose changes need bits of their own.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind lets the library schedule executePendingBindings
        // instead of binding right away.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only clears the flag. After that,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, which tells the caller the variable was not set
        // because this layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can require a rebind, so every notification returns
        // false.
        return false;
    }
}
