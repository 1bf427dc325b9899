// Own type: lf.d_2 is a component container as b_2 implements it: e gets one instance, w a set;
// T and q give their providers.
package lf;

import com.google.firebase.inject.Provider;

import java.util.Set;

public interface d_2 {
    Object e(Class cls);

    Set w(Class cls);

    Provider T(Class cls);

    Provider q(Class cls);
}
