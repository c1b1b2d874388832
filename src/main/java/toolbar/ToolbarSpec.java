package toolbar;

// What a toolbar is built from.
public interface ToolbarSpec {
}
