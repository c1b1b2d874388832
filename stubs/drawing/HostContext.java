// Stand-in for RasmView's drawing context (com.raedapps:rasmview, which is not served here), under the
// name its callers give it. The drawing steps in app.dravazo read and write these fields.
package drawing;

import app.binding.ViewModelFactoryProvider;

public class HostContext {
    // Holds the drawing bitmap in value
    public ViewModelFactoryProvider bitmapHolder;
    public int currentValue;
}
