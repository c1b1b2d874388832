/*
 * Fragment that shows every entry of DCIM/Scan_Sig as a grid through SignatureFileAdapter, with an
 * empty-state view when the folder has none. On API 23 and later it asks for storage permission
 * when PermissionHelper reports write access missing. It lists at once anyway, and lists again
 * when the first permission is granted. The adapter receives an IntentSender launcher whose
 * results go to ResultHandler(14, this), and a button opens the scanner through
 * OpenScannerListener.
 */
package app.dialog;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import app.compat.ResultHandler;
import app.pdf2.SignatureFileAdapter;
import app.permissions.PermissionHelper;
import app.scan.listeners.SharedBitmapHolder;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

public class SignatureListFragment extends Fragment {
    public Activity activity;
    public SignatureFileAdapter adapter;
    public RecyclerView recyclerView;
    public RelativeLayout emptyLayout;
    public ArrayList items = new ArrayList();
    /**
     * Registered during field initialisation because registerForActivityResult must be called
     * before the fragment is created.
     */
    public final ActivityResultLauncher pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ResultHandler(14, this));

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stored after the superclass call; loadSignatures and OpenScannerListener read it.
        this.activity = activity;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558580, container, false);
        view.findViewById(2131362469).setOnClickListener(new OpenScannerListener(this));
        this.recyclerView = (RecyclerView) view.findViewById(2131363186);
        this.emptyLayout = (RelativeLayout) view.findViewById(2131363001);
        // A boolean resource picks three or two columns; loadSignatures later replaces this with a
        // two-column grid.
        if (getResources().getBoolean(2131034118)) {
            this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        } else {
            this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        String[] permission = { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" };
        // Both storage permissions are requested with code 101, the code
        // onRequestPermissionsResult checks for.
        if(Build.VERSION.SDK_INT >= 23) {
            if(PermissionHelper.checkWriteStoragePermission(this.activity) != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(permission, 101);
            }
        }
        // Runs without waiting for the permission answer, so the first listing can be empty until
        // a grant triggers a reload.
        loadSignatures();
        return view;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 101) {
            // Only the first result, the read permission, is checked; an empty result array, as
            // after an interrupted request, reloads nothing.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadSignatures();
            }
        }
    }

    public final void loadSignatures() {
        // Read only for its side effect; the value is unused
        Bitmap sharedBitmap = SharedBitmapHolder.bitmap;
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "Scan_Sig");
        ArrayList<String> list = new ArrayList<>();
        // Unlike listFilesIn, every entry is kept as an absolute path, subfolders included; a
        // missing folder or a failed listing leaves the list empty.
        if(dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if(files != null) {
                for(File f : files) {
                    list.add(f.getAbsolutePath());
                }
            }
        }
        this.items = list;
        if (this.items.size() == 0) {
            this.emptyLayout.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        } else {
            this.emptyLayout.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
        }
        // A new two-column grid and a new adapter are made on each load, so a reload after a
        // permission grant fully replaces the earlier adapter.
        this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        SignatureFileAdapter signatureFileAdapter = new SignatureFileAdapter(this.activity, this.items, this, this.pickerLauncher);
        this.adapter = signatureFileAdapter;
        this.recyclerView.setAdapter(signatureFileAdapter);
        this.adapter.notifyDataSetChanged();
    }
}
