package viewcompat;

/** A view that a differential motion (e.g. rotary) fling drives. */
public interface FlingTarget {
    void stopFling();

    float getScrollFactor();

    boolean startFling(float distance);
}
