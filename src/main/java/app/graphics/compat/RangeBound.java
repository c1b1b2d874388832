/*
 * Immutable left, top, right and bottom ints that convert to and from android.graphics.Insets. The
 * factory of returns the shared NONE instance for all zeros and a new object otherwise, and max
 * builds the per-side maximum through it. Equality and hash use all four sides, and toString
 * prints them under an Insets label.
 */
package app.graphics.compat;

import android.graphics.Insets;

public final class RangeBound
{
   public static final RangeBound NONE;
   public final int left;
   public final int top;
   public final int right;
   public final int bottom;

   static {
   NONE = new RangeBound(0,0,0,0);
   }

   public RangeBound ( int left, int top, int right, int bottom )
   {
      this.left=left;
      this.top=top;
      this.right=right;
      this.bottom=bottom;
   }

   public static RangeBound max ( RangeBound i, RangeBound l ) 
{
      // Per side, so (1,5,0,0) and (3,2,0,0) give (3,5,0,0).
      return of( Math.max(i.left,l.left), Math.max(i.top,l.top), Math.max(i.right,l.right), Math.max(i.bottom,l.bottom) );
}

   public static RangeBound of ( int left, int top, int right,int bottom) 
{
if(left==0 && top==0 && right==0 && bottom==0)
  {return NONE; }
     return new RangeBound(left,top,right,bottom);
}

   public static RangeBound fromInsets ( Insets ins) 
{
   return of( ins.left, ins.top, ins.right, ins.bottom);
}

   public final Insets toInsets()  
{ return Insets.of(left,top,right,bottom); }

   @Override
   public final boolean equals(Object obj) 
{
  if(this == obj)
   { return true; }
  if(obj == null || RangeBound.class != obj.getClass())
   { return false; }
   RangeBound range = (RangeBound)obj;

   if (bottom != range.bottom)
   { return false; }

   else if (left != range.left )
   { return false; }

   else if (right != range.right)
   {return false; }

   return top == range.top;
}

   @Override
   public final int hashCode() 
  {
    // A 31-multiplier hash over the same four fields that equals compares.
    return ((left * 31 + top) * 31 + right) * 31 + bottom;
   }

   @Override
   public final String toString()
{
return "Insets{left=" +left +", top=" +top +", right=" +right +", bottom=" +bottom +"}";
}
}
