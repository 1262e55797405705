/*
 * Click callback receiving the item position and the clicked View.
 */
package com.ixnofen.cloud.event;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int pos, View v);
}
