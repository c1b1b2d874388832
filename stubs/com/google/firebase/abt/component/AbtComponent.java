// Stand-in for com.google.firebase.abt.component.AbtComponent (firebase-abt), which is not served here.
package com.google.firebase.abt.component;

import android.content.Context;

public class AbtComponent {
    public final Context appContext;

    public AbtComponent(Context appContext) {
        this.appContext = appContext;
    }
}
