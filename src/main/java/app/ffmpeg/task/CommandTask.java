/*
 * Runs one FFmpeg command when called and returns its integer return code; the command's arguments
 * are split on the check-mark string, not on spaces.
 */
package app.ffmpeg.task;

import java.util.concurrent.Callable;

import com.arthenica.mobileffmpeg.FFmpeg;

/**
 *
 * category:  Ffmpeg任务执行 -> Ffmpeg命令执行的任务
 * desc:
 * 执行命令, 结果为 ffmpeg 的返回码
 *
 */
 public final class CommandTask implements Callable {
    public final String command;

    public CommandTask(String command) {
        this.command = command;
    }

    @Override
    public Object call() {
        return FFmpeg.execute(command, "✔️");
    }
}
