package app.messaging;

import android.content.Intent;

import app.support.MultiHandler;
import browser.TabSession;

/**
 * Builds the VIEW intent of a custom tab for a session; first is the intent and second the start
 * animation bundle, which is none here.
 */
public final class TabIntentBuilder {
    private final TabSession session;

    public TabIntentBuilder(TabSession session) {
        this.session = session;
    }

    public MultiHandler build() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (session != null) {
            // setPackage ties the intent to the session's browser; without a session any VIEW
            // handler may open it.
            intent.setPackage(session.packageName);
        }
        // The extra is present even without a session, which marks the intent as a custom tab.
        intent.putExtra("android.support.customtabs.extra.SESSION", (android.os.Parcelable) null);
        // Kind 0 with a null bundle, so no start animation.
        return new MultiHandler(0, null, intent);
    }
}
