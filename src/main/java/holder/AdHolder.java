package holder;

/**
 * One call into the viewer page's script: the JavaScript text to run.
 */
public final class AdHolder {
    /**
     * Holds the script text exactly as given.
     */
    public final String script;

    public AdHolder(String script) {
        this.script = script;
    }
}
