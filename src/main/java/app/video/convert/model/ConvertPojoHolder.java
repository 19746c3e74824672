/*
 * Boxes a ConvertPojo reference in a mutable field that code sharing the box can replace.
 */
package app.video.convert.model;

import com.selsavel.videomp3.model.pojo.ConvertPojo;

/**
 * Holds a convertPojo.
 */
public final class ConvertPojoHolder {
    public ConvertPojo pojo;

    public ConvertPojoHolder(ConvertPojo convertPojo) {
        this.pojo = convertPojo;
    }
}
