/*
 * Click handler for a bottom sheet whose action depends on which constructor built it: mode 0 runs
 * a SignatureTask on the bitmap, and mode 1 sends the bitmap to the crop screen. Both use the
 * dialog, activity and bitmap captured at construction, and both dismiss the dialog.
 */
package app.typesignature.handlers;

import app.signature.ui.SignatureTask;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import app.scan.listeners.AppSettings;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.ixletra.name_signature.documentscanner.CropDocument_Activity;
import com.ixletra.name_signature.typesignature.TypeSignatureActivity;

public final class BottomSheetClickListener
   implements View.OnClickListener
{
   public final int mode;
   public final BottomSheetDialog bottomSheetDialog;
   public final TypeSignatureActivity activity;
   public final Bitmap bitmap;

   /**
    * The argument order dialog, activity, bitmap selects mode 0.
    */
   public BottomSheetClickListener ( BottomSheetDialog bsd, TypeSignatureActivity a, Bitmap b )
   {
      mode=0;
      bottomSheetDialog=bsd;
      activity=a;
      bitmap=b;
   }
   /**
    * The reversed order bitmap, activity, dialog selects mode 1.
    */
   public BottomSheetClickListener ( Bitmap b, TypeSignatureActivity a, BottomSheetDialog bsd )
   {
      mode=1;
      bottomSheetDialog=bsd;
      activity=a;
      bitmap=b;
   }


   @Override
   public final void onClick ( View v )
   {
      BottomSheetDialog b = bottomSheetDialog;
      TypeSignatureActivity t = activity;
      Bitmap b2 = bitmap;
      switch(mode) {
      case 0:
      {
         int i = TypeSignatureActivity.DEFAULT_VALUE;
         b.dismiss();
         SignatureTask s = new SignatureTask(t,t.signatureText);
         s.execute(b2);
         break;
      }
      default:
      {
         int i = TypeSignatureActivity.DEFAULT_VALUE;
         // The bitmap travels through the static AppSettings.currentBitmap, since the intent
         // carries only the cropOnly flag, and the result comes back under the activity's
         // activityResultRequestCode.
         AppSettings.currentBitmap = b2;
         Intent k = new Intent(t,CropDocument_Activity.class);
         k.putExtra("cropOnly",true);
         t.startActivityForResult(k,t.activityResultRequestCode);
         b.dismiss();
         break;
      }
      }
   }
}
