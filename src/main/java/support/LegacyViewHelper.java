package support;

import android.view.View;

/** View helper for releases below API 30. */
public final class LegacyViewHelper {
    public final int kind;
    public final View view;

    /**
     * Stores kind and view as given; nothing here checks the API level.
     */
    public LegacyViewHelper(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
