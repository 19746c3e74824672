package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

/**
 * Binding for an album item. It extends ThumbnailBinding and keeps its own root field.
 */
public class AlbumItemBinding extends ThumbnailBinding{

    public final android.widget.RelativeLayout mboundView0;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgfirstimage, 1);
        sViewsWithIds.put(R.id.txtcount, 2);
    }
    /**
     * All bits set, so d() stays true until a() clears them.
     */
    public long mDirtyFlags = -1L;

    public AlbumItemBinding(e.k.d bindingComponent, View root) {
        // 3 slots: root 0, plus the two ids mapped above.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AlbumItemBinding(e.k.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag only. The keyed tag set on the next line is stored separately.
        this.mboundView0.setTag(null);
        root.setTag(e.k.g.a.dataBinding, this);
        // Runs last, after mboundView0 has been assigned.
        e();
    }

    @Override
    public void a() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void e() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        f();
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
