package app.result

object VideoGrouper {
    fun groupByFolder(videoList: ArrayList<String>, videoNames: HashMap<String, List<String>>?) {
        var key = ""
        for (i in videoList.indices) {
            val temp = videoList[i]
            // The key is the folder, the text before the last slash, so "/sdcard/Movies/a.mp4" goes
            // under "/sdcard/Movies". A path with no slash, or only a leading one, goes under "".
            if (temp.lastIndexOf('/') > 0) {
                try {
                    key = temp.substring(0, temp.lastIndexOf('/'))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                key = ""
            }
            if (videoNames!![key] == null) {
                val tempArray = ArrayList<String>()
                tempArray.add(temp)
                videoNames[key] = tempArray
            } else {
                // Appends in place, so every list already stored in videoNames must be an
                // ArrayList.
                val exists = videoNames[key] as ArrayList<String>
                exists.add(temp)
            }
        }
    }
}
