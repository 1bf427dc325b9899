// Own type: al.b_2 is a serializer, both strategies in one.
package al;

public interface b_2 extends a_2, g {}
