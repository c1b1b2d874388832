// Stand-in for com.raed.rasmview.RasmContext (RasmView, com.raedapps:rasmview, which is not served
// here), under the name its callers give it. The drawing is bitmapHolder.value and the background
// colour is currentValue; both change only through state (the tree's StateManager with the steps
// in app.dravazo), so each change can be undone.
package drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import java.util.ArrayList;

import app.binding.ViewModelFactoryProvider;
import app.dravazo.SetValueOperation;
import app.drawing.GroupNode;
import app.drawing.TransformNode;
import app.imageload.BrushConfig;
import app.memory.StateManager;

public class HostContext {
    // Holds the drawing bitmap in value
    public ViewModelFactoryProvider bitmapHolder;
    public int currentValue = Color.WHITE;
    public final StateManager state = new StateManager(this);
    public BrushConfig brushConfig = new BrushConfig();
    public int penColor = Color.BLACK;

    public void setBackgroundColor(int color) {
        state.update(new SetValueOperation(color));
    }

    /** Replaces the drawing with a mutable copy of the bitmap; the history starts again. */
    public void setRasm(Bitmap bitmap) {
        bitmapHolder = new ViewModelFactoryProvider();
        bitmapHolder.value = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        ((ArrayList) state.history.first).clear();
        ((ArrayList) state.history.second).clear();
        state.notifyListeners();
    }

    /** The drawing over its background colour, as a new bitmap. */
    public Bitmap getBitmap() {
        Bitmap rasm = (Bitmap) bitmapHolder.value;
        Bitmap out = Bitmap.createBitmap(rasm.getWidth(), rasm.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        new TransformNode(currentValue, new Rect(0, 0, out.getWidth(), out.getHeight())).draw(canvas);
        new GroupNode(rasm).draw(canvas);
        return out;
    }
}
