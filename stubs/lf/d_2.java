// Own type: lf.d_2 is a component container as b_2 implements it: e gets one instance, w a set;
// T and q give their providers.
package lf;

import java.util.Set;

public interface d_2 {
    Object e(Class cls);

    Set w(Class cls);

    ig.b_2 T(Class cls);

    ig.b_2 q(Class cls);
}
