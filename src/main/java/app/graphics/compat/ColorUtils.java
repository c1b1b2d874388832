/*
 * Color math on packed ARGB ints via android.graphics.Color: XYZ to sRGB, relative luminance, two
 * blend modes and alpha replacement. calculateLuminance writes X, Y and Z into a per-thread buffer
 * taken from TEMP_ARRAY and returns Y, while compositeOver hands each color channel to
 * compositeChannel with one shared output alpha.
 */
package app.graphics.compat;

import android.graphics.Color;

public abstract class ColorUtils
{
   /**
    * Created lazily in calculateLuminance, so each thread gets its own array.
    */
   public static final ThreadLocal<double[]> TEMP_ARRAY;

   static {
   TEMP_ARRAY = new ThreadLocal<>();
   }

   // Converts CIE XYZ values to a clamped sRGB color.
   public static int xyzToColor ( double x, double y, double z )
{
    // Inputs use a 0..100 scale, hence the division by 100 to reach linear RGB in 0..1.
    double r = (-0.4986 * z + (-1.5372 * y + 3.2406 * x)) / 100.0;
    double g = (0.0415 * z + (1.8758 * y + -0.9689 * x)) / 100.0;
    double b = (1.057 * z + (-0.204 * y + 0.0557 * x)) / 100.0;
    // Gamma-encodes with exponent 1/2.4, or scales linearly when the value is at or below
    // 0.0031308.
    double fr = r > 0.0031308 ? Math.pow(r, 0.4166666666666667) * 1.055 - 0.055 : r * 12.92;
    double fg = g > 0.0031308 ? Math.pow(g, 0.4166666666666667) * 1.055 - 0.055 : g * 12.92;
    double fb = b > 0.0031308 ? Math.pow(b, 0.4166666666666667) * 1.055 - 0.055 : 12.92 * b;
    int red = (int) Math.round(fr * 255.0);
    // Clamps out-of-gamut values: 1.2 rounds to 306 and becomes 255, and any negative becomes 0.
    int redClamped = red < 0 ? 0 : Math.min(red, 255);
    int green = (int) Math.round(fg * 255.0);
    int greenClamped = green < 0 ? 0 : Math.min(green, 255);
    int blue = (int) Math.round(fb * 255.0);
     return Color.rgb(redClamped, greenClamped, blue >= 0 ? Math.min(blue, 255) : 0);
}

   public static double calculateLuminance ( int r ) 
{
     ThreadLocal<double[]> var = TEMP_ARRAY;
     double [] t= var.get();
     if(t==null)
     {
     t = new double [3];
     var.set(t);
     }
    int redComponent = Color.red(r);
    int greenComponent = Color.green(r);
    int blueComponent = Color.blue(r);
     if(t.length!=3)
     {
     throw new IllegalArgumentException("outXyz must have a length of 3.");
     }

    // Each channel is scaled to 0..1 and linearized with the inverse sRGB curve.
    double red = redComponent/255.0;
    double fred;
     if(red < 0.04045)
     { fred = red/12.92; }
     else
     { fred = Math.pow((red+0.055)/1.055, 2.4); }

    double greenValue = greenComponent/255.0;
    double fgreen;
     if(greenValue < 0.04045)
     { fgreen = greenValue/12.92; }
     else
     { fgreen = Math.pow((greenValue+0.055)/1.055, 2.4); }

    double blueValue = blueComponent/255.0;
    double fblue;
     if(blueValue < 0.04045)
     { fblue = blueValue/12.92; }
     else
     { fblue = Math.pow((blueValue+0.055)/1.055, 2.4); }

     // Y is stored on a 0..100 scale and returned as 0..1, so white gives (0.2126 + 0.7152 +
     // 0.0722) * 100 / 100 = 1.0.
     t[0] = (0.1805 * fblue + (0.3576 * fgreen + 0.4124 * fred)) * 100.0;
     t[1] = (0.0722 * fblue + (0.7152 * fgreen + 0.2126 * fred)) * 100.0;
     t[2] = (fblue * 0.9505 + (fgreen * 0.1192 + fred * 0.0193)) * 100.0;
     return t[1]/100.0;
}

   /**
    * Blends every channel, alpha included: bg red 200, fg red 100 and alpha 0.25 give 0.75 * 200 +
    * 0.25 * 100 = 175, and the casts truncate fractions.
    */
   public static int compositeColor ( int bg, float alpha, int fg ) 
  {
    float num = 1.0f - alpha;
    float eff = num * Color.alpha(bg) + alpha * Color.alpha(fg);
    float temp = num * Color.red(bg) + alpha * Color.red(fg);
    float temp2 = num * Color.green(bg) + alpha * Color.green(fg);
    float temp3 = num * Color.blue(bg)+ alpha * Color.blue(fg);

     return Color.argb( (int)eff, (int)temp, (int)temp2, (int)temp3 ); 
  }
   public static int compositeOver ( int fg, int bg ) 
{
    int alpha = Color.alpha(bg);
    int sum = Color.alpha(fg);
    // Output alpha: fg alpha 128 over an opaque bg gives 255 - 127 * 0 / 255 = 255, and two fully
    // transparent colors give 0.
    int div2 = (255 - sum)*(255-alpha)/255;
    int comp = 255 - div2;
    int compCol = Color.red(fg) ;
    int bRedComp = Color.red(bg);
    int compGreen = Color.green(fg);
    int bGreenComp = Color.green(bg);
    int bBlueComp = Color.blue(bg);
    int compBlue = Color.blue(fg);

     int R = compositeChannel( compCol, sum, bRedComp, alpha, comp);
     int G = compositeChannel( compGreen, sum, bGreenComp, alpha, comp);
     int B = compositeChannel( compBlue, sum, bBlueComp, alpha, comp);

     return Color.argb( comp, R, G, B );
}

   public static int compositeChannel ( int fgComp, int fgAlpha, int bgComp,int bgAlpha, int alphaOut ) 
{
   // Returns 0 rather than divide by zero, which compositeOver triggers for two transparent
   // colors.
   if(alphaOut==0)
    { return 0; }

     // Opaque red 200 over opaque red 50 gives 200 * 255 * 255 / (255 * 255) = 200.
     return ((255 - fgAlpha) * (bgComp * bgAlpha) + fgComp * 255 * fgAlpha) / (alphaOut * 255);
}

   public static int setAlphaComponent ( int i, int alpha) {
   if(alpha < 0 || alpha > 255)
   { throw new IllegalArgumentException("alpha must be between 0 and 255."); }
      // Keeps the low 24 RGB bits and puts alpha in the top byte.
      return i&16777215 | alpha << 24;
   }
}
