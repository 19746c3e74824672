/*
 * Handles the per-row action button of ConvertListAdapter. Depending on the row's format, it
 * either opens the adapter's popup menu or asks for stop confirmation. On confirmation it starts
 * LoadConvertCallable through RxJava with a ConvertObserver.
 */
package app.convert.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.media.util.DialogUtils;

import com.selsavel.videomp3.R;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class StopClickListener implements View.OnClickListener {
    public final ConvertListAdapter adapter;
    public final int position;
    public StopClickListener(ConvertListAdapter adapter, int i) {
        super();
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        try {
            // True only when format is neither 0 nor 1: e.g. format 2 opens the popup menu, while
            // 0 or 1 shows the stop dialog.
            if (!(this.adapter.modelList.get(this.position).format != 0) ? false : this.adapter.modelList.get(this.position).format != 1) {
                ConvertListAdapter adapter = this.adapter;
                adapter.showPopupMenu(this.position, view);
                return;
            }
            else {
                DialogUtils dialogUtils = DialogUtils.INSTANCE;
                Context context = this.adapter.getMContext();
                String title = this.adapter.getMContext().getString(R.string.labl_stop);
                Intrinsics.checkNotNullExpressionValue(((Object) title), "mContext.getString(R.string.labl_stop)");
                String message = this.adapter.getMContext().getString(R.string.labl_stop_confirmation);

                Intrinsics.checkNotNullExpressionValue(((Object) message), "mContext.getString(R.str…g.labl_stop_confirmation)");
                dialogUtils.showTwoButtonDialog(context, title, message, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface di, int which) {

                        try {
                            // The format is read again at confirm time; if the row now has format
                            // 2, confirming does nothing, and the dialog is not cancelled here.
                            if (!(StopClickListener.this.adapter.modelList.get(StopClickListener.this.position).format == 2)) {
                                ConvertListAdapter adapter = StopClickListener.this.adapter;
                                int position = StopClickListener.this.position;
                                try {
                                    // Sets the shared adapter.convertPojo that LoadConvertCallable
                                    // reads; a row with no convert record skips the load entirely.
                                    if ((adapter.convertPojo = adapter.modelList.get(position).convert) != null) {
                                        // No scheduler is given, so the callable runs inside
                                        // subscribe on the current thread, and its result or error
                                        // reaches ConvertObserver before subscribe returns.
                                        Observable.fromCallable(new LoadConvertCallable(adapter, position)).subscribe(new ConvertObserver(adapter, position));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Sits outside the inner try, so the dialog is cancelled even if
                                // starting the load threw.
                                di.cancel();
                            }

                        } catch (Exception e) {

                            e.printStackTrace();
                        }

                        return;

                    }
                }, CancelDialogListener.INSTANCE);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
