// Own type: app.data.d_2 is the encoder b_2 implements: C begins a structure, O writes a value with
// a strategy, Y and y are its no-argument marks, the rest write one plain value each; only the
// members b_2 overrides are here.
package app.data;

import typeinfo.e_2;

public interface d_2 {
    cl.b_2 C(e_2 descriptor);

    void O(al.g serializer, Object value);

    void Y();

    void y();

    void S(boolean value);

    void i(byte value);

    void P(short value);

    void h0(int value);

    void E(long value);

    void U(float value);

    void g(double value);

    void r0(String value);
}
