/*
 * Binds a layout with a coordinator root, step labels, a pager, a next button and two included
 * layouts to the fields of HeaderContentBinding. The public constructor has mapBindings fill an
 * 18-slot array: includedLayouts places a toolbar binding at slot 3 and a video cutter binding at
 * slot 4, and viewIdIndexes places the plain views at slots 5 to 17. Pending work is this
 * binding's dirty flag plus the state of the included bindings headerBinding and contentBinding.
 * invalidateAll, hasPendingBindings and executeBindings each pass on to both.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selsavel.videomp3.R;

public class IntroBinding extends HeaderContentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexes;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        // The toolbar layout is included inside the view at slot 1, and its binding goes into slot
        // 3.
        includedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});

        // The video cutter layout is included inside the view at slot 2, the CardView, and its
        // binding goes into slot 4.
        includedLayouts.setIncludes(2, new String[]{"layout_video_cutter"}, new int[]{4},
                new int[]{R.layout.layout_video_cutter});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.rlcircular, 5);
        viewIdIndexes.put(R.id.rltab, 6);
        viewIdIndexes.put(R.id.lltab, 7);
        viewIdIndexes.put(R.id.txtstep1, 8);
        viewIdIndexes.put(R.id.txtstep2, 9);
        viewIdIndexes.put(R.id.txtstep3, 10);
        viewIdIndexes.put(R.id.rltitle, 11);
        viewIdIndexes.put(R.id.txthometitle, 12);
        viewIdIndexes.put(R.id.txthomemessage, 13);
        viewIdIndexes.put(R.id.viewpager, 14);
        viewIdIndexes.put(R.id.fabnext, 15);
        viewIdIndexes.put(R.id.rldimed, 16);
        viewIdIndexes.put(R.id.cardCrop, 17);
    }
    /**
     * Starts at -1 and becomes 0x4 when the constructor calls invalidateAll; any nonzero value
     * marks a pending rebind.
     */
    public long dirtyFlags = -1;

    public final CoordinatorLayout coordinatorRoot;
    public final RelativeLayout rootLayout;

    public IntroBinding(androidx.databinding.DataBindingComponent f, View v) {
        // 18 slots: the root at 0, a RelativeLayout at 1, the CardView at 2, the included bindings
        // at 3 and 4, and the ids at 5 to 17.
        this(f, v, ViewDataBinding.mapBindings(f, v, 18, includedLayouts, viewIdIndexes));
    }

    // bind holds the layout's views and included bindings at the indexes given above; index 0 is the root
    private IntroBinding(androidx.databinding.DataBindingComponent f, View v, Object[] bind) {

        // The argument order must match HeaderContentBinding's constructor; slots 3 and 4 hold
        // included bindings, not views.
        super(f, v, 2,
         (RelativeLayout) bind[17],
                     (CardView) bind[2],
                     (FloatingActionButton) bind[15], (LinearLayout) bind[7],
                     (RelativeLayout) bind[5], (RelativeLayout) bind[16], (RelativeLayout) bind[6],
                     (RelativeLayout) bind[11], (ToolbarBinding) bind[3], (TextView) bind[13],
                     (TextView) bind[12], (TextView) bind[8], (TextView) bind[9], (TextView) bind[10],
                     (VideoTrimBinding) bind[4], (ViewPager2) bind[14]);

        // Slots 0 and 1 are kept in this class rather than passed to the superclass.
        coordinatorRoot = (CoordinatorLayout) bind[0];
        coordinatorRoot.setTag(null);

        rootLayout = (RelativeLayout) bind[1];
        rootLayout.setTag(null);

        // cardContainer is a superclass field, so its tag can be cleared only once super has
        // returned.
        cardContainer.setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Only bit 0x4 is set here; the included bindings are invalidated separately
                    // below.
                    dirtyFlags = 0x4L;
        }
        // Invalidating both included bindings makes a full rebind refresh their layouts too, not
        // just this one.
        headerBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with dirtyFlags at 0, pending work in either included binding counts as pending
        // here.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the included bindings run, so an
            // invalidation arriving during their pass sets it again and is not lost.
            dirtyFlags = 0;
        }
        // The included bindings run from this pass, header first and then content.
        executeBindingsOn(headerBinding);
        executeBindingsOn(contentBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
