/*
 * Callbacks a downloader uses to report percentage progress, the finished file, or failure.
 */
package com.belronor.common.impl;

import java.io.File;

public interface OnDownloadListener {
    /**
     * 下载成功
     */
    void onDownloadSuccess(File file);

    /**
     * @param progress 下载进度
     */
    void onDownloading(int progress);

    /**
     * 下载失败
     */
    void onDownloadFailed();
}
