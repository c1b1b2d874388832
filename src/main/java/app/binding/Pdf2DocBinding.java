/*
 * Inflates the PDF-to-document layout and looks up its twenty-one child views by id once. It keeps
 * them, with the root, in twenty-two public final fields, so screen code can read the views
 * without repeated lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixletra.name_signature.R;

/**
 * Views of the PDF to Word/PowerPoint/Excel screen (layout activity_pdf_2_doc).
 */
public final class Pdf2DocBinding {
    public final RelativeLayout root;
    public final TextView actionText;
    public final LottieAnimationView animationView;
    public final RelativeLayout conversionFailed;
    public final LinearLayout errorLayout;
    public final ImageView fileIcon;
    public final TextView fileNameText;
    public final TextView fileSizeText;
    public final RelativeLayout mainContainer;
    public final Button passwordButton;
    public final LinearLayout passwordContainer;
    public final TextView passwordMessage;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final RelativeLayout selectFilecontainer;
    public final TextView statusText;
    public final TextView titleText;
    public final TextView messageText;
    public final RelativeLayout resultContainer;
    public final Button openButton;
    public final Button shareButton;
    public final Button selectButton;

    /**
     * findViewById returns null for an id missing from the layout, so such a field stays null
     * instead of failing here. An id bound to a view of another type fails with ClassCastException
     * at its assignment.
     */
    public Pdf2DocBinding(View view) {
        // The root is cast from the inflated view, so a layout whose top element is not a
        // RelativeLayout throws ClassCastException here.
        root = (RelativeLayout) view;
        actionText = view.findViewById(R.id.p2d_action_text);
        animationView = view.findViewById(R.id.p2d_animation);
        conversionFailed = view.findViewById(R.id.p2d_conversion_failed);
        errorLayout = view.findViewById(R.id.p2d_error_layout);
        fileIcon = view.findViewById(R.id.p2d_file_icon);
        fileNameText = view.findViewById(R.id.p2d_file_name);
        fileSizeText = view.findViewById(R.id.p2d_file_size);
        mainContainer = view.findViewById(R.id.p2d_main_container);
        passwordButton = view.findViewById(R.id.p2d_password_button);
        passwordContainer = view.findViewById(R.id.p2d_password_container);
        passwordMessage = view.findViewById(R.id.p2d_password_message);
        progressBar = view.findViewById(R.id.p2d_progress_bar);
        progressText = view.findViewById(R.id.p2d_progress_text);
        selectFilecontainer = view.findViewById(R.id.p2d_select_container);
        statusText = view.findViewById(R.id.p2d_status_text);
        titleText = view.findViewById(R.id.p2d_title_text);
        messageText = view.findViewById(R.id.p2d_message_text);
        resultContainer = view.findViewById(R.id.p2d_result_container);
        openButton = view.findViewById(R.id.p2d_open_button);
        shareButton = view.findViewById(R.id.p2d_share_button);
        selectButton = view.findViewById(R.id.p2d_select_button);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached. Its layout
     * parameters are not resolved against a container until the caller attaches it, for example
     * through setContentView.
     */
    public static Pdf2DocBinding inflate(LayoutInflater inflater) {
        return new Pdf2DocBinding(inflater.inflate(R.layout.activity_pdf_2_doc, null, false));
    }
}
