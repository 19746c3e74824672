/*
 * Builds the settings screen's binding from an inflated root. mapBindings collects the views into
 * a 15-slot array placed by sViewsWithIds; the private constructor casts them into SettingsBinding
 * in parameter order, keeps the root as mboundView0, tags the root with this binding and
 * invalidates it. No variables or observed fields exist, so a rebind only resets the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selsavel.videomp3.R;

public class SettingsBindingImpl extends SettingsBinding {

    /**
     * Maps each view id to the slot the private constructor reads; slot 0 is the root and has no
     * entry.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relswitch, 1);
        // The id names use underscores, as in switch_premium and linear_theme, while the matching
        // parameters are switchPremium and linearTheme.
        sViewsWithIds.put(R.id.switch_premium, 2);
        sViewsWithIds.put(R.id.linear_theme, 3);
        sViewsWithIds.put(R.id.txtselect, 4);
        sViewsWithIds.put(R.id.themeview, 5);
        sViewsWithIds.put(R.id.txttheme, 6);
        sViewsWithIds.put(R.id.txtlanguage, 7);
        sViewsWithIds.put(R.id.txtfeedback, 8);
        sViewsWithIds.put(R.id.txtrate, 9);
        sViewsWithIds.put(R.id.txtshare, 10);
        sViewsWithIds.put(R.id.txtprivacy, 11);
        sViewsWithIds.put(R.id.txtpremium, 12);
        sViewsWithIds.put(R.id.cardpremium, 13);
        sViewsWithIds.put(R.id.txtpremium1, 14);
    }

    // views
    public final android.widget.RelativeLayout mboundView0;

    // maps the layout's views into an array before handing them to the base binding
    public SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root at 0 plus ids numbered 1 through 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] o) {
        // The nine TextView arguments are out of slot order; for example o[8], placed by
        // R.id.txtfeedback, precedes o[7] for txtlanguage, so each cast must sit where
        // SettingsBinding's parameter of that name is.
        super(bindingComponent, root, 0, (CardView) o[13], (RelativeLayout) o[3], (RelativeLayout) o[1],
                (SwitchCompat) o[2], (MaterialCardView) o[5], (TextView) o[8], (TextView) o[7], (TextView) o[12],
                (TextView) o[14], (TextView) o[11], (TextView) o[9], (TextView) o[4], (TextView) o[10],
                (TextView) o[6]);

        // Root from slot 0; its tag is cleared once mapping is done.
        this.mboundView0 = (RelativeLayout) o[0];
        this.mboundView0.setTag(null);

        // Registers this binding on the root so the library can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // invalidate
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 from the field initializer, so hasPendingBindings() reports pending
            // work from construction until executeBindings() runs.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings() through the base class.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock invalidateAll() and executeBindings() use.
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout binds no expressions, so clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report is declined.
        return false;
    }
}
