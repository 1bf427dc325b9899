// Own type: cl.a_2 is the composite decoder b_2 implements: element reads addressed by descriptor
// and index, b ends the structure; only the members b_2 overrides are here.
package cl;

import typeinfo.e_2;

public interface a_2 {
    void b(e_2 descriptor);

    boolean F(e_2 descriptor, int elementIndex);

    byte u(e_2 descriptor, int elementIndex);

    short v(e_2 descriptor, int elementIndex);

    char s(e_2 descriptor, int elementIndex);

    int m(e_2 descriptor, int elementIndex);

    long f(e_2 descriptor, int elementIndex);

    float g0(e_2 descriptor, int elementIndex);

    double D(e_2 descriptor, int elementIndex);

    String x(e_2 descriptor, int elementIndex);

    Object N(e_2 descriptor, int elementIndex, al.a_2 deserializer, Object previousValue);

    Object k0(e_2 descriptor, int elementIndex, al.a_2 deserializer, Object previousValue);
}
