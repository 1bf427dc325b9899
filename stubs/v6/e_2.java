// Own type: v6.e_2 is the key b_2.t0 is asked about (the library type it stood for is not known).
package v6;

public interface e_2 {}
