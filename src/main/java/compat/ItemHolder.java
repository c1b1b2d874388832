/*
 * Holder that only passes its integer argument through to BaseHolder.
 */
package compat;

import base.BaseHolder;

public final class ItemHolder extends BaseHolder {
    public ItemHolder(int i) {
        super(i);
    }
}
