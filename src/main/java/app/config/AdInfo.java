/*
 * Immutable description of one promoted item: display texts, an image URL, a link, a package name,
 * a version code and metadata, all fixed at construction.
 */
package app.config;

import metadata.Metadata;

public final class AdInfo {
    public final Metadata metadata;
    public final String packageName;
    public final String link;
    public final String name;
    public final String title;
    public final String description;
    public final String buttonText;
    public final String imageUrl;
    public final int versionCode;

    /**
     * Most arguments are strings passed by position, so swapping two of them still compiles; keep
     * the order name, title, description, imageUrl, metadata, buttonText, link, packageName,
     * versionCode.
     */
    public AdInfo(final String name, final String title, final String description, final String imageUrl,
                  final Metadata metadata, final String buttonText, final String link,
                  final String packageName, final int versionCode) {
        this.name = name;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.metadata = metadata;
        this.buttonText = buttonText;
        this.link = link;
        this.packageName = packageName;
        this.versionCode = versionCode;
    }
}
