package app.video.convert.ui.task;

import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.Config;

import f.c.a.j.b;

public final class FfmpegAsyncTask extends AsyncTask {
    public final b callback;

    public Object doInBackground(Object[] params) {
        // This cast works only when execute was given String arguments; only the first is used.
        String[] arguments = (String[]) params;
        return f.c.a.b.a(arguments[0], "✔️");
    }

    public void onPostExecute(Object result) {
        // The result must be a Number. This runs on the UI thread, and with a null callback the
        // code is dropped.
        int returnCode = ((Number) result).intValue();
        if (this.callback != null) {
            this.callback.a(returnCode, Config.a());
        }

    }

    public FfmpegAsyncTask(b callback) {
        super();
        this.callback = callback;
    }
}
