/*
 * Mutable record of a group's text fields and integer id, all public and left null or zero until
 * assigned.
 */
package app.model;

public final class GroupRecord {
    public String groupDate;
    public String groupDocImg;
    public String groupDocName;
    public String groupDocNote;
    public String groupFirstImg;
    public String groupName;
    public String groupTag;
    public int id;

    public final String toString() {
        // Prints every field under snake_case keys. String values are single-quoted, so a null
        // shows as 'null', while id is unquoted.
        return "DBModel{group_date='" + this.groupDate + '\'' + ", group_doc_img='" + this.groupDocImg + '\'' + ", group_doc_name='" + this.groupDocName + '\'' + ", group_doc_note='" + this.groupDocNote + '\'' + ", group_first_img='" + this.groupFirstImg + '\'' + ", group_name='" + this.groupName + '\'' + ", group_tag='" + this.groupTag + '\'' + ", id=" + this.id + '}';
    }
}
