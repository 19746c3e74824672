// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg): the callback that receives one
// command's return code and output.
package com.arthenica.mobileffmpeg.util;

public interface SingleExecuteCallback {

    void apply(int returnCode, String commandOutput);
}
