/*
 * Callback that hands a Download task to its receiver.
 */
package com.ixnofen.cloud.event;

import com.ixnofen.cloud.data.Download;

public interface OnDownloadListener {

    void onDownload(Download task);
}
