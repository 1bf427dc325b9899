// Own type: cl.c_2 is the decoder b_2 implements, with the members it overrides: j decodes a value
// with a strategy; c0 = decodeNotNullMark, p = decodeNull, c_6 begins a structure, m0 an inline
// value, B reads an enum index, the rest read one plain value each.
package cl;

import typeinfo.e_2;

public interface c_2 {
    Object j(al.a_2 deserializer);

    boolean c0();

    void p();

    a_2 c_6(e_2 descriptor);

    c_2 m0(e_2 inlineDescriptor);

    int B(e_2 enumDescriptor);

    boolean L();

    byte j0();

    short G();

    char M();

    int l();

    long r();

    float H();

    double I();

    String Z();
}
