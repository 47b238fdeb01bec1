/*
 * Contract for an object to report its integer type through getItemType.
 */
package com.evrotra.message;

public interface MultiItemEntity {
    int getItemType();
}
