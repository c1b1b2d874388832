/*
 * Marker interface that extends zzet and declares no members of its own.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzet;

public interface MessageMarker extends zzet {
}
