/*
 * Orders camera sizes by pixel area, largest first, subtracting a's area from b's.
 */
package com.garvibex;

import android.hardware.Camera;

import java.util.Comparator;

class PictureSizeComparator implements Comparator<Camera.Size> {
    @Override
    public int compare(Camera.Size a, Camera.Size b) {
        return (b.height * b.width) - (a.height * a.width);
    }
}
