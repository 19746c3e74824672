package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

/**
 * Pro-upgrade card binding; the CardView root in slot 0 is kept as mboundView0.
 */
public class ProUpgradeBinding extends ProUpgradeBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.txt_price, 2);
        sViewsWithIds.put(R.id.llbutton, 3);
        sViewsWithIds.put(R.id.txtwatchad, 4);
        sViewsWithIds.put(R.id.txt_go, 5);
        sViewsWithIds.put(R.id.btngopro, 6);
    }

    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public final CardView mboundView0;

    public ProUpgradeBinding(e.k.d bindingComponent, View root) {
        // Seven slots: the root plus ids 1 to 6.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ProUpgradeBinding(e.k.d bindingComponent, View root, Object[] bindings) {
        // txt_go (slot 5) and txtwatchad (slot 4) are cast to MaterialButton, so the layout must
        // declare them as buttons or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[4]
        );
        // Any CardView subclass at the root, MaterialCardView included, passes this cast.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(e.k.g.a.dataBinding, this);
        e();
    }

    @Override
    public void e() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        f();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void a() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
