/*
 * Abstract base for the web view screen's binding; its constructor takes the root RelativeLayout,
 * toolbar and WebView, keeps the root as rootLayout and forwards the binding component, root view
 * and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout rootLayout, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
