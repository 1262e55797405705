/*
 * Callback that hands an Upload task to its receiver.
 */
package com.ixnofen.cloud.event;

import com.ixnofen.cloud.data.Upload;

public interface OnUploadListener {

    void onUpload(Upload task);
}
