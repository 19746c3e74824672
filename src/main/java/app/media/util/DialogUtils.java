/*
 * Shows app-wide dialogs through one shared static field, so at most one dialog built here is
 * tracked at a time. Each show method first dismisses the tracked dialog if it is showing. It then
 * builds a non-cancelable AlertDialog from the given context, stores it in that field and shows
 * it; dismissDialog dismisses it and clears the field. A null context, title or message fails with
 * Kotlin's parameter null-check exception before anything is shown. Failures after that are
 * printed or logged, except in showConfirmDialog, which has no catch.
 */
package app.media.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.util.Log;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.selsavel.videomp3.R;

import kotlin.jvm.internal.Intrinsics;

/**
 *
 * desc:    一些dialog的工具方法
 *
 */
public final class DialogUtils {
    public static final DialogUtils INSTANCE = null;
    /**
     * Last dialog created by a show method; it is not cleared when a button dismisses it, so it
     * can point at a dismissed dialog until the next show or dismissDialog call.
     */
    public static AlertDialog dialog;
    public static final String TAG;

    /**
     * 关闭正在显示的dialog
     */
    public static final void dismissDialog() {
        // With no tracked dialog the call does nothing; exceptions from dismiss are printed, not
        // thrown.
        try {
            if (dialog != null) {
                // The field is read again before each use; the null branches throw only if it was
                // cleared in between.
                AlertDialog current = dialog;
                if (current == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                if (current.isShowing()) {
                    current = dialog;
                    if (current == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    current.dismiss();
                }
                // Cleared even when the dialog was not showing, so a stale reference is dropped.
                dialog = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 透明背景的进度dialog
     */
    public static final void showProgressDialog(Context context, String message) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (message == null) {
            Intrinsics.checkNotNullParameter(null, "message");
            throw null;
        } else {
            try {
                // A tracked dialog that is not showing is left as is and simply replaced by the
                // new one below.
                if (dialog != null) {
                    AlertDialog current = dialog;
                    if (current == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    if (current.isShowing()) {
                        current = dialog;
                        if (current == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        current.dismiss();
                        dialog = null;
                    }
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // The progress layout supplies the whole content, with no title, message or
                // buttons set; because the dialog is not cancelable, it stays until dismissDialog
                // or another show call.
                builder.setView(R.layout.progress);
                builder.setCancelable(false);
                AlertDialog created = builder.create();
                dialog = created;
                Window window = created.getWindow();
                if (window != null) {
                    // The background is set by numeric resource id before showing.
                    window.setBackgroundDrawableResource(17170445);
                    created = dialog;
                    if (created == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    created.show();
                } else {
                    // With no window, the dialog stays stored in the field but is never shown; the
                    // exception is caught and printed.
                    Intrinsics.throwNpe();
                    throw null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Shows a titled message with a single OK button whose text comes from the labl_ok string
     * resource.
     */
    public static void showMessage(Context context, String title, String message) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "contex");
            throw null;
        } else if (title == null) {
            Intrinsics.checkNotNullParameter(null, "strTitle");
            throw null;
        } else if (message == null) {
            Intrinsics.checkNotNullParameter(null, "strMessage");
            throw null;
        } else {
            try {
                if (dialog != null) {
                    AlertDialog current = dialog;
                    if (current == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    if (current.isShowing()) {
                        current = dialog;
                        if (current == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        current.dismiss();
                        dialog = null;
                    }
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setCancelable(false);
                // OK only dismisses the dialog, and nothing else is called back.
                builder.setPositiveButton(R.string.labl_ok, (OnClickListener) DismissOnClickListener.INSTANCE);
                AlertDialog created = builder.create();
                dialog = created;
                created.show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * 带确定按钮的dialog, 点击后回调 listener
     */
    public static void showConfirmDialog(Context context, String title, String message, OnClickListener listener) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "contex");
            throw null;
        } else if (title == null) {
            Intrinsics.checkNotNullParameter(null, "strTitle");
            throw null;
        } else if (message == null) {
            Intrinsics.checkNotNullParameter(null, "strMessage");
            throw null;
        } else {
            // No try block here, unlike the other show methods, so builder or show failures reach
            // the caller.
            AlertDialog current = dialog;
            if (current != null) {
                if (current == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                if (current.isShowing()) {
                    current = dialog;
                    if (current == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    current.dismiss();
                    dialog = null;
                }
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.labl_ok, (OnClickListener) (new OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    // listener is not null-checked when the dialog is built; passing null makes a
                    // tap on OK throw instead.
                    if (listener == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        // The listener gets the clicked dialog and the button id exactly as
                        // received.
                        listener.onClick(dialog, which);
                    }
                }
            }));
            current = builder.create();
            dialog = current;
            current.show();
        }
    }

    /**
     * 公共带 两个按钮的dialog
     */
    public static final void showTwoButtonDialog(
            Context context, String title, String message,
            OnClickListener okClick, OnClickListener cancleClick
    ) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (title == null) {
            Intrinsics.checkNotNullParameter(null, "title");
            throw null;
        } else if (message == null) {
            Intrinsics.checkNotNullParameter(null, "message");
            throw null;
        } else {
            try {
                if (dialog != null) {
                    AlertDialog current = dialog;
                    if (current == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    if (current.isShowing()) {
                        current = dialog;
                        if (current == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        current.dismiss();
                        dialog = null;
                    }
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // Not cancelable, so back presses and outside taps do not close it; only the two
                // buttons do.
                builder.setCancelable(false);
                builder.setTitle(title);
                builder.setMessage(message);
                // okClick and cancleClick may be null, in which case the button only dismisses the
                // dialog.
                builder.setPositiveButton(context.getString(R.string.labl_ok), okClick);
                builder.setNegativeButton(context.getString(R.string.labl_cancel), cancleClick);
                AlertDialog created = builder.create();
                dialog = created;
                created.show();
            } catch (Exception ex) {
                // Unlike the other methods, failures here are logged with the class tag rather
                // than printed.
                String tag = TAG;
                Log.e(tag, String.valueOf(ex.getMessage()), ex);
            }

        }
    }

    static {
        // TAG is the class's simple name, DialogUtils, computed once at class load.
        String simpleName = DialogUtils.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue((Object) simpleName, "DialogUtils::class.java.simpleName");
        TAG = simpleName;
    }
}
