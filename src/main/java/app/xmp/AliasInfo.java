package app.xmp;

import app.xmp.options.ParseOptions;

/** What an XMP alias stands for: the actual namespace, its prefix, the property and the alias form. */
public final class AliasInfo {
    public final String namespace;
    public final String prefix;
    public final String propName;
    public final ParseOptions aliasForm;

    public AliasInfo(String namespace, String prefix, String propName, ParseOptions aliasForm) {
        this.namespace = namespace;
        this.prefix = prefix;
        this.propName = propName;
        this.aliasForm = aliasForm;
    }
}
