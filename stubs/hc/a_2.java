// Own type: hc.a_2 is the decoded metadata that hc.b_2 gives.
package hc;

public class a_2 {}
