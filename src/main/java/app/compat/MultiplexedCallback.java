/*
 * One class stands in for six callback interfaces, and the constructor's kind chooses the
 * behaviour inside each method. Only onApplyWindowInsets, both then methods and create switch on
 * kind; onComplete and apply ignore it. The insets listener pads the view by the mask-7 insets and
 * then either consumes the insets or passes them on. The task callbacks log a failure, chain a
 * follow-up task or map a result to a number. create builds library components from a container,
 * and apply serialises a message envelope to bytes.
 */
package app.compat;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.cpctech.digitalsignaturemaker.doc2pdf.Pdf2DocActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.ixletra.name_signature.CropActivity;
import com.ixletra.name_signature.Gallery.GalleryActivity;
import com.ixletra.name_signature.NewDashboardActivity;
import com.ixletra.name_signature.ScanSignActivity;
import com.ixletra.name_signature.SignDocumentActivity;
import com.ixletra.name_signature.SplashActivity;
import com.ixletra.name_signature.ViewActivity;
import com.ixletra.name_signature.ViewAllToolsActivity;
import com.ixletra.name_signature.ViewPdfActivity;
import com.ixletra.name_signature.ViewPdfUriActivity;
import com.ixletra.name_signature.ViewUriActivity;
import com.ixletra.name_signature.navigation.DashboardActivity;
import com.ixletra.name_signature.scansign.CropSignatureActivity;
import com.ixletra.name_signature.scansign.SignCameraScannerActivity;
import com.ixletra.name_signature.scansign.SignatureScannerActivity;
import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import envelope.MessageEnvelope;
import com.google.firebase.components.ComponentFactory;
import com.google.android.datatransport.Transformer;
import com.google.firebase.components.ComponentContainer;
import app.messaging.MessagingClientEventExtensionEncoder;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class MultiplexedCallback implements Continuation, SuccessContinuation, ComponentFactory, Transformer, OnApplyWindowInsetsListener, OnCompleteListener {

    /**
     * Fixed at construction. Its meaning depends on which interface method is called, and values
     * without a case fall to each switch's default branch.
     */
    public final int kind;

    public MultiplexedCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch sets the view's padding to the insets for mask 7, replacing any padding from
     * layout or code; e.g. insets left 0, top 63, right 0, bottom 126 give padding (0, 63, 0,
     * 126). Branches differ only in whether the insets are consumed.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (kind) {
            case 7:
                int dashboardValue = DashboardActivity.STABLE;
                Insets insets7 = windowInsetsCompat.getInsets(7);
                view.setPadding(insets7.left, insets7.top, insets7.right, insets7.bottom);
                // Returning CONSUMED stops this view's children from receiving these insets, since
                // the padding already accounts for them; kinds 15 and 19 do the same.
                return WindowInsetsCompat.CONSUMED;
            case 10:
                int cropSignatureValue = CropSignatureActivity.DEFAULT_VALUE;
                // The Kotlin intrinsic throws if a null view arrives, before any insets are read.
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets10 = windowInsetsCompat.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets10, "getInsets(...)");
                view.setPadding(insets10.left, insets10.top, insets10.right, insets10.bottom);
                // Returning the insets unchanged lets dispatch continue, so child views still see
                // the full insets in addition to this padding.
                return windowInsetsCompat;
            case 11:
                int cameraScannerValue = SignCameraScannerActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets11 = windowInsetsCompat.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets11, "getInsets(...)");
                view.setPadding(insets11.left, insets11.top, insets11.right, insets11.bottom);
                return windowInsetsCompat;
            case 12:
                int scannerFlag = SignatureScannerActivity.FLAG_NONE;
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets12 = windowInsetsCompat.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets12, "getInsets(...)");
                view.setPadding(insets12.left, insets12.top, insets12.right, insets12.bottom);
                return windowInsetsCompat;
            case 13:
                TextView statusText = FASDocumentViewer.statusText;
                Insets insets13 = windowInsetsCompat.getInsets(7);
                view.setPadding(insets13.left, insets13.top, insets13.right, insets13.bottom);
                return windowInsetsCompat;
            case 14:
                int cropFlag = CropActivity.DEFAULT_FLAG;
                Insets insets14 = windowInsetsCompat.getInsets(7);
                view.setPadding(insets14.left, insets14.top, insets14.right, insets14.bottom);
                return windowInsetsCompat;
            case 15:
                int newDashboardFlags = NewDashboardActivity.NO_FLAGS;
                Insets insets15 = windowInsetsCompat.getInsets(7);
                view.setPadding(insets15.left, insets15.top, insets15.right, insets15.bottom);
                return WindowInsetsCompat.CONSUMED;
            case 16:
                int scanSignState = ScanSignActivity.INITIAL_STATE;
                Insets insets16 = windowInsetsCompat.getInsets(7);
                view.setPadding(insets16.left, insets16.top, insets16.right, insets16.bottom);
                return windowInsetsCompat;
            case 17:
                ArrayList signDocumentState = SignDocumentActivity.presetItems;
                Insets insets17 = windowInsetsCompat.getInsets(7);
                view.setPadding(insets17.left, insets17.top, insets17.right, insets17.bottom);
                return windowInsetsCompat;
            case 19:
                int splashState = SplashActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(view, "view");
                Insets insets19 = windowInsetsCompat.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets19, "getInsets(...)");
                view.setPadding(insets19.left, insets19.top, insets19.right, insets19.bottom);
                return WindowInsetsCompat.CONSUMED;
            case 20:
                int viewState = ViewActivity.INITIAL_STATE;
                Insets insets20 = windowInsetsCompat.getInsets(7);
                view.setPadding(insets20.left, insets20.top, insets20.right, insets20.bottom);
                return windowInsetsCompat;
            case 21:
                int toolsState = ViewAllToolsActivity.INITIAL_STATE;
                Insets insets21 = windowInsetsCompat.getInsets(7);
                view.setPadding(insets21.left, insets21.top, insets21.right, insets21.bottom);
                return windowInsetsCompat;
            case 22:
                int pdfPageIndex = ViewPdfActivity.MAX_PAGE_INDEX_UNUSED;
                Insets insets22 = windowInsetsCompat.getInsets(7);
                view.setPadding(insets22.left, insets22.top, insets22.right, insets22.bottom);
                return windowInsetsCompat;
            case 23:
                int pdfUriPageIndex = ViewPdfUriActivity.MAX_PAGE_INDEX_UNUSED;
                Insets insets23 = windowInsetsCompat.getInsets(7);
                view.setPadding(insets23.left, insets23.top, insets23.right, insets23.bottom);
                return windowInsetsCompat;
            case 24:
                int uriPageIndex = ViewUriActivity.MAX_PAGE_INDEX_UNUSED;
                Insets insets24 = windowInsetsCompat.getInsets(7);
                view.setPadding(insets24.left, insets24.top, insets24.right, insets24.bottom);
                return windowInsetsCompat;
            case 25:
                int pdf2DocFlags = Pdf2DocActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets25 = windowInsetsCompat.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets25, "getInsets(...)");
                view.setPadding(insets25.left, insets25.top, insets25.right, insets25.bottom);
                return windowInsetsCompat;
            // Reached by every kind without its own case, including 8, 9, 18 and 26, and it
            // behaves like the non-consuming branches.
            default:
                int galleryValue = GalleryActivity.NONE;
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
        }
    }

    /**
     * Ignores kind. A successful task ends silently, and any failure is logged under the
     * SplashActivity tag; if the task holds no exception, string concatenation makes the message
     * end in "null".
     */
    @Override
    public final void onComplete(Task task) {
        int splashState = SplashActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            return;
        }
        Log.e("SplashActivity", "Failed to subscribe to topic: " + task.getException());
    }

    /**
     * SuccessContinuation step; every kind ignores the previous result obj. Kind 3 returns the
     * subscription task, so the chain waits for it. Kind 8 and any other kind return an
     * already-completed task with a null result, letting the chain continue at once.
     */
    @Override
    public final Task then(Object obj) {
        switch (kind) {
            // Subscribes to the topic "new" through the messaging library's public call; the
            // topic store and operation queue are the library's own.
            case 3:
                return FirebaseMessaging.getInstance().subscribeToTopic("new");
            case 8:
                return Tasks.forResult((Void) null);
            default:
                return Tasks.forResult((Void) null);
        }
    }

    /**
     * Kind 27 delegates to b and any other kind except 6 to a; each receives the same container.
     */
    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (kind) {
            // The user-agent publisher over the declared library versions and the global
            // registrar, built by the library's own component factory.
            case 6:
                return DefaultUserAgentPublisher.component().getFactory().create(componentContainer);
            case 27:
                return FirebaseSessionsRegistrar.b(componentContainer);
            default:
                return FirebaseSessionsRegistrar.a(componentContainer);
        }
    }

    /**
     * Continuation that maps a finished task to a boxed Integer without reading its result or
     * failure: kind 1 yields 403 and every other kind yields -1.
     */
    @Override
    public final Object then(Task task) {
        switch (kind) {
            case 1:
                return 403;
            default:
                return -1;
        }
    }

    /**
     * Encodes the envelope into bytes with the client-event extension encoder.
     */
    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException for any other object type. The getClass calls throw
        // NullPointerException if the envelope or the shared encoder instance is null, before any
        // bytes are written.
        MessageEnvelope messageEnvelope = (MessageEnvelope) obj;
        messageEnvelope.getClass();
        MessagingClientEventExtensionEncoder encoder = MessagingClientEventExtensionEncoder.instance;
        encoder.getClass();
        // An in-memory stream needs no closing, and toByteArray returns a copy of everything the
        // encoder wrote.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        encoder.encode(messageEnvelope, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }
}
