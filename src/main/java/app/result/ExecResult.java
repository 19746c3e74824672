package app.result;

/**
 *  desc:     由ffmpeg执行命令产生的结果.
 *
 */
public final class ExecResult {
    /**
     * exit code
     */
    public Integer exitCode = 0;
    /**
     * Defaults mean a result that is never filled in reads as exit code 0 with empty output.
     */
    public String output    = "";
}
