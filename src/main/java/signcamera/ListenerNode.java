/*
 * Camera listener for the signature scanner. When a picture is taken, it starts a coroutine on the
 * main dispatcher that runs cameraScanTask with the activity and the picture result.
 */
package signcamera;

import com.ixletra.name_signature.scansign.SignCameraScannerActivity;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

import app.signature.ui.CameraScanTaskKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** The signature camera's listener: a taken picture is saved and handed back (cameraScanTask). */
public final class ListenerNode extends CameraListener {
    public final SignCameraScannerActivity activity;
    public final int index;

    public ListenerNode(SignCameraScannerActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onPictureTaken(PictureResult result) {
        // The lambda is the coroutine body. launch supplies the scope and the continuation, and
        // the continuation is passed on so cameraScanTask can suspend.
        Function2 task = (scope, continuation) -> CameraScanTaskKt.cameraScanTask(activity, result, (kotlin.coroutines.Continuation) continuation);
        // Each picture gets a fresh scope, and the coroutine starts at once with no extra context.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
    }
}
