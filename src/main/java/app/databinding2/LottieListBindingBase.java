/*
 * Abstract binding base that keeps final references to a Lottie animation view and a RecyclerView,
 * which a subclass passes in; the ViewDataBinding setup runs before they are stored.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieListBindingBase extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public LottieListBindingBase(Object _bindingComponent, View _root,
        int _localFieldCount, LottieAnimationView animationView,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.animationView = animationView;
        this.recyclerView = recyclerView;
    }
}
