/*
 * Dialog button handler whose action is set by the mode passed in: mode 0 hands the dialog to
 * TypeSignatureActivity.confirmDiscard, and any other mode just dismisses it. The button index
 * argument is ignored.
 */
package app.typesignature.handlers;

import android.content.DialogInterface;

import com.ixletra.name_signature.typesignature.TypeSignatureActivity;

public final class DialogClickListener
   implements DialogInterface.OnClickListener
{
   public final int mode;
   public final TypeSignatureActivity activity;

   public DialogClickListener ( TypeSignatureActivity tA , int id2 )
   {
      mode=id2;
      activity=tA;
   }


   @Override
   public final void onClick ( DialogInterface i , int j )
   {
      TypeSignatureActivity t = activity;
      switch(mode) {
      case 0:
         TypeSignatureActivity.confirmDiscard(t,i);
         break;
      default:
         int id = TypeSignatureActivity.DEFAULT_VALUE;
         i.dismiss();
         break;
      }
   }
}
