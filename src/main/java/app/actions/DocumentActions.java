package app.actions;

import app.model.GroupRecord;

/**
 * What a document list (DocumentAdapter) asks of the screen that shows it: open a group by name,
 * or show the options of an image group or of a PDF group.
 */
public interface DocumentActions {
    void openGroupByName(String groupName);

    void openGroupDocument(GroupRecord group, String name, String date);

    /**
     * Same arguments as openGroupDocument, for groups that hold a PDF.
     */
    void openPdfGroupDocument(GroupRecord group, String name, String date);
}
