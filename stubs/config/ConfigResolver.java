// Stand-in: Firebase Performance's ConfigResolver (Firebase Performance is not served): its
// singleton, which resolves no setting here.
package config;

public final class ConfigResolver {
    private static final ConfigResolver INSTANCE = new ConfigResolver();

    public static ConfigResolver getInstance() {
        return INSTANCE;
    }
}
