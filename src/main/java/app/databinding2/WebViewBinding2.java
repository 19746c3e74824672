package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavel.videomp3.R;

/**
 * Binding for the web view layout: a root plus two id-mapped views, and no includes.
 */
public class WebViewBinding2 extends WebViewBinding{

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    /**
     * All bits set, so d() is true until a() runs.
     */
    public long mDirtyFlags = -1L;

    public WebViewBinding2(e.k.d bindingComponent, View root) {
        // 3 slots: root 0, webview 1 and toolbar 2.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WebViewBinding2(e.k.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.rootlayout.setTag(null);
        root.setTag(e.k.g.a.dataBinding, this);
        // Runs only after the super constructor has assigned every field.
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
