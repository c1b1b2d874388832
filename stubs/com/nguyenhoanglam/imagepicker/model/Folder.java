// Stand-in for com.nguyenhoanglam.imagepicker.model.Folder (ImagePicker, JitPack only), which is not served here.
package com.nguyenhoanglam.imagepicker.model;

import java.util.ArrayList;

// An album: its bucket id, name and images.
public class Folder {
    public long bucketId;
    public String name;
    public ArrayList<Image> images;
}
