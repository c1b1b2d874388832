package com.ixletra.name_signature.scrapbook;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;

import app.async.HeaderHolder;

/**
 * Holds the stickers and the memory their bitmaps may use together; BackgroundTask kind 0 lowers
 * the limit to the free heap and gives each sticker its share.
 */
public class StickerHolderView extends FrameLayout {
    public final ArrayList<HeaderHolder> stickers = new ArrayList<>();
    /**
     * Given in bytes. It starts at the VM's maximum heap until BackgroundTask lowers it.
     */
    public long memoryLimit = Runtime.getRuntime().maxMemory();

    public StickerHolderView(Context context) {
        super(context);
    }
}
