package com.belronor.common.utils

import android.content.Intent
import android.net.Uri

class VideoPlayUtil {
    companion object  {
        fun localVideoPlay(path: String) {
            if (path.endsWith(".mp4")) {
                // A path not starting with "http" is treated as relative and appended to a fixed
                // server base. Full URLs are passed through unchanged.
                if (!path.startsWith("http")) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    val url =
                        "http://203.0.113.10:9015$path"
                    val uri = Uri.parse(url)
                    intent.setDataAndType(uri, "video/*")
                    // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a
                    // context that is not an Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    AppHelper.mContext.startActivity(intent)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW)
                    val uri = Uri.parse(path)
                    intent.setDataAndType(uri, "video/*")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    AppHelper.mContext.startActivity(intent)
                }
            } else {
                ToastUtil.show("不是视频格式")
            }
        }
    }
}
