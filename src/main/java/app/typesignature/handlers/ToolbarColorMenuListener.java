/*
 * Serves a TypeSignatureActivity as both color picker listener and toolbar menu listener: a picked
 * color becomes the toolbar title's text color, and the save item leads to the save dialog.
 */
package app.typesignature.handlers;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.MenuItem;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.typesignature.TypeSignatureActivity;

import app.permissions.PermissionHelper;

import colorpicker.OnColorChangedListener;

import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener;

public final class ToolbarColorMenuListener
   implements OnColorChangedListener , OnMenuItemClickListener
{
   public final TypeSignatureActivity activity;

   public ToolbarColorMenuListener ( TypeSignatureActivity tA ) { activity=tA; }


   @Override
   public final void onColorChanged ( int c )
   {
      int d = TypeSignatureActivity.DEFAULT_VALUE;
      TypeSignatureActivity t = activity;
      t.getBinding().toolbarTitle.setTextColor(c);
   }


   @Override
   public final boolean onMenuItemClick ( MenuItem k )
   {
      int d = TypeSignatureActivity.DEFAULT_VALUE;
      TypeSignatureActivity t = activity;
      if(k.getItemId()==R.id.SaveMenuItem)
      {
         String [] arr = new String [2];
         arr[0]="android.permission.READ_EXTERNAL_STORAGE";
         arr[1]="android.permission.WRITE_EXTERNAL_STORAGE";
         int i = Build.VERSION.SDK_INT;
         // Storage permission is checked only on API levels 23 through 28; on other levels the
         // code goes straight to the dialog.
         if(i>=23 && i<=28)
         {
            if(PermissionHelper.checkSignatureStoragePermission(t)!= PackageManager.PERMISSION_GRANTED)
            { t.requestPermissions(arr,t.permissionRequestCode); }
         }
         // Runs whether or not a permission request was just sent, without waiting for its result.
         t.showSaveDialog();
      }
      // Reports every item as handled, including items other than save.
      return true;
   }
}
