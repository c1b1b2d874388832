/*
 * A plain holder for one font entry: nine public String fields, each with a matching getter and
 * setter, and a toString that prints them all. Nothing is validated or converted, so setters and
 * direct field writes have the same effect and every value may be null. @Keep stops code shrinking
 * from removing or renaming the class and its members, so anything that reads these fields or
 * accessors by name still finds them.
 */
package com.ixletra.name_signature.FontsFromServer.models;

import app.util.SchemaBuilder;

import androidx.annotation.Keep;

@Keep
public class Font {
    public String id;
    public String name;
    public String description;
    public String slug;
    /**
     * Size and download count are kept as text, and no numeric parsing happens here.
     */
    public String size;
    public String downloads;
    public String main_image;
    public String image_path;
    public String download_link;

    public Font() {
    }

    public String getDescription() {
        return this.description;
    }

    public String getDownload_link() {
        return this.download_link;
    }

    public String getDownloads() {
        return this.downloads;
    }

    public String getId() {
        return this.id;
    }

    public String getImage_path() {
        return this.image_path;
    }

    public String getMain_image() {
        return this.main_image;
    }

    public String getName() {
        return this.name;
    }

    public String getSize() {
        return this.size;
    }

    public String getSlug() {
        return this.slug;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public void setDownload_link(String str) {
        this.download_link = str;
    }

    public void setDownloads(String str) {
        this.downloads = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setImage_path(String str) {
        this.image_path = str;
    }

    public void setMain_image(String str) {
        this.main_image = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setSize(String str) {
        this.size = str;
    }

    public void setSlug(String str) {
        this.slug = str;
    }

    /**
     * Builds a single-line summary in the form Font{id='…', name='…', …}, printing null fields as
     * the word null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("Font{id='");
        sb.append(this.id);
        sb.append("', name='");
        sb.append(this.name);
        sb.append("', description='");
        sb.append(this.description);
        sb.append("', slug='");
        sb.append(this.slug);
        sb.append("', size='");
        sb.append(this.size);
        sb.append("', downloads='");
        sb.append(this.downloads);
        sb.append("', main_image='");
        sb.append(this.main_image);
        sb.append("', image_path='");
        sb.append(this.image_path);
        sb.append("', download_link='");
        // The last value and the closing quote and brace go to SchemaBuilder.appendAndFinish, and
        // its result is returned as the finished string.
        return SchemaBuilder.appendAndFinish(sb, this.download_link, "'}");
    }
}
