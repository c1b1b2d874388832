package settings;

/** Source of the settings a crash report is handled with. */
public interface SettingsProvider {
}
