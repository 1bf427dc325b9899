// Own type: al.g is a serialization strategy as b_2 calls it (a = its descriptor).
package al;

import typeinfo.e_2;

public interface g {
    e_2 a();
}
