package com.garvibex;

import android.hardware.Camera;

import java.util.Comparator;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Orders camera sizes by pixel area, largest first, so the first element after sorting is the
 * biggest picture size.
 */
class PictureSizeComparator implements Comparator {
    private static transient boolean[] $jacocoData;

    PictureSizeComparator() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override // java.util.Comparator
    public int compare(Object a, Object b) {
        boolean[] $jacocoInit = $jacocoInit();
        Camera.Size size = (Camera.Size) a;
        Camera.Size size2 = (Camera.Size) b;
        int result = compare(size, size2);
        $jacocoInit[2] = true;
        return result;
    }

    public int compare(Camera.Size a, Camera.Size b) {
        boolean[] $jacocoInit = $jacocoInit();
        // The result is positive when b is larger. For example, 640x480 (307200) against 1280x720
        // (921600) gives 614400, so b sorts first.
        int i = (b.height * b.width) - (a.height * a.width);
        $jacocoInit[1] = true;
        return i;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            boolean[] probes = Offline.getProbes(-8322867414782160198L, "com/garvibex/PictureSizeComparator", 3);
            $jacocoData = probes;
            return probes;
        }
        return zArr;
    }
}
