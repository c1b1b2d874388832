package measure;

/**
 * One measured dimension; BitmapLoader kind 16 takes a pair of them.
 */
public final class Dimension {
}
