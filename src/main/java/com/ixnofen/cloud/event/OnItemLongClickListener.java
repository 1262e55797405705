/*
 * Long-click callback receiving the item position and the pressed View.
 */
package com.ixnofen.cloud.event;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(int pos, View v);
}
