package app.video.convert.ui.task;

import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.util.SingleExecuteCallback;

public final class FfmpegAsyncTask extends AsyncTask {
    public final SingleExecuteCallback callback;

    public Object doInBackground(Object[] params) {
        // Only the first argument is used. The task is raw, so params is an Object[] holding it.
        String command = (String) params[0];
        return FFmpeg.execute(command, "✔️");
    }

    public void onPostExecute(Object result) {
        // The result must be a Number. This runs on the UI thread, and with a null callback the
        // code is dropped.
        int returnCode = ((Number) result).intValue();
        if (this.callback != null) {
            this.callback.apply(returnCode, Config.getLastCommandOutput());
        }

    }

    public FfmpegAsyncTask(SingleExecuteCallback callback) {
        super();
        this.callback = callback;
    }
}
