/*
 * Builds one composite camera action from three metering steps and exposes it through the
 * ActionWrapper contract, so callers run or cancel the group as a single action. The kind passed
 * to the constructor fixes which group is built, and it never changes afterwards.
 */
package app.ads.chain;

import com.otaliastudios.cameraview.engine.action.ActionWrapper;
import com.otaliastudios.cameraview.engine.action.Actions;
import com.otaliastudios.cameraview.engine.action.BaseAction;
import com.otaliastudios.cameraview.engine.lock.ExposureLock;
import com.otaliastudios.cameraview.engine.lock.FocusLock;
import com.otaliastudios.cameraview.engine.lock.WhiteBalanceLock;
import com.otaliastudios.cameraview.engine.meter.ExposureReset;
import com.otaliastudios.cameraview.engine.meter.FocusReset;
import com.otaliastudios.cameraview.engine.meter.WhiteBalanceReset;


/**
 * CameraView's metering actions (engine.meter.MeterResetAction and engine.lock.LockAction merged):
 * kind 1 runs the exposure, focus and white-balance resets together, any other kind the three
 * locks.
 */
public final class AdSourceSet extends ActionWrapper {

    public final int kind;
    public final BaseAction sources;

    public AdSourceSet(int kind) {
        super();
        this.kind = kind;
        // Any kind other than exactly 1, including 0 or negative values, falls through to the lock
        // group.
        switch (kind) {
            case 1:
                sources = Actions.together(
                        new ExposureReset(),
                        new FocusReset(),
                        new WhiteBalanceReset()
                );
                break;
            default:
                sources = Actions.together(
                        new ExposureLock(),
                        new FocusLock(),
                        new WhiteBalanceLock()
                );
                break;
        }
    }

    @Override
    public final BaseAction getAction() {
        // Both branches return the same instance built in the constructor, so repeated calls never
        // create a new group.
        switch (kind) {
            case 1: return this.sources;
            default: return this.sources;
        }
    }
}
