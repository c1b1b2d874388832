// Stand-in for com.raed.rasmview.brushtool.data.Brush (RasmView, com.raedapps:rasmview, not served here).
// The brushes the drawing screen offers: five pens, then two erasers.
package com.raed.rasmview.brushtool.data;

public enum Brush {
    Pencil,
    Pen,
    Calligraphy,
    AirBrush,
    Marker,
    HardEraser,
    SoftEraser
}
