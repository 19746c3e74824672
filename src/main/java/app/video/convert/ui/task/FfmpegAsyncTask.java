package app.video.convert.ui.task;

import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.util.SingleExecuteCallback;

public final class FfmpegAsyncTask extends AsyncTask {
    public final SingleExecuteCallback callback;

    public Object doInBackground(Object[] params) {
        // This cast works only when execute was given String arguments; only the first is used.
        String[] arguments = (String[]) params;
        return FFmpeg.execute(arguments[0], "✔️");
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
