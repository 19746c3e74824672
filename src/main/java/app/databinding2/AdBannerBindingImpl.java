package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

public class AdBannerBindingImpl extends AdViewBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.banner_mopubview, 1);
    }

    public AdBannerBindingImpl(e.k.d bindingComponent, View root) {
        // Two slots: the root at 0 and banner_mopubview at 1.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, null, viewIdMap));
    }

    private AdBannerBindingImpl(e.k.d bindingComponent, View root, Object[] objects) {
        // Both slots are RelativeLayouts, so swapping them still compiles. Slot 1 goes first and
        // the root, slot 0, goes second.
        super(bindingComponent, root, 0, (RelativeLayout) objects[1], (RelativeLayout) objects[0]);
        adLayout.setTag(null);

        // Stores this binding on the root under a keyed tag, apart from the plain tag cleared
        // above.
        root.setTag(e.k.g.a.dataBinding, this);
        e();
    }

    @Override
    public void e() {

        synchronized(this) {
            dirtyFlags = 1;
        }
        f();
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void a(){
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
