package metadata;

/**
 * Extra details carried with an AdInfo; nothing reads its values yet.
 */
public final class Metadata {
}
