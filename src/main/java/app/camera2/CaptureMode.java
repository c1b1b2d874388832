/*
 * Names the three capture modes: live preview, picture snapshot and video snapshot.
 */
package app.camera2;

public enum CaptureMode {
   PREVIEW,
   PICTURE_SNAPSHOT,
   VIDEO_SNAPSHOT;
}
