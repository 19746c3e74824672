/*
 * Abstract binding base whose constructor takes eight text views and a material button and runs
 * the ViewDataBinding setup with the component, root and observed-field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class VideoInfoBindingBase2 extends ViewDataBinding {
    public VideoInfoBindingBase2(Object _bindingComponent, View _root,
        int _localFieldCount, TextView textView1, TextView textView2, TextView textView3,
        TextView textView4, TextView textView5, TextView textView6, TextView textView7,
        TextView textView8, MaterialButton materialButton) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
