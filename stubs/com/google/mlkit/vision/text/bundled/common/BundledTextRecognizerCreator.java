// Stand-in for ML Kit's bundled Latin text recognizer (com.google.mlkit:text-recognition-bundled-common),
// whose model runs in native code that is not served here. ML Kit loads this class as its local
// module and talks to it through the ITextRecognizerCreator / ITextRecognizer binder calls; the
// recognition itself is done by Tesseract (net.sourceforge.tess4j, Debian's tesseract-ocr with its
// English data). Bitmap images only.
package com.google.mlkit.vision.text.bundled.common;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvf;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.Word;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BundledTextRecognizerCreator extends Binder {

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface("com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
        reply.writeNoException();
        reply.writeStrongBinder(new Recognizer());
        return true;
    }

    /** ITextRecognizer: 1 init, 2 release, 3 recognise (image wrapper, frame metadata) -> text. */
    static final class Recognizer extends Binder {
        private Tesseract tesseract;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            if (code == 1) {
                // Only English language data is set here, whereas ML Kit's bundled Latin model
                // reads text in Latin-script languages generally.
                tesseract = new Tesseract();
                tesseract.setDatapath(tessdata());
                tesseract.setLanguage("eng");
            } else if (code == 3) {
                Object image = ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                zzvf text = recognise((Bitmap) image);
                reply.writeNoException();
                reply.writeInt(1);
                text.writeToParcel(reply, 0);
                return true;
            }
            reply.writeNoException();
            return true;
        }

        /** Blocks, lines and words as Tesseract finds them; each child goes to the parent holding its centre. */
        private zzvf recognise(Bitmap bitmap) {
            List<BufferedImage> page = Collections.singletonList(toImage(bitmap));
            List<Word> lines = tesseract.getWords(page, ITessAPI.TessPageIteratorLevel.RIL_TEXTLINE);
            List<Word> words = tesseract.getWords(page, ITessAPI.TessPageIteratorLevel.RIL_WORD);
            List<zzuz> blocks = new ArrayList<>();
            List<String> blockTexts = new ArrayList<>();
            for (Word block : tesseract.getWords(page, ITessAPI.TessPageIteratorLevel.RIL_BLOCK)) {
                List<zzvd> blockLines = new ArrayList<>();
                List<String> lineTexts = new ArrayList<>();
                for (Word line : lines) {
                    if (!holds(block, line) || line.getText().trim().isEmpty()) {
                        continue;
                    }
                    List<zzvb> elements = new ArrayList<>();
                    for (Word word : words) {
                        if (holds(line, word) && !word.getText().trim().isEmpty()) {
                            elements.add(new zzvb(word.getText().trim(), rect(word), corners(word), "en", word.getConfidence() / 100f, 0f, new ArrayList<>()));
                        }
                    }
                    lineTexts.add(line.getText().trim());
                    blockLines.add(new zzvd(line.getText().trim(), rect(line), corners(line), "en", elements, line.getConfidence() / 100f, 0f));
                }
                if (!blockLines.isEmpty()) {
                    blockTexts.add(String.join("\n", lineTexts));
                    blocks.add(new zzuz(String.join("\n", lineTexts), rect(block), corners(block), "en", blockLines));
                }
            }
            return new zzvf(String.join("\n", blockTexts), blocks);
        }

        private static boolean holds(Word parent, Word child) {
            java.awt.Rectangle box = child.getBoundingBox();
            return parent.getBoundingBox().contains(box.getCenterX(), box.getCenterY());
        }

        private static Rect rect(Word word) {
            java.awt.Rectangle box = word.getBoundingBox();
            return new Rect(box.x, box.y, box.x + box.width, box.y + box.height);
        }

        /**
         * Corners here are always those of the axis-aligned box, so tilted text gets an upright
         * rectangle, whereas ML Kit's model gives corner points that follow the text's angle.
         */
        private static List<Point> corners(Word word) {
            Rect r = rect(word);
            List<Point> points = new ArrayList<>();
            points.add(new Point(r.left, r.top));
            points.add(new Point(r.right, r.top));
            points.add(new Point(r.right, r.bottom));
            points.add(new Point(r.left, r.bottom));
            return points;
        }

        /** The bitmap over white (transparent parts read as paper). */
        private static BufferedImage toImage(Bitmap bitmap) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            for (int i = 0; i < pixels.length; i++) {
                int a = pixels[i] >>> 24;
                int r = ((pixels[i] >> 16 & 255) * a + 255 * (255 - a)) / 255;
                int g = ((pixels[i] >> 8 & 255) * a + 255 * (255 - a)) / 255;
                int b = ((pixels[i] & 255) * a + 255 * (255 - a)) / 255;
                pixels[i] = r << 16 | g << 8 | b;
            }
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            image.setRGB(0, 0, width, height, pixels, 0, width);
            return image;
        }

        /** Tesseract's language data: TESSDATA_PREFIX, else Debian's tesseract-ocr folder. */
        private static String tessdata() {
            String prefix = System.getenv("TESSDATA_PREFIX");
            if (prefix != null) {
                return prefix;
            }
            File[] versions = new File("/usr/share/tesseract-ocr").listFiles();
            if (versions != null) {
                for (File version : versions) {
                    if (new File(version, "tessdata/eng.traineddata").isFile()) {
                        return new File(version, "tessdata").getPath();
                    }
                }
            }
            return "tessdata";
        }
    }
}
