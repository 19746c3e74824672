/*
 * Orders folders before files, then sorts by name ignoring case, for listDirectory's rows.
 */
package com.selsavel.videomp3.model.utility.getdirectory

import java.io.File

object FileComparator : Comparator<File> {

    override fun compare(lhs: File, rhs: File): Int = if (lhs.isDirectory != rhs.isDirectory) {
        if (lhs.isDirectory) -1 else 1
    } else lhs.name.compareTo(rhs.name, true)
}
