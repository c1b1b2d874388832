/*
 * Immutable pair of a TypeSignatureActivity and an int position, both set only by the constructor.
 */
package app.typesignature.handlers;

import com.ixletra.name_signature.typesignature.TypeSignatureActivity;

public final class ActivityPosition
{
   public final TypeSignatureActivity activity;
   public final int position;

   public ActivityPosition ( TypeSignatureActivity tA , int id2 ) { position=id2; activity=tA; }
}
