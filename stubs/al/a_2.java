// Own type: al.a_2 is a deserialization strategy as b_2 calls it (a = its descriptor,
// c = deserialize from a decoder).
package al;

import typeinfo.e_2;

public interface a_2 {
    e_2 a();

    Object c(cl.c_2 decoder);
}
