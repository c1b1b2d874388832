package app.ads;

/** The ad a document page may show with it; the document pager gives its pages none. */
public final class AdData {
}
