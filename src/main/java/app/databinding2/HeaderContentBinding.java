/*
 * Gives screen code fixed, public references to a layout's views: a ViewPager2, a
 * FloatingActionButton, a CardView and five text views, plus two nested bindings. A subclass finds
 * all of them and passes them to the constructor. The constructor fills the fields once, in
 * argument order, and no field is reassigned afterwards.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Besides its own views, holds two included-layout bindings, headerBinding and contentBinding.
 */
public abstract class HeaderContentBinding extends ViewDataBinding {
  public final RelativeLayout layoutRoot;

  public final CardView cardContainer;

  public final FloatingActionButton fabAction;

  public final RelativeLayout layoutLeft;

  public final RelativeLayout layoutRight;

  public final ToolbarBinding headerBinding;

  public final TextView textTitle;

  public final TextView textSubtitle;

  public final TextView textCounter;

  public final TextView textStatus;

  public final TextView textFooter;

  public final VideoTrimBaseBinding2 contentBinding;

  public final ViewPager2 pagerView;

  /**
   * Arguments are positional and many share a type, such as the five RelativeLayouts, so callers
   * must keep the declared order or the wrong view lands in a field.
   */
  public HeaderContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRoot, CardView cardContainer, FloatingActionButton fabAction,
      LinearLayout layoutButton, RelativeLayout layoutLeft, RelativeLayout layoutRight,
      RelativeLayout layoutHeaderOptions, RelativeLayout layoutHeader, ToolbarBinding headerBinding,
      TextView textTitle, TextView textSubtitle, TextView textCounter, TextView textStatus,
      TextView textFooter, VideoTrimBaseBinding2 contentBinding, ViewPager2 pagerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.cardContainer = cardContainer;
    this.fabAction = fabAction;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.headerBinding = headerBinding;
    // Links the included layout's binding back to this one.
    if (headerBinding != null) {
      setContainedBinding(headerBinding);
    }
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textCounter = textCounter;
    this.textStatus = textStatus;
    this.textFooter = textFooter;
    this.contentBinding = contentBinding;
    // Uses the same null guard and linking as headerBinding. A null contentBinding stays null in
    // the field and is not linked, so callers must check it before use.
    if (contentBinding != null) {
      setContainedBinding(contentBinding);
    }
    this.pagerView = pagerView;
  }
}
