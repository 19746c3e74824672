/*
 * Deletes one conversion record from the history table by its key id. It is a Callable whose
 * result is always true once the delete call returns.
 */
package app.ui.listener;

import app.convert.dao.ConvertDaoImpl;
import app.convert.dao.DaoMarker;
import com.selsavel.videomp3.Databse.VideoConverterDatabase;
import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.view.ui.fragment.ConvertingFragment;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class ConvertTask<V> implements Callable<Boolean> {
    public final ConvertingFragment fragment;
    public final ConvertPojo pojo;

    public ConvertTask(ConvertingFragment fragment, ConvertPojo pojo) {
        this.fragment = fragment;
        this.pojo = pojo;
    }

    @Override
    public Boolean call() {
        // The database is reached through the fragment's context, so the fragment must be attached
        // when call runs, because requireContext throws otherwise.
        DaoMarker dao = VideoConverterDatabase.getInstance(fragment.requireContext()).getHistoryDao();
        String keyId = pojo.key_id;
        // A record without a key id throws here, before any delete is issued.
        if (keyId == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ((ConvertDaoImpl) dao).deleteByKeyId(keyId);
        return true;
    }
}
