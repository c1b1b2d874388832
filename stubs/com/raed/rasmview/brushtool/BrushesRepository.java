// Stand-in for com.raed.rasmview.brushtool.BrushesRepository (RasmView, not served here).
// Gives a fresh BrushConfig with the defaults of each brush. Erasers cut into a copy of the drawing
// that becomes the result as it is (directDraw).
package com.raed.rasmview.brushtool;

import android.content.res.Resources;

import com.raed.rasmview.brushtool.data.Brush;

import app.imageload.BrushConfig;

public class BrushesRepository {
    private final Resources resources;

    public BrushesRepository(Resources resources) {
        this.resources = resources;
    }

    public BrushConfig get(Brush brush) {
        BrushConfig config = new BrushConfig();
        switch (brush) {
            case Pencil:
                config.size = 0.05f;
                config.opacity = 0.9f;
                break;
            case Pen:
                config.size = 0.1f;
                break;
            case Calligraphy:
                config.size = 0.15f;
                break;
            case AirBrush:
                config.size = 0.3f;
                config.flow = 0.3f;
                config.blur = 0.5f;
                break;
            case Marker:
                config.size = 0.25f;
                config.opacity = 0.6f;
                break;
            case HardEraser:
                config.size = 0.3f;
                config.directDraw = true;
                break;
            default:
                config.size = 0.4f;
                config.directDraw = true;
                config.blur = 0.5f;
                break;
        }
        return config;
    }
}
