package app.valvono

import app.messaging.MultiHandler
import editor.EditorController
import settings.StickerBitmapSource

suspend fun editorSaveJob(
    state: EditorController,
    request: StickerBitmapSource,
    path: String
): SaveResult {
    // Waits on the editor view before its content is saved.
    state.photoEditorView.a()
    // Saving is handed to the handler, and its success or failure is returned unchanged.
    val handler = MultiHandler(state.photoEditorView, state.viewHelper, request)
    return handler.save(path)
}
