package base;

/**
 * Holds the int that its subclasses are made with.
 */
public class BaseHolder {
    public final int value;

    public BaseHolder(int value) {
        this.value = value;
    }
}
