// Stand-in for com.google.firebase.abt.component.AbtRegistrar (firebase-abt), which is not served here.
// a(container) is the registrar's component factory: one AbtComponent over the application context.
package com.google.firebase.abt.component;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public final class AbtRegistrar {
    public static AbtComponent a(ComponentContainer container) {
        return new AbtComponent((Context) container.get(Context.class));
    }
}
