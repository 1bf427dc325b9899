// Bridge: ig.b_2 is Firebase's inject.Provider (get).
package ig;

import com.google.firebase.inject.Provider;

public interface b_2<T> extends Provider<T> {}
