/*
 * Click handler for the document viewer's tool buttons, with the action number fixed at
 * construction. Every action marks the clicked button as selected and sets the static
 * FASDocumentViewer.initialPage. Action 0 also adds a bitmap element decoded from a drawable
 * resource, action 2 opens a bottom sheet listing date formats, and action 4 opens the signature
 * dialog once read access to images is settled. Actions 1 and 3 and any unknown number only select
 * the button.
 */
package app.listeners;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.MultiViewAdapter;
import app.dates.DateFormatStore;
import dialogs.ConfirmDialog;
import com.ixletra.name_signature.R;
import imaging.BitmapScaler;
import app.messaging.PermissionUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.ixletra.name_signature.signdocument.dataStorage.ElementContent;
import com.ixletra.name_signature.signdocument.dataStorage.ElementType;
import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class ToolbarActionListener implements View.OnClickListener {

    public final FASDocumentViewer viewer;
    public final int action;

    public ToolbarActionListener(FASDocumentViewer viewer, int action) {
        this.action = action;
        this.viewer = viewer;
    }

    @Override
    public final void onClick(View view) {
        FASDocumentViewer documentViewer = viewer;
        switch (action) {
            case 0:
                documentViewer.selectToolButton(view.getId());
                FASDocumentViewer.initialPage = 2;
                Bitmap markBitmap = BitmapFactory.decodeResource(
                        documentViewer.getResources(),
                        2131230936
                );
                // decodeResource yields null when the resource cannot be decoded, and then a toast
                // is shown instead of adding an element.
                if (markBitmap != null) {
                    float height = BitmapScaler.scale(
                            20,
                            markBitmap
                    );
                    float width = documentViewer.getResources().getDimension(2131167573);
                    documentViewer.addElement(
                            ElementType.FASElementTypeSignature,
                            height,
                            width,
                            new ElementContent<>(markBitmap)
                    );
                } else {
                    Toast.makeText(
                            documentViewer.appContext,
                            "Can't add Check Mark try again",
                            Toast.LENGTH_SHORT
                    ).show();
                }
                return;
            case 1:
                documentViewer.selectToolButton(view.getId());
                FASDocumentViewer.initialPage = 3;
                return;
            case 2:
                documentViewer.selectToolButton(view.getId());
                FASDocumentViewer.initialPage = 8;
                BottomSheetDialog builder = new BottomSheetDialog(
                        documentViewer
                );
                builder.setContentView(2131558490);
                // The sheet's layout must contain a RecyclerView with id rV; otherwise
                // findViewById returns null and setLayoutManager throws.
                RecyclerView recyclerView = (RecyclerView) builder.findViewById(R.id.rV);
                // Orientation 1 is vertical, and the list is not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(documentViewer, 1, false));
                SimpleDateFormat dateFormat = DateFormatStore.current;
                ArrayList<SimpleDateFormat> dateFormatList = new ArrayList<>();

                // List order is row order, so the row index handed to DateFormatClickListener
                // picks the matching format here.
                dateFormatList.add(new SimpleDateFormat("MM/dd/yyyy"));
                dateFormatList.add(new SimpleDateFormat("dd-M-yyyy hh:mm:ss"));
                dateFormatList.add(new SimpleDateFormat("dd-M-yyyy hh:mm:ss"));
                dateFormatList.add(new SimpleDateFormat("dd MMMM yyyy"));
                dateFormatList.add(new SimpleDateFormat("dd-MMMM-yyyy"));
                dateFormatList.add(new SimpleDateFormat("E, dd MMM yyyy HH:mm:ss z"));

                MultiViewAdapter adapter = new MultiViewAdapter(
                        1
                );
                // DateFormatClickListener expects items to hold SimpleDateFormat entries and host
                // to be a BottomSheetDialog, which these two assignments supply.
                adapter.items = dateFormatList;
                adapter.host = builder;
                recyclerView.setAdapter(adapter);
                builder.show();
                return;
            case 3:
                documentViewer.selectToolButton(view.getId());
                FASDocumentViewer.initialPage = 1;
                return;
            case 4:
                documentViewer.selectToolButton(view.getId());
                FASDocumentViewer.initialPage = 2;
                // The signing steps run only when the viewer's settings allow signing; otherwise
                // the click just selects the tool.
                if (documentViewer.binding.settings.signingEnabled) {
                    // scopedStorage being true means access is already settled, so the dialog
                    // opens without a permission check. It is also set once the read permission is
                    // found granted, so later clicks skip the check.
                    if (documentViewer.scopedStorage) {
                        new ConfirmDialog().show(
                                documentViewer.getSupportFragmentManager(),
                                "signature"
                        );
                        return;
                    }
                    // Runtime permissions exist from API 23; older versions open the dialog
                    // directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // 0 is PackageManager.PERMISSION_GRANTED.
                        boolean canRead = ContextCompat.checkSelfPermission(
                                documentViewer,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == 0;

                        if (canRead) {
                            documentViewer.scopedStorage = true;
                            new ConfirmDialog().show(
                                    documentViewer.getSupportFragmentManager(),
                                    "signature"
                            );
                            return;
                        }

                        // When a rationale should be shown, an explanation dialog appears whose
                        // positive button uses DialogClickListener mode 0. Otherwise the read
                        // permission is requested directly.
                        if (PermissionUtils.shouldShowViewerReadRationale(documentViewer)) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
                                        documentViewer
                                );
                                alertBuilder.setTitle("We need permission to load images from gallery");
                                alertBuilder.setMessage("This app relies on read access to your images. We require access to this permission to load/save images from gallery .We don not save it on our server, Because it is not part of our plateform. For further read our privacy policy.");
                                alertBuilder.setPositiveButton(
                                        2131952210,
                                        new DialogClickListener(documentViewer, 0)
                                );
                                alertBuilder.create().show();
                            } else {
                                documentViewer.scopedStorage = true;
                            }
                        } else {
                            PermissionUtils.requestViewerPermissions(
                                    documentViewer,
                                    new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}
                            );
                        }
                    } else {
                        new ConfirmDialog().show(
                                documentViewer.getSupportFragmentManager(),
                                "signature"
                        );
                    }
                }
                return;
            default:
                // Any other action number only selects the button and sets initialPage to 2.
                documentViewer.selectToolButton(view.getId());
                FASDocumentViewer.initialPage = 2;
        }
    }

}
