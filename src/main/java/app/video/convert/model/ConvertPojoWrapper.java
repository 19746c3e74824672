/*
 * Same shape as ConvertPojoHolder: a mutable box around one ConvertPojo reference.
 */
package app.video.convert.model;

import com.selsavel.videomp3.model.pojo.ConvertPojo;

public final class ConvertPojoWrapper {
    public ConvertPojo pojo;

    public ConvertPojoWrapper(ConvertPojo convertPojo) {
        this.pojo = convertPojo;
    }
}
