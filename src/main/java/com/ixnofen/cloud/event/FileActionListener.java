/*
 * Callbacks for file loading, page changes, and moving a file under a new parent ID.
 */
package com.ixnofen.cloud.event;

import com.ixnofen.cloud.data.IxnofenFile;

public interface FileActionListener {

    void onPreLoadFile();

    void onFileLoaded();

    void onPageChange();

    void onMoveFile(IxnofenFile moveFile, long parentID);
}
