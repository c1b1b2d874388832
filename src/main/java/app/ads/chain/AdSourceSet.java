package app.ads.chain;

import core.AdSource;
import core.AdSourceBase;
import core.AdSourceList;

import sources.LeadAdSource;
import sources.MiddleAdSource;
import sources.TailAdSource;

import java.util.Arrays;

/**
 * Groups three ad sources into one list; kind 1 uses the Lead, Middle and Tail sources, any other
 * kind uses the default sources built with argument 1.
 */
public final class AdSourceSet extends AdSourceBase {

    public final int kind;
    public final AdSourceList sources;

    public AdSourceSet(int kind) {
        // The base is given 0 whatever the kind.
        super(0);
        this.kind = kind;
        switch (kind) {
            case 1:
                sources = new AdSourceList(Arrays.asList(
                        new LeadAdSource(),
                        new MiddleAdSource(),
                        new TailAdSource()
                ));
                break;
            default:
                sources = new AdSourceList(Arrays.asList(
                        new DefaultLeadSource(1),
                        new DefaultMiddleSource(1),
                        new DefaultTailSource(1)
                ));
                break;
        }
    }

    @Override
    public final AdSource getSources() {
        // Both branches return the same list, so the kind only matters when the list is built in
        // the constructor.
        switch (kind) {
            case 1: return this.sources;
            default: return this.sources;
        }
    }
}
