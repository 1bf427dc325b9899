// Own type: fl.t_2 is the JSON stream encoder built on b_2 (c begins a structure, K writes null);
// the library's own encoder is internal.
package fl;

import typeinfo.e_2;

public abstract class t_2 extends android.support.v4.media.b_2 {
    public abstract cl.b_2 c(e_2 descriptor);

    public abstract void K();
}
