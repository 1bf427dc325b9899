// Own type: cl.b_2 is the composite encoder b_2 implements: element writes addressed by descriptor
// and index, b ends the structure; only the members b_2 overrides are here.
package cl;

import typeinfo.e_2;

public interface b_2 {
    void b(e_2 descriptor);

    void i0(e_2 descriptor, int elementIndex, boolean value);

    void A(e_2 descriptor, int elementIndex, byte value);

    void n(e_2 descriptor, int elementIndex, short value);

    void o(e_2 descriptor, int elementIndex, char value);

    void J(e_2 descriptor, int elementIndex, int value);

    void Q(e_2 descriptor, int elementIndex, long value);

    void z(e_2 descriptor, int elementIndex, float value);

    void R(e_2 descriptor, int elementIndex, double value);

    void o0(e_2 descriptor, int elementIndex, String value);

    void V(e_2 descriptor, int elementIndex, al.g serializer, Object value);

    void f0(e_2 descriptor, int elementIndex, al.g serializer, Object value);
}
