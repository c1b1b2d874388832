/*
 * Bundles an items list, a condition, a ClearTextController source and a ContentResolver into one
 * holder that is passed around together; the references are final, but the list's contents can
 * still change.
 */
package app.resolver;

import android.content.ContentResolver;

import controllers.ClearTextController;

import java.util.ArrayList;

public final class ResolverContext {
    public final ClearTextController source;
    public final ResolverCondition condition;
    public final ContentResolver resolver;
    public final ArrayList items;

    public ResolverContext(final ArrayList items,
                           final ResolverCondition condition, final ClearTextController source,
                           final ContentResolver resolver) {
        this.condition = condition;
        this.source = source;
        this.resolver = resolver;
        this.items = items;
    }
}
