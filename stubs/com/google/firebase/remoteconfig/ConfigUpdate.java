// Stand-in for com.google.firebase.remoteconfig.ConfigUpdate (firebase-config), which is not served here.
package com.google.firebase.remoteconfig;

import java.util.Set;

public abstract class ConfigUpdate {
    public abstract Set<String> getUpdatedKeys();
}
