// Own type: hc.b_2 is a metadata decoder as b_2 implements it (h decodes one input buffer).
package hc;

public interface b_2 {
    a_2 h(d_2 image);
}
