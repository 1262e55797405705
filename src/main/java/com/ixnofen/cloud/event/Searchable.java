/*
 * Single callback that receives a search keyword string.
 */
package com.ixnofen.cloud.event;

public interface Searchable {

    void onSearch(String keyword);
}
