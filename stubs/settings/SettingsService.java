// Stand-in: the settings Firebase Performance's module is built with (Firebase Performance is not
// served); app.perf.di hands it on and calls no member of it.
package settings;

public interface SettingsService {
}
