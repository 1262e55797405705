/*
 * Progress callback giving the current amount, the total and the latest increment.
 */
package com.ixnofen.cloud.event;

public interface OnFileIOListener {
    void onProgress(long current, long total, long increment);
}
