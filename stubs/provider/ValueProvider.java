// Bridge: javax.inject's Provider (what Dagger's generated providers implement) under provider.
package provider;

public interface ValueProvider extends javax.inject.Provider<Object> {
}
