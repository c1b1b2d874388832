/*
 * Finds form marks in a cropped area of a page bitmap as a background task. The crop is cut from
 * source, scaled up by scale and thresholded into an OpenCV image, and the probabilistic Hough
 * transform finds straight segments in it. On a primary pass, square outlines built from those
 * segments become a checkmark or cross box; failing that, a circle search in detectInBitmap may
 * give a disc. When no wide near-level segment exists, a second segment search looks for a text
 * separator. Boxes are divided by scale back to crop pixels, and onPostExecute hands the result to
 * the PageViewer according to mode.
 */
package detect;

import app.listeners.PageViewer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.ixletra.name_signature.signdocument.R;
import com.ixletra.name_signature.signdocument.dataStorage.ElementContent;
import com.ixletra.name_signature.signdocument.dataStorage.ElementType;

import comparators.SortComparator;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.opencv.core.CvType;
import org.opencv.core.Point;
import org.opencv.core.Size;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public final class CheckmarkDetector extends AsyncTask {
    /**
     * Vertical origin, in scaled pixels, that findSeparator measures from; doInBackground sets it
     * to half the scaled crop height when searchBelow is set, and to 0 otherwise.
     */
    public int baseY = 0;
    /**
     * Receives the detected box in onPostExecute, on the thread AsyncTask delivers results to.
     */
    public final PageViewer view;
    /**
     * A value of 1 starts a selection and 2 ends one; any other value places an element.
     * buildCandidates also uses it to choose how candidate squares are ranked.
     */
    public final int mode;
    /**
     * Page bitmap the crop is cut from. The constructor leaves it null, so it must be assigned
     * before execution; otherwise doInBackground fails inside its outer catch and returns an empty
     * box.
     */
    public Bitmap source;
    /**
     * doInBackground sets this to 4 before any detection runs. Every returned box is divided by
     * it, and candidate picking uses 10 × scale as its width floor.
     */
    public int scale = 8;
    /**
     * Width, in crop pixels, above which a separator found among merged segments is refined
     * against the unmerged ones.
     */
    public final float textThreshold = 4.0f;
    /**
     * When set, separators are searched from the middle of the crop downward. detectInBitmap
     * clears it as soon as any circle is found, and onPostExecute passes the final value to
     * onSelectionStart.
     */
    public boolean searchBelow;
    /**
     * Lower Canny hysteresis threshold; the upper one is three times this, 150.
     */
    public final double cannyThreshold = 50.0d;
    /**
     * Overwritten by detectInBitmap with a quarter of the bitmap width before use.
     */
    public double circleMinDist = 80.0d;
    /**
     * Shared by all instances, so the native OpenCV library is loaded only by the first task that
     * gets that far.
     */
    public static boolean libraryLoaded;
    /**
     * Crop rectangle in source pixels, set by the caller; doInBackground shrinks width and height
     * so the rectangle ends inside source.
     */
    public int cropHeight = 0;
    public int cropWidth = 0;
    public int cropY = 0;
    public int cropX = 0;
    /**
     * Enables the square search and then the circle search; when false, only the separator search
     * can produce a result.
     */
    public boolean primaryPass = true;
    /**
     * Chooses whether a found square is typed as a checkmark or as a cross.
     */
    public boolean checkmarkMode = false;

    public CheckmarkDetector(PageViewer view, boolean searchBelow, int i) {
        this.view = view;
        this.source = null;
        this.searchBelow = searchBelow;
        this.mode = i;
    }

    /**
     * Moves the box's left edge right to the nearest segment that starts inside its horizontal
     * span and reaches to within 80 pixels above its top. For example, with a box at x=100,
     * width=200, y=500 and a segment at x=150, y=400, height=50: 400 < 500 and 400+50+80 = 530 >
     * 500, so the offset 50 is taken. It is under half the width (100), so the box becomes x=150,
     * width=150.
     */
    public static void shiftToLine(DetectedBox detectedBox, ArrayList<DetectedBox> lines) {
        // Starting at the full width means only a segment starting strictly inside the span can
        // lower it.
        double smallestLength = detectedBox.width;
        for (DetectedBox line : lines) {
            boolean below = line.x > detectedBox.x && line.x < detectedBox.x + detectedBox.width;
            boolean above =
                    line.y < detectedBox.y && line.y + line.height + 80.0d > detectedBox.y;
            if (below && above) {
                if (line.x - detectedBox.x < smallestLength) {
                    smallestLength = line.x - detectedBox.x;
                }
            }
        }
        // An offset of half the width or more is ignored, so the box is never cut to less than
        // half its width.
        if (smallestLength > 0.0d && smallestLength < detectedBox.width / 2.0d) {
            detectedBox.x += smallestLength;
            detectedBox.width -= smallestLength;
        }
    }

    /**
     * Keeps segments whose y extent is almost nil next to their x extent, so the returned list
     * holds near-level strokes. The boxes are modified in place. keepNearHorizontal later changes
     * the same objects, so a box in both calls can be flipped by each.
     */
    public static ArrayList<DetectedBox> keepNearVertical(ArrayList<DetectedBox> detectedBoxes) {
        ArrayList<DetectedBox> resultLines = new ArrayList<>();
        for (DetectedBox detectedBox : detectedBoxes) {
            // Swaps start and end points so width is not negative; the segment covers the same
            // pixels.
            if (detectedBox.width < 0.0d) {
                detectedBox.x += detectedBox.width;
                detectedBox.y += detectedBox.height;
                detectedBox.width = -detectedBox.width;
                detectedBox.height = -detectedBox.height;
            }
            // A tolerance of 0.01 rad allows about one pixel of rise per hundred of run. For
            // example, width=100 and height=1 gives atan2(1,100) ≈ 0.0100 and is kept, while
            // height=2 is dropped.
            double angle = Math.atan2(detectedBox.height, detectedBox.width);
            if (angle <= 0.01d && angle >= -0.01d) {
                resultLines.add(detectedBox);
            }
        }
        return resultLines;
    }

    /**
     * Returns the first box in list order whose height, width, x and y each differ from the probe
     * by less than filter. Otherwise it returns a new empty box, which callers recognise by
     * testing its width or height. A filter of 0 or less can never match.
     */
    public static DetectedBox findMatch(DetectedBox detectedBox, ArrayList<DetectedBox> lines, int filter) {
        DetectedBox resultBox = new DetectedBox();
        for (DetectedBox box : lines) {
            if (Math.abs(detectedBox.height - box.height) < filter && Math.abs(detectedBox.width - box.width) < filter && Math.abs(detectedBox.x - box.x) < filter && Math.abs(detectedBox.y - box.y) < filter) {
                return box;
            }
        }
        return resultBox;
    }

    /**
     * Mirror of keepNearVertical. It flips boxes with negative height and keeps those whose x
     * extent is almost nil, giving near-upright strokes, again modifying the shared boxes in
     * place.
     */
    public static ArrayList<DetectedBox> keepNearHorizontal(ArrayList<DetectedBox> detectedBoxes) {
        ArrayList<DetectedBox> resultLines = new ArrayList<>();
        for (DetectedBox detectedBox : detectedBoxes) {
            if (detectedBox.height < 0.0d) {
                detectedBox.x += detectedBox.width;
                detectedBox.y += detectedBox.height;
                detectedBox.width = -detectedBox.width;
                detectedBox.height = -detectedBox.height;
            }
            double angle = Math.atan2(detectedBox.width, detectedBox.height);
            if (angle <= 0.01d && angle >= -0.01d) {
                resultLines.add(detectedBox);
            }
        }
        return resultLines;
    }

    /**
     * Groups near-level segments into rows whose y lies within 40 pixels of a seed, and joins each
     * row's segments at least 80 wide into one box. Groups with no such segment yield nothing.
     */
    public static ArrayList<DetectedBox> mergeColumns(ArrayList<DetectedBox> detectedBoxes) {
        ArrayList<DetectedBox> resultBoxes = new ArrayList<>(detectedBoxes.size());
        // Works on a copy so the caller's list keeps all its segments while groups are removed
        // here.
        ArrayList<DetectedBox> boxesTemp = (ArrayList<DetectedBox>) detectedBoxes.clone();
        while (boxesTemp.size() > 0) {
            ArrayList<DetectedBox> group = new ArrayList<>(detectedBoxes.size());
            // The seed always falls in its own group, so each pass removes at least one box and
            // the loop ends.
            DetectedBox detectedBox = boxesTemp.get(0);
            for (DetectedBox box : boxesTemp) {
                // Membership is measured against the seed only, not chained. Seeds at y=100 and
                // y=130 group together, but y=170 does not join y=100 even if y=130 is present.
                if (Math.abs(detectedBox.y - box.y) < 40.0d) {
                    group.add(box);
                }
            }
            Iterator<DetectedBox> it = group.iterator();
            while (it.hasNext()) {
                DetectedBox box = it.next();
                boxesTemp.remove(box);
            }
            DetectedBox newBox = new DetectedBox();
            Iterator<DetectedBox> it2 = group.iterator();
            while (it2.hasNext()) {
                DetectedBox box = it2.next();
                if (box.width >= 80.0d) {
                    if (newBox.width == 0.0d) {
                        // newBox becomes the first wide segment object itself, so the merge below
                        // changes that element of the input list.
                        newBox = box;
                    } else {
                        double left = newBox.x;
                        double right = newBox.x + newBox.width;
                        double newLeft = left;
                        if (left > box.x) {
                            newLeft = box.x;
                        }
                        // Example: a merged box at x=10, width=100 and a segment at x=200,
                        // width=90 give left=10 and right=290, so width becomes 280.
                        double newRight = box.x + box.width;
                        if (right > newRight) {
                            newRight = right;
                        }
                        double top = newBox.y;
                        // The merged box takes the smallest y of the joined segments; its height
                        // is left as the first segment's.
                        if (top > box.y) {
                            newBox.y = box.y;
                        }
                        newBox.x = newLeft;
                        newBox.width = newRight - newLeft;
                    }
                }
            }
            if (newBox.width > 0.0d) {
                resultBoxes.add(newBox);
            }
        }
        return resultBoxes;
    }

    public final DetectedBox detectInBitmap(Bitmap bitmap) {
        DetectedBox resultBox = new DetectedBox();
        ArrayList<DetectedBox> circles = null;
        Point pivot = new Point();
        pivot.x = bitmap.getWidth() / 2;
        pivot.y = bitmap.getHeight() / 2;
        try {
            // Example: a 400-pixel-wide bitmap needs circle centres at least 100 pixels apart.
            this.circleMinDist = bitmap.getWidth() / 4;
            Mat source = new Mat(bitmap.getWidth(), bitmap.getHeight(), CvType.CV_8UC4);
            Mat grayMat = new Mat();
            Mat blurredMat = new Mat();
            Mat circlesMat = new Mat();
            Utils.bitmapToMat(bitmap, source);
            Imgproc.cvtColor(source, grayMat, 7);
            Imgproc.blur(grayMat, blurredMat, new Size(9.0d, 9.0d));
            // The blurred gray image feeds the Hough circle transform, with 50 as the upper edge
            // threshold.
            Imgproc.HoughCircles(blurredMat, circlesMat, Imgproc.HOUGH_GRADIENT, 1.0d, this.circleMinDist, 50.0d);
            circles = new ArrayList<>();
            // Finding any circle at all switches later separator searches and onSelectionStart to
            // the non-below mode, even if the circles are later rejected.
            if (circlesMat.cols() > 0) {
                this.searchBelow = false;
            }
            // More than five circles are treated as noise: none is kept and an empty box is
            // returned.
            if (circlesMat.cols() <= 5) {
                for (int i = 0; i < circlesMat.cols(); i++) {
                    double[] data = circlesMat.get(0, i);
                    if (data == null) {
                        break;
                    }
                    // Each circle column holds centre x, centre y and radius.
                    double centerX = (double) Math.round(data[0]);
                    double centerY = (double) Math.round(data[1]);
                    int radius = (int) Math.round(data[2]);
                    int hits = 0;
                    boolean topHit = false;
                    int angle = 1;
                    while (true) {
                        if (angle > 30) {
                            break;
                        }
                        // Up to 30 random integers in 0..179 go straight into sin and cos. Each
                        // gives a point at row cy + r·sin(a) and column cx + r − r·cos(a) on the
                        // blurred image.
                        SecureRandom secureRandom = new SecureRandom();
                        int randomAngle = secureRandom.nextInt(180);
                        double[] lineCheck = blurredMat.get((int) ((((double) radius) * Math.sin((double) randomAngle)) + centerY), (int) ((((double) radius) - (((double) radius) * Math.cos((double) randomAngle))) + centerX));
                        // A point outside the image gives null and counts as a miss; hits
                        // accumulate over all the tries for this circle.
                        if (lineCheck != null && lineCheck[0] == 255.0d && ++hits >= 3) {
                            topHit = true;
                            break;
                        }
                        angle++;
                    }
                    // three white samples on a circle discard every candidate
                    if (topHit) {
                        circles = null;
                        break;
                    }
                    // Only circles whose whole bounding square lies strictly inside the bitmap are
                    // kept.
                    if (centerX > 0.0d && centerX < ((double) bitmap.getWidth()) && centerY > 0.0d && centerY < ((double) bitmap.getHeight()) && centerX - ((double) radius) > 0.0d && centerX + ((double) radius) < ((double) bitmap.getWidth()) && centerY - ((double) radius) > 0.0d && centerY + ((double) radius) < ((double) bitmap.getHeight())) {
                        // Circle boxes store the centre as x, y, the radius as width, and a height
                        // of 0.
                        DetectedBox detectedBox = new DetectedBox(centerX, centerY, (double) radius, 0.0d);
                        circles.add(detectedBox);
                    }
                }
            }
        } catch (Exception e) {
            // Any OpenCV or conversion failure drops all circles, so an empty box results.
            circles = null;
            e.printStackTrace();
        }
        if (circles != null && circles.size() > 0) {
            DetectedBox detectedBox = pickClosestToCenter(pivot, circles);
            // The picked circle replaces the empty box only if its centre-distance measure is
            // smaller than the empty box's own.
            if (((float) (Math.abs(pivot.x - detectedBox.x - (detectedBox.width / 2.0d)) + Math.abs(pivot.y - detectedBox.y - (detectedBox.height / 2.0d)))) < ((float) (Math.abs(pivot.x - resultBox.x - (resultBox.width / 2.0d)) + Math.abs(pivot.y - resultBox.y - (resultBox.height / 2.0d))))) {
                resultBox = detectedBox;
            }
            // Example: a circle of radius 48 at scale 4 comes back as width 12, in crop pixels.
            return new DetectedBox(resultBox.x / (double) this.scale, resultBox.y / (double) this.scale, resultBox.width / (double) this.scale, resultBox.height / (double) this.scale);
        }
        return resultBox;
    }

    @Override
    public final Object doInBackground(Object... objArr) {
        DetectedBox resultBox = new DetectedBox();
        try {
            // Example: with a source 1000 wide, cropX=900 and cropWidth=200, the width is cut to
            // 100.
            if (this.cropX + this.cropWidth > this.source.getWidth()) {
                this.cropWidth = this.source.getWidth() - this.cropX;
            }
            if (this.cropY + this.cropHeight > this.source.getHeight()) {
                this.cropHeight = this.source.getHeight() - this.cropY;
            }
            if (!libraryLoaded) {
                System.loadLibrary("opencv_java4");
                libraryLoaded = true;
            }
            // Example: a 100×50 crop becomes 400×200 pixels, and all Hough lengths below are in
            // these scaled pixels.
            this.scale = 4;
            // Scaling without filtering keeps hard pixel edges. The copy is a mutable ARGB_8888
            // bitmap, a format Utils.bitmapToMat accepts.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(Bitmap.createBitmap(this.source, this.cropX, this.cropY, this.cropWidth, this.cropHeight), this.cropWidth * this.scale, this.cropHeight * this.scale, false);
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            Bitmap preparedBitmap = scaledBitmap.copy(config, true);
            Mat sourceMat = new Mat();
            Mat lineMat = new Mat();
            Mat preparingMat = new Mat();
            Mat cannyMat = new Mat(preparedBitmap.getWidth(), preparedBitmap.getHeight(), CvType.CV_8UC4);
            Utils.bitmapToMat(preparedBitmap, cannyMat);
            Imgproc.cvtColor(cannyMat, preparingMat, 7);
            // Pixels are split at level 145, so the Canny step below sees only two levels.
            Imgproc.threshold(preparingMat, sourceMat, 145.0d, 255.0d, 0);
            Mat linesMat = new Mat();
            if (this.searchBelow) {
                preparedBitmap.getWidth();
                this.baseY = preparedBitmap.getHeight() / 2;
            } else {
                this.baseY = 0;
            }
            try {
                // Hough segments use a 1-pixel and 1-degree resolution, 50 votes, a minimum length
                // of 10 and gaps of up to 10.
                Imgproc.Canny(sourceMat, lineMat, this.cannyThreshold, this.cannyThreshold * 3.0d);
                Imgproc.HoughLinesP(lineMat, linesMat, 1.0d, Math.PI / 180.0d, 50, 10.0d, 10.0d);
                ArrayList<DetectedBox> lines = new ArrayList<>();
                for (int i = 0; i < linesMat.rows(); i++) {
                    int j = 0;
                    while (j < linesMat.cols()) {
                        try {
                            double[] conversion = linesMat.get(i, j);
                            // Each row holds endpoints x1, y1, x2, y2, stored as a box at x1, y1
                            // with signed extents x2−x1 and y2−y1.
                            lines.add(new DetectedBox(conversion[0], conversion[1], conversion[2] - conversion[0], conversion[3] - conversion[1]));
                        } catch (Exception | OutOfMemoryError e) {
                            e.printStackTrace();
                            return resultBox;
                        }
                        j++;
                    }
                }
                // "columns" hold near-level segments and "rows" near-upright ones; the names are
                // kept as the helpers use them.
                ArrayList<DetectedBox> columns = keepNearVertical(lines);
                ArrayList<DetectedBox> rows = keepNearHorizontal(lines);
                ArrayList<DetectedBox> mergedColumns = mergeColumns(columns);
                if (this.primaryPass) {
                    resultBox = buildCandidates(preparedBitmap, columns, rows);
                    // Width 10 in crop pixels means a square side of at least 40 scaled pixels.
                    if (resultBox.width >= 10.0d) {
                        if (this.checkmarkMode) {
                            resultBox.type = ElementType.FASElementTypeCheckmark;
                            return resultBox;
                        }
                        resultBox.type = ElementType.FASElementTypeCross;
                        return resultBox;
                    }
                }
                if (this.primaryPass) {
                    // The circle search converts the same upscaled crop again from a fresh bitmap.
                    Bitmap contourBitmap = Bitmap.createScaledBitmap(Bitmap.createBitmap(this.source, this.cropX, this.cropY, this.cropWidth, this.cropHeight), this.cropWidth * this.scale, this.cropHeight * this.scale, false).copy(config, true);
                    DetectedBox contourBox = detectInBitmap(contourBitmap);
                    // Circle boxes carry radius/scale as width, so a disc needs a radius of at
                    // least 40 scaled pixels.
                    if (contourBox.width >= 10.0d) {
                        contourBox.type = ElementType.FASElementTypeDisc;
                        return contourBox;
                    }
                    // A smaller circle result is kept, so it is returned if the later stages find
                    // nothing.
                    resultBox = contourBox;
                }
                // The separator search runs only when no near-level segment row at least 80 wide
                // was found.
                if (mergedColumns.size() == 0) {
                    // This time Canny runs on the unthresholded converted image, and segments as
                    // short as 1 pixel are accepted.
                    Imgproc.Canny(cannyMat, lineMat, this.cannyThreshold, this.cannyThreshold * 3.0d);
                    Imgproc.HoughLinesP(lineMat, linesMat, 1.0d, Math.PI / 180.0d, 50, 1.0d, 10.0d);
                    ArrayList<DetectedBox> subLines = new ArrayList<>();
                    for (int i2 = 0; i2 < linesMat.rows(); i2++) {
                        int k = 0;
                        while (k < linesMat.cols()) {
                            try {
                                double[] conversion = linesMat.get(i2, k);
                                subLines.add(new DetectedBox(conversion[0], conversion[1], conversion[2] - conversion[0], conversion[3] - conversion[1]));
                            } catch (Exception | OutOfMemoryError e) {
                                e.printStackTrace();
                                return resultBox;
                            }
                            k++;
                        }
                    }
                    try {
                        ArrayList<DetectedBox> columns2 = keepNearVertical(subLines);
                        ArrayList<DetectedBox> rows2 = keepNearHorizontal(subLines);
                        ArrayList<DetectedBox> mergedColumns2 = mergeColumns(columns2);
                        // Takes the nearest merged row below baseY; its height becomes the gap to
                        // the nearest row above.
                        DetectedBox column = findSeparator(new DetectedBox(), mergedColumns2);
                        shiftToLine(column, rows2);
                        // Each division acts on the segment object itself, which is still
                        // referenced from the segment lists.
                        column.x /= (double) this.scale;
                        column.y /= (double) this.scale;
                        column.width /= (double) this.scale;
                        column.height /= (double) this.scale;
                        // A row wider than 4 crop pixels is refined among the unmerged segments. A
                        // narrower one, including the empty box returned when nothing lies below
                        // baseY, is returned as text directly.
                        if (((double) this.textThreshold) < column.width) {
                            DetectedBox withinLine = findSeparator(column, columns2);
                            shiftToLine(withinLine, rows2);
                            withinLine.x /= (double) this.scale;
                            withinLine.y /= (double) this.scale;
                            withinLine.width /= (double) this.scale;
                            withinLine.height /= (double) this.scale;
                            if (withinLine.width > 0.0d) {
                                withinLine.type = ElementType.FASElementTypeText;
                                return withinLine;
                            }
                        } else {
                            column.type = ElementType.FASElementTypeText;
                            return column;
                        }
                    } catch (Exception e) {
                        // Errors here fall through to returning the result kept from the earlier
                        // stages.
                        e.printStackTrace();
                    } catch (OutOfMemoryError e2) {
                        e2.printStackTrace();
                    }
                }
                // computed but not used; the earlier candidate is what gets returned
                DetectedBox fallback = new DetectedBox();
                DetectedBox historical = findSeparator(fallback, mergedColumns);
                shiftToLine(historical, rows);
                historical.x /= (double) this.scale;
                historical.y /= (double) this.scale;
                historical.width /= (double) this.scale;
                historical.height /= (double) this.scale;
            } catch (Exception e3) {
                // other failures end the detection silently
            } catch (OutOfMemoryError e4) {
            }
        } catch (Exception | OutOfMemoryError e5) {
        }
        // Holds the primary-pass box that was under 10 wide, the small circle box, or an empty
        // box.
        return resultBox;
    }

    /**
     * Builds square outlines from near-level segments (verticals) and near-upright ones
     * (horizontals). It takes each near-level segment as a bottom edge and then as a top edge, and
     * looks for two sides of the same length and the opposite edge. One square is picked according
     * to mode and returned in crop pixels.
     */
    public final DetectedBox buildCandidates(Bitmap bitmap, ArrayList<DetectedBox> verticals, ArrayList<DetectedBox> horizontals) {
        DetectedBox resultBox = new DetectedBox();
        ArrayList<DetectedBox> candidates;
        // With fewer than two segments of either kind no square can be formed, and an empty box is
        // returned unscaled.
        if (verticals.size() >= 2 && horizontals.size() >= 2) {
            candidates = new ArrayList<>(verticals.size());
            for (DetectedBox vertical : verticals) {
                // Tolerance is 70% of the edge length; for example, a 40-wide segment allows
                // differences under 28 in every field.
                int filter = (int) (vertical.width * 0.7d);
                DetectedBox probeHorizontal = new DetectedBox();
                DetectedBox probeHorizontalShifted = new DetectedBox();
                DetectedBox probeVertical = new DetectedBox();
                probeVertical.height = vertical.height;
                probeVertical.y = vertical.y;
                probeVertical.width = vertical.width;
                probeVertical.x = vertical.x;
                DetectedBox match = new DetectedBox();
                // First probe set: sides of length w rising from the segment's two ends to y − w,
                // plus an edge of the same width at y − w. Together they look for a square above
                // the segment.
                probeHorizontal.height = vertical.width;
                probeHorizontal.x = vertical.x;
                probeHorizontal.y = vertical.y - vertical.width;
                probeHorizontalShifted.height = vertical.width;
                probeHorizontalShifted.x = vertical.x + vertical.width;
                probeHorizontalShifted.y = vertical.y - vertical.width;
                probeVertical.y = vertical.y - vertical.width;
                DetectedBox horizontalMatchLeft = findMatch(probeHorizontal, horizontals, filter);
                DetectedBox horizontalMatchRight = findMatch(probeHorizontalShifted, horizontals, filter);
                DetectedBox verticalMatchTop = findMatch(probeVertical, verticals, filter);
                boolean hasHorizontalTop = horizontalMatchLeft.height > 0.0d;
                boolean hasHorizontalBottom = horizontalMatchRight.height > 0.0d;
                boolean hasVerticalTop = verticalMatchTop.width > 0.0d;
                if (hasHorizontalTop && hasHorizontalBottom && hasVerticalTop) {
                    // Example: side heights 38 and 42 and edge widths 40 and 44 give a 44×42 box
                    // at the segment's x and 42 above its y.
                    double topHeight = horizontalMatchLeft.height > horizontalMatchRight.height ? horizontalMatchLeft.height : horizontalMatchRight.height;
                    double width = verticalMatchTop.width > vertical.width ? verticalMatchTop.width : vertical.width;
                    match.height = topHeight;
                    match.width = width;
                    match.x = vertical.x;
                    match.y = vertical.y - topHeight;
                    // A square within tolerance of one already collected is skipped, so the bottom
                    // and top edges of one square add it once.
                    DetectedBox duplicate = findMatch(match, candidates, filter);
                    if (duplicate.height == 0.0d && duplicate.width == 0.0d) {
                        candidates.add(match);
                    }
                }
                // Second probe set: sides going down from y and the opposite edge at y + w,
                // looking for a square below the segment.
                probeHorizontal.height = vertical.width;
                probeHorizontal.x = vertical.x;
                probeHorizontal.y = vertical.y;
                probeHorizontalShifted.height = vertical.width;
                probeHorizontalShifted.x = vertical.x + vertical.width;
                probeHorizontalShifted.y = vertical.y;
                probeVertical.y = vertical.y + vertical.width;
                horizontalMatchLeft = findMatch(probeHorizontal, horizontals, filter);
                horizontalMatchRight = findMatch(probeHorizontalShifted, horizontals, filter);
                verticalMatchTop = findMatch(probeVertical, verticals, filter);
                hasHorizontalTop = horizontalMatchLeft.height > 0.0d;
                hasHorizontalBottom = horizontalMatchRight.height > 0.0d;
                hasVerticalTop = verticalMatchTop.width > 0.0d;
                if (hasHorizontalTop && hasHorizontalBottom && hasVerticalTop) {
                    double topHeight = horizontalMatchLeft.height > horizontalMatchRight.height ? horizontalMatchLeft.height : horizontalMatchRight.height;
                    double bottomWidth = verticalMatchTop.width > vertical.width ? verticalMatchTop.width : vertical.width;
                    match = new DetectedBox();
                    match.height = topHeight;
                    match.width = bottomWidth;
                    match.x = vertical.x;
                    match.y = vertical.y;
                    DetectedBox duplicate = findMatch(match, candidates, filter);
                    if (duplicate.height == 0.0d && duplicate.width == 0.0d) {
                        candidates.add(match);
                    }
                }
            }
        } else {
            candidates = new ArrayList<>();
        }
        Point pivot = new Point();
        // The centre is in scaled pixels, like the candidates.
        pivot.x = bitmap.getWidth() / 2;
        pivot.y = bitmap.getHeight() / 2;
        if (candidates.size() > 0) {
            if (this.mode == 1) {
                DetectedBox chosen = pickClosestToCenter(pivot, candidates);
                resultBox = chosen;
            } else if (this.mode == 2) {
                ArrayList<DetectedBox> ordered = new ArrayList<>();
                ArrayList<DetectedBox> boxesSorted = (ArrayList<DetectedBox>) candidates.clone();
                Collections.sort(boxesSorted, new SortComparator(2));
                resultBox = new DetectedBox();
                if (boxesSorted.size() > 0) {
                    resultBox = boxesSorted.get(0);
                    Iterator<DetectedBox> it = boxesSorted.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            DetectedBox next = it.next();
                            if (next.width >= ((double) this.scale) * 10.0d) {
                                resultBox = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
            } else {
                ArrayList ordered2 = new ArrayList<>();
                ArrayList<DetectedBox> boxesSorted2 = (ArrayList<DetectedBox>) candidates.clone();
                Collections.sort(boxesSorted2, new SortComparator(3));
                resultBox = new DetectedBox();
                if (boxesSorted2.size() > 0) {
                    resultBox = boxesSorted2.get(0);
                    Iterator it2 = boxesSorted2.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            DetectedBox next = (DetectedBox) it2.next();
                            if (next.width >= ((double) this.scale) * 10.0d) {
                                resultBox = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
            }
        } else {
            return resultBox;
        }
        // Example: at scale 4, a 160×160 square at (400, 200) comes back as 40×40 at (100, 50).
        return new DetectedBox(resultBox.x / (double) this.scale, resultBox.y / (double) this.scale, resultBox.width / ((double) this.scale), resultBox.height / ((double) this.scale));
    }

    /**
     * Picks the box whose centre has the smallest Manhattan distance to the given point. The first
     * box starts as the choice whatever its width; later boxes compete only if they are at least
     * 10 × scale wide. An empty list gives a new empty box.
     */
    public final DetectedBox pickClosestToCenter(Point center, ArrayList<DetectedBox> boxes) {
        DetectedBox resultBox = new DetectedBox();
        if (boxes.size() > 0) {
            DetectedBox firstBox = boxes.get(0);
            resultBox = firstBox;
            // The distance adds the horizontal and vertical gaps between the point and the box
            // centre. For example, a box centre at (120, 90) and a point at (100, 100) give 20 +
            // 10 = 30.
            float bestDistance = (float) (Math.abs(center.x - firstBox.x - (firstBox.width / 2.0d)) + Math.abs(center.y - resultBox.y - (resultBox.height / 2.0d)));
            Iterator<DetectedBox> it = boxes.iterator();
            while (it.hasNext()) {
                DetectedBox currentBox = it.next();
                if (currentBox.width >= ((double) this.scale) * 10.0d) {
                    float centerRadiusDiff = (float) (Math.abs(center.x - currentBox.x - (currentBox.width / 2.0d)) + Math.abs(center.y - currentBox.y - (currentBox.height / 2.0d)));
                    if (centerRadiusDiff < bestDistance) {
                        resultBox = currentBox;
                        bestDistance = centerRadiusDiff;
                    }
                }
            }
        }
        return resultBox;
    }

    // nearest line below baseY, its height set to the gap to the nearest line above
    public final DetectedBox findSeparator(DetectedBox detectedBox, ArrayList<DetectedBox> columns) {
        DetectedBox resultBox = new DetectedBox();
        // Segments 5000 or more pixels below baseY are never chosen.
        int distFromCenter = 5000;
        for (int i = 0; i < columns.size(); i++) {
            DetectedBox currentBox = columns.get(i);
            // Only segments strictly below baseY count. On equal distances the earlier segment
            // stays, because the test is strict.
            if (currentBox.y > ((double) this.baseY) && ((int) (currentBox.y - ((double) this.baseY))) < distFromCenter) {
                resultBox = currentBox;
                distFromCenter = ((int) currentBox.y) - this.baseY;
            }
        }
        // Example: with baseY=100 and segment ys of 90, 130 and 160, the box at 130 is chosen and
        // the one at 90 sets its height to 40.
        if (resultBox.width > 0.0d) {
            DetectedBox bottomBox = new DetectedBox();
            int distFromCenterBottom = 5000;
            for (int i2 = 0; i2 < columns.size(); i2++) {
                DetectedBox currentBox = columns.get(i2);
                if (currentBox.y < ((double) this.baseY) && ((double) this.baseY) - currentBox.y < ((double) distFromCenterBottom)) {
                    bottomBox = currentBox;
                    distFromCenterBottom = this.baseY - ((int) currentBox.y);
                }
            }
            if (bottomBox.width > 0.0d) {
                // The height is written into the list element itself. With no segment above baseY
                // it keeps the segment's own height.
                resultBox.height = resultBox.y - bottomBox.y;
            }
            return resultBox;
        }
        // When nothing lies below baseY, the caller's box is returned with its height zeroed.
        detectedBox.height = 0.0d;
        return detectedBox;
    }

    @Override
    public final void onPostExecute(Object o) {
        // doInBackground always returns a DetectedBox, so the cast holds.
        DetectedBox detectedBox = (DetectedBox) o;
        PageViewer pageViewer = this.view;
        if (this.mode == 1) {
            pageViewer.onSelectionStart(detectedBox, this.searchBelow);
        } else if (this.mode == 2) {
            pageViewer.onSelectionEnd(detectedBox);
        } else {
            // Placement mode: the box's position is stored as the tap point before an element is
            // added.
            pageViewer.renderInProgress = false;
            pageViewer.tapX = (float) detectedBox.x;
            pageViewer.tapY = (float) detectedBox.y;
            // Results other than a checkmark or cross do not use the detected box for placement;
            // the element comes from the current selection, or from the tap start when no
            // selection is typed.
            if (detectedBox.type != ElementType.FASElementTypeCheckmark && detectedBox.type != ElementType.FASElementTypeCross) {
                if (pageViewer.selectionRect.type != null) {
                    DetectedBox detectedBox2 = pageViewer.selectionRect;
                    if (detectedBox2.type == ElementType.FASElementTypeText) {
                        float resizeR = pageViewer.getResources().getDimension(R.dimen.grid_step_size);
                        // Text height snaps to the grid and drops one step. For example, with a
                        // grid of 8, a height of 30 rounds to 4 steps, giving 32 − 8 = 24. That
                        // value is then limited to the max, replaced by the default when 0 or
                        // below, or raised to the min.
                        long rows = Math.round(detectedBox.height / resizeR);
                        float textHeight = ((float) rows) * resizeR;
                        float textHeight2 = textHeight - resizeR;
                        float min = pageViewer.getResources().getDimension(R.dimen.text_min_size);
                        float max = pageViewer.getResources().getDimension(R.dimen.text_max_size);
                        if (textHeight2 > max) {
                            textHeight2 = max;
                        } else if (textHeight2 <= 0.0f) {
                            textHeight2 = pageViewer.getDocumentViewer().defaultTextHeight;
                        } else if (textHeight2 < min) {
                            textHeight2 = min;
                        }
                        DetectedBox box = pageViewer.selectionRect;
                        pageViewer.addElement(ElementType.FASElementTypeText, (float) box.x, (float) box.y, (int) pageViewer.getResources().getDimension(R.dimen.default_text_elem_width), textHeight2, textHeight2, new ElementContent<>(""), false);
                        return;
                    }
                    pageViewer.addElement(pageViewer.selectionRect.type, (float) pageViewer.selectionRect.x, (float) pageViewer.selectionRect.y, (float) pageViewer.selectionRect.width, (float) pageViewer.selectionRect.height, 0.0f, null, false);
                    return;
                }
                // With no typed selection, a default text element is added at the tap start.
                pageViewer.addElement(ElementType.FASElementTypeText, pageViewer.tapStartX, pageViewer.tapStartY, (int) pageViewer.getResources().getDimension(R.dimen.default_text_elem_width), (int) pageViewer.getResources().getDimension(R.dimen.default_text_elem_width), pageViewer.getDocumentViewer().defaultTextHeight, new ElementContent<>(""), true);
                return;
            }
            // A found checkmark or cross is remembered in page coordinates by adding the page
            // offset to its tap position.
            DetectedBox previousBox = new DetectedBox();
            pageViewer.previousSelection = previousBox;
            previousBox.type = detectedBox.type;
            pageViewer.previousSelection.height = detectedBox.height;
            pageViewer.previousSelection.width = detectedBox.width;
            pageViewer.previousSelection.x = pageViewer.tapX + pageViewer.pageOffsetX;
            pageViewer.previousSelection.y = pageViewer.tapY + pageViewer.pageOffsetY;
            // Example: with a selection at x=100, width=50 and a mark at x=160, the gap is 10. A
            // mark within 26 both from the selection's right edge and vertically from its top
            // counts as adjacent; otherwise the selection is placed as in the branch above.
            if (Math.abs((pageViewer.selectionRect.x + pageViewer.selectionRect.width) - pageViewer.previousSelection.x) > 26.0d || Math.abs(pageViewer.previousSelection.y - pageViewer.selectionRect.y) > 26.0d) {
                if (pageViewer.selectionRect.type != null) {
                    DetectedBox box2 = pageViewer.selectionRect;
                    if (box2.type == ElementType.FASElementTypeText) {
                        float resizeR2 = pageViewer.getResources().getDimension(R.dimen.grid_step_size);
                        long rows2 = Math.round(detectedBox.height / resizeR2);
                        float textHeight3 = ((float) rows2) * resizeR2;
                        float textHeight4 = textHeight3 - resizeR2;
                        float min2 = pageViewer.getResources().getDimension(R.dimen.text_min_size);
                        float max2 = pageViewer.getResources().getDimension(R.dimen.text_max_size);
                        if (textHeight4 > max2) {
                            textHeight4 = max2;
                        } else if (textHeight4 <= 0.0f) {
                            textHeight4 = pageViewer.getDocumentViewer().defaultTextHeight;
                        } else if (textHeight4 < min2) {
                            textHeight4 = min2;
                        }
                        DetectedBox box3 = pageViewer.selectionRect;
                        float boxX = (float) box3.x;
                        pageViewer.addElement(ElementType.FASElementTypeText, boxX, (float) box3.y, (int) pageViewer.getResources().getDimension(R.dimen.default_text_elem_width), textHeight4, textHeight4, new ElementContent<>(""), false);
                        return;
                    }
                    pageViewer.addElement(pageViewer.selectionRect.type, (float) pageViewer.selectionRect.x, (float) pageViewer.selectionRect.y, (float) pageViewer.selectionRect.width, (float) pageViewer.selectionRect.height, 0.0f, null, false);
                    return;
                }
                pageViewer.addElement(ElementType.FASElementTypeText, pageViewer.tapStartX, pageViewer.tapStartY, (int) pageViewer.getResources().getDimension(R.dimen.default_text_elem_width), (int) pageViewer.getResources().getDimension(R.dimen.default_text_elem_width), pageViewer.getDocumentViewer().defaultTextHeight, new ElementContent<>(""), true);
                return;
            }
            float resizeR3 = pageViewer.getResources().getDimension(R.dimen.grid_step_size);
            // The comb size is the larger of the mark's shorter side and the selection width,
            // snapped to the grid less one step and clamped like the text height. A result equal
            // to the min is raised by one grid step.
            double max4 = Math.max(Math.min(detectedBox.width, detectedBox.height), pageViewer.selectionRect.width);
            long round = Math.round(max4 / resizeR3);
            float maxWidth = round * resizeR3;
            float maxWidth2 = maxWidth - resizeR3;
            float min3 = pageViewer.getResources().getDimension(R.dimen.text_min_size);
            float max5 = pageViewer.getResources().getDimension(R.dimen.text_max_size);
            if (maxWidth2 > max5) {
                maxWidth2 = max5;
            } else if (maxWidth2 <= 0.0f) {
                maxWidth2 = pageViewer.getDocumentViewer().defaultTextHeight;
            } else if (maxWidth2 < min3) {
                maxWidth2 = min3;
            } else if (maxWidth2 == min3) {
                maxWidth2 += resizeR3;
            }
            DetectedBox box4 = pageViewer.selectionRect;
            // A comb field is placed at the selection's x, one comb size below its top, whatever
            // the selection's type.
            if (box4.type == ElementType.FASElementTypeCheckmark || box4.type == ElementType.FASElementTypeCross) {
                pageViewer.addElement(ElementType.FASElementTypeCombField, (float) box4.x, ((float) box4.y) + maxWidth2, (int) pageViewer.getResources().getDimension(R.dimen.default_text_elem_width), maxWidth2, maxWidth2, new ElementContent<>(""), false);
            } else {
                pageViewer.addElement(ElementType.FASElementTypeCombField, (float) box4.x, ((float) box4.y) + maxWidth2, (int) pageViewer.getResources().getDimension(R.dimen.default_text_elem_width), maxWidth2, maxWidth2, new ElementContent<>(""), false);
            }
        }
    }
}
