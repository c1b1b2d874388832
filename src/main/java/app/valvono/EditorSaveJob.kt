package app.valvono

import editor.EditorController
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.SaveFileResult
import ja.burhanrashid52.photoeditor.SaveSettings

suspend fun editorSaveJob(
    state: EditorController,
    request: SaveSettings,
    path: String
): SaveFileResult {
    // The photo editor waits on the editor view, then saves its content; its success or failure
    // is returned unchanged.
    val editorView = state.photoEditorView
    val editor = PhotoEditor.Builder(editorView.context, editorView).build()
    return editor.saveAsFile(path, request)
}
