package app.model;

/**
 * Group row; all text fields may be null and print as "null".
 */
public final class GroupRecord {
    public String group_date;
    public String group_doc_img;
    public String group_doc_name;
    public String group_doc_note;
    public String group_first_img;
    public String group_name;
    public String group_tag;
    public int id;

    public final String toString() {
        // Output begins with "DBModel" rather than the class name.
        return "DBModel{group_date='" + this.group_date + '\'' + ", group_doc_img='" + this.group_doc_img + '\'' + ", group_doc_name='" + this.group_doc_name + '\'' + ", group_doc_note='" + this.group_doc_note + '\'' + ", group_first_img='" + this.group_first_img + '\'' + ", group_name='" + this.group_name + '\'' + ", group_tag='" + this.group_tag + '\'' + ", id=" + this.id + '}';
    }
}
