/*
 * Drives dragging of a page element across the page viewer, and all phases share the touch point
 * kept in the viewer's minTouchX and minTouchY. Location events hide the real element behind a
 * translucent snapshot, open a zoomed magnifier when possible, and clamp the snapshot inside the
 * page image. Drag end moves the real view to the clamped spot, maps its bounds to PDF coordinates
 * for the page model, and removes the snapshot and magnifier. The dragged element and the grab
 * offset come from the DragState local state.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.Size;
import android.view.DragEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixletra.name_signature.signdocument.dataStorage.DocumentElement;

public final class ElementDragListener implements View.OnDragListener {

    public final PageViewer viewer;

    public ElementDragListener(PageViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        int action = event.getAction();
        PageViewer pageViewer = viewer;
        // The pair -1, -1 marks that no location has been seen yet. Drag end returns early on it,
        // so a drag that never moved leaves the element untouched.
        if (action == DragEvent.ACTION_DRAG_STARTED || action == DragEvent.ACTION_DRAG_ENTERED) {
            pageViewer.minTouchX = -1.0f;
            pageViewer.minTouchY = -1.0f;
            return true;
        }
        if (action == DragEvent.ACTION_DRAG_LOCATION) {
            DragState dragState = (DragState) event.getLocalState();
            EditableElement activeElement = dragState.element;
            View elementView = activeElement.view;
            pageViewer.minTouchX = event.getX();
            pageViewer.minTouchY = event.getY();
            // Setup runs on any location event where the snapshot or the magnifier is still
            // missing. The snapshot is made only once, but if no magnifier can be built this block
            // repeats on every event.
            if (pageViewer.imageView == null || pageViewer.elementFocusListener == null) {
                pageViewer.clearSelection();
                activeElement.hideOverlay();
                // A comb field is also shown through its anchor view, so the anchor is hidden too
                // while the snapshot stands in for it.
                if (activeElement.view instanceof CombFieldTextView) {
                    activeElement.anchorView.setVisibility(View.INVISIBLE);
                }
                activeElement.view.setVisibility(View.INVISIBLE);
                ImageView imageView = pageViewer.imageView;
                RelativeLayout scrollContainer = pageViewer.pageView;
                if (imageView == null) {
                    // The element is drawn into a bitmap of its current size and shown at alpha
                    // 180 of 255, so the user drags a see-through copy while the real view is
                    // invisible.
                    Bitmap bitmap = Bitmap.createBitmap(
                            elementView.getWidth(),
                            elementView.getHeight(),
                            Bitmap.Config.ARGB_8888
                    );
                    elementView.draw(new Canvas(bitmap));
                    pageViewer.imageView = new ImageView(pageViewer.context);
                    pageViewer.imageView.setImageBitmap(bitmap);
                    pageViewer.imageView.setImageAlpha(180);
                    pageViewer.imageView.setLayoutParams(new RelativeLayout.LayoutParams(
                            elementView.getWidth(),
                            elementView.getHeight()
                    ));
                    scrollContainer.addView(pageViewer.imageView);
                }
                boolean hideOverlay = activeElement.canStartDrag();
                // The magnifier is built only when canStartDrag is true and no magnifier exists
                // yet.
                if (pageViewer.elementFocusListener == null && hideOverlay) {
                    // Text elements only count as new when they already hold non-blank text
                    boolean isNewElement = activeElement.isNewElement
                            && (!(elementView instanceof SuggestionTextView)
                            || ((SuggestionTextView) elementView).getText().toString().trim().length() > 0);
                    // A new element is committed and put into editing state before the page is
                    // captured, and its overlay is hidden again at the end of this block.
                    if (isNewElement) {
                        activeElement.commitText();
                        activeElement.setEditing(true);
                    }
                    if (pageViewer.elementFocusListener == null) {
                        try {
                            int scrollWidth = scrollContainer.getWidth();
                            int scrollHeight = scrollContainer.getHeight();
                            Bitmap.Config config = Bitmap.Config.ARGB_8888;
                            // The whole page layout and the element are each rendered into
                            // full-size ARGB bitmaps. If memory runs out, the catch below removes
                            // any magnifier already assigned and the drag goes on without one.
                            Bitmap paperBitmap = Bitmap.createBitmap(scrollWidth, scrollHeight, config);
                            scrollContainer.draw(new Canvas(paperBitmap));
                            Bitmap elementBitmap = Bitmap.createBitmap(
                                    elementView.getWidth(),
                                    elementView.getHeight(),
                                    config
                            );
                            elementView.draw(new Canvas(elementBitmap));
                            // The magnifier frame grows by half of the viewer's zoom above 1. At
                            // scaleFactor 3, the frame dimensions are multiplied by 1 + (3 - 1) /
                            // 2 = 2.
                            float scale = 1.0f + ((pageViewer.scaleFactor - 1.0f) / 2);
                            pageViewer.viewSize = new Size(
                                    (int) (pageViewer.getResources().getDimension(2131167241) * scale),
                                    (int) (pageViewer.getResources().getDimension(2131167240) * scale)
                            );
                            MagnifierView magnifierView = new MagnifierView(
                                    pageViewer.getContext(),
                                    pageViewer.scrollContainer,
                                    paperBitmap,
                                    new Size(scrollContainer.getWidth(), scrollContainer.getHeight()),
                                    elementBitmap,
                                    new Size(elementView.getWidth(), elementView.getHeight()),
                                    pageViewer.viewSize
                            );
                            pageViewer.elementFocusListener = magnifierView;
                            float scaleFactor = pageViewer.scaleFactor;
                            View magnifierContent = magnifierView.content;
                            // Scaling around the top-left corner keeps content coordinates
                            // proportional to page coordinates, which the scroll math below relies
                            // on. The content is zoomed to 1.5 times the viewer scale, and scale
                            // and zoom are kept on the magnifier for that math.
                            magnifierContent.setPivotX(0.0f);
                            magnifierContent.setPivotY(0.0f);
                            float zoomFactor = scaleFactor * 1.5f;
                            magnifierContent.setScaleX(zoomFactor);
                            magnifierContent.setScaleY(zoomFactor);
                            magnifierView.scale = scaleFactor;
                            magnifierView.zoom = 1.5f;
                            pageViewer.elementFocusListener.setVisibility(View.VISIBLE);
                        } catch (OutOfMemoryError e) {
                            if (pageViewer.elementFocusListener != null) {
                                pageViewer.elementFocusListener.setVisibility(View.GONE);
                                pageViewer.scrollContainer.removeView(pageViewer.elementFocusListener);
                                pageViewer.elementFocusListener = null;
                            }
                        }
                    }
                    if (isNewElement) {
                        activeElement.hideOverlay();
                    }
                }
            }
            float offsetX = dragState.offsetX;
            float offsetY = dragState.offsetY;
            RectF candidateRect = new RectF(
                    pageViewer.minTouchX - offsetX,
                    pageViewer.minTouchY - offsetY,
                    (elementView.getWidth() + pageViewer.minTouchX) - offsetX,
                    (elementView.getHeight() + pageViewer.minTouchY) - offsetY
            );
            RectF contentRect = pageViewer.getImageContentRect();
            // Clamping keeps the element inside the page image. If the image spans x from 0 to
            // 500, a 100-wide element with left at 450 gets left 400. Only left and top are read
            // afterwards, so right and bottom are not updated.
            if (candidateRect.left < contentRect.left) {
                candidateRect.left = contentRect.left;
            } else if (candidateRect.right > contentRect.right) {
                candidateRect.left = contentRect.right - candidateRect.width();
            }
            if (candidateRect.top < contentRect.top) {
                candidateRect.top = contentRect.top;
            } else if (candidateRect.bottom > contentRect.bottom) {
                candidateRect.top = contentRect.bottom - candidateRect.height();
            }
            // The clamped position is stored back as a touch point by adding the offset again, so
            // drag end sees the corrected spot unless a drop event replaces it.
            pageViewer.minTouchX = candidateRect.left + offsetX;
            pageViewer.minTouchY = candidateRect.top + offsetY;
            if (pageViewer.imageView != null) {
                pageViewer.imageView.setX(pageViewer.minTouchX - offsetX);
                pageViewer.imageView.setY(pageViewer.minTouchY - offsetY);
            }
            float touchX = pageViewer.minTouchX;
            float touchY = pageViewer.minTouchY;
            MagnifierView magnifier = pageViewer.elementFocusListener;
            if (magnifier != null) {
                // Keep the magnifier above the touch point and scroll its content to the zoomed position
                magnifier.setX(magnifier.scale * touchX - magnifier.frameWidth / 2);
                // For example, scale 2, touch y 300, a frame 200 high and a preview 40 high give a
                // top of 600 - 200 - 40 = 360.
                float magnifierTop = magnifier.scale * touchY - magnifier.frameHeight;
                View preview = magnifier.elementPreview;
                magnifier.setY(magnifierTop - preview.getHeight() * magnifier.scale / 2.0f);
                // Scrolling to the touch point times scale times zoom, minus half the frame,
                // centres the zoomed content under the touch. The pointer view is placed at the
                // same zoomed coordinates.
                magnifier.scrollTo(
                        Math.round(magnifier.scale * touchX * magnifier.zoom - magnifier.frameWidth / 2),
                        Math.round(magnifier.scale * touchY * magnifier.zoom - magnifier.frameHeight / 2)
                );
                preview.setX(touchX - offsetX);
                preview.setY(touchY - offsetY);
                View pointer = magnifier.pointerView;
                pointer.setX(touchX * magnifier.scale * magnifier.zoom - magnifier.frameWidth / 2);
                pointer.setY(touchY * magnifier.scale * magnifier.zoom - magnifier.frameHeight / 2);
            }
            return true;
        }
        if (action == DragEvent.ACTION_DROP) {
            // A drop reports the raw finger position in the receiving view, replacing the clamped
            // point; drag end then clamps it again.
            pageViewer.minTouchX = event.getX();
            pageViewer.minTouchY = event.getY();
            return true;
        }
        if (action == DragEvent.ACTION_DRAG_ENDED) {
            if (pageViewer.minTouchX == -1.0f && pageViewer.minTouchY == -1.0f) {
                return true;
            }
            DragState dragState = (DragState) event.getLocalState();
            EditableElement activeElement = dragState.element;
            View elementView = activeElement.view;
            float targetX = pageViewer.minTouchX - dragState.offsetX;
            float targetY = pageViewer.minTouchY - dragState.offsetY;
            int width = elementView.getWidth();
            int height = elementView.getHeight();
            boolean isCombField = elementView instanceof CombFieldTextView;
            // For a comb field, the anchor view's size defines the bounds, and the anchor is the
            // view that gets moved.
            if (isCombField) {
                width = activeElement.anchorView.getWidth();
                height = activeElement.anchorView.getHeight();
            }
            RectF boundsRect = new RectF(targetX, targetY, width + targetX, height + targetY);
            RectF contentRect = pageViewer.getImageContentRect();
            // Same clamping as during the move, applied to the target point. With the image
            // spanning x from 0 to 500, a 100-wide element at x 470 moves to 400, and a point
            // already inside stays as it is.
            if (!contentRect.contains(boundsRect)) {
                if (targetX < contentRect.left) {
                    targetX = contentRect.left;
                } else if (targetX > contentRect.right - width) {
                    targetX = contentRect.right - width;
                }
                if (targetY < contentRect.top) {
                    targetY = contentRect.top;
                } else if (targetY > contentRect.bottom - height) {
                    targetY = contentRect.bottom - height;
                }
            }
            if (isCombField) {
                View overlay = activeElement.anchorView;
                overlay.setX(targetX);
                overlay.setY(targetY);
                overlay.setVisibility(View.VISIBLE);
            } else {
                elementView.setX(targetX);
                elementView.setY(targetY);
            }
            elementView.setVisibility(View.VISIBLE);
            // maxWidth stays 0 for non-text elements. For text, it is the room from the element's
            // left edge to the image's right edge, less half the size view's measured width for
            // comb fields. That room is applied to the view in pixels and passed to the page after
            // toViewRadius.
            float maxWidth = 0.0f;
            if (elementView instanceof SuggestionTextView) {
                float i = pageViewer.getImageContentRect().right - targetX;
                float mMaxWidth;
                if (isCombField) {
                    mMaxWidth = i - (float) (activeElement.sizeView.getMeasuredWidth() / 2);
                } else {
                    mMaxWidth = i;
                }
                ((SuggestionTextView) elementView).setMaxWidth(Math.round(mMaxWidth));
                maxWidth = pageViewer.toViewRadius(mMaxWidth);
                if (isCombField) {
                    activeElement.updateLayout();
                }
            }
            // The bounds are truncated to whole pixels, mapped in place to PDF coordinates, and
            // stored on the element's DocumentElement tag. The action bar is then shown for the
            // element.
            RectF elementRect = new RectF(
                    (int) targetX,
                    (int) targetY,
                    (int) (targetX + elementView.getWidth()),
                    (int) (targetY + elementView.getHeight())
            );
            pageViewer.mapToPDFRect(elementRect);
            DocumentElement documentElement = (DocumentElement) elementView.getTag();
            pageViewer.page.updateElement(documentElement, elementRect, null, 0.0f, maxWidth, 0.0f);
            pageViewer.showActionBar(activeElement);
            // Clearing both fields lets the next drag's first location event build a fresh
            // snapshot and magnifier.
            if (pageViewer.elementFocusListener != null) {
                pageViewer.elementFocusListener.setVisibility(View.GONE);
                pageViewer.scrollContainer.removeView(pageViewer.elementFocusListener);
                pageViewer.elementFocusListener = null;
            }
            if (pageViewer.imageView != null) {
                pageViewer.imageView.setVisibility(View.GONE);
                pageViewer.pageView.removeView(pageViewer.imageView);
                pageViewer.imageView = null;
            }
            return true;
        }
        // Other drag actions, such as exiting the view, are accepted without change.
        return true;
    }
}
