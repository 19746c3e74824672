/*
 * Runs FFmpeg with only an input argument to read a media source's properties. It returns an
 * ExecResult holding the return code and the console output the library captured for its last
 * command.
 */
package app.ffmpeg.task;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;

import app.result.ExecResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

/**
 *  category: ffmpeg task
 *  desc:     探查媒体源属性的任务, 结果 media info
 *
 */
public final class ProbeTask implements Callable {
    public final String command;

    public ProbeTask(String command) {
        this.command = command;
    }

    @Override
    public Object call() {
        // For command "in.mp4" this builds "-i✔️in.mp4", which is split into the two arguments -i
        // and in.mp4.
        int exitCode = FFmpeg.execute("-i" + "✔️" + command, "✔️");
        ExecResult result = new ExecResult();
        {
            result.exitCode = exitCode;
            String output = Config.getLastCommandOutput();
            Intrinsics.checkNotNullExpressionValue((Object) output, "Config.getLastCommandOutput()");
            result.output = output;
        }

        return result;
    }
}
