/*
 * Abstract view-binding base that keeps final references to one layout's seek bar, two spinners, a
 * button, a container and two text views, so callers reach them without findViewById. A subclass
 * supplies the views already located, and the ViewDataBinding part receives the component, root
 * and observed-field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AudioEditBindingBase extends ViewDataBinding {
    public final AppCompatSeekBar seekBar;
    public final AppCompatSpinner sortSpinner;
    public final AppCompatSpinner typeSpinner;
    public final TextView labelText;
    public final MaterialButton actionButton;
    public final TextView valueText;
    public final RelativeLayout containerLayout;
    /**
     * Each kept view is assigned once here and never changes afterwards, since the fields are
     * final; a null argument is stored as given.
     */
    public AudioEditBindingBase(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatSeekBar seekBar, AppCompatSpinner sortSpinner,
        AppCompatSpinner typeSpinner, TextView labelText, TextView textView2, TextView textView3,
        MaterialButton actionButton, TextView valueText, TextView textView4, TextView textView5,
        RelativeLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.seekBar = seekBar;
        this.sortSpinner = sortSpinner;
        this.typeSpinner = typeSpinner;
        this.labelText = labelText;
        this.actionButton = actionButton;
        this.valueText = valueText;
        this.containerLayout = containerLayout;
    }
}
