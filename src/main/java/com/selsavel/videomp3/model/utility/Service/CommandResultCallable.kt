/*
 * Runs one FFmpeg command string on the calling thread, splitting it on the check-mark delimiter,
 * and returns its exit code and the library's last captured output as an ExecResult.
 */
package com.selsavel.videomp3.model.utility.Service

import app.result.ExecResult
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import java.util.concurrent.Callable

class CommandResultCallable(private val cmd: StringBuilder) : Callable<ExecResult> {
    override fun call(): ExecResult {
        val result = FFmpeg.execute(cmd.toString(), "✔️")
        return ExecResult().apply { exitCode = result; output = Config.getLastCommandOutput() }
    }

}
