/*
 * Lets the user draw over the current session's thumbnail with a brush or eraser, pick a colour,
 * undo or redo, and save the result as a PNG. EditorController owns the drawing view and two
 * EditLayer instances whose history holds the added views and their redo stack; undo and redo here
 * act on those stacks directly, path by path for drawing views. brushSize, eraserSize and
 * isBrushMode are shared state: the tool buttons and seek bars change them, and onItemSelected
 * reads isBrushMode to keep the eraser active after a colour pick. Saving runs an ExportTask on
 * the exporter's executor and reports back through PaintSaveListener.
 */
package com.ixletra.name_signature.imagetopdf.activities;

import androidx.core.view.ViewCompat;
import app.binding.ActivityPaintBinding;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.internal.ads.Z1_2;
import com.ixletra.name_signature.R;

import app.edge.EdgeToEdgeHelper;

import editor.EditorController;

import app.listeners2.BaseActivity;

import converter.ActivityCallbacks;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.ArrayList;
import java.util.Stack;
import java.util.WeakHashMap;

import app.gallery.PaintSaveListener;

import app.binding.PaintBindingBase;

import app.helper.EditorSetup;

import app.text.StringUtils;

import export.ExportTask;

import ja.burhanrashid52.photoeditor.BrushViewChangeListener;
import ja.burhanrashid52.photoeditor.DrawingView;
import drawing.EditLayer;

import listeners.SeekBarListener;

import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;

import history.EditHistory;

import app.gallery.ToolAdapter;

import models.PaintItem;

import helper.ImageExporter;
import listeners.PageSelectionListener;

import ja.burhanrashid52.photoeditor.ViewType;

import app.scan.listeners.AppSettings;

public class PaintActivity extends BaseActivity implements View.OnClickListener,
        PageSelectionListener {

    public static final int DEFAULT_STATE;

    public EditorController editor;
    public PaintBindingBase binding;

    public ArrayList colorItems;

    public ImageExporter exporter;

    /**
     * Both sizes start at 10; onCreate copies them into the brush shape, the eraser and the two
     * seek bars, so all begin in step.
     */
    public int brushSize = 10;
    public int eraserSize = 10;

    /**
     * True while the brush tool is active; false after the eraser button, which changes how a
     * colour pick is applied.
     */
    public boolean isBrushMode = true;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onItemSelected(int position) {
        // The position indexes colorItems, the same list given to the colour adapter; each code is
        // a #RRGGBB string, so "#5d5bfe" parses to the opaque colour 0xFF5D5BFE.
        EditorController editor = this.editor;
        ArrayList colorItems = this.colorItems;
        PaintItem paintItem = (PaintItem) colorItems.get(position);
        int color = Color.parseColor(paintItem.colorCode);
        DrawingView drawingView = (DrawingView) editor.drawingView;
        if (drawingView != null) {
            // The colour goes onto the current shape builder, so it affects strokes drawn from now
            // on.
            ShapeBuilder shapeBuilder = drawingView.getCurrentShapeBuilder();
            if (shapeBuilder != null) {
                shapeBuilder.withShapeColor(color);
            }
        }
        boolean brushMode = this.isBrushMode;
        // In eraser mode the drawing view is re-enabled and the eraser applied again, so a colour
        // pick leaves eraser mode active.
        if (!brushMode) {
            PaintActivity context = this;
            DrawingView drawingView2 = (DrawingView) context.editor.drawingView;
            if (drawingView2 != null) {
                boolean enabled = true;
                drawingView2.enableDrawing(enabled);
                drawingView2.brushEraser();
            }
        }
    }

    public String pendingText;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            //Back
            case 2131362584: {
                onBackPressed();
                return;
            }

            //Save
            case 2131362053: {

                EditHistory history = (EditHistory) this.editor.history;
                // With no added views and nothing waiting to be redone, the activity closes
                // without writing a file.
                if (((ArrayList) history.views).size() == 0 && ((Stack) history.redoViews).size() == 0) {
                    finish();
                    return;
                } else {
                    PaintActivity context = this;
                    PaintBindingBase binding = context.binding;
                    binding.progressView.setVisibility(View.VISIBLE);
                    ImageExporter exporter = context.exporter;
                    String postfix = Z1_2.n(".png", new StringBuilder());
                    PaintSaveListener saveListener = new PaintSaveListener(14, context);
                    // The save listener is set before the task is submitted so the background
                    // export can report its outcome.
                    exporter.saveListener = saveListener;
                    ExportTask renderTask = new ExportTask(exporter, this, postfix);
                    // Rendering and writing run on the exporter's executor; the progress view
                    // stays up until the listener handles the result.
                    exporter.executor.submit(renderTask);
                    return;
                }
            }

            // A second view id also leads to back navigation.
            case 2131362592: {
                onBackPressed();
                return;
            }

            //Brush
            case 2131362598: {

                // Switching to brush shows its size in the label and swaps which seek bar is
                // visible, so only the active tool's size can be changed.
                isBrushMode = true;
                editor.setBrushDrawingMode(true);
                TextView sizeText = binding.sizeText;
                StringUtils.appendAndSet(new StringBuilder(), brushSize, "", sizeText);
                binding.brushSeekBar.setVisibility(View.VISIBLE);
                binding.eraserSeekBar.setVisibility(View.GONE);
                return;
            }

            //Eraser
            case 2131362600: {

                // The eraser works through the drawing view itself: drawing is enabled, then
                // switched to erasing.
                isBrushMode = false;
                DrawingView drawingView = (DrawingView) editor.drawingView;
                if (drawingView != null) {
                    drawingView.enableDrawing(true);
                    drawingView.brushEraser();
                }
                TextView sizeText = binding.sizeText;
                StringUtils.appendAndSet(new StringBuilder(), eraserSize, "", sizeText);
                binding.brushSeekBar.setVisibility(View.GONE);
                binding.eraserSeekBar.setVisibility(View.VISIBLE);
                return;
            }

            //Redo
            case 2131362609: {

                EditLayer layer = (EditLayer) editor.editLayer;
                EditHistory history = layer.history;
                Stack redoViews = (Stack) history.redoViews;
                if (redoViews.size() > 0) {
                    // The top of the redo stack is the most recently undone view.
                    View lastView = (View) redoViews.get(redoViews.size() - 1);
                    // A drawing view is redone one stroke at a time: a path moves from its redo
                    // stack (second) back to its drawn stack (first), e.g. drawn 2 and redo 1
                    // become 3 and 0. The view stays on the redo stack, and the overlay layer is
                    // told the view was added.
                    if (lastView instanceof DrawingView) {
                        DrawingView drawingView = (DrawingView) lastView;
                        Stack redoPaths = drawingView.getDrawingPath().second;
                        if (!redoPaths.empty()) {
                            ((Stack) drawingView.getDrawingPath().first).push(redoPaths.pop());
                            drawingView.invalidate();
                        }

                        BrushViewChangeListener callback = (BrushViewChangeListener) editor.overlayLayer;
                        if (callback != null) {
                            ((EditLayer) callback).onViewAdd(drawingView);
                        }

                        if (redoPaths.empty()) {
                            redoViews.size();
                        }
                        // Leaving the switch here means the non-drawing branch below does not run
                        // for a drawing view.
                        break;
                    }

                    // Any other view is popped, put back into the layer container and appended to
                    // the history; listeners are notified only for views tagged with a ViewType.
                    redoViews.pop();
                    layer.container.addView(lastView);
                    ((ArrayList) history.views).add(lastView);
                    if (lastView.getTag() instanceof ViewType && layer.listener != null) {
                        history.notifyChanged();
                    }
                }
                redoViews.size();
                return;
            }

            //Undo
            case 2131362611: {

                EditLayer layer = (EditLayer) editor.editLayer;
                EditHistory history = layer.history;
                ArrayList views = (ArrayList) history.views;
                if (views.size() > 0) {
                    // The view examined is the one Z1_2.j returns from the history list.
                    View lastView = (View) Z1_2.j(1, views);
                    if (lastView instanceof DrawingView) {
                        DrawingView drawingView = (DrawingView) lastView;
                        // Undo on a drawing view moves one path the opposite way, from the drawn
                        // stack to the redo stack, e.g. drawn 3 and redo 0 become 2 and 1.
                        Stack drawnPaths = drawingView.getDrawingPath().first;
                        if (!drawnPaths.empty()) {
                            ((Stack) drawingView.getDrawingPath().second).push(drawnPaths.pop());
                            drawingView.invalidate();
                        }

                        BrushViewChangeListener callback = (BrushViewChangeListener) editor.overlayLayer;
                        if (callback != null) {
                            EditLayer callbackLayer = (EditLayer) callback;
                            EditHistory callbackHistory = callbackLayer.history;
                            ArrayList callbackViews = (ArrayList) callbackHistory.views;
                            // The overlay layer's own history is undone too: its last view is
                            // removed, taken out of the container unless it is a drawing view, and
                            // pushed onto the overlay redo stack.
                            if (callbackViews.size() > 0) {
                                View removedView = (View) callbackViews.remove(callbackViews.size() - 1);
                                if (!(removedView instanceof DrawingView)) {
                                    callbackLayer.container.removeView(removedView);
                                }
                                ((Stack) callbackHistory.redoViews).push(removedView);
                            }
                            if (callbackLayer.listener != null) {
                                callbackHistory.notifyChanged();
                            }
                        }

                        // Once the drawing view has no strokes left, the history is notified and
                        // the handler returns; otherwise the switch is left without a final
                        // notification.
                        if (drawnPaths.empty()) {
                            history.notifyChanged();
                            return;
                        }
                        break;
                    }

                    // A non-drawing view is dropped from the history and container and kept on the
                    // redo stack so redo can restore it.
                    views.remove(views.size() - 1);
                    layer.container.removeView(lastView);
                    ((Stack) history.redoViews).push(lastView);
                    if (lastView.getTag() instanceof ViewType && layer.listener != null) {
                        history.notifyChanged();
                    }
                }
                // Reached for an empty history and for non-drawing views, so listeners hear of
                // every undo that ends here.
                history.notifyChanged();
                return;
            }
            default:
                break;
        }
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        int mode = 0;
        EdgeToEdgeHelper.enable(this);

        PaintBindingBase binding = (PaintBindingBase)
                new ActivityPaintBinding(getLayoutInflater().inflate(R.layout.edit_signature, null, false));
        setContentView(binding.getRoot());
        this.binding = binding;

        // The insets listener pads the root for system bars after edge-to-edge is enabled.
        ActivityCallbacks insetsListener = new ActivityCallbacks(18);
        View root = binding.getRoot();
        WeakHashMap viewMap = new WeakHashMap();
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        // The exporter is created before any click can reach the save handler, which depends on
        // it.
        this.exporter = new ImageExporter(this);

        setSupportActionBar(this.binding.toolbar);

        binding.cancelEditSignature.setOnClickListener(this);

        this.colorItems = new ArrayList();

        // The brush, eraser, undo, redo, back and save controls all go to onClick, which switches
        // on the view id.
        binding.toolSignatureDaw.setOnClickListener(this);
        binding.toolSignatureErr.setOnClickListener(this);

        binding.toolSignatureUndo.setOnClickListener(this);
        binding.toolSignatureRedo.setOnClickListener(this);
        binding.backClickEdit.setOnClickListener(this);
        binding.saveSignature.setOnClickListener(this);

        PhotoEditorView editorView = this.binding.photoEditorView;

        EditorSetup setup = new EditorSetup(this, editorView);
        boolean pinchTextScalable = this.getIntent().getBooleanExtra("PINCH_TEXT_SCALABLE", true);

        // The controller is built from the setup around photoEditorView; the editor and both
        // layers report to this activity.
        this.editor = new EditorController(setup);
        this.editor.listener = this;

        EditLayer editLayer = (EditLayer) this.editor.editLayer;
        editLayer.listener = this;

        EditLayer photoEditorAdapter = (EditLayer) this.editor.overlayLayer;
        photoEditorAdapter.listener = this;

        // The drawing colour starts as the orange resource, applied to the shape builder when a
        // drawing view exists.
        int color = getResources().getColor(R.color.colorOrange);
        DrawingView drawingView = (DrawingView) this.editor.drawingView;
        if (drawingView != null) {
            ShapeBuilder shapeBuilder = drawingView.getCurrentShapeBuilder();
            if (shapeBuilder != null) {
                shapeBuilder.withShapeColor((int) color);
            }
        }

        this.editor.setBrushDrawingMode(true);

        // The image to draw on is the thumbnail of the current session in AppSettings.
        this.binding.photoEditorView.getSource().setImageBitmap(AppSettings.currentSession.thumbnail);

        // The shape size is set from brushSize, and the seek bars start at both stored sizes so
        // their positions match.
        float brushSize = (float) this.brushSize;
        DrawingView brushView = (DrawingView) this.editor.drawingView;
        if (brushView != null) {
            ShapeBuilder buider1 = brushView.getCurrentShapeBuilder();
            if (buider1 != null) {
                buider1.withShapeSize((float) brushSize);
            }
        }

        this.binding.brushSeekBar.setProgress((int) this.brushSize);
        this.binding.eraserSeekBar.setProgress(eraserSize);

        float eraserSize = (float) this.eraserSize;
        DrawingView eraserView = (DrawingView) this.editor.drawingView;
        if (eraserView != null) {
            eraserView.setEraserSize(eraserSize);
        }

        TextView sizeText = this.binding.sizeText;
        // The size label starts with the brush size, since brush mode is active on entry.
        StringUtils.appendAndSet(new StringBuilder(), this.brushSize, "", sizeText);

        // Each seek bar gets its own listener instance, told apart by the 0 and 1 passed in.
        this.binding.brushSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        this.binding.eraserSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));

        // Fourteen #RRGGBB colour codes make up the palette; their order is the order shown and
        // the position onItemSelected receives.
        ArrayList colors = new ArrayList();
        colors.add(new PaintItem("#ffffff"));
        colors.add(new PaintItem("#5d5bfe"));
        colors.add(new PaintItem("#fe547c"));
        colors.add(new PaintItem("#2cdaa6"));
        colors.add(new PaintItem("#f4c82c"));
        colors.add(new PaintItem("#f95ce5"));
        colors.add(new PaintItem("#44f8ff"));
        colors.add(new PaintItem("#fb7272"));
        colors.add(new PaintItem("#759ecc"));
        colors.add(new PaintItem("#a74db1"));
        colors.add(new PaintItem("#23c1aa"));
        colors.add(new PaintItem("#9662eb"));
        colors.add(new PaintItem("#5fb5fe"));
        colors.add(new PaintItem("#a96699"));
        this.colorItems = colors;

        PaintBindingBase paintBinding = this.binding;
        // The orientation argument 0 is horizontal, giving a single scrolling row of swatches.
        paintBinding.colorRecycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
        paintBinding.colorRecycler.setHasFixedSize(true);

        ArrayList items = this.colorItems;
        ToolAdapter colorPickAdapter = new ToolAdapter(1);
        // The first swatch starts marked as selected; items shares the colorItems list, so adapter
        // positions line up with the palette.
        colorPickAdapter.selectedPosition = 0;
        colorPickAdapter.host = this;
        colorPickAdapter.items = items;
        colorPickAdapter.context = this;
        paintBinding.colorRecycler.setAdapter(colorPickAdapter);
    }
}
