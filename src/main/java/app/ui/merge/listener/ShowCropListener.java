package app.ui.merge.listener;

import android.animation.AnimatorListenerAdapter;

/**
 * The editor's backdrop fading in. It takes the place of the closing fade's listener, which
 * would hide the editor again when its animation ends.
 */
public final class ShowCropListener extends AnimatorListenerAdapter {
}
