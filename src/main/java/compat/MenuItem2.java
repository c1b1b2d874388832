package compat;

import com.ixletra.name_signature.SplashActivity;

/**
 * Merged small task: kind picks the action and the type target must have. Kind 11 is the splash's
 * step after consent (SplashActivity creates it as its navigation task): start the ad flow.
 */
public final class MenuItem2 {
    public final int kind;
    public final Object target;

    public MenuItem2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void proceed() {
        ((SplashActivity) target).startAdFlow();
    }
}
