/*
 * Wraps an EGLConfig so that two wrappers are equal and hash alike exactly when their native
 * configs are equal, letting wrappers serve as map or set keys. toString prints the wrapper as
 * EglConfig(native=...).
 */
package app.egl;

import android.opengl.EGLConfig;

public final class EglConfigWrapper {

    public final EGLConfig nativeConfig;

    public EglConfigWrapper(EGLConfig eglConfig) {
        this.nativeConfig = eglConfig;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EglConfigWrapper)) {
            return false;
        }
        EglConfigWrapper eglConfigWrapper = (EglConfigWrapper) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.nativeConfig, eglConfigWrapper.nativeConfig);
    }

    public final int hashCode() {
        return this.nativeConfig.hashCode();
    }

    public final String toString() {
        return "EglConfig(native=" + this.nativeConfig + ")";
    }
}
