/*
 * Watches a conversion stream for the converting screen and acts only when the stream ends. On
 * completion it reloads the status 0 rows from the history table into the fragment, stops the
 * conversion service, starts it again if any such rows remain, and then backs out of the screen.
 * On error it closes the host activity, and values emitted along the way are ignored.
 */
package app.ui.listener;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.convert.dao.ConvertDaoImpl;
import app.convert.dao.DaoMarker;
import com.selsavel.videomp3.Databse.VideoConverterDatabase;
import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.model.utility.Service.Ffmpeg_Service_New_kt;
import com.selsavel.videomp3.view.ui.fragment.ConvertingFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.observers.DisposableObserver;

public final class ConvertObserver extends DisposableObserver {
    public final ConvertingFragment fragment;

    public ConvertObserver(ConvertingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
        // getActivity returns null once the fragment is detached, and in that case this ends in a
        // NullPointerException.
        Activity activity = fragment.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        activity.finish();
    }

    @Override
    public void onNext(Object o) {
    }

    @Override
    public void onComplete() {
        ConvertingFragment fragmentConvertingbinding = this.fragment;
        DaoMarker dao = VideoConverterDatabase.getInstance(fragmentConvertingbinding.requireContext()).getHistoryDao();
        // The status 0 rows replace the fragment's list. The cast requires the DAO to hand back an
        // ArrayList.
        List<ConvertPojo> convertPojo = ((ConvertDaoImpl) dao).findByStatus(0);
        fragmentConvertingbinding.convertPojos = (ArrayList<ConvertPojo>) convertPojo;
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        // The service is stopped before the pending check. With pending rows it is then started
        // again, and with none it stays stopped.
        Ffmpeg_Service_New_kt.stopConversion(activity);
        // For example, three rows still at status 0 give a size of 3, so startIfPending runs; an
        // empty result skips it.
        if (fragment.convertPojos.size() > 0) {
            FragmentActivity activity1 = fragment.getActivity();
            if (activity1 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(activity1, "activity!!");
            Ffmpeg_Service_New_kt.startIfPending(activity1);
        }

        ComponentActivity activity1 = fragment.getActivity();
        if (activity1 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        activity1.onBackPressed();

    }
}
