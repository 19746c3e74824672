// Stand-in for the support library's appcompat-v7 (android.support.v7.view.ContextThemeWrapper),
// which no served repository holds. Glide 4.9.0 names it when it loads a placeholder drawable, and
// the JVM has to load it to accept Glide's code; Glide then finds no appcompat resources and loads
// the drawable through support-compat.
package android.support.v7.view;

import android.content.Context;
import android.content.res.Resources;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}
